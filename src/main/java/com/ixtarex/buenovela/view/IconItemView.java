/*
 * Row view that inflates view_icon_item into itself and shows an icon, a message and an optional
 * lock tag. The two shorter constructors chain to the three-argument one, so the binding is always
 * created there. setData fills a row and applyTagStyle styles the tag.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewIconItemBinding;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class IconItemView extends RelativeLayout {
    public IconItemView(Context context) {
        this(context,null);
    }

    public IconItemView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public final ViewIconItemBinding binding;

    public IconItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_icon_item, this, true);
        // 42 dp is converted to pixels for the screen density, so a row never gets shorter than
        // that.
        setMinimumHeight(ScreenUtils.dpToPx(getContext(), 42));


    }

    /** Sets the lock tag in the alternate font. */
    public void applyTagStyle() {
        TextStyler.setFontAlt(binding.lockTag);
    }

    /** Shows the row's icon and text; the lock tag shows only when showTag is set. */
    public void setData(int resId, String msg, boolean showTag) {
        binding.imageView.setImageResource(resId);
        TextStyler.setText(binding.tvMsg, msg);
        binding.lockTag.setVisibility(showTag ? VISIBLE : GONE);
    }
}
