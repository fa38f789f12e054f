package androidx.core;

/**
 * Wraps a local object in a binder so it can be handed through a parcel in the same process.
 */
public final class ObjectWrapper<T> extends BaseStub {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        super("androidx.core.ObjectWrapper");
        this.wrapped = wrapped;
    }
}
