/*
 * Names a charset from a leading byte-order mark, or returns null when none of the three marks is
 * present. Up to three bytes are read without a length check.
 */
package app.reader2;

public final class EncodingDetector {
    public static String detect(byte[] bArr) {
        byte b = bArr[0];
        if (b == -1 && bArr[1] == -2) {
            return "UTF-16LE";
        }
        if (b == -2 && bArr[1] == -1) {
            return "UTF-16BE";
        }
        if (b == -17 && bArr[1] == -69 && bArr[2] == -65) {
            return "UTF-8";
        }
        return null;
    }
}
