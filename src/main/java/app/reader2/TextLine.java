/*
 * One laid-out row of LayoutChars. Its index range runs from the first to the last char's
 * charIndex, both included, and an empty line reports 0 for both. addChar tracks the tallest char
 * height, which getMaxWidth returns and Badge uses for vertical placement. initLine takes width
 * and x from a shared int array and clears its width slot.
 */
package app.reader2;

import java.util.ArrayList;

/**
 * Line item: Text line (a collection of LayoutChar).
 */
public final class TextLine extends LineItem {
    public final ArrayList<LayoutChar> chars = new ArrayList<>();
    public final ArrayList<LayoutChar> pendingChars = new ArrayList<>();
    public Badge badge;
    /**
     * Set by initLine.
     */
    public int lineIndex;
    public float maxCharHeight;
    public boolean indented, justified;
    /** Room above the chars of a Japanese line for their ruby, in px; the renderer adds it to the baseline. */
    public float topPad;
    public TextLine() {
        super.align = 0;
        super.lineStart = true;
    }

    @Override
    public final int endIndex() {
        LayoutChar lastChar = lastChar();
        if (lastChar != null) {
            // An empty line reports 0 for both ends, so contains(0) is true for it.
            return lastChar.charIndex;
        }
        return 0;
    }

    @Override
    public final int startIndex() {
        ArrayList<LayoutChar> chars = this.chars;
        LayoutChar firstChar = (chars.size() > 0) ? chars.get(0) : null;
        if (firstChar != null) {
            return firstChar.charIndex;
        }
        return 0;
    }

    @Override
    public final boolean contains(int amount) {
        int startIndex = startIndex();
        int endIndex = endIndex();
        // Both ends count: a line over chars 10 to 14 contains 14.
        return amount >= startIndex && amount <= endIndex;
    }

    @Override
    public final boolean isLineBreak() {
        LayoutChar lastChar = lastChar();
        if (lastChar == null) return false;
        byte kind = lastChar.kind;
        // A line ends in a break when its last char is kind 8 or 9.
        return kind == 8 || kind == 9;
    }

    public final LayoutChar lastChar() {
        ArrayList<LayoutChar> chars = this.chars;
        int size = chars.size();
        if (size > 0) {
            return chars.get(size - 1);
        }
        return null;
    }

    public final void addChar(LayoutChar layoutChar) {
        chars.add(layoutChar);
        // Badge uses it as the line height.
        maxCharHeight = Math.max(layoutChar.height, maxCharHeight);
    }

    public final float remainingWidth() {
        ArrayList<LayoutChar> items = this.chars;
        int count = items.size() - 1;
        // find the last char of a kind that occupies space
        while (true) {
            if (count <= -1) {
                count = -1;
                break;
            }
            byte kind = items.get(count).kind;
            if (kind == 0 || kind == 6 || kind == 7 || kind == 10 || kind == 5) {
                break;
            }
            count--;
        }
        float width = 0;
        if (count > -1) {
            LayoutChar lastChar = items.get(count);
            // Example: layout width 1000 and a last char at left 900, 40 wide, leave 60; with no
            // such char the result is 0.
            width = (LayoutConfig.getInstance().width - lastChar.left) - lastChar.width;
        }
        return width;
    }

    public final void initLine(LayoutChar layoutChar, int lineIndex, int[] outWidthResult, float maxWidth) {
        if (layoutChar != null) {
            addChar(layoutChar);
        }
        this.lineIndex = lineIndex;
        // spacing receives maxWidth unchanged.
        super.spacing = maxWidth;

        int measuredWidth = outWidthResult[0];
        float calculatedOffset = outWidthResult[1];

        this.width = measuredWidth;
        this.x = calculatedOffset;

        // The width is consumed by this line.
        if (measuredWidth != 0) {
            // Clearing slot 0 stops the next line from taking the same width; slot 1 is left for
            // the caller.
            outWidthResult[0] = 0;
        }
    }

    @Override
    public final float getMaxWidth() {
        // Returns the tallest char height, not a width.
        return maxCharHeight;
    }

    @Override
    public final void setOffset(float offset) {
        super.offset = offset;
    }
}
