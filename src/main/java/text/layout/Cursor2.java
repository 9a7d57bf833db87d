package text.layout;

/**
 * Plain mutable holder of a line, a column and an offset, with the text size and the anchor (the
 * body's gap after each line, in dp) that a section is drawn with.
 */
public final class Cursor2 {
  public int line;
  public int column;
  public int offset;
  public float textSize;
  public int anchor;

}
