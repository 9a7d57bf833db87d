/*
 * Expands a UPC-E string to the UPC-A layout: the first character is kept, the next six digits are
 * rearranged with zeros inserted according to the sixth digit, and an eighth character, if
 * present, is appended unchanged.
 */
package barcode.upc;

public final class UpcEExpander extends UpcEanUtil {

  public static final int[][] upcEParityTable = {
        {0x38, 0x34, 0x32, 0x31, 0x2C, 0x26, 0x23, 0x2A, 0x29, 0x25},
        {0x07, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A}};


  public static String expandUpcE(String upcE) {
    char[] decodedChars = new char[6];
    // Needs at least seven characters or getChars throws; seven characters give an 11-character
    // result with no check digit.
    upcE.getChars(1, 7, decodedChars, 0);
    StringBuilder result = new StringBuilder(12);
    result.append(upcE.charAt(0));
    char lastChar = decodedChars[5];
    switch (lastChar) {
      case '0':
      // E.g. "01234517": digits 123451 end in 1, giving 0, 12, 1, 0000, 345, then 7, so
      // 012100003457.
      case '1':
      case '2':
        result.append(decodedChars, 0, 2);
        result.append(lastChar);
        result.append("0000");
        result.append(decodedChars, 2, 3);
        break;
      case '3':
        result.append(decodedChars, 0, 3);
        result.append("00000");
        result.append(decodedChars, 3, 2);
        break;
      case '4':
        result.append(decodedChars, 0, 4);
        result.append("00000");
        result.append(decodedChars[4]);
        break;
      default:
        result.append(decodedChars, 0, 5);
        result.append("0000");
        result.append(lastChar);
        break;
    }
    if (upcE.length() >= 8) {
      result.append(upcE.charAt(7));
    }
    return result.toString();
  }
}
