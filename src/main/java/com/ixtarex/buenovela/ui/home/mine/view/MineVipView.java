/*
 * Membership banner on the profile page. refreshVipStatus reads the shared MemberManager instance
 * and sets the banner texts and its button state. Construction only inflates the layout, so
 * callers must call refreshVipStatus to show any state.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewMineVipLayoutBinding;
import com.ixtarex.buenovela.model.PremiumTextModel;

import da.MemberManager;

public class MineVipView extends ConstraintLayout {
    public final ViewMineVipLayoutBinding binding;

    public MineVipView(@NonNull Context context) {
        this(context, null);
    }

    public MineVipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_vip_layout, this, true);
    }

    /**
     * 刷新vip状态
     */
    public final void refreshVipStatus() {
        PremiumTextModel premiumModel = MemberManager.getInstance().premiumModel;
        // When no premium texts are loaded, the previous texts stay.
        if (premiumModel != null) {
            binding.vipOpenStatus.setText(premiumModel.getUserInfoPremiumButton());
            binding.mineVipTips.setText(premiumModel.getUserInfoPremiumText());
        }

        // Members see the button with no background, and not at all when showVipEntry is false.
        // Non-members always see it with a background drawable.
        if (MemberManager.getInstance().isMember()) {
            binding.vipOpenStatus.setVisibility(View.VISIBLE);
            binding.vipOpenStatus.setBackground(null);
            if(!MemberManager.getInstance().showVipEntry){
                binding.vipOpenStatus.setVisibility(View.GONE);
            }
        } else {
            binding.vipOpenStatus.setVisibility(View.VISIBLE);
            binding.vipOpenStatus.setBackgroundResource(2131232458);
        }
    }

}
