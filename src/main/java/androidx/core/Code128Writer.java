/*
 * Encodes text into Code 128 bars as a boolean array, choosing code set B for printable ASCII and
 * code set C for digit pairs. findCodeSet classifies the input at a position. encode(String)
 * loops, emitting a start or switch symbol whenever the chosen set changes and otherwise one data
 * symbol, while summing a weighted checksum. It then appends the check and stop patterns and
 * renders every pattern through writePattern. The five-argument encode only checks the format
 * before handing off to the parent.
 */
package androidx.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Code128Writer extends MetadataDecoder {

    /**
     * Returns 1 at the end of input or for a non-digit, 4 for char 241 (FNC1), 2 for a digit not
     * followed by another digit, and 3 for two digits in a row; for "7A" it gives 2 at position 0.
     */
    public static int findCodeSet(CharSequence contents, int pos) {
        int length = contents.length();
        if (pos >= length) {
            return 1;
        }
        char c = contents.charAt(pos);
        if (c == 241) {
            return 4;
        }
        if (c < '0' || c > '9') {
            return 1;
        }
        if (pos + 1 >= length) {
            return 2;
        }
        char c2 = contents.charAt(pos + 1);
        if (c2 < '0' || c2 > '9') {
            return 2;
        }
        return 3;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<DecodeHintType, ?> hints) throws DecodeException {
        if (format == BarcodeFormat.CODE_128) {
            return super.encode(contents, format, width, height, hints);
        }
        throw new IllegalArgumentException("Can only encode CODE_128, but got " + format);
    }

    @Override
    public boolean[] encode(String contents) {
        int pos = 0;
        int length = contents.length();
        // Input is limited to 1 to 80 chars, so an empty string is rejected here rather than
        // producing a bare start and stop.
        if (length <= 0 || length > 80) {
            throw new IllegalArgumentException("Contents length should be between 1 and 80 characters, but got " + length);
        }
        // Each char must be printable ASCII from space to tilde or one of chars 241 to 244, which
        // map to the special symbol values below.
        for (int i = 0; i < length; i++) {
            char c = contents.charAt(i);
            if ((c < ' ' || c > '~') && !((c >= 241 && c <= 244) || c == 241)) {
                throw new IllegalArgumentException("Bad character in input: " + c);
            }
        }
        List<int[]> patterns = new ArrayList<>();
        int checkSum = 0;
        int pos2 = 0;
        // The start symbol, and any symbol emitted before the first input char is consumed, keep
        // weight 1; later symbols get 1, 2, 3 and so on. For "AB": start B 104×1 + 'A' 33×1 + 'B'
        // 34×2 = 205, and 205 % 103 = 102 is the check value.
        int checkWeight = 1;
        // 0 means no start symbol yet; afterwards 100 is code set B and 99 is code set C, matching
        // the Code 128 symbol values used to switch into them.
        int codeSet = 0;
        while (pos2 < length) {
            int newCodeSet = findCodeSet(contents, pos2);
            int patternIndex = 100;
            int newCodeSet2;
            // A non-digit or a lone digit always forces code B; in code C, a digit pair or FNC1
            // stays in C.
            if (newCodeSet == 1 || newCodeSet == 2) {
                newCodeSet2 = 100;
            } else if (codeSet == 99) {
                newCodeSet2 = codeSet;
            } else if (codeSet != 100) {
                // first symbol: a leading FNC1 is judged by what follows it
                if (newCodeSet == 4) {
                    newCodeSet = findCodeSet(contents, pos2 + 1);
                }
                newCodeSet2 = newCodeSet == 3 ? 99 : 100;
            } else if (newCodeSet == 4) {
                newCodeSet2 = codeSet;
            } else {
                // in code B: switch to code C only for a long enough run of digit pairs
                int lookahead = findCodeSet(contents, pos2 + 2);
                if (lookahead == 1 || lookahead == 2) {
                    newCodeSet2 = codeSet;
                } else if (lookahead == 4) {
                    newCodeSet2 = findCodeSet(contents, pos2 + 3) == 3 ? 99 : 100;
                } else {
                    // Four digits are already known, so the scan skips ahead pair by pair. A run
                    // that ends in a lone digit (findCodeSet 2) stays in B, and anything else
                    // switches to C. For "A12345", at the '1' the scan ends on "5" and stays in B,
                    // while "A1234" switches to C.
                    int lookaheadPos = pos2 + 4;
                    int next;
                    while (true) {
                        next = findCodeSet(contents, lookaheadPos);
                        if (next != 3) {
                            break;
                        }
                        lookaheadPos += 2;
                    }
                    newCodeSet2 = next == 2 ? 100 : 99;
                }
            }
            if (newCodeSet2 == codeSet) {
                // The set is unchanged, so a data symbol is emitted and the input advances; chars
                // 241 to 244 map to symbol values 102, 97, 96 and 100.
                switch (contents.charAt(pos2)) {
                    case 241:
                        patternIndex = 102;
                        break;
                    case 242:
                        patternIndex = 97;
                        break;
                    case 243:
                        patternIndex = 96;
                        break;
                    case 244:
                        patternIndex = 100;
                        break;
                    default:
                        if (codeSet == 100) {
                            // Code B value is the char minus 32, so 'A' (65) gives 33.
                            patternIndex = contents.charAt(pos2) - ' ';
                            break;
                        } else {
                            // Code C packs two digits into one symbol, so "42" gives value 42 and
                            // the position moves two chars in total.
                            patternIndex = Integer.parseInt(contents.substring(pos2, pos2 + 2));
                            pos2++;
                            break;
                        }
                }
                pos2++;
            } else {
                // A set change emits a symbol without consuming input: Start B 104 or Start C 105
                // at the beginning, otherwise the switch value, which equals the target set (99 or
                // 100). The loop then re-evaluates the same position in the new set.
                if (codeSet == 0) {
                    patternIndex = newCodeSet2 == 100 ? 104 : 105;
                } else {
                    patternIndex = newCodeSet2;
                }
                codeSet = newCodeSet2;
            }
            patterns.add(Code128Patterns.patterns[patternIndex]);
            checkSum += patternIndex * checkWeight;
            if (pos2 != 0) {
                checkWeight++;
            }
        }
        // The check symbol is the weighted sum modulo 103, followed by the stop pattern at index
        // 106.
        patterns.add(Code128Patterns.patterns[checkSum % 103]);
        patterns.add(Code128Patterns.patterns[106]);
        // Sums every element width so the boolean array holds all modules exactly; writePattern
        // starts each pattern with a bar (true), and its return value advances pos.
        int codeWidth = 0;
        for (int[] pattern2 : patterns) {
            for (int width : pattern2) {
                codeWidth += width;
            }
        }
        boolean[] result = new boolean[codeWidth];
        for (int[] pattern3 : patterns) {
            pos += writePattern(result, pos, pattern3, true);
        }
        return result;
    }
}
