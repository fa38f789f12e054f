/*
 * Encoder contract that turns text into a ZXing BitMatrix for a barcode format, size and hints,
 * and may throw WriterException.
 */
package androidx.core;

import java.util.Map;

public interface hi2 {
    com.google.zxing.common.BitMatrix wwwwww(String text, com.google.zxing.BarcodeFormat format, int width, int height, Map<com.google.zxing.EncodeHintType, ?> hints) throws com.google.zxing.WriterException;
}
