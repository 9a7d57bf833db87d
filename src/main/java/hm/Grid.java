/*
 * Stores a width-by-height matrix of byte cells, addressed by column x and row y. It prints the
 * matrix row by row as 0, 1 or blank cells.
 */
package hm;

public final class Grid {
    public final byte[][] cells;
    public final int width;
    public final int height;

    public Grid(int width, int height) {
        super();
        // Rows come first, so a cell lives at cells[y][x]. An out-of-range x or y in get or set
        // throws ArrayIndexOutOfBoundsException.
        byte[][] cells = new byte[height][width];
        this.cells = cells;
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.cells[y][x];
    }

    public final void set(int x, int y, int value) {
        // The cast keeps only the low 8 bits, so 300 is stored as 44.
        this.cells[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean flag) {
        this.cells[y][x] = (byte) (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        StringBuilder builder = new StringBuilder(width * 2 * height + 2);

        for (int i = 0; i < height; ++i) {
            byte[] row = this.cells[i];

            for (int j = 0; j < width; ++j) {
                byte value = row[j];
                if (value != 0) {
                    // Any value other than 0 or 1 prints as two spaces, so every cell takes two
                    // characters in the output.
                    if (value != 1) {
                        builder.append("  ");
                    } else {
                        builder.append(" 1");
                    }
                } else {
                    builder.append(" 0");
                }
            }

            builder.append('\n');
        }

        return builder.toString();
    }
}
