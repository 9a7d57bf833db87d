/*
 * Shows one selectable activity row, made of a select image and a title, inflated into this
 * vertical LinearLayout through data binding. Taps on the image and on the title go to two
 * separate listener objects built around this view. setSelectItem and setSelectItemLayout switch
 * the row between its normal, selected and fixed looks.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWriterParticipateItemLayoutBinding;
import com.ixtarex.buenovela.model.WriterActivitiesItemInfo;


public class ParticipateItemView extends LinearLayout {

    public final ViewWriterParticipateItemLayoutBinding binding;
    public WriterActivitiesItemInfo item;
    public boolean selected = false;
    public Context context;
    public int mode = 0;
    public OnParticipateItemViewListener listener;

    /**
     * Chains to the three-argument constructor first, so the binding already exists. Only this
     * constructor assigns the context field.
     */
    public ParticipateItemView(Context context) {
        this(context, null);
        this.context = context;
    }

    public ParticipateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The age tip shows only when gender is 1 and showTips is true. Any other pair hides it with
     * GONE, so it takes no space.
     */
    public final void showAgeTips(int gender, boolean showTips) {
        if (gender == 1 && showTips) {
            binding.tvAgeTips.setVisibility(VISIBLE);
        } else {
            binding.tvAgeTips.setVisibility(GONE);
        }
    }

    public ParticipateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_participate_item_layout, this, true);
        // Listeners are attached after inflation because the bound child views exist only once
        // inflate returns.
        binding.imgSelect.setOnClickListener(new ParticipateItemClickListener(this));
        binding.tvTitle.setOnClickListener(new ParticipateItemLinkListener(this));
    }

    public void setOnParticipateItemViewListener(OnParticipateItemViewListener listener) {
        this.listener = listener;
    }

    public interface OnParticipateItemViewListener {
    }

    public void setSelectItem(boolean isSelect) {
        // Clickability is restored on every call, which undoes the lock that setSelectItemLayout
        // sets.
        binding.imgSelect.setClickable(true);
        if (isSelect) {
            selected = true;
            binding.imgSelect.setBackgroundResource(R.drawable.img_participate_select_sel);
            // Paint.setFlags replaces the whole flag set, so the title paint holds only the
            // underline flag when selected and no flags at all otherwise.
            binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        } else {
            selected = false;
            binding.imgSelect.setBackgroundResource(R.drawable.img_participate_select_nor);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_99FFFFFF));
            binding.tvTitle.getPaint().setFlags(0);
        }
    }

    /**
     * Gives the fixed look: the title is underlined and white like a selected row, but the image
     * has its own drawable and clicks on it are turned off. The selected field is left unchanged,
     * and the age tip depends on gender alone.
     */
    public void setSelectItemLayout(int gender) {
        if (gender == 1) {
            binding.tvAgeTips.setVisibility(VISIBLE);
        } else {
            binding.tvAgeTips.setVisibility(GONE);
        }
        binding.tvTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        binding.imgSelect.setBackground(getResources().getDrawable(R.drawable.img_participate_select_jb));
        binding.imgSelect.setClickable(false);
    }
}
