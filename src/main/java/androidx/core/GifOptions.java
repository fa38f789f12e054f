/*
 * Declares two Glide memory options for GIF decoding, each keyed by a fully qualified name. One is
 * the bitmap decode format, defaulting to ARGB_8888, and the other is a flag that disables
 * animation, defaulting to false.
 */
package androidx.core;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT;
    public static final Option<Boolean> DISABLE_ANIMATION;

    static {
        DECODE_FORMAT = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.PREFER_ARGB_8888);
        DISABLE_ANIMATION = Option.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
    }
}
