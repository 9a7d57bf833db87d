/*
 * Holds one public static table of ten integers on the UPC/EAN base class.
 */
package barcode.upc;

public final class UpcEChecksumTable extends UpcEanUtil {
  public static final int[] upcEDigitWeights = {0, 11, 13, 14, 19, 25, 28, 21, 22, 26};
}
