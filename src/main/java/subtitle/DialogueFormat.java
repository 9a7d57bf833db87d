/*
 * Finds the column positions of start, end, style and text in a subtitle "Format:" header line and
 * records them together with the total column count.
 */
package subtitle;

import android.text.TextUtils;

import androidx.annotation.Nullable;

/** Column indices parsed from a "Format:" line. */
public final class DialogueFormat {

    /**
     * Zero-based column positions; style stays -1 when the header has no style column.
     */
    public final int start;
    public final int end;
    public final int style;
    public final int text;
    /**
     * Number of comma-separated columns in the header, counting unrecognised ones.
     */
    public final int fieldCount;

    public DialogueFormat(int start, int end, int style, int text, int fieldCount) {
        this.start = start;
        this.end = end;
        this.style = style;
        this.text = text;
        this.fieldCount = fieldCount;
    }

    /** Returns null when the start, end or text column is missing. */
    @Nullable
    public static DialogueFormat parse(String formatString) {
        util.Assertions.checkArgument(formatString.startsWith("Format:"));
        String[] fieldNames = TextUtils.split(formatString.substring("Format:".length()), ",");
        int start = -1;
        int end = -1;
        int style = -1;
        int text = -1;
        for (int i = 0; i < fieldNames.length; i++) {
            // Names are trimmed and lower-cased, so " Start" and "END" both match; unknown names
            // are skipped, and a repeated name keeps its last position. For example, "Format:
            // Layer, Start, End, Style, Text" gives start 1, end 2, style 3, text 4 and fieldCount
            // 5.
            switch (com.google.common.base.Ascii.toLowerCase(fieldNames[i].trim())) {
                case "start":
                    start = i;
                    break;
                case "end":
                    end = i;
                    break;
                case "style":
                    style = i;
                    break;
                case "text":
                    text = i;
                    break;
                default:
                    break;
            }
        }
        return (start == -1 || end == -1 || text == -1)
                ? null
                : new DialogueFormat(start, end, style, text, fieldNames.length);
    }
}
