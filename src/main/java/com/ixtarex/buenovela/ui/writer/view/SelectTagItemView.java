/*
 * Removable tag chip that shows a tag's description in centred white text, with a delete icon at
 * its end over a dotted background. setContentData stores the tag and shows its text. A tap
 * anywhere on the chip goes to a SelectTagRemoveListener built around this view.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.WriterTagItemNew;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

@SuppressLint("AppCompatCustomView")
public class SelectTagItemView extends TextView {

    public WriterTagItemNew tagData;
    public OnSelectTagItemViewListener listener;
    public int tagType = 0;

    public interface OnSelectTagItemViewListener {
    }

    /** The chip listener that TagsView sets; an OnSelectTagItemViewListener under its name. */
    public interface TagCallback extends OnSelectTagItemViewListener {
    }


    public SelectTagItemView(Context context) {
        super(context);
        // Each chip keeps 10dp below and 12dp to its right, and stays at least 28dp high and 70dp
        // wide however short the tag is.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtils.dpToPixels(getContext(), 10);
        layoutParams.rightMargin = ScreenUtils.dpToPixels(getContext(), 12);
        setLayoutParams(layoutParams);
        setMinimumHeight(ScreenUtils.dpToPixels(getContext(), 28));
        setMinimumWidth(ScreenUtils.dpToPixels(getContext(), 70));
        TextStyler.setFontAltTwo(this);
        setTextColor(getResources().getColor(R.color.color_FFFFFF));
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        // With one argument, setTextSize takes scaled pixels.
        setTextSize(13f);
        Drawable drawableLeft = getResources().getDrawable(R.drawable.create_book_item_label_del);
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // first. The icon goes in the right-hand slot.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        setCompoundDrawables(null, null, drawableLeft, null);
        setBackgroundResource(R.drawable.writing_bg_dot_11);
        setCompoundDrawablePadding(ScreenUtils.dpToPixels(getContext(), 6));
        setPadding(ScreenUtils.dpToPixels(getContext(), 12), 0, ScreenUtils.dpToPixels(getContext(), 10), 0);
        setOnClickListener(new SelectTagRemoveListener(this));
    }

    public WriterTagItemNew getViewLabelData() {
        return tagData;
    }

    public void setContentData(WriterTagItemNew tagData) {
        // A null tag is ignored and the previous tag stays. A tag with an empty description
        // replaces tagData but leaves the old text on screen.
        if (tagData == null) {
            return;
        }
        this.tagData = tagData;
        if (!TextUtils.isEmpty(tagData.getDesc())) {
            setText(tagData.getDesc());
        }
    }

    public void setOnSelectTagItemViewListener(OnSelectTagItemViewListener listener) {
        this.listener = listener;
    }
}
