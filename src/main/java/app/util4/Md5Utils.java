/*
 * Produces lowercase hexadecimal MD5 digests of strings. md5 hashes a string's bytes and hands the
 * 16-byte digest to toHex. shortDigest joins three values, hashes them through md5 and keeps a
 * slice of the resulting hex.
 */
package app.util4;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Utils {
  public static final String[] HEX_DIGITS = {
      "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

  public static String toHex(byte[] bArr) {
    final StringBuffer sb = new StringBuffer();
    for (int i = 0; i < bArr.length; i++) {
      // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255; for example, byte -1
      // becomes 255, which splits into 15 and 15 and gives "ff".
      int blob = bArr[i];
      if (blob < 0) {
        blob += 256;
      }
      int p = blob / 16;
      int q = blob % 16;
      sb.append(HEX_DIGITS[p] + HEX_DIGITS[q]);
    }
    return sb.toString();
  }

  public static String md5(String str) {
    String strTemp = null;
    try {
      // If the MD5 algorithm is unavailable, the method returns this copy of the input instead of
      // a digest.
      strTemp = new String(str);
      MessageDigest algorithm = MessageDigest.getInstance("MD5");
      byte[] digest = algorithm.digest(str.getBytes());
      strTemp = Md5Utils.toHex(digest);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    return strTemp;
  }

  // MD5 of the three parts joined by '_', cut to its middle 16 hex characters
  public static String shortDigest(String opaque, String userLevel, String productId) {
    final StringBuilder sb = new StringBuilder().append(opaque)
                                                .append('_')
                                                .append(userLevel)
                                                .append('_')
                                                .append(productId.trim());

    String enc = Md5Utils.md5(sb.toString());
    enc = enc.substring(8, 24);
    if (AppLogger.debugEnabled) {
      AppLogger.logDebug(sb.toString() + "  --->  " + enc);
    }
    return enc;
  }
}
