/*
 * One laid-out page: line items stacked downward from currentY inside the content rect of
 * LayoutConfig. addItem places items while they fit. getFirstHeight and getLastHeight return char
 * indices, not heights: those of the first char of the first non-centered line and the last char
 * of the last one. Both are cached in fields where -1 means not yet computed, and getCenterY takes
 * their midpoint. findItemAt hit-tests a y against the same item extents that addItem stacks.
 */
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
    /**
     * Both caches must hold -1 to be computed; any other value, including 0, is returned as is.
     */
    public int cachedHeaderHeight;
    public int cachedBottom;

    public final int getFirstHeight() {
        LayoutChar layoutChar;
        int cached = this.cachedHeaderHeight;
        if (cached != -1) {
            return cached;
        }
        Iterator<LineItem> it = this.lines.iterator();
        TextLine textLine;
        while (true) {
            if (!it.hasNext()) {
                textLine = null;
                break;
            }
            LineItem line = it.next();
            if (!line.isCentered()) {
                textLine = (TextLine) line;
                break;
            }
        }
        // A page with no non-centered line, or whose first such line is empty, yields 0. That 0 is
        // not cached, so the search repeats on the next call.
        if (textLine != null && !textLine.chars.isEmpty()) {
            layoutChar = textLine.chars.get(0);
        } else {
            layoutChar = null;
        }
        int charIndex = 0;
        if (layoutChar != null) {
            charIndex = layoutChar.charIndex;
            this.cachedHeaderHeight = charIndex;
        }
        return charIndex;
    }

    public final int getLastHeight() {
        int cached = this.cachedBottom;
        if (cached != -1) {
            return cached;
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
        // As with getFirstHeight, a missing last char gives 0 without caching.
        LayoutChar lastChar = textLine != null ? textLine.lastChar() : null;
        if (lastChar != null) {
            int charIndex = lastChar.charIndex;
            this.cachedBottom = charIndex;
            return charIndex;
        }
        return 0;
    }

    /** The name the vertical panel reads the page's last char index under. */
    public final int getEndOffset() {
        return getLastHeight();
    }

    public final int getCenterY() {
        int center;
        int firstHeight = getFirstHeight();
        int lastHeight = getLastHeight();
        // First 100 and last 301 give 100 + 201 / 2 = 200. A 0 at either end, or last not above
        // first, gives 0.
        if (firstHeight > 0 && lastHeight > 0 && lastHeight > firstHeight) {
            center = ((lastHeight - firstHeight) / 2) + firstHeight;
        } else {
            center = 0;
        }
        return center;
    }

    public final LineItem findItemAt(int y) {
        float target = y;
        Iterator<LineItem> it = this.lines.iterator();
        while (it.hasNext()) {
            LineItem item = it.next();
            float top = item.offset;
            // An item covers y strictly between its offset and offset + x + getMaxWidth() +
            // effectiveWidth(), the same bottom that addItem stacks to. The first covering item
            // wins.
            if (target > top) {
                float height = item.getMaxWidth();
                if (target < item.effectiveWidth() + height + item.x + top + 0.0f) {
                    return item;
                }
            }
        }
        return null;
    }

    public final void layoutPageInfo(FontInfo fontInfo, int weight) {
        if (fontInfo == null) {
            return;
        }
        // offsets[0] and offsets[1] end up as the font's top and bottom offsets. bold clears the
        // top one and italic the bottom one, and a null fontInfo leaves everything unchanged.
        int[] offsets = PageRenderer.getInstance().computePageSize();
        if (fontInfo.bold) {
            offsets[0] = 0;
        }
        if (fontInfo.italic) {
            offsets[1] = 0;
        }
        if (fontInfo.fontSize == -1) {
            // fontSize -1 makes the default size the space below currentY minus the top offset.
            // Content bottom 1800, currentY 300 and top offset 50 give 1450.
            fontInfo.defaultFontSize = (int) ((LayoutConfig.getInstance().contentRect.bottom - this.currentY) - offsets[0]);
            offsets[1] = 0;
        }
        // fitToPage caps fontSize at the content rect's height when the font's height() exceeds
        // it.
        if (fontInfo.fitToPage && fontInfo.height() > LayoutConfig.getInstance().contentRect.bottom - LayoutConfig.getInstance().contentRect.top) {
            fontInfo.fontSize = (int) (LayoutConfig.getInstance().contentRect.bottom - LayoutConfig.getInstance().contentRect.top);
        }
        fontInfo.offsetTop = offsets[0];
        fontInfo.offsetBottom = offsets[1];
        fontInfo.weight = weight;
    }

    public final boolean addItem(LineItem lineItem) {
        // Only the first item placed on a page gets rotated set to true.
        if (this.lines.isEmpty()) {
            lineItem.rotated = true;
        }
        float y = this.currentY;
        // An item that would cross the content bottom is not added. The return is then !lineStart,
        // so true can also mean the item was skipped.
        if (lineItem.effectiveWidth() + y + lineItem.getMaxWidth() > LayoutConfig.getInstance().contentRect.bottom) {
            return !lineItem.lineStart;
        }
        this.lines.add(lineItem);
        // The offset is set first, because it is read back to advance currentY.
        lineItem.setOffset(this.currentY);
        float top = lineItem.offset;
        float height = lineItem.getMaxWidth();
        // currentY moves to the item's bottom. Offset 100, x 4, max width 30 and effective width 2
        // give 136.
        this.currentY = lineItem.effectiveWidth() + height + lineItem.x + top + 0.0f;
        return true;
    }
}
