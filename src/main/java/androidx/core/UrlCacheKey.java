/*
 * Identifies a URL for Glide's caches, built from either a URL or a non-empty string, and always
 * with no headers. getCacheKey yields the text that equals, hashCode, toString and the disk-cache
 * digest all use, so a key made from a URL matches one made from the same text. The hash, digest
 * bytes and encoded form are computed on first use and kept in fields.
 */
package androidx.core;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;

import java.net.URL;
import java.security.MessageDigest;
import java.util.Objects;

public class UrlCacheKey implements Key {
    @Nullable
    public String encodedUrl;
    @Nullable
    public URL cachedUrl;
    /**
     * volatile so another thread sees the bytes once they are set; two threads may both compute
     * them, with the same result.
     */
    @Nullable
    public volatile byte[] cacheKeyBytes;
    public int cachedHash;
    @Nullable
    public final URL url;
    @Nullable
    public final String stringUrl;
    public final Headers headers;

    public UrlCacheKey(URL url) {
        Headers defaultHeaders = Headers.NONE;
        // A null URL throws NullPointerException.
        Objects.requireNonNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        Objects.requireNonNull(defaultHeaders, "Argument must not be null");
        this.headers = defaultHeaders;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof UrlCacheKey) {
            UrlCacheKey other = (UrlCacheKey) o;
            if (getCacheKey().equals(other.getCacheKey()) && this.headers.equals(other.headers)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a real hash of 0 is just recomputed on each call.
        if (this.cachedHash == 0) {
            int hashCode = getCacheKey().hashCode();
            this.cachedHash = hashCode;
            // Overwrites the line above: key hash times 31 plus the headers' hash.
            this.cachedHash = this.headers.hashCode() + (hashCode * 31);
        }
        return this.cachedHash;
    }

    @Override
    public String toString() {
        return getCacheKey();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        if (this.cacheKeyBytes == null) {
            // Key.CHARSET fixes the encoding, so the digest bytes do not depend on the device's
            // default charset.
            this.cacheKeyBytes = getCacheKey().getBytes(Key.CHARSET);
        }
        messageDigest.update(this.cacheKeyBytes);
    }

    public String getCacheKey() {
        String str = this.stringUrl;
        if (str == null) {
            URL url = this.url;
            Objects.requireNonNull(url, "Argument must not be null");
            str = url.toString();
        }
        return str;
    }

    public final String getEncodedUrl() {
        // The cached form is reused unless it is still null or empty.
        if (TextUtils.isEmpty(encodedUrl)) {
            String stringUrl = this.stringUrl;
            if (TextUtils.isEmpty(stringUrl)) {
                URL url = this.url;
                Objects.requireNonNull(url, "Argument must not be null");
                stringUrl = url.toString();
            }
            // Characters in the allowed list, including % and /, stay as they are, so an escape
            // like %20 is not encoded twice, while a space becomes %20.
            encodedUrl = Uri.encode(stringUrl, "@#&=*+-_.,:!?()/~'%;$");
        }
        return encodedUrl;
    }

    public UrlCacheKey(String str) {
        Headers defaultHeaders = Headers.NONE;
        this.url = null;
        // A null or empty string throws IllegalArgumentException, so stringUrl is never empty once
        // set.
        if (!TextUtils.isEmpty(str)) {
            this.stringUrl = str;
            Objects.requireNonNull(defaultHeaders, "Argument must not be null");
            this.headers = defaultHeaders;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }
}
