/*
 * Continuation step that branches on a Boolean flag. When w is false, it deletes files from the
 * owner's directory and from the list its helper returns, completes the owner's task source and
 * returns an already finished task. When w is true, it completes the collector's task source and
 * chains gl on the continuation's task using the owner's executor.
 */
package androidx.core;

import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class hl implements Callable {
    public final il$w ww;
    public final Boolean w;

    public hl(il$w continuation, Boolean enabled) {
        this.ww = continuation;
        this.w = enabled;
    }

    @Override
    public Object call() throws Exception {
        // Unboxing means a null w throws NullPointerException here.
        if (!this.w) {
            il owner = this.ww.this$0;
            bl filter = bl.w;
            File[] fileArray;
            fileArray = owner.wwwwww().listFiles(filter);
            if (fileArray == null) {
                fileArray = new File[0];
            }
            int n = fileArray.length;
            for (int i = 0; i < n; ++i) {
                File crashFile = fileArray[i];
                crashFile.delete();
            }
            for (File sessionFile : (ArrayList<File>) (ArrayList) this.ww.this$0.wwwwwwwwwwwww.ww.www()) {
                sessionFile.delete();
            }
            // trySetResult leaves a source that is already complete unchanged instead of throwing.
            this.ww.this$0.wwwwwwwwwwwwwwwww.trySetResult(null);
            return Tasks.forResult(null);
        }
        {
            boolean enabled = this.w;
            do_ collector = this.ww.this$0.ww;
            Objects.requireNonNull(collector);
            if (!enabled) {
                throw new IllegalStateException("An invalid data collection token was used.");
            }
            collector.wwwwwww.trySetResult(null);
        }
        Executor executor = this.ww.this$0.wwww.w;
        return this.ww.val$w.onSuccessTask(executor, new gl(this, executor));
    }
}
