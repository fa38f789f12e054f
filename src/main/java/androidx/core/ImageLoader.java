package androidx.core;

/**
 * The app's image loader: load(url) starts a request (a bk0.ww builder) that loads through Glide.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public bk0.ww load(String url) {
        bk0.ww builder = new bk0.ww();
        builder.w_5 = url;
        return builder;
    }
}
