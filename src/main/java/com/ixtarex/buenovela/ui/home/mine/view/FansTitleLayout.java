/*
 * Two-tab title bar for the fans screen, with followers, following and a tips image. Taps are
 * routed to separate click listener classes that hold this layout and read its listener field.
 * setSelectTitleStatus restyles both tabs at once, so exactly one appears selected.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewFansTitileLayoutBinding;

public class FansTitleLayout extends ConstraintLayout {
    public Listener listener;
    public ViewFansTitileLayoutBinding binding;


    public FansTitleLayout(@NonNull Context context) {
        // Delegates to the attribute constructor, which inflates and wires the tabs.
        this(context, null);
    }

    public FansTitleLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_fans_titile_layout, this, true);
        // Starts with the same tips drawable that setSelectTitleStatus(0) sets, matching the
        // followers tab state.
        binding.imgTips.setBackgroundResource(2131231607);
        binding.tvFollowers.setOnClickListener(new FansTitleClickListener(this));
        binding.tvFollowing.setOnClickListener(new FansTitleFollowingClickListener(this));
        binding.imgTips.setOnClickListener(new FansHintClickListener(this));
    }


    public interface Listener {
    }


    public void setFansTitleLayoutListener(Listener callback) {
        listener = callback;
    }

    /**
     * 0 selects followers. Any other value, such as 1, selects following and swaps both text
     * colors, the tips drawable and the underline. The unselected underline is INVISIBLE rather
     * than GONE, so it keeps its space in the layout.
     */
    public void setSelectTitleStatus(int type) {
        if (type == 0) {
            binding.tvFollowers.setTextColor(getResources().getColor(2131100003));
            binding.tvFollowing.setTextColor(getResources().getColor(2131099776));
            binding.imgTips.setBackgroundResource(2131231607);
            binding.tvFollowersLine.setVisibility(VISIBLE);
            binding.tvFollowingLine.setVisibility(INVISIBLE);
        } else {
            binding.tvFollowers.setTextColor(getResources().getColor(2131099776));
            binding.tvFollowing.setTextColor(getResources().getColor(2131100003));
            binding.imgTips.setBackgroundResource(2131231608);
            binding.tvFollowersLine.setVisibility(INVISIBLE);
            binding.tvFollowingLine.setVisibility(VISIBLE);
        }
    }
}
