/*
 * Produces 22-character URL-safe Base64 ids from a random UUID whose first byte has its high
 * nibble forced to 0111, with that byte's prior value kept as a seventeenth byte.
 */
package androidx.core;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class RandomIdGenerator {

    public static final byte UUID_VERSION_BITS =
            Byte.parseByte("01110000", 2);

    public static final byte UUID_LOW_NIBBLE_MASK =
            Byte.parseByte("00001111", 2);

    @NonNull
    public String generateId() {
        UUID uuid = UUID.randomUUID();

        // Convert to bytes
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());
        byte[] uuidBytes = byteBuffer.array();

        uuidBytes[16] = uuidBytes[0]; // Copy the first byte into the spare last slot.
        // Keeps the low four bits and sets the high nibble to 0111, so 0xA3 becomes 0x73.
        uuidBytes[0] = (byte) ((uuidBytes[0] & UUID_LOW_NIBBLE_MASK) | UUID_VERSION_BITS);
        String s = new String(Base64.encode(uuidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
        // Twenty-two characters carry 132 bits, so the last four bits of the copied byte are
        // dropped.
        return s.substring(0, 22);
    }
}
