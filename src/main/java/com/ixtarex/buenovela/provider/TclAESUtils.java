/*
 * Turns strings into URL-safe Base64 text of their AES/ECB/PKCS5Padding encryption and back, using
 * a fixed key set in each public wrapper. aesTclEncrypt runs encryptECB and then encodes, while
 * aesTclDecrypt decodes and then runs decryptECB. Both wrappers use java.util.Base64 on API 26 and
 * above and android.util.Base64 below that, and wrap any failure in an IllegalArgumentException
 * whose message includes the input.
 */
package com.ixtarex.buenovela.provider;

import android.os.Build;

import java.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class TclAESUtils {

    //解密
    public static String aesTclDecrypt(String encryptionValue) {
        String value = "AES_KEY_16_CHARS";
        String strDecode;
        // base64解密
        try {
            byte[] array = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The URL-safe alphabet ('-' and '_' instead of '+' and '/') must match the one
                // aesTclEncrypt writes.
                array = Base64.getUrlDecoder().decode(encryptionValue);
            } else {
                // The fallback for devices before API 26 uses the same URL-safe alphabet.
                array = android.util.Base64.decode(encryptionValue, android.util.Base64.URL_SAFE);
            }
            // aes解密
            strDecode = decryptECB(array,value);
        } catch (Exception e) {
            throw new IllegalArgumentException("aes koc decrypt error" + e.getMessage() + "错误串=" + encryptionValue);
        }
        return strDecode;
    }

    //加密
    public static String aesTclEncrypt(String pwd) {
        String str = "";
        String value = "AES_KEY_16_CHARS";
        try {
            byte[] tclEncryptData = encryptECB(pwd,value);
            // base64编码
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                str = Base64.getUrlEncoder().encodeToString(tclEncryptData);
            } else {
                // NO_WRAP keeps the output on one line, as getUrlEncoder does; both keep '='
                // padding.
                str = android.util.Base64.encodeToString(tclEncryptData, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("aes koc encrypt error " + e.getMessage() + "错误串=" + pwd);
        }
        return str;
    }

    public static String decryptECB(byte[] data, String key) throws Exception {
        byte[] keyBytes = ensureKeyLength(key); // 确保密钥长度合适
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        byte[] decodedBytes = cipher.doFinal(data);
        // Bytes become text with the platform default charset, the same charset encryptECB uses
        // for getBytes().
        return new String(decodedBytes);
    }

    public static byte[] encryptECB(String plainText, String key) throws Exception {
        byte[] keyBytes = ensureKeyLength(key); // 确保密钥长度合适
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        // PKCS5 padding rounds the output up to the next multiple of 16 bytes: 5 bytes of text
        // give 16, and 16 bytes give 32.
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
        return encryptedBytes;
    }

    private static byte[] ensureKeyLength(String key) {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        // AES takes only 16-, 24- or 32-byte keys. Any other length is cut or zero-filled to 16
        // bytes: a 20-byte key keeps its first 16, and a 10-byte key gains six zero bytes.
        if (keyBytes.length != 16 && keyBytes.length !=24 && keyBytes.length !=32) {
            // 如果密钥长度不是16、24或32字节，截取或补齐为16字节
            keyBytes = Arrays.copyOf(keyBytes, 16);
        }
        return keyBytes;
    }
}
