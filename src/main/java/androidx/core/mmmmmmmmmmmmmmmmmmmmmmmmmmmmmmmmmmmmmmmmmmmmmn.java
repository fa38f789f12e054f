package androidx.core;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One object serves two callback interfaces. Each method casts target and argument to its own
 * types, so an instance only works for the interface whose types it was built with. Any other call
 * fails with a ClassCastException. The second listener method is the exoplayer3 copy of the first;
 * both packages are the one served ExoPlayer, so it keeps no interface of its own.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements ListenerSet.IterationFinishedEvent, RawResponseCallback {
    public final Object target;
    public final Object argument;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void invoke(Object o, ExoFlags t) {
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn listenerCallback = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) this.target;
        Player item = (Player) this.argument;
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(item,
                new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.ww(t, listenerCallback.wwwwwwwwwwwwwwww));
    }

    public void wwwwww(Object o, ExoFlags h) {
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn listenerCallback = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) this.target;
        Player item = (Player) this.argument;
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(item,
                new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.ww(h, listenerCallback.wwwwwwwwwwwwwwww));
    }

    @Override
    public void onResponse(String s) {
        TextFragment textFragment = (TextFragment) this.target;
        String key = (String) this.argument;
        // The value is stored before the refresh so that the refresh already sees it.
        textFragment.extraParams.put(key, s);
        textFragment.pushJsParams();
    }
}
