/*
 * Builds StaticLayout objects that copy a TextView's or a given paint's text settings, so line
 * counts and heights are known without drawing. getTextViewHeight wraps the view's text to the
 * screen width minus a side margin and turns the line count into a height at a fixed 16 dp per
 * line. getTxtHeight returns the real pixel height of a laid-out string, and getTxtLayout returns
 * the layout itself. No state is kept between calls.
 */
package com.ixtarex.buenovela.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixtarex.buenovela.config.Global;

/**
 * 计算文本行数的工具
 */
public class TextViewLinesUtil {
    /**
     * 根据TextView的字体大小等信息，构建文本的StaticLayout
     */
    private static StaticLayout getStaticLayout(TextView textView, int width) {
        // Uses the constructor form, passing the width both as the layout width and as the
        // ellipsize width, along with the view's line spacing and font padding.
        StaticLayout staticLayout = new StaticLayout(textView.getText(), 0,
                textView.getText().length(), textView.getPaint(), width,
                Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding(), textView.getEllipsize(),
                width);
        return staticLayout;
    }

    /**
     * Copies the view's wrapping settings so the line count matches what the view would show. A
     * getMaxLines of -1 becomes Integer.MAX_VALUE, so no cap applies. Justification is copied only
     * on API 26 and up, and ellipsizing only when the view has an ellipsize mode and no key
     * listener.
     */
    @RequiresApi(23)
    private static StaticLayout getStaticLayout23(TextView textView, int width) {
        StaticLayout.Builder builder = StaticLayout.Builder
                .obtain(textView.getText(), 0,
                        textView.getText().length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .setBreakStrategy(textView.getBreakStrategy())
                .setHyphenationFrequency(textView.getHyphenationFrequency())
                .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (Build.VERSION.SDK_INT >= 26) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(width);
        }
        return builder.build();
    }

    /**
     * 根据TextView的字体大小等信息，获取文本占多少行，并按每行16dp换算成高度
     */
    public static int getTextViewHeight(TextView textView, int margen) {
        int textViewHeight;
        int lines = 0;
        int maxLines = 0;
        StaticLayout staticLayout;
        // The text is wrapped at the screen width less the margin on both sides: with a 1080 px
        // screen and a margin of 16 dp that dip2px turns into 48 px, the width is 1080 - 96 = 984
        // px.
        staticLayout = getStaticLayout23(textView, ScreenUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(Global.getApplication(), margen) * 2);
        lines = staticLayout.getLineCount();
        maxLines = textView.getMaxLines();

        // Font metrics and line spacing are ignored: each line counts as 16 dp, capped at
        // maxLines. So 5 laid-out lines with maxLines 3 give 3 × 16 dp, which is 144 px if 16 dp
        // is 48 px.
        if (maxLines == -1 || maxLines > lines) {
            textViewHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 16) * (lines);
        } else {
            textViewHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 16) * (maxLines);
        }
        return textViewHeight;
    }

    /**
     * Returns the pixel height of the string wrapped at tvWidth with no extra spacing and a
     * multiplier of 1. On API 28 and up, line height also allows for glyphs taken from fallback
     * fonts, so mixed scripts can give taller lines.
     */
    public static int getTxtHeight(String hairline, TextPaint paint, int tvWidth, boolean tvIncludeFontPadding) {
        int textHeight;
        int oSDK = Build.VERSION.SDK_INT;
        StaticLayout.Builder aBuild = StaticLayout.Builder
                .obtain(hairline, 0, hairline.length(), paint, tvWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0, 1f)//固定值(px)，固定乘数
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)//文本的方向
                .setIncludePad(tvIncludeFontPadding);
        if (oSDK >= 28) {
            aBuild.setUseLineSpacingFromFallbacks(true);
        }
        textHeight = aBuild.build().getHeight();
        return textHeight;
    }

    /**
     * 按TextView的断行策略构建文本的StaticLayout
     */
    public static StaticLayout getTxtLayout(String hairline, TextPaint paint, int tvWidth, boolean tvIncludeFontPadding, TextView textView) {
        // textView supplies only the break strategy.
        return StaticLayout.Builder
                .obtain(hairline, 0, hairline.length(), paint, tvWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(0, 1f)//固定值(px)，固定乘数
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)//文本的方向
                .setIncludePad(tvIncludeFontPadding)
                .setBreakStrategy(textView.getBreakStrategy())
                .build();
    }

}
