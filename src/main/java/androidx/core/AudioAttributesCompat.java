/*
 * Immutable holder of audio content type, flags, usage and capture policy that compares by those
 * four values and builds a platform AudioAttributes from them on first request, caching the result
 * in its one mutable field.
 */
package androidx.core;

import android.media.AudioAttributes;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.google.android.exoplayer2.util.Util;

public final class AudioAttributesCompat {
    public static final AudioAttributesCompat DEFAULT = new AudioAttributesCompat(0, 0, 1, 1, null);
    public final int allowedCapturePolicy;

    @Nullable
    public AudioAttributes audioAttributes;
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttributesCompat(int contentType, int flags, int usage, int allowedCapturePolicy, Object access) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The cached audioAttributes field is ignored here and in hashCode, so two instances with
        // equal values compare equal whether or not either has built it yet.
        if (obj == null || AudioAttributesCompat.class != obj.getClass()) {
            return false;
        }
        AudioAttributesCompat audioAttributesCompat = (AudioAttributesCompat) obj;
        return this.contentType == audioAttributesCompat.contentType && this.flags == audioAttributesCompat.flags && this.usage == audioAttributesCompat.usage && this.allowedCapturePolicy == audioAttributesCompat.allowedCapturePolicy;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold seeded with 17; with all four fields zero it gives 17 * 31^4
        // = 15699857.
        return (((((((17 * 31) + this.contentType) * 31) + this.flags) * 31) + this.usage) * 31) + this.allowedCapturePolicy;
    }

    @RequiresApi(21)
    public AudioAttributes getAudioAttributes() {
        if (this.audioAttributes == null) {
            AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            // The capture policy is applied only on API 29 and later; on older releases it is left
            // out of the built object but still counts for equals.
            if (Util.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(this.allowedCapturePolicy);
            }
            this.audioAttributes = builder.build();
        }
        return this.audioAttributes;
    }
}
