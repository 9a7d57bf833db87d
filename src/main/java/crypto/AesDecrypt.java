/*
 * Decrypts AES text that arrives as URL-safe Base64: decrypt decodes the string and hands the
 * bytes to decryptBytes, which builds a key from a fixed string and runs AES in ECB mode with
 * PKCS5 padding. Any failure in either step is rethrown as IllegalArgumentException whose message
 * holds the cause's message and the input text.
 */
package crypto;

import android.os.Build;

import java.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecrypt {
    public static String decrypt(String encryptedText) {
        try {
            byte[] decodedBytes = null;
            // java.util.Base64 exists only from API 26; older devices use the Android decoder with
            // the same URL-safe alphabet.
            if (Build.VERSION.SDK_INT >= 26) {
                decodedBytes = Base64.getUrlDecoder().decode(encryptedText);
            } else {
                decodedBytes = android.util.Base64.decode(encryptedText, android.util.Base64.URL_SAFE);
            }
            return decryptBytes(decodedBytes);
        } catch (Exception e) {
            throw new IllegalArgumentException("aes koc decrypt error" + e.getMessage() + "错误串=" + encryptedText);
        }
    }

    public static String decryptBytes(byte[] bytes) throws Exception {
        byte[] keyBytes = "REPLACE_WITH_KEY".getBytes(StandardCharsets.UTF_8);
        // Keys without a valid AES length are padded or cut to 16 bytes
        if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
            // For example, a 20-byte key loses its last 4 bytes and a 10-byte key gets 6 zero
            // bytes appended.
            keyBytes = Arrays.copyOf(keyBytes, 16);
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec);
        // The plaintext bytes are decoded with the platform default charset, which is UTF-8 on
        // Android.
        return new String(cipher.doFinal(bytes));
    }
}
