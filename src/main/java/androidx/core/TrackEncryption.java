/*
 * Holds one track's encryption settings and derives the CryptoData used for its samples. The
 * constructor first checks the IV arguments, then maps the scheme name to a cipher mode.
 */
package androidx.core;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

public final class TrackEncryption {

    @Nullable
    public final byte[] constantIv;
    public final TrackOutput.CryptoData encryptionInfo;
    public final int defaultIvSize;
    public final boolean isEncrypted;

    @Nullable
    public final String scheme;

    /**
     * As an example of the IV check, defaultIvSize 8 with a null constantIv passes. Either 8
     * together with a constant IV, or 0 with none, fails the check.
     */
    public TrackEncryption(boolean isEncrypted, @Nullable String scheme, int defaultIvSize, byte[] keyData, int firstCount, int secondCount, @Nullable byte[] constantIv) {
        int schemeIndex;
        // Exactly one of a per-sample IV size or a constant IV must be given.
        Assertions.checkArgument(defaultIvSize == 0 ^ constantIv == null);
        this.isEncrypted = isEncrypted;
        this.scheme = scheme;
        this.defaultIvSize = defaultIvSize;
        this.constantIv = constantIv;
        // This default mode is kept when scheme is null.
        int mode = 1;
        if (scheme != null) {
            // Switching on hashCode and then confirming with equals maps the scheme to an index:
            // cbc1 gives 0, cbcs 1, cenc 2 and cens 3. Any other string gives -1, including one
            // that merely shares a hash.
            switch (scheme.hashCode()) {
                case 3046605:
                    if (scheme.equals("cbc1")) {
                        schemeIndex = 0;
                        break;
                    }
                    schemeIndex = -1;
                    break;
                case 3046671:
                    if (scheme.equals("cbcs")) {
                        schemeIndex = 1;
                        break;
                    }
                    schemeIndex = -1;
                    break;
                case 3049879:
                    if (scheme.equals("cenc")) {
                        schemeIndex = 2;
                        break;
                    }
                    schemeIndex = -1;
                    break;
                case 3049895:
                    if (scheme.equals("cens")) {
                        schemeIndex = 3;
                        break;
                    }
                    schemeIndex = -1;
                    break;
                default:
                    schemeIndex = -1;
                    break;
            }
            // Only cbc1 and cbcs select mode 2; cenc, cens and unknown names keep mode 1.
            mode = (schemeIndex == 0 || schemeIndex == 1) ? 2 : 1;
        }
        // firstCount and secondCount become CryptoData's encrypted and clear block counts, next to
        // the key data.
        this.encryptionInfo = new TrackOutput.CryptoData(mode, keyData, firstCount, secondCount);
    }
}
