package androidx.core;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class CssTokenizer {
    public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern sizePattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final StringBuilder builder = new StringBuilder();
    public final ParsableByteArray reader = new ParsableByteArray();

    /**
     * Collects bytes from the current position up to the limit, stopping at the first byte outside
     * A-Z, a-z, 0-9, '#', '-', '.' and '_', and then advances the scanner by the count taken. For
     * example, "foo.bar{" yields "foo.bar" and leaves the scanner on '{'. If the first byte does
     * not qualify, the result is "" and the scanner does not move.
     */
    public static String readIdentifier(ParsableByteArray scanner, StringBuilder builder) {
        builder.setLength(0);
        int position = scanner.getPosition();

        for (int limit = scanner.limit(); position < limit; ++position) {
            char c = (char) scanner.getData()[position];
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && (c < '0' || c > '9') && c != '#' && c != '-' && c != '.' && c != '_') {
                break;
            }

            builder.append(c);
        }

        scanner.skipBytes(position - scanner.getPosition());
        return builder.toString();
    }

    @Nullable
    public static String readToken(ParsableByteArray scanner, StringBuilder builder) {
        skipWhitespace(scanner);
        if (scanner.bytesLeft() == 0) {
            return null;
        } else {
            String identifier = readIdentifier(scanner, builder);
            String token;
            if (!"".equals(identifier)) {
                token = identifier;
            } else {
                // No identifier was found, so exactly one byte is consumed as a one-character
                // token, such as '{' or ':'; this keeps readToken always advancing while bytes
                // remain.
                char c = (char) scanner.readUnsignedByte();
                token = new StringBuilder(1).append(c).toString();
            }

            return token;
        }
    }

    public static void skipWhitespace(ParsableByteArray scanner) {
        boolean skipped = true;
        // Loops until a pass skips nothing, so whitespace after a comment, and a comment after
        // whitespace, are both consumed.
        while (scanner.bytesLeft() > 0 && skipped) {
            char c = (char) scanner.getData()[scanner.getPosition()];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                scanner.skipBytes(1);
                continue;
            }

            skipped = false;
            int position = scanner.getPosition();
            int limit = scanner.limit();
            byte[] data = scanner.getData();
            if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
                position += 2;
                // Skip past the closing "*/", or to the end when the comment is not closed
                while (position + 1 < limit) {
                    char current = (char) data[position++];
                    if (current == '*' && (char) data[position] == '/') {
                        position++;
                        limit = position;
                    }
                }
                scanner.skipBytes(limit - scanner.getPosition());
                skipped = true;
            }
        }
    }

}
