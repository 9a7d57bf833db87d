/*
 * Provides one selectable row with a title and a check icon. Its click handler is a
 * TypeItemClickListener built on this view, and setSelectItem switches the row between selected
 * and unselected looks.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTypeItemLayoutBinding;

import app.util4.ScreenUtils;

public class TypeItemView extends RelativeLayout {
    public final ViewTypeItemLayoutBinding binding;

    public int position = 0;
    public String title = "";

    public TypeItemListener listener;

    public void setOnTypeItemViewListener(TypeItemListener listener) {
        this.listener = listener;
    }

    public TypeItemView(Context context) {
        this(context, null);
    }

    public TypeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 44 dp is converted to pixels, so the row's minimum height is the same physical size on
        // any screen density.
        setMinimumHeight(ScreenUtils.dpToPxInt(getContext(),44));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_type_item_layout, this, true);
        // The listener covers the whole row, not only the icon or title.
        setOnClickListener(new TypeItemClickListener(this));
    }

    /**
     * Selection changes both the title colour and the icon together, so the two always agree.
     */
    public void setSelectItem(boolean isSelect){
        if(isSelect){
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_06D6A0));
            binding.imgSelect.setBackgroundResource(R.drawable.icon_writer_tag_checked);
        }else{
            binding.imgSelect.setBackgroundResource(R.drawable.selector_check_gender);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_custom_222222));
        }
    }

    public interface TypeItemListener {
    }

    /** The row listener that TypeAdapter sets; a TypeItemListener under the name its adapter uses. */
    public interface OnTypeItemViewListener extends TypeItemListener {
    }
}
