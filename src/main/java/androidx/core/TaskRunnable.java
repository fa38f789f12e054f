/*
 * Runs one of two deferred actions chosen by kind, with three untyped arguments that are cast at
 * run time. Kind 0 passes the first argument's w and ww fields, and the third argument as an
 * Exception, to a method on the second argument. Any other kind copies a period list from the
 * second argument into the session manifest builder owned by the first. When that list is
 * non-empty, it also records the first period and the media period id, and then it sets the
 * builder's result.
 */
package androidx.core;

import java.util.AbstractCollection;
import java.util.Objects;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(Object ob, Object obj2, Object ob2, int i) {
        this.kind = i;
        this.first = ob;
        this.second = obj2;
        this.third = ob2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            com.google.android.exoplayer2.drm.wwwww.w eventSource = (com.google.android.exoplayer2.drm.wwwww.w) this.first;
            com.google.android.exoplayer2.drm.wwwww listener = (com.google.android.exoplayer2.drm.wwwww) this.second;
            listener.wwwwwwwwwwwwwwwwwwwwwww(eventSource.w, eventSource.ww, (Exception) this.third);
            return;
        }
        // Every kind other than 0 lands here; arguments of the wrong type fail with
        // ClassCastException.
        com.google.android.exoplayer3.wwwwwwwwwwwwwwww owner = (com.google.android.exoplayer3.wwwwwwwwwwwwwwww) this.first;
        com.google.common.collect.ww.w builder2 = (com.google.common.collect.ww.w) this.second;
        com.google.android.exoplayer3.source.wwwwwwww.w mediaPeriodId = (com.google.android.exoplayer3.source.wwwwwwww.w) this.third;
        SessionManifest sessionManifest = owner.www;
        AbstractCollection immutablePeriodList = builder2.www();
        SessionManifest.SessionManifestBuilder sessionManifestBuilder = sessionManifest.builder;
        com.google.android.exoplayer3.wwwwwwwwwwwwwwwwww info = sessionManifest.info;
        // A null info or builder throws before the builder is changed.
        Objects.requireNonNull(info);
        Objects.requireNonNull(sessionManifestBuilder);
        sessionManifestBuilder.items = com.google.common.collect.ww.wwwwwwwwwwww(immutablePeriodList);
        // On an empty list, firstPeriod and mediaPeriodId keep their earlier values; a null
        // mediaPeriodId throws only after items has already been replaced.
        if (!immutablePeriodList.isEmpty()) {
            sessionManifestBuilder.firstPeriod = (com.google.android.exoplayer3.source.wwwwwwww.w) ((ImmutableItemList) immutablePeriodList).get(0);
            Objects.requireNonNull(mediaPeriodId);
            sessionManifestBuilder.mediaPeriodId = mediaPeriodId;
        }
        // cachedResult is built only while it is absent; once set, later runs keep it even when
        // items has changed.
        if (sessionManifestBuilder.cachedResult == null) {
            sessionManifestBuilder.cachedResult = SessionManifest.SessionManifestBuilder.build(info, sessionManifestBuilder.items, sessionManifestBuilder.firstPeriod, sessionManifestBuilder.window);
        }
        sessionManifestBuilder.setResult(info.wwwwwwwwwwwwwwwwwwwwwwww());
    }
}
