package androidx.core;

public final class GifOptions {
    public static final ConfigOption<PixelDecodeFormat> DECODE_FORMAT;
    public static final ConfigOption<Boolean> DISABLE_ANIMATION;

    static {
        // Defaults prefer ARGB_8888 decoding and leave animation enabled. The key strings identify
        // each option.
        DECODE_FORMAT = ConfigOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", PixelDecodeFormat.PREFER_ARGB_8888);
        DISABLE_ANIMATION = ConfigOption.of("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
    }
}
