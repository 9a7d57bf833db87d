package app.reader2;

import android.graphics.Paint;

import reader.xo.model.ReaderConfig;

import util.DensityUtil;

import java.util.ArrayList;

import render.PageRenderer;

/**
 * One laid-out character. The kind decides how it is measured, which chars it outputs and whether
 * it gets the shared gap.
 */
public final class LayoutChar {

    public byte kind;           // character kind
    public char ch;             // primary character
    public char secondChar;     // appended after ch for kind 5
    public float advance;       // extra gap after the glyph
    public float left;          // X position in page coordinate
    public float baseline;
    public float width;         // measured width of the glyph
    public float height;        // font height (descent - ascent)
    public float trailingSpace;
    public boolean emphasis;
    public boolean hidden;
    public boolean breakAfter;
    public boolean wrapped;
    public int charIndex;
    public String text;
    public ArrayList attachments = new ArrayList<>();
    // Ruby (furigana): the first, last and inner chars of a ruby base carry its key, and the
    // first one the ruby's own chars.
    public boolean rubyStart, rubyEnd, rubyInside;
    public String rubyKey;
    public ArrayList rubyChars;

    public LayoutChar(char ch) {
        this.ch = ch;
    }

    /**
     * Fills width, advance and height from the paint. Kinds 7 and 8 get zero width and advance,
     * but they still get a font height.
     */
    public final void measure(Paint paint) {
        if (kind == 7 || kind == 8) {
            // kinds 7 and 8 take no width of their own
            width = 0;
            advance = 0;
        } else {
            // Only ch is measured, so the secondChar of kind 5 adds no width here.
            width = paint.measureText(new char[]{ch}, 0, 1);
            if (kind == 5) {
                ReaderConfig prefs = ReaderConfig.getInstance();
                // lazily computed 2dp gap
                if (prefs.pendingGear <= 0) {
                    // The gap is cached in the shared prefs and computed only while it is zero or
                    // negative. setPosition reuses the same value.
                    prefs.pendingGear = DensityUtil.dpToPx(ReaderConfig.appContext, 2.0f);
                }
                advance = prefs.pendingGear;
            } else {
                PageRenderer.getInstance().notifySettingsChanged();
                advance = 0;
            }
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        height = fm.descent - fm.ascent;
    }

    /**
     * Kind 3 gets a trailing hyphen, kind 5 gets its secondChar, and every other kind gives the
     * single char.
     */
    public final char[] toChars() {
        if (kind == 3) {
            return new char[]{ch, '-'};
        } else if (kind == 5) {
            return new char[]{ch, secondChar};
        }
        return new char[]{ch};
    }

    /**
     * Includes left, so this is the right edge in page coordinates rather than a width.
     */
    public final float totalWidth() {
        return left + width + advance + trailingSpace;
    }

    public final void setPosition(float left, float advance) {
        this.left = left;
        // Kind 5 ignores the passed advance and takes the shared 2dp gap, the same as measure.
        if (kind == 5) {
            ReaderConfig prefs = ReaderConfig.getInstance();
            if (prefs.pendingGear <= 0) {
                prefs.pendingGear = DensityUtil.dpToPx(ReaderConfig.appContext, 2.0f);
            }
            this.advance = prefs.pendingGear;
        } else {
            this.advance = advance;
        }
    }

    /**
     * Only kinds 6 and 7 count; kind 8 is zero-width but is not a placeholder.
     */
    public final boolean isPlaceholder() {
        return this.kind == 7
                || this.kind == 6;
    }

}
