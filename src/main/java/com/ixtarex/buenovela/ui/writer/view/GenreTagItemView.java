/*
 * Builds a tag chip for genre tag lists. The constructor sets margins, minimum size, padding,
 * font, single-line text and the normal grey look, and attaches a GenreTagClickListener that
 * receives this view. setSelectItem switches between that look and a selected look with white
 * text, recording the choice in the public selected field. tagData holds the tag the chip shows
 * and is returned by getViewLabelData.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterTagItemNew;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

@SuppressLint("AppCompatCustomView")
public class GenreTagItemView extends TextView {

    /**
     * Separate from View's own selected state: setSelectItem updates this field but never calls
     * setSelected.
     */
    public boolean selected = false;
    public WriterTagItemNew tagData;
    public OnSelectTagItemViewListener listener;

    public void setOnSelectTagItemViewListener(OnSelectTagItemViewListener listener) {
        this.listener = listener;
    }

    public GenreTagItemView(Context context) {
        this(context, null);
    }

    public GenreTagItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public GenreTagItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 12 dp bottom and right margins space chips in a wrapping layout, as long as the parent
        // keeps these params.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.bottomMargin = ScreenUtils.dpToPx(getContext(), 12);
        params.rightMargin = ScreenUtils.dpToPx(getContext(), 12);
        setLayoutParams(params);
        // A 24 by 58 dp minimum keeps short tags a uniform size.
        setMinimumHeight(ScreenUtils.dpToPx(getContext(), 24));
        setMinimumWidth(ScreenUtils.dpToPx(getContext(), 58));
        setPadding(ScreenUtils.dpToPx(getContext(), 12), 0, ScreenUtils.dpToPx(getContext(), 12), 0);
        setBackgroundResource(R.drawable.shape_333334_7);
        TextStyler.setFontAltTwo(this);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setTextColor(getResources().getColor(R.color.color_9F9FAE));
        setTextSize(13f);
        // Long tag names stay on one line and are cut with an ellipsis.
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new GenreTagClickListener(this));
    }

    public WriterTagItemNew getViewLabelData() {
        return tagData;
    }

    public interface OnSelectTagItemViewListener {

    }

    /** The tag listener that GenreTagDialog sets; an OnSelectTagItemViewListener under its name. */
    public interface OnTagListener extends OnSelectTagItemViewListener {
    }

    /**
     * false restores exactly the background and text color set in the constructor.
     */
    public void setSelectItem(boolean isSelect) {
        if (isSelect) {
            selected = true;
            setTextColor(getResources().getColor(io.privonor.R.color.white));
            setBackgroundResource(R.drawable.shape_551E1E_7);
        } else {
            selected = false;
            setTextColor(getResources().getColor(R.color.color_9F9FAE));
            setBackgroundResource(R.drawable.shape_333334_7);
        }
    }
}
