/*
 * Supplies the shared bar-width patterns for UPC/EAN digits and the modulo-10 check digit used to
 * validate codes; computeChecksum weights digits from the right, rightmost by 3, and isValid
 * compares its result with the final digit.
 */
package barcode.upc;

import com.google.zxing.FormatException;

public abstract class UpcEanUtil extends BarcodeReader {

  public static final int[] startGuard = {1, 1, 1};
  public static final int[] middleGuard = {1, 1, 1, 1, 1};
  public static final int[] extensionGuard = {1, 1, 1, 1, 1, 1};
  public static final int[][] lPatterns = {
      {3, 2, 1, 1}, // 0
      {2, 2, 2, 1}, // 1
      {2, 1, 2, 2}, // 2
      {1, 4, 1, 1}, // 3
      {1, 1, 3, 2}, // 4
      {1, 2, 3, 1}, // 5
      {1, 1, 1, 4}, // 6
      {1, 3, 1, 2}, // 7
      {1, 2, 1, 3}, // 8
      {3, 1, 1, 2}  // 9
  };
  public static final int[][] gPatterns = new int[20][];

  // Entries 0-9 are the patterns above, entries 10-19 the same patterns reversed.
  static {
    // arraycopy copies references, so entries 0 to 9 are the same array objects as lPatterns.
    System.arraycopy(lPatterns, 0, gPatterns, 0, 10);
    for (int i = 10; i < 20; i++) {
      // Digit 0's {3, 2, 1, 1} is stored at index 10 as {1, 1, 2, 3}.
      int[] widths = lPatterns[i - 10];
      int[] reversedWidths = new int[widths.length];
      for (int j = 0; j < widths.length; j++) {
        reversedWidths[j] = widths[widths.length - j - 1];
      }
      gPatterns[i] = reversedWidths;
    }
  }

  /**
   * An empty string is false; a non-digit last character gives -1, which no checksum equals, and a
   * lone "0" passes since an empty prefix sums to 0.
   */
  public static boolean isValid(String s) throws FormatException {
    int length = s.length();
    if (length == 0) {
      return false;
    }

    // Read the check digit
    int check = Character.digit(s.charAt(length - 1), 10);

    // And check the rest of the code.
    CharSequence sub = s.subSequence(0, length - 1);
    return computeChecksum(sub) == check;
  }

  /**
   * E.g. "03600029145": 5+1+2+0+6+0 = 14, times 3 is 42, plus 4+9+0+0+3 gives 58, and (1000 - 58)
   * % 10 = 2; any non-digit throws FormatException.
   */
  public static int computeChecksum(CharSequence s) throws FormatException {
    int length = s.length();
    int sum = 0;
    for (int i = length - 1; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }
    sum *= 3;
    for (int i = length - 2; i >= 0; i -= 2) {
      int digit = (int) s.charAt(i) - (int) '0';
      if (digit < 0 || digit > 9) {
        throw FormatException.getFormatInstance();
      }
      sum += digit;
    }
    return (1000 - sum) % 10;
  }
}
