/*
 * Mutable holder for four int rectangle edges, with no behavior of its own.
 */
package app.reader2;

public final class PageBounds {
    public int left;
    public int bottom;
    public int top;
    public int right;
}
