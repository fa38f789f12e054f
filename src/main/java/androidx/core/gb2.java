package androidx.core;

/**
 * The local proxy cache manager: MyApp configures it at start. Written least for issue 5 (the player
 * issue makes it serve): it keeps the settings.
 */
public class gb2 {
    private static gb2 instance;
    public q92 w;

    public static synchronized gb2 wwww() {
        if (instance == null) {
            instance = new gb2();
        }
        return instance;
    }

    public void wwwwwww(q92 config) {
        this.w = config;
    }
}
