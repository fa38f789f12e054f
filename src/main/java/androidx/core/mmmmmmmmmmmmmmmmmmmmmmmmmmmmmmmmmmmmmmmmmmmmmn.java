package androidx.core;

/**
 * One object serves three callback interfaces. Each method casts target and argument to its own
 * types, so an instance only works for the interface whose types it was built with. Any other call
 * fails with a ClassCastException.
 */
public final class mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn implements as0.ww, bs0.ww, e5 {
    public final Object target;
    public final Object argument;

    public mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void ww(Object o, t60 t) {
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn listenerCallback = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) this.target;
        // The item here is from the exoplayer2 package. The sibling method below expects the
        // exoplayer3 type.
        com.google.android.exoplayer2.wwwwwwwwwwwwwwwwww item = (com.google.android.exoplayer2.wwwwwwwwwwwwwwwwww) this.argument;
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(item,
                new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.ww(t, listenerCallback.wwwwwwwwwwwwwwww));
    }

    @Override
    public void wwwwww(Object o, h20 h) {
        mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn listenerCallback = (mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) this.target;
        com.google.android.exoplayer3.wwwwwwwwwwwwwwwwww item = (com.google.android.exoplayer3.wwwwwwwwwwwwwwwwww) this.argument;
        ((mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn) o)
                .wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(item,
                new mmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmmn.ww(h, listenerCallback.wwwwwwwwwwwwwwww));
    }

    @Override
    public void wwwwwww(String s) {
        pf2 textFragment = (pf2) this.target;
        String key = (String) this.argument;
        // The value is stored before the refresh so that the refresh already sees it.
        textFragment.wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.put(key, s);
        textFragment.wwwwwwwwwwwww();
    }
}
