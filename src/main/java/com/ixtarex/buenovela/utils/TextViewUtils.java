/*
 * Static helpers for TextView. autoSplitText inserts hard line breaks by measuring each character
 * against the view's inner width. A large family of setters loads an R.font resource, usually
 * through the application context from Global, applies it, and optionally sets text; any exception
 * from loading is printed and swallowed, leaving the view as it was. Other helpers set size,
 * colour, a horizontal gradient shader, highlighted text through StringUtil, and a custom
 * strikethrough drawn by the nested LineBackgroundSpan.
 */
package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LineBackgroundSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.config.Global;

public class TextViewUtils {

    /**
     * Must run after layout: getWidth is 0 before measuring, which would make every line overflow
     * and put each character on its own line. The result is written back to the view and also
     * returned.
     */
    public static String autoSplitText(final TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Characters are measured one UTF-16 unit at a time, without kerning between them.
                // With tvWidth 100 and 30 px characters, the running widths are 30, 60 and 90,
                // which are appended; the fourth reaches 120, so a break is written instead.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;
                    //行首字符即使超宽也要放下，否则会一直换行
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // After a break the width is reset and cnt is stepped back, so the same
                        // character is measured again as the first one on the new line rather than
                        // being skipped.
                        --cnt;
                    }
                }
            }
            // A break follows every source line to restore the original line structure; the last
            // one is trimmed below when the raw text had no trailing newline.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Empty input gives [""] from split, then "\n", and this deletion brings it back to
            // "". For "ab\ncd" the builder holds "ab\ncd\n" and becomes "ab\ncd".
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        tv.setText(sbNewText.toString());
        return sbNewText.toString();
    }

    /**
     * Each typeface setter below returns at once for a null view. Those taking a Context load the
     * font through that context instead of the application.
     */
    public static void setMerrBoldStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.merriweather_bold);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setMerrRegularStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.merriweather_regular);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The typeface is applied even when content is empty; only the text update is skipped, so the
     * old text stays.
     */
    public static void setMerrRegularStyle(TextView textView, String content) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.merriweather_regular);
            textView.setTypeface(montserrat);
            if (!TextUtils.isEmpty(content)) {
                textView.setText(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike the medium and regular variants, content is set even when it is null or empty.
     */
    public static void setPopBoldStyle(TextView textView, String content) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_bold);
            textView.setTypeface(montserrat);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the font with the caller's context rather than the application from Global.
     */
    public static void setPopBoldStyle(TextView textView, Context context) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(context, R.font.pop_bold);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPopBoldStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_bold);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPopLightStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_light);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An empty content returns before the typeface is touched, so neither font nor text changes.
     */
    public static void setPopMediumStyle(TextView textView, String content) {
        try {
            if (null == textView || TextUtils.isEmpty(content)) {
                return;
            }
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_medium);
            textView.setTypeface(montserrat);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPopMediumStyle(TextView textView, Context context) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(context, R.font.pop_medium);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPopMediumStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_medium);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same guard as the medium variant: empty content leaves both font and text unchanged.
     */
    public static void setPopRegularStyle(TextView textView, String content) {
        try {
            if (null == textView || TextUtils.isEmpty(content)) {
                return;
            }
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular);
            textView.setTypeface(montserrat);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPopRegularStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPopSemiBold(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the text without checking it, so empty content clears the view.
     */
    public static void setPopSemiBold(TextView textView, String content) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
            textView.setTypeface(montserrat);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /** The text in the semi-bold Euclid face (R.font.euc_semibold). */
    public static void setEucSemiBoldTextStyle(TextView textView, String content) {
        if (null == textView) {
            return;
        }
        try {
            Typeface euclid = ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold);
            textView.setTypeface(euclid);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as setPopSemiBold with content: the font is applied and the text set without an
     * emptiness check.
     */
    public static void setPopSemiBoldStyle(TextView textView, String content) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
            textView.setTypeface(montserrat);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPopSemiBoldStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setPoppinsExtraBoldItalic(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.poppins_extrabolditalic);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setSTIXStyle(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.tabfont);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void setStixBoldItalic(TextView textView) {
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.stix_two_text_semibold);
            textView.setTypeface(montserrat);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Content is checked before the view, so empty content returns before anything changes.
     */
    public static void setStixBoldItalic(TextView textView, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (null == textView) {
            return;
        }
        try {
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.stix_two_text_semibold);
            textView.setTypeface(montserrat);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * One CustomStrikethroughSpan covers the whole string. It is drawn once per laid-out line, so
     * wrapped text is struck on every line.
     */
    public static void setStrikeThroughLine(TextView textView, String content, int color, int lineWidth) {
        if (null == textView) {
            return;
        }
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new CustomStrikethroughSpan(color, lineWidth), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * A null or empty text returns early and keeps the previous text; this helper never clears a
     * view.
     */
    public static void setText(TextView textView, String text) {
        if (null == textView || TextUtils.isEmpty(text)) {
            return;
        }
        textView.setText(text);
    }

    public static void setTextColor(TextView textView, int textColor) {
        if (null == textView) {
            return;
        }
        textView.setTextColor(textColor);
    }

    /**
     * The float overload takes pixels and the int overload takes dp, so setTextSize(tv, 14) and
     * setTextSize(tv, 14f) give different sizes.
     */
    public static void setTextSize(TextView textView, float textSize) {
        if (null == textView) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public static void setTextSize(TextView textView, int textSize) {
        if (null == textView) {
            return;
        }
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);

    }

    /**
     * The gradient runs from x = 0 to the measured width of the current text, and CLAMP fills
     * anything past that with endColor. The shader stays on the view's paint, so a later, longer
     * text keeps the old length until this is called again.
     */
    public static void setTextViewColorGradient(TextView textView, int starColor, int endColor) {
        Paint paint = textView.getPaint();
        float length = paint.measureText(textView.getText().toString());
        LinearGradient mLinearGradient = new LinearGradient(0, 0, length, 0, starColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(mLinearGradient);
        textView.invalidate();
    }

    /**
     * Empty content leaves the view unchanged. Empty highlightText sets plain text; otherwise the
     * styled text is built by StringUtil.getHighlightTxt.
     */
    public static void setTextWhitHighlight(TextView textView, String content, String highlightText) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (TextUtils.isEmpty(highlightText)) {
            textView.setText(content);
        } else {
            textView.setText(StringUtil.getHighlightTxt(content, highlightText));
        }
    }

    /**
     * Same branches as the two-argument form, with the highlight colour passed on to StringUtil.
     */
    public static void setTextWhitHighlight(TextView textView, String content, String highlightText, int highlightColor) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (TextUtils.isEmpty(highlightText)) {
            textView.setText(content);
        } else {
            textView.setText(StringUtil.getHighlightTxt(content, highlightText, highlightColor));
        }
    }

    /**
     * Empty content returns before the font is applied, so both font and text stay unchanged.
     */
    public static void setTextWithSTIX(TextView textView, String content) {
        try {
            if (null == textView || TextUtils.isEmpty(content)) {
                return;
            }
            Typeface montserrat = ResourcesCompat.getFont(Global.getApplication(), R.font.tabfont);
            textView.setTypeface(montserrat);
            textView.setText(content);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * As a LineBackgroundSpan it is drawn before the glyphs of each line, so the stroke sits
     * behind the text. The colour and width are fixed at construction.
     */
    public static class CustomStrikethroughSpan implements LineBackgroundSpan {
        public final int lineColor;
        public final float lineWidth;

        public CustomStrikethroughSpan(int lineColor, float lineWidth) {
            this.lineColor = lineColor; // 线条颜色
            this.lineWidth = lineWidth; // 线条宽度
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                                   CharSequence text, int start, int end, int lineNumber) {
            // The paint is the one used to draw the text, so its colour and stroke width are saved
            // and put back. Otherwise the glyphs would be drawn in the line's colour and stroke.
            final int originalColor = paint.getColor();
            final float originalStrokeWidth = paint.getStrokeWidth();

            paint.setColor(this.lineColor); // 设置线条颜色
            paint.setStrokeWidth(this.lineWidth); // 设置线条宽度
            paint.setStyle(Paint.Style.STROKE); // 设置绘制风格为线条

            // The midpoint of the whole line box, including any line spacing, is used rather than
            // the glyph centre: top 0 and bottom 60 give y = 30.
            final float y = (top + bottom) / 2.0f; // 计算线条的纵坐标
            canvas.drawLine(left, y, right, y, paint); // 绘制线条

            paint.setColor(originalColor); // 恢复原始颜色
            paint.setStrokeWidth(originalStrokeWidth); // 恢复原始线条宽度
            // The original style is not saved, so the paint is always left in FILL style after
            // drawing.
            paint.setStyle(Paint.Style.FILL); // 恢复为填充风格

        }
    }

}
