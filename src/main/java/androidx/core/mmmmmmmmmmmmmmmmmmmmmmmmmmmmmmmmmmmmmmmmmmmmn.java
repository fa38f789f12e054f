/*
 * One object adapts a stored target and argument to three callback interfaces, and each method
 * casts both fields to its own types, so an instance only serves the interface it was built for
 * and any other call throws ClassCastException.
 */
package androidx.core;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements ListenerSet.Event, r42, RawResponseCallback {
    public final Object target;
    public final Object argument;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void invoke(Object o) {
        // The listener event passes the stored callback and Player.Commands to the listener given
        // at dispatch.
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w listenerCallback = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.w) this.target;
        Player.Commands item = (Player.Commands) this.argument;
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listenerCallback, item);
    }

    @Override
    public void ww(Exception cause) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        em key = (em) this.argument;
        yl ignored = uo.ww;
        // A non-null cause fails the task; otherwise it succeeds with the stored key, and trySet
        // leaves an already completed task unchanged.
        if (cause != null) {
            taskCompletionSource.trySetException(cause);
        } else {
            taskCompletionSource.trySetResult(key);
        }
    }

    @Override
    public void onResponse(String s) {
        TextFragment textFragment = (TextFragment) this.target;
        String key = (String) this.argument;
        textFragment.extraParams.put(key, s);
        textFragment.pushJsParams();
    }
}
