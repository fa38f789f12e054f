package androidx.core;

import android.content.Context;

/**
 * The player config, set once with ec2.www: the context, the render view factory and the kernel
 * factory every VideoPlayer uses, and three switches kept as given.
 */
public final class za2 {
    public final Context w;
    public final boolean ww;
    public final boolean www;
    public final boolean wwww;
    public final l20 wwwww;
    public final MediaPlayerFactory wwwwww;

    public za2(ww builder) {
        w = builder.w;
        ww = builder.ww;
        www = builder.www;
        wwww = builder.wwww;
        wwwww = builder.wwwww;
        wwwwww = builder.wwwwww;
    }

    public static final class ww {
        public Context w;
        public boolean ww;
        public boolean www;
        public boolean wwww;
        public l20 wwwww;
        public MediaPlayerFactory wwwwww;

        public za2 w() {
            return new za2(this);
        }
    }
}
