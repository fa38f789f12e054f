package androidx.core;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Carousel;

import com.lanlato.downloader.model.VideoTaskItem;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.velratix.video.ui.activity.DownloadingActivity;
import com.velratix.video.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Runs one of several deferred actions on {@link #target}, selected by {@link #kind}.
 */
public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Kind picks the branch in run(). The target must be the type that branch casts to, or run()
     * throws ClassCastException. Any kind outside 0 to 8 falls to the default branch.
     */
    public TaskRunnable3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // This index is shared by the loops in kind 6, kind 7 and the default branch. Kind 6
        // relies on it still being 0 when its final loop starts.
        int index = 0;
        switch (this.kind) {
            case 0:
                ((androidx.appcompat.widget.www) this.target).w();
                return;
            case 1: {
                Carousel carousel = (Carousel) this.target;
                carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwww.setTransitionDuration(carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                // Both calls pass the same second argument. Only the first argument depends on
                // this comparison.
                if (carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww < carousel.wwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    return;
                }

                carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, carousel.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return;
            }
            case 2: {
                com.google.android.exoplayer2.source.wwwwwwwwwww source = (com.google.android.exoplayer2.source.wwwwwwwwwww) this.target;
                // The callback runs only while this flag is false. requireNonNull makes a missing
                // callback fail here with NullPointerException instead of being skipped.
                if (!source.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                    com.google.android.exoplayer2.source.wwwwwwwwwwwwwww.w callback = source.wwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    Objects.requireNonNull(callback);
                    callback.w(source);
                }
                return;
            }
            case 3: {
                ww1 manager = (ww1) this.target;
                ViewGroup bottomBar = manager.wwwww;
                if (bottomBar != null) {
                    // 0 is VISIBLE and 4 is INVISIBLE, so the bar keeps its layout space when
                    // hidden.
                    bottomBar.setVisibility(manager.wwwwwwwwwwwwwwwwwwwwwwwwwww ? 0 : 4);
                }

                View timeBarView = manager.wwwwwwwwww;
                if (timeBarView != null) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) timeBarView.getLayoutParams();
                    int marginBottom = manager.w.getResources().getDimensionPixelSize(com.google.android.exoplayer2.ui.R.dimen.exo_styled_progress_margin_bottom);
                    // When the flag is set, the time bar sits flush at the bottom. Otherwise it
                    // keeps the styled progress margin.
                    layoutParams.bottomMargin = manager.wwwwwwwwwwwwwwwwwwwwwwwwwww ? 0 : marginBottom;
                    manager.wwwwwwwwww.setLayoutParams(layoutParams);
                    View timeBar = manager.wwwwwwwwww;
                    if (timeBar instanceof DefaultTimeBar) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) timeBar;
                        if (manager.wwwwwwwwwwwwwwwwwwwwwwwwwww) {
                            defaultTimeBar.wwww(true);
                        } else {
                            int state = manager.wwwwwwwwwwwwwwwwwwwwwwwwww;
                            // State 1 calls wwww(false). State 3 leaves the bar untouched. Every
                            // other state cancels a running animator, resets the two fields to
                            // false and 1.0F, and redraws.
                            if (state == 1) {
                                defaultTimeBar.wwww(false);
                            } else if (state != 3) {
                                if (defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.isStarted()) {
                                    defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.cancel();
                                }

                                defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = false;
                                defaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1.0F;
                                defaultTimeBar.invalidate(defaultTimeBar.w);
                            }
                        }
                    }
                }

                for (View view : manager.wwwwwwwwwwwwwwwwwwwwwwwww) {
                    // A view is hidden only when the flag is set and wwwwwwwwwwww accepts it.
                    // Every other view is made visible.
                    view.setVisibility(manager.wwwwwwwwwwwwwwwwwwwwwwwwwww && manager.wwwwwwwwwwww(view) ? 4 : 0);
                }

                return;
            }
            case 4: {
                com.google.android.exoplayer3.source.wwwwwwwwwww mediaSource = (com.google.android.exoplayer3.source.wwwwwwwwwww) this.target;
                Map<String, String> headers = com.google.android.exoplayer3.source.wwwwwwwwwww.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                mediaSource.wwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            }
            case 5: {
                com.google.android.exoplayer3.ui.DefaultTimeBar timeBar = (com.google.android.exoplayer3.ui.DefaultTimeBar) this.target;
                int defaultValue = com.google.android.exoplayer3.ui.DefaultTimeBar.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                timeBar.wwwwwwww(false);
                return;
            }
            case 6: {
                vw1 layoutManager = (vw1) this.target;
                if (layoutManager.wwwwww != null && layoutManager.wwwwwww != null) {
                    // The width available for children excludes the horizontal padding.
                    int availableWidth = layoutManager.w.getWidth() - layoutManager.w.getPaddingLeft() - layoutManager.w.getPaddingRight();

                    // Move every child but the last one back into the first group.
                    while (layoutManager.wwwwwww.getChildCount() > 1) {
                        // Index count minus 2 always leaves the last child in the second group.
                        // Prepending keeps order: with [a, b, c, L], c moves first, then b, then
                        // a, so the first group starts a, b, c.
                        int childIndex = layoutManager.wwwwwww.getChildCount() - 2;
                        View child = layoutManager.wwwwwww.getChildAt(childIndex);
                        layoutManager.wwwwwww.removeViewAt(childIndex);
                        layoutManager.wwwwww.addView(child, 0);
                    }

                    View overflowView = layoutManager.wwwwwwwwwww;
                    if (overflowView != null) {
                        // 8 is GONE. The overflow view's width is not counted unless it is shown
                        // again below.
                        overflowView.setVisibility(8);
                    }

                    // The sum starts from wwwwwwwww and adds every first-group child except the
                    // last. With no children, lastIndex is -1 and the loop is skipped.
                    int usedWidth = vw1.wwwww(layoutManager.wwwwwwwww);
                    int lastIndex = layoutManager.wwwwww.getChildCount() - 1;

                    for (int j = 0; j < lastIndex; ++j) {
                        usedWidth += vw1.wwwww(layoutManager.wwwwww.getChildAt(j));
                    }

                    if (usedWidth > availableWidth) {
                        View shownOverflowView = layoutManager.wwwwwwwwwww;
                        if (shownOverflowView != null) {
                            shownOverflowView.setVisibility(0);
                            // The overflow view's width counts only once it is visible.
                            usedWidth += vw1.wwwww(layoutManager.wwwwwwwwwww);
                        }

                        // Collect leading children until the rest fits the available width.
                        ArrayList movedViews = new ArrayList();

                        // Leading children are taken until the remainder fits. With 300 available,
                        // 380 used and children 50 and 40 wide, the sum drops to 330 and then 290,
                        // so two children move.
                        for (int j = 0; j < lastIndex; ++j) {
                            View child = layoutManager.wwwwww.getChildAt(j);
                            usedWidth -= vw1.wwwww(child);
                            movedViews.add(child);
                            if (usedWidth <= availableWidth) {
                                break;
                            }
                        }

                        if (!movedViews.isEmpty()) {
                            // movedViews holds exactly the first n children in order, so
                            // removeViews(0, n) removes those same views.
                            layoutManager.wwwwww.removeViews(0, movedViews.size());

                            for (; index < movedViews.size(); ++index) {
                                // Inserting before the last child keeps that child last and keeps
                                // the moved views in their order.
                                int insertIndex = layoutManager.wwwwwww.getChildCount() - 1;
                                layoutManager.wwwwwww.addView((View) movedViews.get(index), insertIndex);
                            }
                        }

                        // When views were moved, the animator below is not touched.
                        return;
                    }

                    ViewGroup group = layoutManager.wwwwwwww;
                    // The animator restarts only if the group is visible and it is not already
                    // running. The other animator is cancelled first.
                    if (group != null && group.getVisibility() == 0 && !layoutManager.wwwwwwwwwwwwwwwwww.isStarted()) {
                        layoutManager.wwwwwwwwwwwwwwwww.cancel();
                        layoutManager.wwwwwwwwwwwwwwwwww.start();
                    }
                }

                return;
            }
            case 7: {
                DownloadingActivity activity = (DownloadingActivity) this.target;
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                // The task list is fetched before this check, even when the activity is finishing.
                if (!activity.isFinishing()) {
                    boolean hasRunning = false;

                    for (index = 0; index < tasks.size(); ++index) {
                        VideoTaskItem task = tasks.get(index);
                        // Only tasks that are not completed are appended. hasRunning becomes true
                        // if any of them is running.
                        if (!task.completed) {
                            String fileName = tasks.get(index).fileName;
                            int taskState = tasks.get(index).taskState;
                            activity.taskItems.add(task);
                            if (task.isRunning()) {
                                hasRunning = true;
                            }
                        }
                    }

                    // shownItems refers to the same list object as taskItems, not a copy.
                    activity.shownItems = activity.taskItems;
                    activity.runOnUiThread(new ov(activity, hasRunning));
                }

                return;
            }
            case 8: {
                MainActivity activity = (MainActivity) this.target;
                // Any open dialog is dismissed first, so updateManagerHolder tracks only one dialog at a
                // time.
                Dialog dialog = activity.updateManagerHolder;
                if (dialog != null) {
                    dialog.dismiss();
                }

                activity.updateManagerHolder = new __________________________________________________________________(activity, activity.updateInfo);
                activity.updateManagerHolder.show();
                // The listener is attached after show().
                activity.updateManagerHolder.wwwwwwwwwwwwwwwwww = new c0(activity);
                return;
            }
            default: {
                fw fragment = (fw) this.target;
                List<VideoTaskItem> tasks = VideoDownloadManager.getInstance().loadAllTasks();
                if (fragment.getActivity() != null) {
                    // A null or empty list goes to the runnable with 6. A non-empty list whose
                    // tasks are all completed still goes to ye1 with an empty list.
                    if (tasks != null && !tasks.isEmpty()) {
                        if (fragment.wwwwwwwwwwwwwww == null) {
                            fragment.wwwwwwwwwwwwwww = new ArrayList<>();
                        }

                        // The list is cleared in place, so holders of the same reference see the
                        // refill.
                        fragment.wwwwwwwwwwwwwww.clear();
                        ArrayList pendingTasks = new ArrayList();

                        for (index = 0; index < tasks.size(); ++index) {
                            VideoTaskItem task = tasks.get(index);
                            if (!task.completed) {
                                pendingTasks.add(task);
                            }
                        }

                        if (pendingTasks.size() > 0) {
                            fragment.wwwwwwwwwwwwwww.addAll(pendingTasks);
                        }

                        fragment.getActivity().runOnUiThread(new ye1(fragment, 7));
                        return;
                    }

                    fragment.getActivity().runOnUiThread(new wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragment, 6));
                }

                return;
            }
        }
    }
}
