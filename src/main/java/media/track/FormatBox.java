/*
 * Box that holds a po_2 format value and reports a fixed type code.
 */
package media.track;

import com.google.android.exoplayer2.po_2;

public final class FormatBox implements Box {
    public final po_2 format;

    public FormatBox(po_2 format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
