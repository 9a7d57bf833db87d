/*
 * Helpers that style a TextView: they load a bundled font resource through ResourcesCompat.getFont
 * and apply it, set text, size and colour, colour search matches, paint a horizontal gradient and
 * draw a strike-through line. Most font helpers resolve the font from the shared
 * HttpConfig.context, while the two ...WithContext methods use the context the caller passes. The
 * font helpers do nothing on a null view. They also catch any exception from loading or applying
 * the font and print its stack trace instead of passing it on. Many short methods only delegate to
 * another helper, so several names give the same result.
 */
package app.util4;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LineBackgroundSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import w9.HttpConfig;

public final class TextStyler {

    /**
     * The font is applied even when text is empty; only the text update is skipped, so the view
     * keeps its old text in the new face.
     */
    public static void setFontAndTextIfNotEmpty(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296258);
            textView.setTypeface(typeface);
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontOnly(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296261);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTextColorSafe(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }
    }

    /** The name other callers use for setTextColorSafe. */
    public static void setTextColor(TextView textView, int color) {
        setTextColorSafe(textView, color);
    }

    /**
     * Colours every case-insensitive occurrence of searchStr in fullText and sets the result on
     * the view. An empty fullText leaves the view untouched, and an empty searchStr sets fullText
     * with no colour. Example: fullText "Apple apple" with searchStr "APPLE" colours ranges 0–5
     * and 6–11.
     */
    public static void highlightMatches(TextView textView, String fullText, String searchStr, @ColorRes int colorRes) {
        if (TextUtils.isEmpty(fullText)) {

        } else if (TextUtils.isEmpty(searchStr)) {
            textView.setText(fullText);

        } else {
            long ltm = System.currentTimeMillis();
            final String highlightTxt = fullText;

            Resources res = HttpConfig.context.getResources();
            int sch = res.getColor(colorRes);

            SpannableString spannable = new SpannableString(fullText);
            // Pattern.quote makes searchStr literal, so "a.b" matches only that text, not "axb".
            // Matching ignores case and runs on fullText itself, so the offsets fit it and the
            // original casing is what shows.
            Pattern highlightText = Pattern.compile(Pattern.quote("" + searchStr), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = highlightText.matcher(highlightTxt);
            // find resumes after the end of each match, so matches never overlap: searching "aa"
            // in "aaa" colours only 0–2.
            while (matcher.find()) {
                spannable.setSpan(new ForegroundColorSpan(sch), matcher.start(), matcher.end(), 0x21);
            }

            // ltm is taken before the colour lookup. The logged milliseconds therefore cover
            // the colour lookup and matching.
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("getHighlightTxt:: timeDef: " + (System.currentTimeMillis() - ltm));
            }
            textView.setText(spannable);
        }
    }

    /**
     * Unlike setFontAndTextIfNotEmpty, this sets the text even when it is empty or null, which
     * clears the view.
     */
    public static void setFontAndTextAlt(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296259);
            textView.setTypeface(typeface);
            textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same font resource as setFontAltThree, setFontAndTextAltFive and
     * setFontAndTextAltSeven.
     */
    public static void setFontAlt(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296263);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontAltTwo(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296262);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontAltThree(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296263);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontAltFour(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296260);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontAndTextAltFive(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296263);
            textView.setTypeface(typeface);
            textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontAltSix(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296268);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontAndTextAltSeven(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296263);
            textView.setTypeface(typeface);
            textView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the font with the given context instead of HttpConfig.context; it uses the same
     * resource as setFontPrimary.
     */
    public static void setFontWithContext(Context context, TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(context, 2131296259);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the caller's context with the same font resource as setFontOnly.
     */
    public static void setFontWithContextAlt(Context context, TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(context, 2131296261);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setFontPrimary(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296259);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTextIfNotEmpty(TextView textView, String text) {
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
    }

    /**
     * Measures the current text with the view's own paint, so it should run after the final text
     * is set. The gradient runs from x = 0 to that width, and CLAMP holds the end colours beyond
     * it. Example: a measured width of 120 px blends from start to end colour over the first 120
     * px. The shader stays on the paint until replaced, and invalidate redraws with it.
     */
    public static void applyGradient(TextView textView, int startColor, int endColor) {
        float textWidth = textView.getPaint().measureText(textView.getText().toString());
        LinearGradient gradient = new LinearGradient(
            0, 0,
            textWidth, 0,
            startColor, endColor,
            Shader.TileMode.CLAMP
        );
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    /**
     * Changes nothing, not even the font, when the view is null or text is empty; the
     * ...IfNotEmptyAltTwo and ...AltThree helpers behave the same with their own font resources.
     */
    public static void setFontAndTextIfNotEmptyAlt(TextView textView, String text) {
        try {
            if (textView != null && !TextUtils.isEmpty(text)) {
                Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296262);
                textView.setTypeface(typeface);
                textView.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Sp units, which follow the user's font-size setting. */
    public static void setTextSizeSp(TextView textView, int size) {
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    /** Android's default unit for text size, sp. */
    public static void setTextSize(TextView textView, int size) {
        setTextSizeSp(textView, size);
    }

    public static void setText(TextView textView, String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Dp sizes stay fixed regardless of the user's font-size setting, unlike setTextSizeSp.
     */
    public static void setTextSizeDp(TextView textView, int size) {
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        }
    }

    /**
     * Same steps as highlightMatches, but the colour comes from a fixed resource instead of a
     * caller argument.
     */
    public static void highlightAll(TextView textView, String fullText, String searchStr) {
        if (TextUtils.isEmpty(fullText)) {

        } else if (TextUtils.isEmpty(searchStr)) {
            textView.setText(fullText);

        } else {
            long ltm = System.currentTimeMillis();
            final String highlightTxt = fullText;
            int color = HttpConfig.context.getResources().getColor(2131100679);
            SpannableString spannable = new SpannableString(fullText);
            Pattern highlightText = Pattern.compile(Pattern.quote("" + searchStr), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = highlightText.matcher(highlightTxt);
            while (matcher.find()) {
                spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), 0x21);
            }

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("getHighlightTxt:: timeDef: " + (System.currentTimeMillis() - ltm));
            }
            textView.setText(spannable);
        }
    }

    public static void setFontAndTextIfNotEmptyAltTwo(TextView textView, String text) {
        try {
            if (textView != null && !TextUtils.isEmpty(text)) {
                Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296269);
                textView.setTypeface(typeface);
                textView.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like highlightAll but colours only the first match, since find runs once. Example: "Apple
     * apple" with "apple" colours only 0–5.
     */
    public static void highlightFirst(TextView textView, String fullText, String searchStr) {
        if (TextUtils.isEmpty(fullText)) {

        } else if (TextUtils.isEmpty(searchStr)) {
            textView.setText(fullText);

        } else {
            long ltm = System.currentTimeMillis();
            final String highlightTxt = fullText;

            int sch = HttpConfig.context.getResources().getColor(2131100679);
            SpannableString spannable = new SpannableString(fullText);
            Pattern highlightText = Pattern.compile(Pattern.quote("" + searchStr), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher matcher = highlightText.matcher(highlightTxt);
            if (matcher.find()) {
                spannable.setSpan(new ForegroundColorSpan(sch), matcher.start(), matcher.end(), 0x21);
            }

            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("getHighlightTxt:: timeDef: " + (System.currentTimeMillis() - ltm));
            }
            textView.setText(spannable);
        }
    }

    public static void setFontBoldAlt(TextView textView) {
        if (textView == null) {
            return;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296269);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the whole of str in one StrikeSpan, so every line of the text gets the line. linethick
     * is widened to a float stroke width in canvas pixels. A null view leaves everything
     * unchanged.
     */
    public static void strikeText(TextView textView, String str, int color, int linethick) {
        if (textView != null) {
            SpannableString s = new SpannableString(str);
            s.setSpan(new StrikeSpan(color, linethick), 0, str.length(), 0x21);
            textView.setText(s);
        }

    }

    /** Medium face, as a selected tag chip shows it. */
    public static void setMediumStyle(TextView textView) {
        setFontOnly(textView);
    }

    /**
     * Same result as setMediumStyle and applySelectedStyle: all three only call setFontOnly.
     */
    public static void applyStyle(TextView textView) {
        setFontOnly(textView);
    }

    public static void applySelectedStyle(TextView textView) {
        setFontOnly(textView);
    }

    /** Regular face, as an unselected tag chip shows it. */
    public static void applyNormalStyle(TextView textView) {
        setFontAltTwo(textView);
    }

    /**
     * Applies the same font resource as setFontOnly, but only when the view is non-null and the
     * text is non-empty.
     */
    public static void setMediumText(TextView textView, String text) {
        setFontAndTextIfNotEmptyAltThree(textView, text);
    }

    /** Bold face, as screen titles show it. */
    public static void setBoldText(TextView textView, String text) {
        setFontAndTextIfNotEmptyAltTwo(textView, text);
    }

    /** Section title face. */
    public static void setTitleText(TextView textView, String text) {
        setFontAndTextAlt(textView, text);
    }

    /** Regular face for body text such as intros and notes. */
    public static void bindText(TextView textView, String text) {
        setFontAndTextIfNotEmptyAlt(textView, text);
    }

    /**
     * Same as bindText and setFontAndText; all three call setFontAndTextIfNotEmptyAlt.
     */
    public static void setFormattedText(TextView textView, String text) {
        setFontAndTextIfNotEmptyAlt(textView, text);
    }

    public static void setFontAndText(TextView textView, String text) {
        setFontAndTextIfNotEmptyAlt(textView, text);
    }

    public static void setFontAndTextIfNotEmptyAltThree(TextView textView, String text) {
        try {
            if (textView != null && !TextUtils.isEmpty(text)) {
                Typeface typeface = ResourcesCompat.getFont(HttpConfig.context, 2131296261);
                textView.setTypeface(typeface);
                textView.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws a horizontal line in its own colour and stroke width across each line the span covers.
     * As a LineBackgroundSpan, it is painted before the glyphs, so the text sits on top of the
     * line.
     */
    public static final class StrikeSpan implements LineBackgroundSpan {

        public final int strikeColor;

        public final float strikeWidth;

        public StrikeSpan(int strikeColor, float strikeWidth) {
            this.strikeColor = strikeColor;
            this.strikeWidth = strikeWidth;
        }

        @Override
        public final void drawBackground(@NonNull Canvas c, @NonNull Paint p, int left, int right, int top, int baseline,
                                         int bottom, @NonNull CharSequence text, int start, int end, int lnum) {
            // The paint passed in is also used for the text, so its colour and stroke width are
            // saved here and put back after the line is drawn; the style is then set to FILL.
            int textPaintColor = p.getColor();
            float textPaintWidth = p.getStrokeWidth();
            p.setColor(this.strikeColor);
            p.setStrokeWidth(this.strikeWidth);
            p.setStyle(Paint.Style.STROKE);

            // Line through the vertical middle of the line box
            float y = (top + bottom) / 2.0F;
            // Example: top 10 and bottom 51 give y 30.5, because the int sum is divided as a
            // float.
            c.drawLine((float) left, y, (float) right, y, p);

            p.setColor(textPaintColor);
            p.setStrokeWidth(textPaintWidth);
            p.setStyle(Paint.Style.FILL);

        }
    }
}
