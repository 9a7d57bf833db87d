package text.layout;

/**
 * Plain mutable holder of a line, a column and an offset.
 */
public final class Cursor2 {
  public int line;
  public int column;
  public int offset;

}
