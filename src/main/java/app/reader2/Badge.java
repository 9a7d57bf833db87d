/*
 * Draws a pill-shaped label just left or right of centerX and works out its box, text baseline and
 * touch box. Font metrics fix the height, and the text width plus that height fixes the width. The
 * top comes from Geometry.centerOffset, fed with the line's tallest char height and effective
 * width. It is shifted by the line's offset when centered. draw writes height, textHeight,
 * baselineY, bounds and touchBounds in place, so these fields are only current after a draw.
 */
package app.reader2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import geometry.Geometry;
import reader.xo.widget.simpleReader.ColorStyle;

/**
 * A rounded badge drawn beside a text line.
 */
public final class Badge {
    public String text, label;
    public float height, centerX, textHeight;
    public float baselineY;
    /**
     * Both rectangles must be allocated before draw, which overwrites their edges instead of
     * making new ones.
     */
    public RectF bounds, touchBounds;

    public final void draw(Canvas canvas, TextLine line, ColorStyle colorStyle, Paint textPaint, Paint fillPaint, boolean centered, boolean rightAlign) {
        // Calculate metrics
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.descent - fontMetrics.ascent;
        String label = text;
        float textWidth = textPaint.measureText(label);
        // Example: ascent -20 and descent 6 give textHeight 26 and height 30. Text 50 wide then
        // makes the badge 80 wide, half the height of room on each side of the text.
        height = textHeight + 4;
        float badgeWidth = textWidth + height;
        RectF dimensions = this.bounds;
        // The badge stays 10 px clear of centerX: when right aligned it ends there, otherwise it
        // starts there.
        if (rightAlign) {
            dimensions.right = centerX - 10;
            dimensions.left = dimensions.right - badgeWidth;
        } else {
            dimensions.left = centerX + 10;
            dimensions.right = dimensions.left + badgeWidth;
        }

        float containerHeight = line.maxCharHeight;
        // containerWidth holds the badge height and verticalCenter the line's effective width, and
        // all four values go to centerOffset, whose result becomes the top.
        float containerWidth = this.height;
        float verticalCenter = line.effectiveWidth();
        float vPadding = 2.0f;
        float alignedTop = Geometry.centerOffset(containerHeight, containerWidth, vPadding, verticalCenter);

        dimensions.top = alignedTop;
        if (centered) {
            dimensions.top += line.offset;
        }
        dimensions.bottom = dimensions.top + containerWidth;

        // Vertical centering for inner text line.
        float textContainerHeight = this.height;
        float textContentHeight = this.textHeight;
        float innerTop = dimensions.top;
        // Subtracting the ascent, which is negative, turns the text's top into its baseline.
        this.baselineY = Geometry.centerOffset(textContainerHeight, textContentHeight, vPadding, innerTop) - fontMetrics.ascent;

        // Calculate click area.
        RectF touchDimensions = this.touchBounds;
        RectF bounds = this.bounds;
        // The touch box adds half the badge's height above and below and half its width on each
        // side, so an 80 by 30 badge gets a 160 by 60 target.
        touchDimensions.top = bounds.top - bounds.height() / 2.0f;
        float centerY = bounds.bottom;
        touchDimensions.bottom = (bounds.height() / 2.0f) + centerY;
        touchDimensions.left = bounds.left - bounds.width() / 2.0f;
        float centerX = bounds.right;
        touchDimensions.right = (bounds.width() / 2.0f) + centerX;

        textPaint.setColor(colorStyle.textColor);
        fillPaint.setColor(colorStyle.backgroundColor);
        // A radius of half the height turns both ends into semicircles.
        float roundness = this.height / 2.0f;
        canvas.drawRoundRect(bounds, roundness, roundness, fillPaint);

        // Both branches start the text half the height in from the left edge, matching the room
        // added to the width.
        if (rightAlign) {
            float right = bounds.left;
            float margin = this.height / 2.0f;
            float textX = right + margin;
            canvas.drawText(text, textX, baselineY, textPaint);
        } else {
            float right = bounds.left;
            float margin = this.height / 2.0f;
            float textX = right + margin;
            canvas.drawText(text, textX, baselineY, textPaint);
        }
    }
}
