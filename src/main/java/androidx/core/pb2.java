package androidx.core;

public final class pb2 implements Runnable {
    
    public final int      index;
    public final xb2.w    owner;
    public final long     timeUs;
    
    @Override
    public final void run() {
        // The target is read from the owner when run executes, not when posted, then called with
        // the captured timeUs and index.
        xb2 target = this.owner.ww;
        int ignored = o82.w;
        target.wwwwwwwwwwwwwwwwwwww(this.timeUs, this.index);
    }
    
    public pb2(xb2.w owner, long timeUs, int index) {
        this.owner = owner;
        this.timeUs = timeUs;
        this.index = index;
    }
    
}
