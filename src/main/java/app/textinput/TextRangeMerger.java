package app.textinput;

import class_.TextRangeBounds;
import class_.TextRangePacker;

public final class TextRangeMerger {
    /**
     * Returns range j as it stands after the text in range j2 is removed; for example j=[10,15]
     * and j2=[2,5] give [7,12].
     */
    public static final long merge(long j, long j2) {
        int min = TextRangeBounds.min(j);
        int max = TextRangeBounds.max(j);
        // For disjoint ranges, j shifts left by j2's length only when j2 lies before it.
        if (TextRangeBounds.min(j2) >= TextRangeBounds.max(j) || TextRangeBounds.min(j) >= TextRangeBounds.max(j2)) {
            if (max > TextRangeBounds.min(j2)) {
                min -= TextRangeBounds.max(j2) - TextRangeBounds.min(j2);
                max -= TextRangeBounds.max(j2) - TextRangeBounds.min(j2);
            }
        } else if (TextRangeBounds.min(j2) <= TextRangeBounds.min(j) && TextRangeBounds.max(j) <= TextRangeBounds.max(j2)) {
            min = TextRangeBounds.min(j2);
            max = min;
        } else if (TextRangeBounds.min(j) > TextRangeBounds.min(j2) || TextRangeBounds.max(j2) > TextRangeBounds.max(j)) {
            boolean z = false;
            if (min < TextRangeBounds.max(j2) && TextRangeBounds.min(j2) <= min) {
                z = true;
            }
            if (z) {
                min = TextRangeBounds.min(j2);
                max -= TextRangeBounds.max(j2) - TextRangeBounds.min(j2);
            } else {
                max = TextRangeBounds.min(j2);
            }
        } else {
            max -= TextRangeBounds.max(j2) - TextRangeBounds.min(j2);
        }
        return TextRangePacker.pack(min, max);
    }
}
