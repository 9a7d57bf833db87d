/*
 * Lays out a plain string inside the view's area and paints it. By default it flows left to right
 * one character at a time; when rtl is set it works one word at a time, placed from the right
 * edge. Each onDraw rebuilds everything: it turns the trimmed text into Glyph objects with a kind
 * code and a capped width, then marks word start, inside and end glyphs with a BreakIterator. It
 * then groups glyphs into GlyphBuffer lines that fit bounds and draws them line by line, with line
 * and paragraph spacing, until bounds.bottom is passed. The static getLine walks a glyph list to
 * the next stopping glyph and is shared by the layout and drawing passes; bounds is filled only by
 * onSizeChanged.
 */
package reader.xo.widget.simpleReader;

import app.util4.ListUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import text.layout.Glyph;
import text.layout.GlyphBuffer;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

import reader.xo.R;

/**
 * Text, style and geometry are public mutable fields read at each onDraw, so changing them takes
 * effect on the next draw.
 */
public class TextReaderView extends View {

    /*text*/
    public String text;
    /**
     * Selects word-based layout with an Arabic word iterator and right-aligned drawing instead of
     * the per-character left-to-right flow.
     */
    public boolean rtl = false;
    public Typeface typeface;
    /**
     * All three are pixel sizes; lineSpacing is added after every line, paragraphSpacing only
     * before a line that follows one ending in a newline.
     */
    public int textSize, lineSpacing, paragraphSpacing;
    public int textColor;


    /**
     * Last size seen by onSizeChanged; in RTL drawing, width is the axis that word positions are
     * mirrored against.
     */
    public int width, height;
    public final Paint paint;
    /**
     * Drawing area in view coordinates, kept equal to (0, 0, width, height); it stays all zero
     * until the first size change.
     */
    public final RectF bounds;

public TextReaderView(Context context) {
    this(context, null);
}

public TextReaderView(Context context, @Nullable AttributeSet attrs) {
    // The bundled font asset is loaded on each construction and stays the typeface until
    // setFontFamily replaces it.
    super(context, attrs);

    // Defaults.
    typeface = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");

    // Attribute fallbacks are raw pixel counts: 25 for textSize, 10 for lineSpacing, 20 for
    // paragraphSpacing, and black for the color.
    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TextReaderView, 0, 0);
    if (null != array) {
        textSize = array.getDimensionPixelSize(R.styleable.TextReaderView_textSize, 25);
        lineSpacing = array.getDimensionPixelSize(R.styleable.TextReaderView_ls, 10);
        paragraphSpacing = array.getDimensionPixelSize(R.styleable.TextReaderView_ps, 20);

        textColor = array.getColor(R.styleable.TextReaderView_textColor, Color.BLACK);

        // recycle hands the TypedArray back to the framework, so it must come after the last read.
        array.recycle();
    }

    // One Paint is reused by every draw; onDraw resets its color, size, boldness and typeface each
    // time.
    paint = new Paint();
    paint.setAntiAlias(true);
    bounds = new RectF();
}

/**
 * Collects the text of the glyphs from starEndIndex[1] up to the next word end,
 * ordinary character, surrogate pair or space, and leaves starEndIndex[1] on the
 * last glyph taken. Spaces add nothing unless ignoreSpace is set.
 */
public static String getLine(final int[] starEndIndex,
                              final ArrayList<Glyph> glyphs,
                              final boolean ignoreSpace) {
    StringBuilder StringBuilder = new StringBuilder();
    // The loop both builds the string and advances starEndIndex[1]; the stop check runs after the
    // append, so the stopping glyph is included. Example: with h (kind 0) and i (kind 1) starting
    // at 0, it appends "h", steps to 1, appends "i", then stops with starEndIndex[1] = 1. If no
    // stopping glyph is found, the index ends at glyphs.size(), which the callers guard against.
    while (starEndIndex[1] < glyphs.size()) {
        Glyph curVis = glyphs.get(starEndIndex[1]);
        // 7: space
        if (curVis.kind == 7 && !ignoreSpace) {
            StringBuilder.append("");
        } else {
            StringBuilder.append(curVis.toChars());
        }
        // 1: word end, 10: ordinary character, 5: surrogate pair, 7: space
        if (curVis.kind == 1
                || curVis.kind == 10
                || curVis.kind == 5
                || curVis.kind == 7) {
            break;
        }
        starEndIndex[1]++;
    }
    return StringBuilder.toString();
}

@Override
public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Nothing is laid out for a null or empty string; the trimmed check below also skips text made
    // only of whitespace.
    if (TextUtils.isEmpty(text)) {
        return;
    }

    float[] drawCoord = new float[2];
    drawCoord[0] = bounds.left;
    drawCoord[1] = bounds.top;

    // Remove whitespace characters at both ends of text
    String textToDraw = text.trim();

    if (TextUtils.isEmpty(textToDraw)) {
        return;
    }

    drawCoord[0] = bounds.left;

    // The typeface is applied here, so a setFontFamily call shows on the next draw.
    paint.setColor(textColor);
    paint.setTextSize(textSize);
    paint.setFakeBoldText(false);

    if (typeface != null) paint.setTypeface(typeface);
    final Paint.FontMetrics fm = paint.getFontMetrics();
    // Line height from the font metrics; ascent is negative, so descent - ascent is the full span.
    // This local shadows the height field.
    float height = (fm.descent - fm.ascent);

    // ---- Process paragraph to generate list of glyphs.

    // 1-- Get the Glyphs for the paragraph.
    int textLen = textToDraw.length();
    ArrayList<Glyph> glyphs = new ArrayList<>();

    // glyphIndex is a UTF-16 index; a surrogate pair consumes two chars but yields one Glyph, so
    // list positions and string offsets diverge after any pair.
    for (int glyphIndex = 0; glyphIndex < textLen; glyphIndex++) {
        char ch = textToDraw.charAt(glyphIndex);
        Glyph glyph = new Glyph(ch);
        // A newline becomes a space-shaped glyph with kind 8, so it measures like a space but
        // later forces a line break and marks a paragraph end.
        if (ch == '\n') {
            glyph.ch = ' ';
            glyph.kind = 8; // newline
        } else if (glyphIndex + 1 < textLen
                && Character.isHighSurrogate(ch)
                && Character.isLowSurrogate(textToDraw.charAt(glyphIndex + 1))) {
            glyphIndex++;
            glyph.pairChar = textToDraw.charAt(glyphIndex);
            glyph.kind = 5; // surrogate pair
        } else if (Character.isWhitespace(glyph.ch) || glyph.ch == '\u0085') {
            glyph.kind = 7; // space
        } else {
            glyph.kind = 10; // ordinary character
        }

        // A pair is measured as its two-char string, and any other glyph by its single char. Both
        // widths are capped at the reader_dp_50 dimension, so no single glyph advances the pen
        // further than that.
        if (glyph.kind == 5) {
            StringBuilder sb = new StringBuilder();
            sb.append(glyph.toChars());
            glyph.width = Math.min(paint.measureText(sb.toString(), 0, sb.toString().length()),
                                getResources().getDimension(R.dimen.reader_dp_50));
        } else {
            glyph.width = Math.min(paint.measureText(glyph.toChars(), 0, 1),
                    getResources().getDimension(R.dimen.reader_dp_50));
        }

        glyphs.add(glyph);
    }

    // Get a word iterator and establish word level kinds.
    BreakIterator wordIterator;
    if (rtl) {
        wordIterator = BreakIterator.getWordInstance(new Locale("ar"));
    } else {
        wordIterator = BreakIterator.getWordInstance();
    }

    if (null != wordIterator) {
        wordIterator.setText(textToDraw);
        // first() and next() return boundary offsets, so each [start, end) is one segment, such as
        // a word, a run of spaces or a punctuation mark.
        int start = wordIterator.first();
        int end = wordIterator.next();

        while (end != BreakIterator.DONE) {
            // Handle a word end ...
            if (end - 1 - start >= 1) {
                // It is a word if there are at least two characters
                int letterIndex = 0; // Glyph letter index
                // Each segment scans the whole glyph list, matching letterIndex, the string offset
                // of each glyph, against the segment. For "hi yo", segment [0, 2) marks h as kind
                // 0 and i as kind 1; [2, 3) is skipped as one char; [3, 5) marks y and o. A
                // one-char word keeps kind 10.
                for (Glyph glyph: glyphs) {
                    int nextLetterIndex = letterIndex + 1;
                    // Advancing by two for a pair keeps letterIndex in step with the
                    // BreakIterator's char offsets.
                    if (glyph.kind == 5) {
                        nextLetterIndex = nextLetterIndex + 1;
                    }
                    // Assign word ends and starts.
                    if (glyph.kind != 5
                            && glyph.kind != 8
                            && glyph.kind != 7) {
                        if (letterIndex == start) {
                            glyph.kind = 0; // word start
                        } else if (letterIndex == end - 1) {
                            glyph.kind = 1; // word end
                        } else if (letterIndex > start && letterIndex < end - 1) {
                            glyph.kind = 2; // inside a word
                        }
                    }
                    letterIndex = nextLetterIndex;
                }
            }
            // Next word ...
            start = end;
            end = wordIterator.next();
        }
    }

    // 3 -- Convert glyph list into word list or character lists (lines)
    // to form render units.

    ArrayList<GlyphBuffer> starts = new ArrayList<>();

    // In RTL mode each unit is a whole word taken by getLine. The word's measured width is stored
    // in the height field of each of its glyphs for the drawing pass.
    if (rtl) {
        // Build up word lists then output
        GlyphBuffer starTextLine = new GlyphBuffer();
        float x = bounds.left;
        for (int curIndex = 0; curIndex < glyphs.size(); curIndex++) {
            // A word at a time ...
            Glyph cur = glyphs.get(curIndex);
            // A newline glyph closes the current line at once, ending the paragraph there.
            if (cur.kind == 8) {
                // Newline
                starTextLine.add(cur);
                starts.add(starTextLine);
                starTextLine = new GlyphBuffer();
                x = bounds.left;
            } else {
                int[] starEndIndex = {curIndex, curIndex};

                // ignoreSpace true keeps the space char itself, so a lone space yields a one-char
                // string with a real measured width.
                String line = getLine(starEndIndex, glyphs, true);

                float lineWidth = paint.measureText(line, 0, line.length());

                // A word wider than the whole area starts its own line and is then split glyph by
                // glyph wherever the next glyph would pass bounds.right.
                if (lineWidth > bounds.right) {
                    // We must start a line with this word.
                    if (!starTextLine.glyphs.isEmpty()) {
                        starts.add(starTextLine);
                        starTextLine = new GlyphBuffer();
                        x = bounds.left;
                    }

                    for (int i = curIndex; i < starEndIndex[1] + 1; i++) {
                        if (i < glyphs.size()) {
                            cur = glyphs.get(i);
                            // height carries the full word width, not a vertical size; the drawing
                            // pass tests it against bounds.right to choose this split case.
                            cur.height = lineWidth;
                            if (x + cur.width > bounds.right) {
                                // Word break
                                starts.add(starTextLine);
                                starTextLine = new GlyphBuffer();
                                x = bounds.left;
                            }

                            starTextLine.add(cur);
                            // A space that opens a line gets height 0, so the drawing pass
                            // advances nothing for it and the line does not start indented.
                            if (starTextLine.glyphs.size() == 1
                                    && cur.kind == 7
                                    && line.length() == 1) {
                                cur.height = 0;
                            }
                            x = x + cur.width + 0;
                        }
                    }
                } else {
                    // add word at the front of line
                    if (x + lineWidth > bounds.right) {
                        // Line break
                        starts.add(starTextLine);
                        starTextLine = new GlyphBuffer();
                        x = bounds.left;
                    }

                    // Here the word fits the area, so it moves to a fresh line only if it would
                    // overrun the current one, and is then added whole.
                    for (int i = curIndex; i < starEndIndex[1] + 1; i++) {
                        if (i < glyphs.size()) {
                            cur = glyphs.get(i);
                            cur.height = lineWidth;
                            starTextLine.add(cur);

                            if (starTextLine.glyphs.size() == 1
                                    && cur.kind == 7
                                    && line.length() == 1) {
                                cur.height = 0;
                            }
                        }
                    }
                    // x advances by the word width once, after all of the word's glyphs are added.
                    x = x + lineWidth + 0;
                }

                // Jumps to the word's last glyph; the for loop's increment then moves past it.
                curIndex = starEndIndex[1];
            }
        }

        // last line
        if (!starTextLine.glyphs.isEmpty() && !starts.contains(starTextLine)) {
            // Adds the unfinished final line; the contains check stops a buffer already in starts
            // from being added twice.
            starts.add(starTextLine);
        }
    } else {
        // Build up character lists then output.

        // Flow with character based line breaks.

        GlyphBuffer starTextLine = new GlyphBuffer();
        // In LTR mode x tracks the pen position and each glyph is added alone, breaking when x
        // plus its width would pass bounds.right.
        float x = bounds.left;
        for (int curIndex = 0; curIndex < glyphs.size(); curIndex++) {
            // Handle characters one at a time ...
            Glyph a_character = glyphs.get(curIndex);
            if (a_character.kind == 8) {
                // Newline character
                starTextLine.add(a_character);
                starts.add(starTextLine);
                starTextLine = new GlyphBuffer();
                x = bounds.left;
            } else if (x + a_character.width > bounds.right) {
                // Line break will occur.
                if (a_character.isPunctuation()) {
                    // Move the unfinished word to the next line ...
                    ArrayList<Glyph> links = starTextLine.takeTrailingPunctuation();
                    // The glyphs returned by takeTrailingPunctuation move to the new line ahead of
                    // the overflowing punctuation glyph, and x is rebuilt from their widths.
                    starts.add(starTextLine);
                    starTextLine = new GlyphBuffer();
                    x = bounds.left;
                    for (Glyph link_character : links) {
                        starTextLine.add(link_character);
                        // A space that becomes the first glyph of a line gets width 0 so the line
                        // does not begin with a gap; the same rule repeats for every way a glyph
                        // can open a line.
                        if (starTextLine.glyphs.size() == 1
                                && link_character.kind == 7) {
                            link_character.width = 0;
                        }
                        x = x + link_character.width + 0;
                    }
                    // Start the new line with this character
                    starTextLine.add((a_character));
                    if (starTextLine.glyphs.size() == 1
                            && a_character.kind == 7) {
                        a_character.width = 0;
                    }
                    x = x + a_character.width + 0;
                } else {
                    // Line break
                    starts.add(starTextLine);
                    starTextLine = new GlyphBuffer();
                    // Start the new line with this character
                    starTextLine.add((a_character));
                    if (starTextLine.glyphs.size() == 1
                            && a_character.kind == 7) {
                        a_character.width = 0;
                    }
                    // x restarts at bounds.left plus only this glyph's width, since it is the sole
                    // glyph on the new line.
                    x = bounds.left + a_character.width + 0;
                }
            } else {
                starTextLine.add((a_character));
                if (starTextLine.glyphs.size() == 1
                        && a_character.kind == 7) {
                    a_character.width = 0;
                }
                x = x + a_character.width + 0;
            }
        }
        // last line
        if (!starTextLine.glyphs.isEmpty() && !starts.contains(starTextLine)) {
            starts.add(starTextLine);
        }
    }

    float ps = 0;

    if (starts.isEmpty()) {
        return;
    } // else draw all segments

    // Rendering.
    for (int i = 0; i < starts.size(); i++) {
        GlyphBuffer newline = starts.get(i);
        ArrayList<Glyph> newlineSegList = newline.glyphs;

        drawCoord[0] = bounds.left;

        if (newlineSegList.isEmpty())
            continue;

        // Paragraph spacing set by the previous line is added only when a line with glyphs
        // follows, so no gap is added after the last line.
        if (ps > 0)
            drawCoord[1] += ps;
        ps = 0;

        int j = 0;
        while (j < newlineSegList.size()) {

            int k = j;

            if (rtl) {

                // getLine runs without ignoreSpace here, so a space adds no text, while its stored
                // height still moves the pen.
                int[] starEndIndex = {k, k};

                String line = getLine(starEndIndex, newlineSegList, false);

                // j is clamped to the last index when getLine ran off the end; the j++ below then
                // moves on to the next word.
                j = (starEndIndex[1] < newlineSegList.size())
                        ? starEndIndex[1]
                        : newlineSegList.size() - 1;

                // For words wider than the area, the drawn piece is right-aligned if it fits and
                // otherwise starts at the left edge.
                if (newlineSegList.get(k).height > bounds.right) {
                    float lineWidth = paint.measureText(line, 0, line.length());
                    if (lineWidth < bounds.right) {
                        canvas.drawText(line, bounds.right - lineWidth,
                                drawCoord[1] - fm.ascent + 5,
                                paint);
                    } else {
                        canvas.drawText(line, bounds.left,
                                drawCoord[1] - fm.ascent + 5,
                                paint);
                    }
                    drawCoord[0] += lineWidth;
                } else {
                    // Fitting words are placed from the right: with width 300, drawCoord[0] at 0
                    // and a 40 px word, the text starts at 260 and drawCoord[0] becomes 40 for the
                    // next word.
                    canvas.drawText(line, (width - drawCoord[0] - newlineSegList.get(k).height),
                            drawCoord[1] - fm.ascent + 5, paint);
                    drawCoord[0] += newlineSegList.get(k).height + 0;
                }

                j++;

            } else {

                char[] characterToDraw;

                // Both chars of a surrogate pair are drawn together so the code point renders as
                // one character.
                if (newlineSegList.get(k).kind == 5) {
                    characterToDraw = new char[]{
                            newlineSegList.get(k).ch,
                            newlineSegList.get(k).pairChar
                    };
                } else {
                    characterToDraw = new char[]{newlineSegList.get(k).ch};
                }

                // Space glyphs draw nothing; their width alone moves the pen at the next step.
                if (newlineSegList.get(k).kind == 7) {
                    canvas.drawText("", 0, 0, drawCoord[0],
                            drawCoord[1] - fm.ascent, paint);
                } else {
                    // Since ascent is negative, the baseline drawCoord[1] - fm.ascent puts the top
                    // of the text at drawCoord[1].
                    canvas.drawText(characterToDraw, 0,
                            characterToDraw.length, drawCoord[0],
                            drawCoord[1] - fm.ascent, paint);
                }

                // The pen moves by the stored width, which is 0 for a space that opened the line.
                drawCoord[0] = drawCoord[0] + newlineSegList.get(k).width + 0;

                j++;
            }
        }
        // A line ending in a newline closes a paragraph.
        if (ListUtils.getFromEnd(1, newlineSegList).kind == 8)
            ps = paragraphSpacing;

        // Moves down one font line plus lineSpacing; drawing stops once the next line would start
        // below bounds.bottom, so the last drawn line may be cut off.
        drawCoord[1] = drawCoord[1] + height + lineSpacing;
        if (drawCoord[1] > bounds.bottom)
            break;
    }
}

@Override
public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Bounds are rewritten only when the size has changed.
    if (this.width != w || this.height != h) {
        this.width = w;
        this.height = h;

        // Resolve future render bounds
        // Bounds (0,0, width, height).
        this.bounds.left = 0;
        this.bounds.top = 0;
        this.bounds.right = w;
        this.bounds.bottom = h;
    }
}

public void setFontFamily(Typeface typeface) {
    // A null typeface is ignored and the current one is kept.
    if (typeface != null) {
        this.typeface = typeface;
    }
}
}
