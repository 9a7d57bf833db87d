package app.reader2;

import reader.xo.model.ReaderConfig;

/**
 * Line item: Base class for any line of content.
 */
public abstract class LineItem {

    public int align;
    public boolean lineStart;
    public boolean rotated;
    public float offset, spacing;
    public float width, x;

    /**
     * whether this line ends with a break (line break, chapter break etc).
     */
    public abstract boolean isLineBreak();

    /**
     * Character index range this item represents (startIndex to endIndex).
     */
    public abstract int startIndex();

    /**
     * Character index range this item represents (startIndex to endIndex).
     */
    public abstract int endIndex();

    /**
     * Check if a character index falls within this item.
     */
    public abstract boolean contains(int charIndex);

    public abstract float getMaxWidth();

    /**
     * A rotated line with positive width counts as 0 when the font size setting is 1. That setting
     * is computed once, while it is still negative.
     */
    public final float effectiveWidth() {
        if (rotated) {
            if (width > 0) {
                ReaderConfig prefs = ReaderConfig.getInstance();
                if (prefs.lastFontSize < 0) {
                    prefs.lastFontSize = prefs.computeFontSize();
                }

                if (prefs.lastFontSize == 1) {
                    return 0;
                }
            }
        }

        return width;
    }

    public final boolean isCentered() {
        // Only align 1 is centred; TextLine starts at 0.
        return this.align == 1;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

}
