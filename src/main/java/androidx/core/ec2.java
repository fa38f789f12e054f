package androidx.core;

/**
 * Holds the player config that MyApp sets.
 */
public final class ec2 {
    private static za2 config;

    public static void www(za2 playerConfig) {
        config = playerConfig;
    }

    public static za2 getConfig() {
        return config;
    }
}
