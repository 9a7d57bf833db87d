package util;

import app.util4.Md5Utils;

/** A digest's bytes as lowercase hex, two digits a byte. */
public final class EncodeUtils {

    public static String encode(byte[] bytes) {
        return Md5Utils.toHex(bytes);
    }
}
