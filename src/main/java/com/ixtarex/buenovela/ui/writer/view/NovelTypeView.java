/*
 * A full-width row, 44 dp tall, that shows the chosen novel type on its right side and can show or
 * hide a tips icon. Two click handlers are attached, each holding a reference back to this view:
 * one on the title block and one on the whole row. A listener is stored through
 * setOnNovelTypeViewListener.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.util4.ScreenUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWriterTypeLayoutBinding;

public class NovelTypeView extends RelativeLayout {

    public final ViewWriterTypeLayoutBinding binding;

    /**
     * Stored as a public field so the click handlers built with this view can reach it.
     */
    public NovelTypeListener listener;

    public interface NovelTypeListener{
    }

    public NovelTypeView(Context context) {
        this(context, null);
    }

    public NovelTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NovelTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width fills the parent; height is a fixed 44 dp converted to pixels for the device
        // density.
        ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(
                LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxInt(getContext(), 44));
        setLayoutParams(layoutParams);
        // Inflating with attachToRoot set to true makes the layout's root a child of this
        // RelativeLayout.
        binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()), R.layout.view_writer_type_layout, this, true);
        // The title block and the whole row get different handler classes, so the two taps are
        // handled separately.
        binding.llBookTitle.setOnClickListener(new NovelTypeClickListener(this));
        this.setOnClickListener(new NovelTypeNextClickListener(this));
    }

    public void setContent(String genre) {
        // A null or empty value is ignored, and the text shown before stays.
        if (!TextUtils.isEmpty(genre)){
            binding.tvRightDesc.setText(genre);
        }
    }

    public void setOnNovelTypeViewListener(NovelTypeListener listener) {
        this.listener = listener;
    }

    public void setTipsShow(boolean isShows){
        // GONE removes the icon from layout, so no empty space is left where it was.
        if (isShows){
            binding.imgBookTips.setVisibility(View.VISIBLE);
        }else {
            binding.imgBookTips.setVisibility(View.GONE);
        }
    }

}
