/*
 * Wraps a Glide Key together with an int size so the pair acts as one cache key; equality,
 * hashCode and the disk digest each combine both parts.
 */
package androidx.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CacheKey implements Key {
    public final Key key;
    public final int size;

    public CacheKey(int i, Key digestable) {
        this.size = i;
        this.key = digestable;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return this.size == cacheKey.size && this.key.equals(cacheKey.key);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Util.hashCode(this.key, this.size);
    }

    @Override // com.bumptech.glide.load.Key
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.key.updateDiskCacheKey(messageDigest);
        // Appends the size as four big-endian bytes after the wrapped key's digest data, so keys
        // that differ only in size map to different disk cache entries.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.size).array());
    }
}
