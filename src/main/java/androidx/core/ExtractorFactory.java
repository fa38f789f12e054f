/*
 * Supplies a shared factory whose extractor lists always hold a single DefaultExtractor, along
 * with static helpers that map type values, concatenate strings and retry an Unsafe
 * compare-and-swap. Its format check reports every format as unsupported.
 */
package androidx.core;

import android.net.Uri;

import java.util.Map;

import sun.misc.Unsafe;

public final class ExtractorFactory implements ExtractorsProvider, ExtractorCallbacks.FormatChecker {

    /**
     * The class has no instance fields besides this constant, so one shared instance serves every
     * caller.
     */
    public static final ExtractorFactory INSTANCE = new ExtractorFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        // Both the URI and the headers are ignored, so every source gets the same one-element
        // array.
        return this.createDefaultExtractors();
    }

    public Extractor[] createDefaultExtractors() {
        return new Extractor[] {new DefaultExtractor()};
    }

    // 将类型值 1~9 映射为对应的编号，其他值抛出异常
    public static int toTypeCode(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 3) {
            return 2;
        }
        if (type == 4) {
            return 3;
        }
        if (type == 5) {
            return 4;
        }
        if (type == 6) {
            return 5;
        }
        if (type == 7) {
            return 6;
        }
        // Values 8 and 9 break the plus-minus-one pattern: toTypeCode(3) is 2, but toTypeCode(8)
        // is 11 and toTypeCode(9) is 21.
        if (type == 8) {
            return 11;
        }
        if (type != 9) {
            // Any value outside 1 to 9, including 0 and negatives, ends here; throwing null raises
            // a NullPointerException.
            throw null;
        }
        return 21;
    }

    public static String appendNumber(String text, long value) {
        // String concatenation writes the long in decimal, so ("id", 42) gives "id42", and a null
        // text becomes "null42".
        return text + value;
    }

    public static String concatAll(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        // The result includes anything already in the builder before this call, not just the three
        // new strings.
        return builder.toString();
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    // CAS 失败时，若当前值仍为期望值则重试
    public static boolean casObject(Unsafe unsafe, Object target, long offset, Object expected, Object update) {
        do {
            if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
                return true;
            }
        } while (unsafe.getObject(target, offset) == expected);
        return false;
    }

    @Override
    public boolean isFormatSupported(int mediaMimeType, int channelCount, int sampleRate, int pcmEncoding, int lastFrameAccessibleDataLength) {
        ExtractorCallbacks.FormatChecker checker = ExtractorCallbacks.DEFAULT_CHECKER;
        // Returns false for every combination of arguments.
        return false;
    }
}
