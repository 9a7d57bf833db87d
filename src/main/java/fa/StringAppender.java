package fa;

/** Appends a prefix, a number and a suffix to a builder and returns its contents. */
public final class StringAppender {

  /**
   * Returns the whole builder, earlier text included; "a" + 5 + ";" gives "a5;".
   */
  public static String build(
      int id, String prePad, String postPad, StringBuilder builder) {
    builder.append(prePad);
    builder.append(id);
    builder.append(postPad);
    return builder.toString();
  }
}
