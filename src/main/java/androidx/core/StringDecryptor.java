/*
 * Reverses a character shift plus Base64 encoding: decrypt adds key to every character (key -1
 * turns 'B' into 'A'), Base64-decodes the result and reads the bytes as UTF-8. It returns null
 * when decoding fails.
 */
package androidx.core;

import android.util.Base64;

public class StringDecryptor {

    /**
     * 解密：每个字符加上 key 后再做 Base64 解码，失败时返回 null
     */
    public static String decrypt(String data, int key) {

        char[] base64DataArr = data.toCharArray();

        char[] decArr = new char[base64DataArr.length];

        for (int index = 0; index < base64DataArr.length; index++) {

            try {
                // The char cast keeps only the low 16 bits, so sums past 65535 wrap around.
                decArr[index] = (char) (base64DataArr[index] + key);
            }
            catch(Exception e){
                e.printStackTrace();
            }
        }

        try{
            data = String.valueOf(decArr);
            byte[] b = Base64.decode(data, Base64.DEFAULT);
            return new String (b, "UTF-8");

        } catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
}
