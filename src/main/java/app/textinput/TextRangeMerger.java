package app.textinput;

import class_.TextRangeBounds;
import class_.TextRangePacker;

public final class TextRangeMerger {
    /**
     * Returns range as it stands after the text in removed is taken out; for example range=[10,15]
     * and removed=[2,5] give [7,12].
     */
    public static final long merge(long range, long removed) {
        int min = TextRangeBounds.min(range);
        int max = TextRangeBounds.max(range);
        // For disjoint ranges, range shifts left by removed's length only when removed lies before it.
        if (TextRangeBounds.min(removed) >= TextRangeBounds.max(range) || TextRangeBounds.min(range) >= TextRangeBounds.max(removed)) {
            if (max > TextRangeBounds.min(removed)) {
                min -= TextRangeBounds.max(removed) - TextRangeBounds.min(removed);
                max -= TextRangeBounds.max(removed) - TextRangeBounds.min(removed);
            }
        } else if (TextRangeBounds.min(removed) <= TextRangeBounds.min(range) && TextRangeBounds.max(range) <= TextRangeBounds.max(removed)) {
            min = TextRangeBounds.min(removed);
            max = min;
        } else if (TextRangeBounds.min(range) > TextRangeBounds.min(removed) || TextRangeBounds.max(removed) > TextRangeBounds.max(range)) {
            boolean startRemoved = false;
            if (min < TextRangeBounds.max(removed) && TextRangeBounds.min(removed) <= min) {
                startRemoved = true;
            }
            if (startRemoved) {
                min = TextRangeBounds.min(removed);
                max -= TextRangeBounds.max(removed) - TextRangeBounds.min(removed);
            } else {
                max = TextRangeBounds.min(removed);
            }
        } else {
            max -= TextRangeBounds.max(removed) - TextRangeBounds.min(removed);
        }
        return TextRangePacker.pack(min, max);
    }
}
