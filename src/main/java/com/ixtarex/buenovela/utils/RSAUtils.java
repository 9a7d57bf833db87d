package com.ixtarex.buenovela.utils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.util4.PublicKeyHolder;

/**
 * RSA with the app's public key (PublicKeyHolder), as the chapter decryption needs it.
 */
public final class RSAUtils {

    private RSAUtils() {
    }

    /**
     * Decrypts len bytes of data from offset with the public key (RSA/ECB/PKCS1Padding); the
     * chapter content carries its AES key this way.
     */
    public static byte[] decryptByPublicKey(byte[] data, int offset, int len) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(PublicKeyHolder.PUBLIC_KEY));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return cipher.doFinal(data, offset, len);
    }
}
