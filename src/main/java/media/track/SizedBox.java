/*
 * Box that stores position (x, y), size (width, height) and a depth as fixed integers, and reports
 * a constant type code.
 */
package media.track;

public final class SizedBox implements Box {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final int depth;

    public SizedBox(int x, int y, int width, int height, int depth) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    @Override
    public final int getType() {
        return 1752331379;
    }
}
