/*
 * Decodes a Base64 payload holding a header, an RSA-wrapped AES key, AES-CBC ciphertext and a
 * 32-byte MD5 hex check. It returns the plaintext only when the MD5 of the decrypted text matches
 * the check; otherwise it returns an empty string.
 */
package app.util4;

import android.text.TextUtils;
import android.util.Base64;

import com.ixtarex.buenovela.utils.ALog;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class RsaAesDecryptor {
    /**
     * 解密入口
     */
    public static String decrypt(String encodedData) throws Exception {
        // Layout: bytes 0–3 are skipped, 4–7 give the key length, 8–11 the data length, the RSA
        // key block starts at 12, the ciphertext follows it and the 32 check bytes come last.
        byte[] bytes = Base64.decode(encodedData, Base64.NO_WRAP);

        // 解析AES密钥长度
        int keyLen = 0;
        for (int i = 4; i < 8; ++i) {
            // Java uses only the low five bits of an int shift distance, so shifts 32–56 act as
            // 0–24. This reads little-endian: bytes 00 01 00 00 give 256.
            keyLen += (bytes[i] & 0xFF) << (8 * i);
        }

        // 解析数据长度
        int datalen = 0;
        for (int i = 8; i < 12; ++i) {
            // Likewise, shifts 64–88 reduce to 0–24, giving a little-endian length from bytes
            // 8–11.
            datalen += (bytes[i] & 0xFF) << (8 * i);
        }

        // 使用RSA算法解析AES密钥
        byte[] publicKeyBytes = PublicKeyHolder.PUBLIC_KEY;
        X509EncodedKeySpec x509EncodedKeySpec =
                new X509EncodedKeySpec(PublicKeyHolder.PUBLIC_KEY);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsaCipher.init(Cipher.DECRYPT_MODE, publicKey);
        // The AES key is recovered by decrypting keyLen bytes at offset 12 with the public key.
        byte[] aesKeyBytes = rsaCipher.doFinal(bytes, 12, keyLen);

        // 使用AES算法解析正文
        SecretKeySpec secretKey = new SecretKeySpec(aesKeyBytes, "AES");
        Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aesCipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec("fQZy1QfQoHWGeZl6".getBytes("utf-8")));
        // The ciphertext starts right after the key block; the IV is a fixed 16-byte string.
        byte[] decodedBytes = aesCipher.doFinal(bytes, 12 + keyLen, datalen);

        String dataString = new String(decodedBytes, "utf-8");

        // 计算md5值判断是否正确
        byte[] md5Bytes = new byte[32];
        // Input too short for these offsets throws here or earlier, and the method passes every
        // exception to its caller.
        System.arraycopy(bytes, 12 + keyLen + datalen, md5Bytes, 0, 32);
        String md5String = new String(md5Bytes, "utf-8");
        String md5StringGene = Md5Utils.md5(dataString);
        // The computed hash is lowercased because the comparison below is case-sensitive.
        md5StringGene = md5StringGene.toLowerCase();
        if (ALog.isDebug) {
            ALog.debug("" + md5StringGene);
            ALog.debug("" + md5String);
            ALog.debug("解密后正文：" + dataString);
        }

        // 校验
        String ret = TextUtils.equals(md5StringGene, md5String) ? dataString : "";
        return ret;
    }
}
