/*
 * Scores a Grid by its long runs of equal cells. The caller uses byRows to choose whether it scans
 * every row or every column.
 */
package hm;

public final class RunCounter {
    // Adds (run length - 2) for every run of five or more equal cells, along rows or along columns.
    public static int countRuns(Grid grid, boolean byRows) {
        int length = grid.width;
        int height = grid.height;
        int lines;
        if (byRows) {
            lines = height;
        } else {
            lines = length;
        }

        // For columns, each line is as long as the grid is high, and there are width lines.
        if (!byRows) {
            length = height;
        }

        int penalty = 0;
        for (int line = 0; line < lines; ++line) {
            byte previous = -1;
            int run = 0;

            for (int pos = 0; pos < length; ++pos) {
                byte cell;
                if (byRows) {
                    cell = grid.cells[line][pos];
                } else {
                    cell = grid.cells[pos][line];
                }

                if (cell == previous) {
                    ++run;
                } else {
                    if (run >= 5) {
                        penalty += run - 2;
                    }

                    run = 1;
                    previous = cell;
                }
            }

            // A run that reaches the end of a line is closed only here. For example, a line of 7
            // equal cells adds 7 - 2 = 5.
            if (run >= 5) {
                penalty += run - 2;
            }
        }

        return penalty;
    }
}
