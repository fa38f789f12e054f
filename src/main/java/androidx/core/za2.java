package androidx.core;

import android.content.Context;

/**
 * The player configuration MyApp builds at start and hands to ec2. Written least for issue 5 (the
 * player issue owns it): the builder's values are kept as given.
 */
public class za2 {
    public final ww config;

    public za2(ww builder) {
        this.config = builder;
    }

    public static class ww {
        public Context w;
        public boolean ww;
        public boolean www;
        public boolean wwww;
        public l20 wwwww;
        public b0 wwwwww;

        public za2 w() {
            return new za2(this);
        }
    }
}
