/*
 * Plain mutable pair of two int fields with no behavior.
 */
package text.layout;

public final class Extent {
  public int first;
  public int second;

}
