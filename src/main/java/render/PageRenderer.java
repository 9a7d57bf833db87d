/*
 * Draws laid-out reader lines onto a Canvas and holds the drawing state that pages share: one
 * process-wide instance from getInstance, the current text settings, font name and theme colours,
 * a set of Paint objects and a cache of typefaces keyed by font name. loadTypeface fills the cache
 * that getTypeface reads, so a font must be loaded before getTypeface can return it.
 * drawLineContent walks a line's characters and picks a drawing path for each from its kind and
 * the document's flags: filled rectangles, inline bitmaps, right-to-left runs with mirrored
 * brackets, word runs or single glyphs. computePageSize turns the settings' padding values into
 * density-scaled pixel sizes.
 */
package render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;

import app.tasks.MapBuilder;
import app.reader2.LayoutChar;
import app.reader2.LayoutConfig;
import app.reader2.Paragraph;
import reader.xo.model.ReaderConfig;
import app.reader2.ReaderDoc;
import app.reader2.ReaderMetrics;
import app.reader2.TextLine;
import app.reader2.TextStyle;

import reader.xo.widget.simpleReader.ColorStyle;

import java.util.ArrayList;
import java.util.HashMap;

public final class PageRenderer {

    /**
     * Created lazily by getInstance, and volatile so that the double-checked locking there
     * publishes a fully built object to other threads.
     */
    public static volatile PageRenderer instance;

    /**
     * Read by getIndentedLeft and computePageSize, so it must be assigned before either is called
     * or they throw NullPointerException.
     */
    public TextStyle settings;
    public ReaderConfig config;
    public String fontName;
    public ReaderMetrics pageLayout;
    /** The reader theme's colours, set by the reader layout when the theme changes. */
    public ColorStyle themeColors;

    /**
     * Read through getLine, which checks the index against the current size.
     */
    public final ArrayList<RenderLine> lines = new ArrayList<>();
    /**
     * Maps a font name to the typeface loadTypeface produced for it; the value can be null, and
     * getTypeface treats a null value the same as a missing key.
     */
    public final HashMap<String, Typeface> fontCache = new HashMap<>();

    public final Paint textPaint;
    public final Paint imagePaint;
    public final Paint backgroundPaint;
    public final Paint highlightPaint;
    public final Paint shadowPaint;
    /** Header and footer info text, sized and coloured by the reader layout. */
    public final Paint infoPaint;
    public final Paint titlePaint;
    public final Paint pageNumberPaint;
    public final Paint decorPaint;

    /**
     * Every field paint except backgroundPaint is anti-aliased, and the background and shadow
     * paints use fill style; no colour or text size is set on any field paint here.
     */
    public PageRenderer() {
        new HashMap<>();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        imagePaint = new Paint();
        imagePaint.setAntiAlias(true);

        Paint fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        Paint textStrokePaint = new Paint();
        textStrokePaint.setColor(0x33FF0000);
        textStrokePaint.setStyle(Paint.Style.STROKE);
        textStrokePaint.setStrokeWidth(3.0f);

        backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);

        infoPaint = new Paint();
        infoPaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);

        pageNumberPaint = new Paint();
        pageNumberPaint.setAntiAlias(true);

        decorPaint = new Paint();
        decorPaint.setAntiAlias(true);
    }

    public static PageRenderer getInstance() {
        // The first check avoids taking the lock once the instance exists; the second check,
        // inside the lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (PageRenderer.class) {
                if (instance == null) {
                    instance = new PageRenderer();
                }
            }
        }
        return instance;
    }

    /** Left edge of the line, shifted by the first-line indent for paragraphs of kind 0. */
    public final float getIndentedLeft(Paint paint, RectF lineRect, Paragraph para) {
        if (para.kind == 0) {
            TextStyle textStyle = this.settings;
            // The indent is the measured width times indentEms, e.g. a measured width of 20 with
            // indentEms 2 moves the left edge from lineRect.left to lineRect.left + 40.
            return lineRect.left + (paint.measureText(new char[]{}, 0, 1) * textStyle.indentEms);
        }
        return lineRect.left;
    }

    /** Returns the cached typeface of the current font, or null for the default font. */
    public final Typeface getTypeface() {
        if (TextUtils.isEmpty(fontName)) return null;
        if (fontName.equals("Default")) {
            return null;
        }
        // A name that was loaded but produced a null typeface is reported the same way as a name
        // that was never loaded.
        if (!fontCache.containsKey(fontName) || fontCache.get(fontName) == null) {
            return null;
        }
        return fontCache.get(fontName);
    }

    public final RenderLine getLine(int index) {
        // Returns null instead of throwing for an index outside 0..size-1, so callers must check
        // the result.
        if (index >= lines.size() || index < 0) {
            return null;
        }
        return lines.get(index);
    }

    /**
     * The top of each glyph box starts at line.effectiveWidth(); in interlinear mode the line's
     * offset is added and the character is bottom-aligned within the line's tallest character,
     * e.g. effectiveWidth 100, offset 10, maxCharHeight 30 and a char height of 20 give 100 + 10 +
     * 30 - 20 = 120. Text is drawn at y minus the font ascent, which is negative, so y marks the
     * top of the glyph. The run branches move the loop index i forward, so characters already
     * drawn as part of a run are skipped.
     */
    public final void drawLineContent(Canvas canvas, ReaderDoc doc, TextLine line,
                                      boolean isInterlinear) {
        float pageWidth = LayoutConfig.getInstance().width;
        boolean isJapanese = doc.isJapanese();
        Paint paint = doc.paint;

        // Pending characters are drawn at a reduced text size above the line.
        if (isJapanese && line.justified) {
            ArrayList<LayoutChar> pendingChars = line.pendingChars;
            if (pendingChars != null && !pendingChars.isEmpty()) {
                // The size is restored after the loop because paint is the document's shared
                // paint, and every later drawText in this method uses it.
                float originalTextSize = paint.getTextSize();
                for (int i = 0; i < pendingChars.size(); i++) {
                    LayoutChar ch = pendingChars.get(i);
                    char[] chars = pendingChars.get(i).toChars();
                    float baseY = line.effectiveWidth();
                    if (isInterlinear) {
                        float inlineGap = line.offset;
                        baseY = line.effectiveWidth() + inlineGap;
                        baseY = (baseY + line.maxCharHeight) - ch.height;
                    }
                    ReaderConfig.getInstance().getClass();
                    // The reduced size is the original divided by 2.3 and cut to a whole number,
                    // e.g. 46 becomes 20.
                    float width = (int) (originalTextSize / 2.3f);
                    paint.setTextSize(width);
                    // Without interlinear mode the text sits one reduced size above the padded
                    // position; in interlinear mode it is lifted by the full original size plus 6.
                    float textY = isInterlinear
                            ? (baseY - paint.getFontMetrics().ascent) + line.topPad - originalTextSize - 6.0f
                            : (baseY - paint.getFontMetrics().ascent) + line.topPad - width;
                    canvas.drawText(chars, 0, chars.length, ch.left, textY, paint);
                }
                paint.setTextSize(originalTextSize);
            }
        }

        for (int i = 0; i < line.chars.size(); i++) {
            ArrayList<LayoutChar> chars = line.chars;
            LayoutChar ch = chars.get(i);
            ch.getClass();
            float baseY = line.effectiveWidth();
            if (isInterlinear) {
                float inlineGap = line.offset;
                baseY = line.effectiveWidth() + inlineGap;
                baseY = (baseY + line.maxCharHeight) - ch.height;
            }
            float y = baseY;
            byte charKind = ch.kind;

            if (charKind == 9) {
                // drawRect takes totalWidth() as the right edge, so the rectangle spans from
                // ch.left to that value and is as tall as the character.
                canvas.drawRect(ch.left, y, ch.totalWidth(), y + ch.height, paint);
            } else if (charKind == 11) {
                // Inline image looked up by the character's key.
                char imageIndex = ch.ch;
                // An exception from the lookup leaves imageKey null; a null or empty key, or an
                // image not in the cache, draws nothing.
                String imageKey = null;
                try {
                    imageKey = doc.imageKeys.get(imageIndex);
                } catch (Exception e) {
                }
                Bitmap image = TextUtils.isEmpty(imageKey)
                        ? null
                        : doc.imageCache.get(imageKey);
                if (image != null) {
                    // The bitmap is drawn at its own pixel size, top-left at the character's left
                    // and y, with no paint.
                    canvas.drawBitmap(image, ch.left, y, null);
                }
            } else if (doc.file.arabic) {
                // Right-to-left: draw the run up to the next break and mirror paired symbols.
                int[] range = {i, i};
                StringBuilder textBuilder = new StringBuilder();
                // The run grows until it reaches a character of kind 1, 5, 6, 7 or 10, which is
                // appended before stopping, or until the line ends.
                while (range[1] < chars.size()) {
                    LayoutChar current = chars.get(range[1]);
                    textBuilder.append(current.toChars());
                    byte kind = current.kind;
                    if (kind == 1 || kind == 6 || kind == 7 || kind == 10 || kind == 5) {
                        break;
                    }
                    range[1]++;
                }
                String text = textBuilder.toString();
                // i is set to the stopping character so that the outer loop's increment resumes
                // after it; when the run reached the end of the line, i becomes the last index so
                // the loop finishes.
                if (range[1] < chars.size()) {
                    i = range[1];
                } else {
                    i = chars.size() - 1;
                }
                // When the character's baseline value exceeds the page width, text narrower than
                // the page is right-aligned against the right margin, e.g. width 1080, text width
                // 300 and margin 40 give x = 740; wider text starts at ch.left.
                if (ch.baseline > pageWidth) {
                    float textWidth = paint.measureText(text, 0, text.length());
                    if (textWidth < pageWidth) {
                        canvas.drawText(text, (pageWidth - textWidth) - LayoutConfig.getInstance().rightMargin,
                                (y - paint.getFontMetrics().ascent) + 5.0f, paint);
                    } else {
                        canvas.drawText(text, ch.left, (y - paint.getFontMetrics().ascent) + 5.0f, paint);
                    }
                } else if (ch.isPlaceholder()) {
                    canvas.drawText("", (pageWidth - ch.left) - ch.baseline,
                            (y - paint.getFontMetrics().ascent) + 5.0f, paint);
                } else {
                    // The map is rebuilt for each run. Every character of the run is looked up as
                    // a one-character string, and a non-empty replacement is appended in its
                    // place, so "(" becomes ")" and "[" becomes "]"; any other character is
                    // appended unchanged.
                    HashMap<String, String> symbolMap = MapBuilder.mapOf("(", ")", ")", "(");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("[", "]");
                    symbolMap.put("]", "[");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("{", "}");
                    symbolMap.put("}", "{");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("<", ">");
                    symbolMap.put(">", "<");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    symbolMap.put("", "");
                    StringBuilder transformedText = new StringBuilder();
                    for (char symbol : text.toCharArray()) {
                        String key = String.valueOf(symbol);
                        if (symbolMap.containsKey(key)) {
                            String replacement = symbolMap.get(key);
                            if (!TextUtils.isEmpty(replacement)) {
                                transformedText.append(replacement);
                            } else {
                                transformedText.append(symbol);
                            }
                        } else {
                            transformedText.append(symbol);
                        }
                    }
                    // x mirrors the character's position as page width minus left minus baseline,
                    // e.g. 1080 - 100 - 20 = 960.
                    canvas.drawText(transformedText.toString(), (pageWidth - ch.left) - ch.baseline,
                            (y - paint.getFontMetrics().ascent) + 5.0f, paint);
                }
            } else if (doc.file.wordBreak && (charKind == 0 || charKind == 2 || charKind == 1)) {
                // Draw the whole run up to the next kind-1 character in one call.
                int[] range = {i, i};
                StringBuilder textBuilder = new StringBuilder();
                // Only kind 1 ends this run, and that character is included; if the line ends
                // first, range[1] equals the size, and assigning it to i also ends the outer loop.
                while (range[1] < chars.size()) {
                    LayoutChar current = chars.get(range[1]);
                    textBuilder.append(current.toChars());
                    if (current.kind == 1) {
                        break;
                    }
                    range[1]++;
                }
                String text = textBuilder.toString();
                i = range[1];
                canvas.drawText(text, ch.left, y - paint.getFontMetrics().ascent, paint);
            } else {
                // In Japanese documents single glyphs are moved down by line.topPad. A character
                // flagged breakAfter also gets a dot of radius 3, centred on the glyph's width and
                // placed 6 below its top, which is the baseline minus the character height.
                char[] chars2 = ch.toChars();
                if (doc.isJapanese()) {
                    if (ch.isPlaceholder()) {
                        canvas.drawText("", 0, 0, ch.left,
                                (y - paint.getFontMetrics().ascent) + line.topPad, paint);
                    } else {
                        canvas.drawText(chars2, 0, chars2.length, ch.left,
                                (y - paint.getFontMetrics().ascent) + line.topPad, paint);
                    }
                    if (ch.breakAfter) {
                        float charLeft = ch.left;
                        canvas.drawCircle((ch.width / 2.0f) + charLeft,
                                ((y - paint.getFontMetrics().ascent) + line.topPad - ch.height) + 6.0f, 3.0f, paint);
                    }
                } else if (ch.isPlaceholder()) {
                    canvas.drawText("", 0, 0, ch.left, y - paint.getFontMetrics().ascent, paint);
                } else {
                    canvas.drawText(chars2, 0, chars2.length, ch.left, y - paint.getFontMetrics().ascent, paint);
                }
            }
        }
    }

    /** Loads the named typeface from assets or the local font folder and caches it. */
    public final Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface = null;
        // An empty name or a null context returns null without writing to the cache.
        if (TextUtils.isEmpty(fontName) || context == null) {
            return null;
        }
        if (!TextUtils.equals(fontName, "Default")) {
            if (TextUtils.equals(fontName, "Merriw")) {
                typeface = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
            } else if (TextUtils.equals(fontName, "Roboto")) {
                typeface = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
            } else {
                String localFonstPath;
                if (fontName.contains("") || TextUtils.equals(fontName, "SourceHan")) {
                    localFonstPath = context.getFilesDir().getAbsolutePath() + "/gnfont/" + fontName + "";
                } else {
                    localFonstPath = context.getFilesDir().getAbsolutePath() + "/gnfont/" + fontName + "";
                }
                try {
                    typeface = Typeface.createFromFile(localFonstPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        fontCache.put(fontName, typeface);
        return typeface;
    }

    /** Scales the settings' sizes by the density, using 3 when the density is below 1. */
    public final int[] computePageSize() {
        TextStyle textStyle = this.settings;
        int i = textStyle.paddingBottom;
        int pageSize = textStyle.paddingTop;
        float densityScale = textStyle.density;
        if (densityScale < 1.0f) {
            densityScale = 3.0f;
        }
        int pageWidth = (int) Math.ceil((i - pageSize) * densityScale);
        float densityScale2 = this.settings.density;
        if (densityScale2 < 1.0f) {
            densityScale2 = 3.0f;
        }
        int[] result = {pageWidth, (int) Math.ceil(pageSize * densityScale2)};
        return result;
    }

    public final void notifySettingsChanged() {
        settings.getClass();
    }
}
