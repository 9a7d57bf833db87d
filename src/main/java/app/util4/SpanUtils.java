/*
 * Builds styled text one segment at a time. create marks every style as unset, using 0x12000000
 * for colours and -1 for sizes, and starts an empty SpannableStringBuilder. The caller sets
 * content and style fields on the SpanBuilder, then calls apply. apply appends the content,
 * attaches a span for each style that differs from its marker, and resets that style, so the next
 * segment starts plain. GradientSpan paints its segment with a linear gradient shader, using the
 * width it measured during layout.
 */
package app.util4;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * 用于span文本的辅助类
 */
public final class SpanUtils {

    /**
     * 创建span样式
     */
    public static SpanBuilder create(@NonNull String content) {
        SpanBuilder builder = new SpanBuilder();
        // Every colour field is compared against unsetColor, so a colour equal to 0x12000000 is
        // treated as not chosen.
        builder.unsetColor = 0x12000000;
        builder.content = content;
        builder.spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        builder.foregroundColor = 0x12000000;
        builder.backgroundColor = 0x12000000;
        builder.gradientStartColor = 0x12000000;
        builder.gradientEndColor = 0x12000000;
        builder.quoteColor = 0x12000000;
        // -1 marks relativeSize, scaleX and textSize as unset; apply compares against the same
        // value and resets to it.
        builder.relativeSize = -1f;
        builder.scaleX = -1f;
        builder.textSize = -1;
        builder.text = new SpannableStringBuilder();
        return builder;
    }

    public static final class SpanBuilder {

        public int unsetColor;
        public SpannableStringBuilder text;
        public String content;
        public int spanFlags;
        public @ColorInt
        int foregroundColor;
        public @ColorInt
        int backgroundColor;
        public @ColorInt
        int gradientStartColor; //渐变色
        public @ColorInt
        int gradientEndColor;//渐变色
        public int gradientOrientation; //渐变方向 0纵向 1横向

        public @ColorInt
        int quoteColor;
        public int textSize;
        public float relativeSize;
        public float scaleX;
        public boolean bold;


        /**
         * Spans cover only [start, end) of the newly appended content, so earlier segments keep
         * their own styles. For example, appending "ab" and then "cd" styles only the range 2..4
         * on the second call.
         */
        public final void apply() {
            int start = text.length();
            text.append(content);
            int end = text.length();

            if (foregroundColor != unsetColor) {
                text.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                text.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetColor;
            }
            // Both gradient colours must be set; if only one is set, it stays pending and carries
            // over to the next apply.
            if (gradientEndColor != unsetColor && gradientStartColor != unsetColor) {
                // The gradient covers only this segment.
                text.setSpan(new GradientSpan(gradientStartColor, gradientEndColor, gradientOrientation), start, end, spanFlags);
                gradientStartColor = unsetColor;
                gradientEndColor = unsetColor;
            }
            if (textSize != -1) {
                text.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, spanFlags);
                textSize = -1;
            }

            if (quoteColor != unsetColor) {
                text.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }
            if (relativeSize != -1) {
                text.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                text.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            // A StyleSpan is always attached: BOLD when requested, otherwise NORMAL.
            if (bold) {
                text.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            } else {
                text.setSpan(new StyleSpan(Typeface.NORMAL), start, end, spanFlags);
                bold = false;
            }

            // The flags return to exclusive-exclusive, so a custom flag applies to one segment
            // only.
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

    }


    /**
     * Replaces its characters with text drawn through a gradient shader; getSize records the width
     * that the horizontal gradient in draw uses.
     */
    public static final class GradientSpan extends ReplacementSpan {
        /**
         * getSize writes this value and draw reads it; layout measures a ReplacementSpan before
         * drawing it, so the horizontal gradient spans the measured text.
         */
        public int textWidth;
        public final @ColorInt
        int startColor;
        public final @ColorInt
        int endColor;
        public final int orientation;

        public GradientSpan(int startColor, int endColor, int orientation) {
            this.startColor = startColor;
            this.endColor = endColor;
            this.orientation = orientation;
        }

        @Override
        public final void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Shader mShader;
            if (orientation == 0) { //纵向
                mShader = new LinearGradient(0, 0, 0, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.REPEAT);//paint.descent() - paint.ascent() 文字的高度
            } else { //横向
                mShader = new LinearGradient(0, 0, textWidth, 0, startColor, endColor, Shader.TileMode.REPEAT);
            }

            paint.setShader(mShader);
            canvas.drawText(text, start, end, x, y, paint);
        }

        @Override
        public final int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Copies the paint's own font metrics into fm, so the line gets the same height as
            // unreplaced text in that paint.
            textWidth = (int) paint.measureText(text, start, end);

            Paint.FontMetricsInt p = paint.getFontMetricsInt();
            if (fm != null) {
                fm.top = p.top;
                fm.ascent = p.ascent;
                fm.descent = p.descent;
                fm.bottom = p.bottom;
            }
            return textWidth;
        }

    }


}
