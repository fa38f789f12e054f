package androidx.core;

/**
 * A unit of work on a binder connection; running it runs execute().
 */
public abstract class BinderTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
