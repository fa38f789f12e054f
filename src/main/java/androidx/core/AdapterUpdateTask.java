/*
 * Runnable that performs one UI update chosen by kind: for kinds 0 and 1 it tells an adapter that
 * the row at position was removed and rebinds the remaining rows; for any other kind it shows
 * position as a number on the splash screen's tv_start view. The target must match the kind, or
 * the cast fails with a ClassCastException.
 */
package androidx.core;

import android.view.View;
import android.widget.TextView;

import com.velratix.video.R;
import com.velratix.video.ui.activity.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 更新任务，根据类型通知适配器移除项和范围更改，
 * 或更新启动页的计数显示
 */
public final class AdapterUpdateTask implements Runnable {

    // 更新类型，用于标记任务的目的
    public final int kind;
    // 更新的目标对象
    public final Object target;
    // 更新的位置索引
    public final int position;

    /**
     * 构造函数，初始化任务所需的参数
     *
     * @param target   更新的目标对象
     * @param position 更新的位置索引
     * @param kind     更新的类型
     */
    public AdapterUpdateTask(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    /**
     * 运行任务，根据更新类型执行不同的操作
     */
    @Override
    public final void run() {
        // Any kind other than 0 or 1 takes the splash branch.
        switch (this.kind) {
            case 0:
                // 针对视频任务适配器的操作
                VideoTaskAdapter videoTaskAdapter = (VideoTaskAdapter) this.target;
                videoTaskAdapter.notifyItemRemoved(this.position);
                // The row count is read when the task runs, so if the item was already taken out
                // of the list (5 rows becoming 4), rows 0 to 3 are rebound and position-based
                // content stays correct.
                videoTaskAdapter.notifyItemRangeChanged(0, videoTaskAdapter.taskItems.size());
                return;
            case 1:
                // 针对历史记录适配器的操作
                pf0 historyAdapter = (pf0) this.target;
                historyAdapter.notifyItemRemoved(this.position);
                historyAdapter.notifyItemRangeChanged(0, historyAdapter.historyItems.size());
                return;
            default:
                // 在SplashActivity的tv_start上显示传入的数值
                SplashActivity splashActivity = (SplashActivity) this.target;
                // Position is reused as the number to display, so 3 shows "3", while -1 leaves the
                // view untouched.
                final int i = this.position;

                // Fails fast if the activity is null before any view lookup.
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // 如果UI元素不为空且数值有效，则进行UI更新操作
                if (((TextView) splashActivity.findViewById(R.id.tv_start)) != null && i >= 0) {
                    ((TextView) splashActivity.findViewById(R.id.tv_start)).setVisibility(View.VISIBLE);
                    ((TextView) splashActivity.findViewById(R.id.tv_start)).setText(String.valueOf(i));
                }
                return;
        }
    }
}
