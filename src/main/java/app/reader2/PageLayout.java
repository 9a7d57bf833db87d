package app.reader2;

import app.reader.settings.FontInfo;
import render.PageRenderer;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageLayout {
    public FontInfo pageInfo;
    public int index;
    public float currentY;
    public ArrayList<LineItem> lines;
    public boolean hasOverflow;
    public int cachedHeaderHeight;
    public int cachedBottom;

    /**
     * Char index of the first character on the first non-centered line, cached where -1 means not
     * yet computed; a 0 from an empty page is not cached.
     */
    public final int getFirstHeight() {
        LayoutChar layoutChar;
        int i = this.cachedHeaderHeight;
        if (i != -1) {
            return i;
        }
        Iterator<LineItem> it3 = this.lines.iterator();
        TextLine textLine;
        while (true) {
            if (!it3.hasNext()) {
                textLine = null;
                break;
            }
            LineItem next = it3.next();
            if (!next.isCentered()) {
                // Any line that is not centered must be a TextLine.
                textLine = (TextLine) next;
                break;
            }
        }
        if (textLine != null && !textLine.chars.isEmpty()) {
            layoutChar = textLine.chars.get(0);
        } else {
            layoutChar = null;
        }
        int i2 = 0;
        if (layoutChar != null) {
            i2 = layoutChar.charIndex;
            this.cachedHeaderHeight = i2;
        }
        return i2;
    }

    /**
     * Mirrors getFirstHeight for the last character of the last non-centered line.
     */
    public final int getLastHeight() {
        int i = this.cachedBottom;
        if (i != -1) {
            return i;
        }
        ArrayList<LineItem> lines = this.lines;
        int index = lines.size() - 1;
        TextLine textLine;
        // The last line that is not centered
        while (true) {
            if (index < 0) {
                textLine = null;
                break;
            }
            LineItem lineItem = lines.get(index);
            if (!lineItem.isCentered()) {
                textLine = (TextLine) lineItem;
                break;
            }
            index--;
        }
        LayoutChar lastChar = textLine != null ? textLine.lastChar() : null;
        if (lastChar != null) {
            int i2 = lastChar.charIndex;
            this.cachedBottom = i2;
            return i2;
        }
        return 0;
    }

    /** The name the vertical panel reads the page's last char index under. */
    public final int getEndOffset() {
        return getLastHeight();
    }

    public final int getCenterY() {
        int firstHeight;
        int firstHeight2 = getFirstHeight();
        int lastHeight = getLastHeight();
        // Midpoint only when both values are positive and ordered: 100 and 301 give 200; otherwise
        // 0.
        if (firstHeight2 > 0 && lastHeight > 0 && lastHeight > firstHeight2) {
            firstHeight = ((lastHeight - firstHeight2) / 2) + firstHeight2;
        } else {
            firstHeight = 0;
        }
        return firstHeight;
    }

    /**
     * Hits when y lies strictly between top and top+x+height+effectiveWidth, the span addItem
     * advances by; the first match wins, and no match gives null.
     */
    public final LineItem findItemAt(int y) {
        float f = y;
        Iterator<LineItem> it = this.lines.iterator();
        while (it.hasNext()) {
            LineItem next = it.next();
            float f2 = next.offset;
            if (f > f2) {
                float height = next.getMaxWidth();
                if (f < next.effectiveWidth() + height + next.x + f2 + 0.0f) {
                    return next;
                }
            }
        }
        return null;
    }

    public final void layoutPageInfo(FontInfo fontInfo, int i) {
        if (fontInfo == null) {
            return;
        }
        // Index 0 becomes offsetTop and index 1 becomes offsetBottom.
        int[] iArrComputePageSize = PageRenderer.getInstance().computePageSize();
        if (fontInfo.bold) {
            iArrComputePageSize[0] = 0;
        }
        if (fontInfo.italic) {
            iArrComputePageSize[1] = 0;
        }
        if (fontInfo.fontSize == -1) {
            // Uses the top offset after bold zeroed it: bottom 1000, currentY 400 and offset 50
            // give 550.
            fontInfo.defaultFontSize = (int) ((LayoutConfig.getInstance().contentRect.bottom - this.currentY) - iArrComputePageSize[0]);
            iArrComputePageSize[1] = 0;
        }
        if (fontInfo.fitToPage && fontInfo.height() > LayoutConfig.getInstance().contentRect.bottom - LayoutConfig.getInstance().contentRect.top) {
            fontInfo.fontSize = (int) (LayoutConfig.getInstance().contentRect.bottom - LayoutConfig.getInstance().contentRect.top);
        }
        fontInfo.offsetTop = iArrComputePageSize[0];
        fontInfo.offsetBottom = iArrComputePageSize[1];
        fontInfo.weight = i;
    }

    public final boolean addItem(LineItem lineItem) {
        if (this.lines.isEmpty()) {
            // Set even if the item then does not fit.
            lineItem.rotated = true;
        }
        float f = this.currentY;
        // An item that does not fit is not added; the result is then true unless lineStart is set.
        if (lineItem.effectiveWidth() + f + lineItem.getMaxWidth() > LayoutConfig.getInstance().contentRect.bottom) {
            return !lineItem.lineStart;
        }
        this.lines.add(lineItem);
        // The offset is set first, because it is read back to advance currentY.
        lineItem.setOffset(this.currentY);
        float top = lineItem.offset;
        float height = lineItem.getMaxWidth();
        this.currentY = lineItem.effectiveWidth() + height + lineItem.x + top + 0.0f;
        return true;
    }
}
