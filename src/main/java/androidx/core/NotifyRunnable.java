package androidx.core;

/** Tells DownloadingTaskAdapter that the row at position was removed (posted by RemoveItemTask). */
public final class NotifyRunnable implements Runnable {
    public final DownloadingTaskAdapter adapter;
    public final int position;

    public NotifyRunnable(DownloadingTaskAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        adapter.notifyItemRemoved(position);
    }
}
