package androidx.core;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads segment files and decrypts AES-128 (CBC, PKCS7) segments.
 */
public final class FileBytesHelper {
    /** null when the file cannot be read. */
    public static byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * iv is the playlist's hex text ("0x" and up to 32 digits); null means sixteen zero bytes.
     */
    public static byte[] decrypt(byte[] data, byte[] key, String iv) throws Exception {
        byte[] ivBytes = new byte[16];
        if (iv != null) {
            String hex = iv.startsWith("0x") || iv.startsWith("0X") ? iv.substring(2) : iv;
            for (int i = hex.length(), b = 15; i > 0 && b >= 0; i -= 2, b--) {
                ivBytes[b] = (byte) Integer.parseInt(hex.substring(Math.max(0, i - 2), i), 16);
            }
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(ivBytes));
        return cipher.doFinal(data);
    }
}
