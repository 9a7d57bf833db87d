/*
 * Draws one page of reader text on a custom View: a dimmed page-number line at the top, then
 * header, subtitle, page-number and body sections stacked from top to bottom. The constructor
 * picks colours from ReaderConfig, and onSizeChanged works out the margins and contentRect that
 * every later drawing step measures against. onDraw paints the background and the top line, then
 * calls drawSection once per section with a shared two-element pos cursor whose y value keeps
 * growing from one section to the next. drawSection splits its text into Glyph objects, tags word
 * positions with a BreakIterator, wraps them into lines and draws lines until the cursor passes
 * the bottom of contentRect.
 */
package reader.xo.widget.simpleReader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import render.PageRenderer;
import app.util4.ListUtils;
import reader.xo.model.ReaderConfig;
import text.layout.Cursor2;
import text.layout.Glyph;
import text.layout.GlyphBuffer;
import util.DensityUtil;
import util.DeviceUtil;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import reader.xo.R;

/**
 * Callers set style, fontName, subtitleSize and the text fields before the view draws, and style
 * must be non-null before any non-empty section is drawn. textPaint's size, bold flag and typeface
 * carry over from one drawSection call to the next.
 */
public class NRSimpleReaderView extends View {
    /**
     * drawSection writes each section's textSize into this object and reads anchor and offset from
     * it for the body's line spacing.
     */
    public Cursor2 style;
    /**
     * Built once in the constructor, so a palette or night-mode change in ReaderConfig shows only
     * in a newly created view.
     */
    public final ColorStyle theme;
    public String headerText;
    public String subtitleText;
    public String pageNumberText;
    public String bodyText;
    public String fontName;
    public final float headerSpacing;
    public final float titleSpacing;
    public final float subtitleSpacing;
    public final float bodySpacing;
    /**
     * Header text size in sp. subtitleSize is 0 until a caller sets it, and it sizes both the
     * page-number section and the body.
     */
    public int headerSize;
    public int subtitleSize;
    /**
     * Replaced on each real size change; onDraw reads topMargin and notchAtTop from it for the top
     * line.
     */
    public FixedStyle margins;
    public final Context viewContext;
    public int viewWidth, viewHeight;
    public final Paint textPaint, infoPaint;
    /**
     * Content area in pixels; it stays all zero until onSizeChanged first runs with a changed
     * size.
     */
    public final RectF contentRect;
    public final ReaderConfig settings;
    /**
     * Switches word breaking, line wrapping and text alignment, both in the top line and in the
     * sections.
     */
    public boolean rightToLeft;

    public NRSimpleReaderView(Context context) {
        this(context, null);
    }

    /**
     * Spacing dimensions are read once here, so they are fixed for the life of the view.
     */
    public NRSimpleReaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        headerSpacing = this.getResources().getDimension(R.dimen.reader_dp_5);
        titleSpacing = this.getResources().getDimension(R.dimen.reader_dp_1);
        subtitleSpacing = this.getResources().getDimension(R.dimen.reader_dp_40);
        bodySpacing = this.getResources().getDimension(R.dimen.reader_dp_5);
        headerSize = 26;
        rightToLeft = false;

        viewContext = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        infoPaint = new Paint();
        infoPaint.setAntiAlias(true);
        contentRect = new RectF();
        settings = ReaderConfig.getInstance();
        // Palette ids 1 to 3 have their own colours, and any other id falls to the palette-0
        // colours in the default branch.
        int colorsId = settings.getColorStyle();
        if (settings.isNightMode()) {
            // night mode always uses the third palette
            colorsId = 3;
        }

        ColorStyle mTheme = new ColorStyle(colorsId);
        switch (colorsId) {
            case 1:
                mTheme.backgroundColor = context.getColor(R.color.xo_color_bg1);
                mTheme.textColor = context.getColor(R.color.xo_color_text1);
                break;
            case 2:
                mTheme.backgroundColor = context.getColor(R.color.xo_color_bg2);
                mTheme.textColor = context.getColor(R.color.xo_color_text2);
                break;
            case 3:
                mTheme.backgroundColor = context.getColor(R.color.xo_color_bg3);
                mTheme.textColor = context.getColor(R.color.xo_color_text3);
                break;

            default:
                mTheme.backgroundColor = context.getColor(R.color.xo_color_bg0);
                mTheme.textColor = context.getColor(R.color.xo_color_text0);
                break;
        }

        theme = mTheme;
        // The top line uses 12dp text, e.g. 36px at 3x density.
        infoPaint.setTextSize(DensityUtil.dp2px(context, 12f));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only when the size really changes, so repeated calls with the same size keep the
        // current margins and contentRect.
        if (this.viewWidth != w || this.viewHeight != h) {
            this.viewWidth = w;
            this.viewHeight = h;
            // A zero width or height stores a 1080×1920 fallback size for contentRect, but
            // FixedStyle below still receives the raw w and h.
            if (w != 0 && h != 0) {
            } else {
                this.viewWidth = 1080;
                this.viewHeight = 1920;
            }
            Context context = getContext();
            FixedStyle margins = new FixedStyle(context, w, h);
            int textSize = DensityUtil.dp2px(context, 12f);
            int statusTextSize = DensityUtil.dp2px(context, 13f);
            int lineWidth = DensityUtil.dp2px(context, 1.5f);
            margins.topMargin = DensityUtil.dp2px(context, 20f);
            int topDef = DensityUtil.dp2px(context, 10f);

            margins.topInset = DensityUtil.dp2px(context, 50f);
            margins.bottomInset = DensityUtil.dp2px(context, 50f);
            margins.sideMargin = DensityUtil.dp2px(context, 24f);
            margins.sideInset = DensityUtil.dp2px(context, 24f);

            // In landscape the side margins grow to at least the notch height. In portrait the top
            // and the page-number line are pushed down by the notch, and notchAtTop is set.
            if (DeviceUtil.hasNotch(context)) {
                int notchHeight = DeviceUtil.getNotchHeight(context);
                // Wider than tall is treated as landscape. In portrait with an 80px notch at 3x
                // density, topInset becomes 150 + 80 = 230 and topMargin 60 + 80 = 140.
                if (w > h) {
                    margins.sideMargin = Math.max(margins.sideMargin, notchHeight);
                    margins.sideInset = Math.max(margins.sideInset, notchHeight);
                } else {
                    margins.notchAtTop = true;
                    margins.topInset = margins.topInset + notchHeight;
                    margins.bottomInset = Math.max(margins.bottomInset, notchHeight);
                    margins.topMargin = margins.topMargin + notchHeight;
                }
            }

            int extraLineSpacing = DensityUtil.dp2px(context, 1f);
            int titleGap = DensityUtil.dp2px(context, 20f);
            int statusMaxSrc = DensityUtil.dp2px(context, 9f);
            int msTextHeight = DensityUtil.dp2px(context, 5f);
            int floatBull = DensityUtil.dp2px(context, 0.5f);
            int exBull = DensityUtil.dp2px(context, 1f);
            int exIndent = DensityUtil.dp2px(context, 9f);

            // contentRect.left comes from sideMargin while contentRect.right subtracts sideInset,
            // so both must stay set together for symmetric pages.
            this.margins = margins;
            // topInset is the top inset and sideInset the right inset. At 3x density on a 1080px
            // screen this gives left 72 and right 1008.
            this.contentRect.left = this.margins.sideMargin;
            this.contentRect.top = this.margins.topInset;
            this.contentRect.right = this.viewWidth - this.margins.sideInset;
            this.contentRect.bottom = this.viewHeight - this.margins.bottomInset;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final ColorStyle theme = this.theme;
        final RectF contentRect = this.contentRect;
        final Paint infoPaint = this.infoPaint;
        super.onDraw(canvas);
        if (theme != null) {
            // The background is filled before any text, so every frame repaints the whole view.
            canvas.drawColor(theme.backgroundColor);
        }
        if (theme != null) {
            infoPaint.setColor(theme.textColor);
            infoPaint.setAlpha(100);
            // An empty page number becomes a single space, so the width checks below always have a
            // string to measure.
            String pageNumber = this.pageNumberText;
            if (TextUtils.isEmpty(pageNumber)) {
                pageNumber = " ";
            }
            String text = pageNumber;
            // Worked example: a 1080px view with 72px sides gives a 936px content width and a
            // 842.4px limit; a longer label loses characters from its end until its width plus the
            // width of "..." fits, then "..." is appended.
            float maxWidth = contentRect.width() * 0.9f;
            String info = (text == null) ? null : text;
            if (info != null) {
                // If the limit is smaller than "..." itself, the loop empties the string and
                // substring then throws; the catch prints the trace and the empty string is drawn.
                try {
                    if (infoPaint.measureText(info) > maxWidth) {
                        float dotWidth = infoPaint.measureText("...");
                        do {
                            info = info.substring(0, info.length() - 1);
                        } while (infoPaint.measureText(info) + dotWidth > maxWidth);

                        info += "...";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The baseline sits at topMargin. With notchAtTop, subtracting the negative ascent moves
            // it down, so the top of the text sits at topMargin instead.
            float bottom = margins.topMargin;
            if (margins.notchAtTop) {
                bottom -= infoPaint.getFontMetrics().ascent;
            }

            // In right-to-left mode the label is right-aligned on contentRect.right; otherwise it
            // starts at contentRect.left.
            if (rightToLeft) {
                infoPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(info, contentRect.right, bottom, infoPaint);
            } else {
                infoPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(info, contentRect.left, bottom, infoPaint);
            }
        }
        // Header, subtitle and page-number sections are drawn only when the body has text; an
        // empty body leaves just the background and the top line.
        if (!TextUtils.isEmpty(this.bodyText)) {
            // pos starts at the top-left of contentRect; each drawSection call moves pos[1] down
            // and leaves it where the next section begins.
            float[] pos = {contentRect.left, contentRect.top};
            System.currentTimeMillis();

            // Section types: 11 header, 12 subtitle, 13 page number, 0 body. The call order sets
            // their vertical order on the page.
            this.drawSection(canvas, pos, this.headerText, (byte) 11);
            this.drawSection(canvas, pos, this.subtitleText, (byte) 12);
            this.drawSection(canvas, pos, this.pageNumberText, (byte) 13);
            this.drawSection(canvas, pos, this.bodyText.trim(), (byte) 0);
        }
    }

    /**
     * Lays out and draws one section starting at pos[1], and leaves pos[1] below the last line it
     * drew. An empty or null text draws nothing and leaves pos untouched.
     */
    public final void drawSection(Canvas canvas, float[] pos, String bodyText, byte type) {

        if (!TextUtils.isEmpty(bodyText)) {
            Cursor2 style = this.style;
            // Each section restarts at the left edge, whatever x value the previous section left
            // behind.
            pos[0] = contentRect.left;
            // extra space added below every drawn line of this section
            float sectionTail;
            switch (type) {
                case 11: {
                    //段落的顶部间距
                    pos[1] += headerSpacing;
                    style.textSize = DensityUtil.sp2px(viewContext, headerSize);
                    sectionTail = DensityUtil.dp2px(viewContext, 4f);
                    break;
                }
                case 12: {
                    pos[1] += titleSpacing;
                    style.textSize = DensityUtil.sp2px(viewContext, 14);
                    sectionTail = 0;
                    break;
                }
                case 13: {
                    pos[1] += subtitleSpacing;
                    style.textSize = DensityUtil.sp2px(viewContext, subtitleSize);
                    sectionTail = DensityUtil.dp2px(viewContext, 2f);
                    break;
                }
                case 0: {
                    // Only the second entry is used: style.anchor converted from dp to px becomes
                    // the gap added under every body line. For example, anchor 4 at 3x density
                    // gives 12px.
                    int[] endLog = {DensityUtil.dp2px(getContext(), style.offset - style.anchor),
                            DensityUtil.dp2px(getContext(), style.anchor)};

                    pos[1] += bodySpacing;
                    sectionTail = endLog[1];
                    style.textSize = DensityUtil.sp2px(viewContext, subtitleSize);
                    break;
                }
                default: {
                    sectionTail = 0;
                    break;
                }
            }

            final Cursor2 style2 = this.style;
            final Context context = this.getContext();
            final Paint textPaint = this.textPaint;
            final String fontName = this.fontName;
            float textSize = style2.textSize;

            // The page-number section is drawn 10% larger than its size from style, e.g. 42px
            // becomes 46.2px.
            if (type == 13) {
                textSize = textSize * 1.1f;
            }

            textPaint.setTextSize(textSize);
            // Body and subtitle are drawn plain; header, page number and any other type get fake
            // bold.
            if (type == 0 || type == 12) {
                textPaint.setFakeBoldText(false);
            } else {
                textPaint.setFakeBoldText(true);
            }

            // A named font is taken from PageRenderer's cache when present and non-null; otherwise
            // loading is tried up to twice.
            PageRenderer fontManager = PageRenderer.getInstance();
            Typeface typeface2 = null;
            // An empty name or "Default" leaves typeface2 null, so textPaint keeps whatever
            // typeface an earlier section set.
            if (!TextUtils.isEmpty(fontName) && !fontName.equals("Default")) {
                HashMap<String, Typeface> fontCache = fontManager.fontCache;
                if (fontCache.containsKey(fontName) && fontCache.get(fontName) != null) {
                    typeface2 = fontCache.get(fontName);
                } else {
                    typeface2 = fontManager.loadTypeface(context, fontName);
                    if (typeface2 == null) {
                        // a failed load is tried once more
                        typeface2 = fontManager.loadTypeface(context, fontName);
                    }
                }
            }
            if (typeface2 != null) {
                textPaint.setTypeface(typeface2);
            }

            textPaint.setColor(theme.textColor);
            final String paragraphText = bodyText;
            final Paint paint = this.textPaint;

            final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Ascent is negative, so this is the full height of one line; with ascent -30 and
            // descent 8 the line is 38px.
            final float lineHeight = fontMetrics.descent - fontMetrics.ascent;
            final boolean rightToLeft = this.rightToLeft;

            final int paragraphBufferLength = paragraphText.length();

            // Glyph kinds: 0 word start, 1 word end, 2 word middle, 5 surrogate pair,
            // 7 space, 8 line break, 10 single character
            final ArrayList<Glyph> paragraphBuffer = new ArrayList<>();
            // One Glyph per character, except that a valid surrogate pair becomes a single kind-5
            // glyph and the loop skips its low half.
            for (int i = 0; i < paragraphBufferLength; i++) {
                Glyph paragraphBufferElement = new Glyph(paragraphText.charAt(i));
                if (paragraphBufferElement.ch == '\n') {
                    paragraphBufferElement.ch = ' ';
                    paragraphBufferElement.kind = 8;
                } else if (i + 1 < paragraphBufferLength &&
                        Character.isHighSurrogate(paragraphBufferElement.ch) &&
                        Character.isLowSurrogate(paragraphText.charAt(i + 1))) {
                    paragraphBufferElement.pairChar = paragraphText.charAt(++i);
                    paragraphBufferElement.kind = 5;
                } else if (Character.isWhitespace(paragraphBufferElement.ch) || paragraphBufferElement.ch == '\u0085') {
                    paragraphBufferElement.kind = 7;
                } else {
                    paragraphBufferElement.kind = 10;
                }
                if (paragraphBufferElement.kind == 5) {
                    StringBuilder surrogatePair = new StringBuilder();
                    surrogatePair.append(paragraphBufferElement.toChars());
                    // Glyph widths are capped at the reader_dp_50 dimension, so one oversized
                    // character cannot push a whole line beyond that width.
                    paragraphBufferElement.width = Math.min(paint.measureText(surrogatePair.toString(), 0, surrogatePair.toString().length()), getResources().getDimension(R.dimen.reader_dp_50));
                } else {
                    paragraphBufferElement.width = Math.min(paint.measureText(paragraphBufferElement.toChars(), 0, 1), getResources().getDimension(R.dimen.reader_dp_50));
                }
                paragraphBuffer.add(paragraphBufferElement);
            }

            // Right-to-left text uses Arabic word rules; otherwise the device's default locale is
            // used.
            BreakIterator wordBreaker;
            if (rightToLeft) {
                wordBreaker = BreakIterator.getWordInstance(new Locale("ar"));
            } else {
                wordBreaker = BreakIterator.getWordInstance();
            }
            if (wordBreaker != null) {
                wordBreaker.setText(paragraphText);
                int wordStart = wordBreaker.first();
                // Each pass handles the segment from wordStart up to wordEnd, using char indices
                // into paragraphText.
                for (int wordEnd = wordBreaker.next(); wordEnd != -1; wordEnd = wordBreaker.next()) {
                    // Only segments of two or more chars are tagged, so one-char segments keep
                    // kind 10. For "cat" at 0..3, 'c' becomes 0, 'a' 2 and 't' 1; for "ab", 'a'
                    // becomes 0 and 'b' 1.
                    if (wordEnd - 1 - wordStart >= 1) {
                        int charIndex = 0;
                        for (Glyph elem2 : paragraphBuffer) {
                            int incr = 1;
                            // A surrogate-pair glyph covers two chars, so charIndex steps by 2 to
                            // stay aligned with the BreakIterator's char indices.
                            if (elem2.kind == 5) {
                                incr = 2;
                            }
                            // Surrogate pairs, line breaks and spaces keep their kinds; this keeps
                            // kind 7 and 8 intact for wrapping and paragraph gaps.
                            if (elem2.kind != 5 && elem2.kind != 8 && elem2.kind != 7) {
                                if (charIndex == wordStart) {
                                    elem2.kind = 0;
                                } else if (charIndex == wordEnd - 1) {
                                    elem2.kind = 1;
                                } else {
                                    if (charIndex > wordStart && charIndex < wordEnd - 1) {
                                        elem2.kind = 2;
                                    }
                                }
                            }
                            charIndex += incr;
                        }
                    }

                    wordStart = wordEnd;
                }
            }
            // Each GlyphBuffer is one output line; a kind-8 glyph ends its line and stays as that
            // line's last glyph.
            final ArrayList<GlyphBuffer> textBuffer;
            if (rightToLeft) {
                Paint measurePaint = paint;

                textBuffer = new ArrayList<>();
                GlyphBuffer currentLine = new GlyphBuffer();
                // widthSum starts at contentRect.left and is checked against contentRect.right, so
                // it tracks an absolute x position rather than a width.
                float widthSum = contentRect.left;

                for (int i = 0; i < paragraphBuffer.size(); ++i) {
                    Glyph elem = paragraphBuffer.get(i);
                    if (elem.kind == 8) {
                        currentLine.add(elem);
                        textBuffer.add(currentLine);
                        currentLine = new GlyphBuffer();
                        widthSum = contentRect.left;
                    } else {
                        // joinText starts reading at i and moves wordRange[1] to the word's last
                        // glyph; spaces are kept so their width counts toward the line.
                        int[] wordRange = new int[]{i, i};
                        String wordText = joinText(wordRange, paragraphBuffer, true);
                        float wordWidth = measurePaint.measureText(wordText, 0, wordText.length());
                        int wordEnd = wordRange[1];
                        if (wordWidth > contentRect.right) {
                            // a word wider than the page is broken glyph by glyph
                            if (!currentLine.glyphs.isEmpty()) {
                                textBuffer.add(currentLine);
                                currentLine = new GlyphBuffer();
                                widthSum = contentRect.left;
                            }
                            for (; i <= wordEnd; i++) {
                                if (i < paragraphBuffer.size()) {
                                    Glyph wordGlyph = paragraphBuffer.get(i);
                                    // Each glyph's height field carries the width of its whole
                                    // word; the drawing loop reads it to choose placement and to
                                    // advance x.
                                    wordGlyph.height = wordWidth;
                                    if (wordGlyph.width + widthSum > contentRect.right) {
                                        textBuffer.add(currentLine);
                                        currentLine = new GlyphBuffer();
                                        widthSum = contentRect.left;
                                    }
                                    currentLine.add(wordGlyph);
                                    // A lone space that opens a new line gets a stored word width
                                    // of 0, so it takes no room at the line start.
                                    if (currentLine.glyphs.size() == 1 && wordGlyph.kind == 7 && wordText.length() == 1) {
                                        wordGlyph.height = 0.0f;
                                    }
                                    widthSum = widthSum + wordGlyph.width + 0;
                                }
                            }
                            // The outer loop's ++i then moves past the word.
                            i = wordEnd;
                            continue;
                        }
                        // A word that fits is never split: if it overflows the current line, the
                        // whole word moves to a fresh line.
                        if (widthSum + wordWidth > contentRect.right) {
                            textBuffer.add(currentLine);
                            currentLine = new GlyphBuffer();
                            widthSum = contentRect.left;
                        }
                        for (; i <= wordEnd; i++) {
                            if (i < paragraphBuffer.size()) {
                                Glyph elem3 = paragraphBuffer.get(i);
                                elem3.height = wordWidth;
                                currentLine.add(elem3);
                                if (currentLine.glyphs.size() == 1 && elem3.kind == 7 && wordText.length() == 1) {
                                    elem3.height = 0.0f;
                                }
                            }
                        }
                        widthSum += wordWidth + 0;
                        i = wordEnd;
                    }
                }
                // The last partly filled line is added unless it is empty or the same line is
                // already in the list.
                if (currentLine.glyphs.isEmpty() || textBuffer.contains(currentLine)) {
                } else {
                    textBuffer.add(currentLine);
                }
            } else {
                textBuffer = new ArrayList<>();
                GlyphBuffer currentLine = new GlyphBuffer();
                float widthSum = contentRect.left;
                // Left-to-right layout goes glyph by glyph. When a glyph overflows and
                // isPunctuation() is false, it simply starts a new line. Otherwise the glyphs
                // returned by takeTrailingPunctuation() are carried onto the new line ahead of it.
                for (int i = 0; i < paragraphBuffer.size(); ++i) {
                    Glyph elem = paragraphBuffer.get(i);
                    if (elem.kind == 8) {
                        currentLine.add(elem);
                        textBuffer.add(currentLine);
                        currentLine = new GlyphBuffer();
                        widthSum = contentRect.left;
                    } else {
                        if (widthSum + elem.width > contentRect.right) {
                            if (!elem.isPunctuation()) {
                                textBuffer.add(currentLine);
                                currentLine = new GlyphBuffer();
                                widthSum = contentRect.left;
                            } else {
                                ArrayList<Glyph> moveForwardBuffer = currentLine.takeTrailingPunctuation();
                                textBuffer.add(currentLine);
                                currentLine = new GlyphBuffer();
                                widthSum = contentRect.left;
                                for (Glyph movedGlyph : moveForwardBuffer) {
                                    currentLine.add(movedGlyph);
                                    if (currentLine.glyphs.size() == 1 && movedGlyph.kind == 7) {
                                        movedGlyph.width = 0.0f;
                                    }
                                    widthSum = widthSum + movedGlyph.width + 0;
                                }
                            }
                        }
                        currentLine.add(elem);
                        // A space that opens a line gets width 0 for good, so the line starts
                        // flush and the drawing loop also advances by 0 for it.
                        if (currentLine.glyphs.size() == 1 && elem.kind == 7) {
                            elem.width = 0.0f;
                        }
                        widthSum +=  elem.width + 0;
                    }
                }
                // The trailing line is kept if it has glyphs and was not already added by a line
                // break.
                if (!currentLine.glyphs.isEmpty() && !textBuffer.contains(currentLine)) {
                    textBuffer.add(currentLine);
                }
            }
            if (!textBuffer.isEmpty()) {
                // Despite its name, this adds vertical space: it is set after a line ending in a
                // line break and pushes the next line down by reader_dp_15.
                float indentWidth = 0;
                for (int li = 0; li < textBuffer.size(); li++) {
                    ArrayList<Glyph> lineGlyphs = (textBuffer.get(li)).glyphs;
                    pos[0] = contentRect.left;
                    if (!lineGlyphs.isEmpty()) {
                        if (indentWidth > 0) {
                            pos[1] = pos[1] + indentWidth;
                        }
                        for (int partIndex = 0; partIndex < lineGlyphs.size(); partIndex++) {
                            if (rightToLeft) {
                                // joinText gathers one word from partIndex with spaces dropped,
                                // and partIndex jumps to its last glyph, clamped to the line's
                                // end.
                                int[] rtlLineEnd = {partIndex, partIndex};
                                String text = joinText(rtlLineEnd, lineGlyphs, false);
                                Glyph wordStartGlyph = lineGlyphs.get(partIndex);
                                partIndex = rtlLineEnd[1] < lineGlyphs.size() ? rtlLineEnd[1] : lineGlyphs.size() - 1;
                                // A word wider than contentRect.right was split across lines; each
                                // piece is measured again and right-aligned if it fits, or else
                                // drawn from the left edge.
                                if (wordStartGlyph.height > contentRect.right) {
                                    float textWidth = paint.measureText(text, 0, text.length());
                                    if (textWidth < contentRect.right) {
                                        canvas.drawText(text, contentRect.right - textWidth, pos[1] - fontMetrics.ascent + 5, paint);
                                    } else {
                                        canvas.drawText(text, contentRect.left, pos[1] - fontMetrics.ascent + 5, paint);
                                    }
                                    pos[0] = pos[0] + textWidth + 0;
                                } else {
                                    // Mirrors the left-to-right position: with viewWidth 1080,
                                    // pos[0] 72 and a 100px word, x is 908, so the word ends at
                                    // 1008, the right edge when both sides are 72px.
                                    canvas.drawText(text, viewWidth - pos[0] - wordStartGlyph.height, pos[1] - fontMetrics.ascent + 5, paint);
                                    pos[0] = pos[0] + wordStartGlyph.height + 0;
                                }
                            } else {
                                char[] paragraphChars;
                                if (lineGlyphs.get(partIndex).kind == 5) {
                                    paragraphChars = new char[]{lineGlyphs.get(partIndex).ch, lineGlyphs.get(partIndex).pairChar};
                                } else {
                                    paragraphChars = new char[]{lineGlyphs.get(partIndex).ch};
                                }
                                // A space draws nothing here, but the line below still moves x
                                // forward by its width.
                                if (lineGlyphs.get(partIndex).kind == 7) {
                                    String charString = "";
                                    canvas.drawText(charString, 0, charString.length(), pos[0], pos[1] - fontMetrics.ascent, paint);
                                } else {
                                    canvas.drawText(paragraphChars, 0, paragraphChars.length, pos[0], pos[1] - fontMetrics.ascent, paint);
                                }
                                // x advances by the glyph's own measured width, so proportional
                                // text keeps its natural spacing.
                                pos[0] = pos[0] + lineGlyphs.get(partIndex).width + 0;
                            }
                        }
                        // Checks the glyph that ListUtils.getFromEnd(1, ...) returns; if it is a
                        // line break, the gap before the next line is set.
                        if (((Glyph) ListUtils.getFromEnd(1, lineGlyphs)).kind == 8) {
                            indentWidth = getResources().getDimension(R.dimen.reader_dp_15);
                        } else {
                            indentWidth = 0;
                        }
                        // Moves down by the line height plus the section's tail spacing.
                        pos[1] = pos[1] + lineHeight + sectionTail;
                        // Stops this section once the cursor passes the content bottom; pos keeps
                        // that y value for the next section.
                        if (pos[1] > contentRect.bottom) {
                            return;
                        }
                    }
                }
            }
        }
    }

    // Appends glyphs from indices[1] on until the end of the current word; indices[1] is left on the last glyph read
    public static String joinText(int[] indices, ArrayList<Glyph> elements, boolean keepSpaces) {
        StringBuilder joinedText = new StringBuilder();
        // If indices[1] already starts at or past the end, nothing is read and the result is an
        // empty string.
        while (indices[1] < elements.size()) {
            Glyph e = elements.get(indices[1]);
            // With keepSpaces false a space adds no text but still ends the word below, so
            // right-to-left drawing places words without their spaces.
            if (e.kind == 7 && !keepSpaces) {
                joinedText.append("");
            } else {
                joinedText.append(e.toChars());
            }
            // Word-end (1), single (10), surrogate (5) and space (7) glyphs end the read, while
            // word-start and word-middle glyphs keep it going. Example: glyphs c(0) a(2) t(1) from
            // index 0 give "cat" and leave indices[1] at 2.
            if (e.kind == 1 || e.kind == 10 || e.kind == 5 || e.kind == 7) {
                break;
            }
            indices[1]++;
        }
        return joinedText.toString();
    }
}
