/*
 * Creates named threads that set their own Android process priority when they start running.
 */
package androidx.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class bi1
implements ThreadFactory {
    public String w;
    public int ww;

    public bi1(@NonNull String name, int priority) {
        this.w = name;
        this.ww = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new w(runnable, this.w, this.ww);
    }

    public static class w
    extends Thread {
        public final int w;

        public w(Runnable runnable, String name, int priority) {
            super(runnable, name);
            this.w = priority;
        }

        @Override
        public void run() {
            // setThreadPriority applies to the calling thread, so it has to run here on the new
            // thread rather than in newThread, which runs on the creating thread.
            android.os.Process.setThreadPriority(this.w);
            super.run();
        }
    }
}
