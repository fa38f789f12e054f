package androidx.core;

/**
 * Holds the binder connection that tasks such as BinderDeathUnlinker act on.
 */
public class BinderHolder {
    public BinderConnection connection;
}
