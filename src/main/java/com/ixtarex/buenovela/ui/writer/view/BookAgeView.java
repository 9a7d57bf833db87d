package com.ixtarex.buenovela.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtarex.buenovela.R;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

/**
 * Plain platform TextView styled as a pill; the lint check asks for the AppCompat variant.
 */
@SuppressLint("AppCompatCustomView")
public class BookAgeView extends TextView {

    public OnBookAgeViewListener listener;
    public int position = 0;
    public String ageText = "";

    public BookAgeView(Context context) {
        this(context, null);
    }

    public BookAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookAgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // These params (16 dp left, 9 dp top) last only until a parent adds the view with its own.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
        );
        lp.leftMargin = ScreenUtils.toPixels(getContext(), 16);
        lp.topMargin = ScreenUtils.toPixels(getContext(), 9);
        setIncludeFontPadding(false);
        setLayoutParams(lp);
        setMinWidth(ScreenUtils.toPixels(getContext(), 65));
        setMinHeight(ScreenUtils.toPixels(getContext(), 28));
        // The unit is sp, the TextView default.
        setTextSize(14);
        // The text starts white with no background, matching neither state below until
        // setSelectItem runs.
        setTextColor(getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER);
        TextStyler.setFontOnly(this);
        setOnClickListener(new BookAgeClickListener(this));
    }

    public void setOnBookAgeViewListener(OnBookAgeViewListener listener) {
        this.listener = listener;
    }

    /**
     * Selection swaps text colour and background together.
     */
    public void setSelectItem(boolean isSelect){
        if (isSelect){
            setTextColor(getResources().getColor(R.color.white));
            setBackgroundResource(R.drawable.bg_1757d5_19_corner);
        } else {
            setTextColor(getResources().getColor(R.color.color_34343d));
            setBackgroundResource(R.drawable.bg_f6f6f6_19_corner);
        }
    }

    public interface OnBookAgeViewListener {

    }
}
