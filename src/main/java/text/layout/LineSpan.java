/*
 * Plain mutable record of two ints, a line range, a break flag and an indent.
 */
package text.layout;

public final class LineSpan {
  public int first;
  public int second;
  public int startLine;

  public int endLine;

  public boolean hasBreak;

  public int indent;

}
