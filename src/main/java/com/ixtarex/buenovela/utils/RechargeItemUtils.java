/*
 * Fits text into a pixel width by shrinking the font size one step at a time. Each sizing method
 * measures the text with a Paint in the requested font at textSize dp, converted to pixels. It
 * calls itself with textSize - 1 until the measured width fits maxSize, then applies size,
 * typeface and text to the view. getTextStringWidth measures the vip label, and the price variant
 * styles a suffix with its own size and, optionally, its own typeface. Exceptions are caught and
 * not rethrown.
 */
package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.config.Global;

public class RechargeItemUtils {

    /**
     * Returns 0 if anything in measuring throws. dip2px uses the application context, and
     * COMPLEX_UNIT_PX returns that pixel value unchanged. The context argument therefore only
     * picks the display metrics for that step, with system resources used when it is null.
     */
    public static int getTextStringWidth(Context context, String text, int textSize, @FontRes int resId) {
        int width =0;

        try {
            Paint paint = new Paint();
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), resId);
            Resources res;
            if (context == null) {
                res = Resources.getSystem();
            } else {
                res = context .getResources();
            }
            float spValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), textSize), res.getDisplayMetrics());
            paint.setTextSize(spValue);
            paint.setTypeface(typeface);

            width = (int) paint.measureText(text);

        }catch (Exception e){

        }

        return width;
    }

    /**
     * Each recursive call lowers textSize by one until the width fits. For example, text measuring
     * 320 px at size 16 with maxSize 300 retries at 15, then 14, and so on. This variant calls
     * context.getResources() directly, so a null context throws inside the try and the view is
     * left untouched.
     */
    public static void setTextViewSizeChange(Context context, TextView textView, String text, int textSize, int maxSize, @FontRes int resId) {

        if(textView == null || TextUtils.isEmpty(text)){
            return;
        }
        try {
            Paint paint = new Paint();
            Typeface typeface = ResourcesCompat.getFont(context, resId);
            Resources res = context.getResources();
            float spValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(context, textSize), res.getDisplayMetrics());
            paint.setTextSize(spValue);
            paint.setTypeface(typeface);

            int width = (int) paint.measureText(text);
            if (width > maxSize) {
                setTextViewSizeChange(context, textView, text, textSize - 1, maxSize, resId);
            } else {
                TextViewUtils.setTextSize(textView, textSize);
                textView.setTypeface(typeface);

                TextViewUtils.setText(textView, text);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * vip icon 宽度计算 同时包括字号大小计算
     *
     * @param textView    对象
     * @param vipTextView vip对象
     * @param text        文章内容
     * @param vipStr      vip内容
     * @param textSize    字号大小
     * @param maxSize     显示文字最大宽度
     * @param context     上下文
     * @param resId       typeface
     */
    public static void setVipTextChangeWidth(TextView textView, TextView vipTextView, String text, String vipStr, int textSize, int maxSize, Context context, @FontRes int resId) {

        if (textView == null || vipTextView == null) {
            return;
        }
        try {

            // The vip label is measured in pop_semi_bold at the current size. Because this repeats
            // on every shrink step, the space left for text grows as the size drops.
            int vipWidth = getTextStringWidth(context, vipStr, textSize, R.font.pop_semi_bold);

            // The text is measured in the resId font. The pop_semi_bold typeface is loaded
            // alongside it so the vip view can get it once a size fits.
            Paint paint = new Paint();
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), resId);
            Typeface pop = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);

            Resources res;
            if (context == null) {
                res = Resources.getSystem();
            } else {
                res = context.getResources();
            }

            float spValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), textSize), res.getDisplayMetrics());
            paint.setTextSize(spValue);
            paint.setTypeface(typeface);

            int width = (int) paint.measureText(text);
            // Example: maxSize 300 and a vip width of 60 leave 240 px for text at this size.
            int maxWidth = maxSize - vipWidth;
            if (width > maxWidth) {
                setVipTextChangeWidth(textView, vipTextView, text, vipStr, textSize - 1, maxSize, context, resId);
            } else {
                // Both views receive the converted value spValue, whereas the other two methods
                // pass the integer textSize to TextViewUtils.setTextSize.
                TextViewUtils.setTextSize(textView, spValue);
                textView.setTypeface(typeface);
                textView.setText(text);
                TextViewUtils.setTextSize(vipTextView, spValue);
                vipTextView.setTypeface(pop);
                vipTextView.setText(vipStr);
            }

        } catch (Exception e) {
        }

    }

    /**
     * 设置价格对应textview尺寸变化
     */
    public static void   setTextViewSizeChange(TextView textView, String text, String suffix,int textSize, int sp, int maxSize, Context context,boolean isBuild,@FontRes int resId,@FontRes int resId1) {

        // text and suffix are measured together as one string against maxSize. Each retry lowers
        // both textSize and the suffix size sp by one, keeping their gap: 20 and 14 become 19 and
        // 13.
        if(textView == null){
            return;
        }
        try {

            String fullText = text+suffix;
            Paint paint = new Paint();
            Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), resId);
            Resources res;
            if (context == null) {
                res = Resources.getSystem();
            } else {
                res = context .getResources();
            }
            float spValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, DimensionPixelUtil.dip2px(Global.getApplication(), textSize), res.getDisplayMetrics());
            paint.setTextSize(spValue);
            paint.setTypeface(typeface);

            int width = (int) paint.measureText(fullText);
            if (width > maxSize) {
                setTextViewSizeChange(textView, text, suffix, textSize - 1,sp-1, maxSize, context,isBuild,resId,resId1);
            } else {
                // The whole view takes textSize, and the span below overrides only the suffix
                // range.
                TextViewUtils.setTextSize(textView,  textSize);
                textView.setTypeface(typeface);

                SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

                // The suffix gets an absolute size of sp dp, converted to pixels, over the
                // range from text.length() to the end.
                int txSize = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, sp,res.getDisplayMetrics());
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(txSize);

                spannable.setSpan(sizeSpan, text.length(), text.length() + suffix.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // resId1 is loaded only when isBuild is set, so it can be any value otherwise.
                if(isBuild){
                    Typeface suffixTypeface = ResourcesCompat.getFont(Global.getApplication(), resId1);
                    // The TypefaceSpan(Typeface) constructor only exists from API 28. Older
                    // devices draw the suffix in the view's typeface even when isBuild is set.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        spannable.setSpan(new TypefaceSpan(suffixTypeface), text.length(), text.length() + suffix.length(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                textView.setText(spannable);
            }

        } catch (Exception e) {
        }
    }

}
