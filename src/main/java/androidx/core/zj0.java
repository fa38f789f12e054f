package androidx.core;

/**
 * The app's image loader: ww(url) starts a request (a bk0.ww builder) that loads through Glide.
 */
public class zj0 {
    private static final zj0 instance = new zj0();

    public static zj0 w() {
        return instance;
    }

    public bk0.ww ww(String url) {
        bk0.ww builder = new bk0.ww();
        builder.w_5 = url;
        return builder;
    }
}
