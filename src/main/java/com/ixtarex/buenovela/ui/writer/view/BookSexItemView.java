/*
 * Builds a pill-shaped text item for choosing a book's target sex. The constructor sets margins,
 * minimum size, padding, font and the default look, and setSelectItem switches between the
 * selected and normal colors and backgrounds. Taps go to a BookSexClickListener that receives this
 * view. The item, position and listener fields are public state for outside code to fill.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.CreateItemValueModel;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

@SuppressLint("AppCompatCustomView")
public class BookSexItemView extends TextView{

    public OnBookSexViewListener listener;
    public CreateItemValueModel item;
    /**
     * Starts at 0 and nothing shown here updates it, so callers must set it for each item.
     */
    public int position = 0;

    public void setOnBookSexViewListener(OnBookSexViewListener listener) {
        this.listener = listener;
    }

    public BookSexItemView(Context context) {
        this(context, null);
    }

    public BookSexItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BookSexItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Wrapping params with a 16 dp right margin space items in a row. A parent that adds the
        // view with its own params replaces them.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.rightMargin = ScreenUtils.dpToPx(getContext(), 16);
        setLayoutParams(params);
        setBackground(getResources().getDrawable(R.drawable.shape_create_sex_item_bg));
        // A 70 by 28 dp minimum keeps short labels the same pill size. dpToPx converts each dp
        // value to pixels for this screen.
        setMinWidth(ScreenUtils.dpToPx(getContext(), 70));
        setMinHeight(ScreenUtils.dpToPx(getContext(), 28));
        setIncludeFontPadding(false);
        // The one-argument setTextSize takes sp, so this is 14 sp.
        setTextSize(14);
        setPadding(ScreenUtils.dpToPx(getContext(), 16), 0, ScreenUtils.dpToPx(getContext(), 16), 0);
        setTextColor(getResources().getColor(R.color.color_9F9FAE));
        setGravity(Gravity.CENTER);
        TextStyler.setFontOnly(this);
        setOnClickListener(new BookSexClickListener(this));
    }


    public interface OnBookSexViewListener {

    }

    /**
     * true applies theme-color text and the select background. false applies common_title_color
     * text and the default item background.
     */
    public void setSelectItem(boolean isSelect) {
        if (isSelect) {
            setTextColor(getResources().getColor(R.color.common_theme_color));
            setBackground(getResources().getDrawable(R.drawable.shape_create_sex_item_select_bg));
        } else {
            setTextColor(getResources().getColor(R.color.common_title_color));
            setBackground(getResources().getDrawable(R.drawable.shape_create_sex_item_bg));
        }
    }

}
