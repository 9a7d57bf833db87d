/*
 * Top block of the profile page: an avatar with a VIP marker, the name, the user id with a copy
 * icon, a login text or an arrow, and a settings entry. Each clickable child gets its own listener
 * class that reads this view's listener field at tap time, so the listener can be set after
 * construction. Each setter changes only its own child, and the text setters skip null or empty
 * input.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewMineTopLayoutBinding;

import app.adapter.RequestOptionsHelper;
import app.util4.ImageLoader2;

public class MineTopView extends ConstraintLayout {
    public Listener listener;
    public final ViewMineTopLayoutBinding binding;

    public MineTopView(@NonNull Context context) {
        this(context, null);
    }

    public MineTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_top_layout, this, true);
        binding.tvLogin.setOnClickListener(new MineTopFollowClickListener(this));
        binding.imgMineAvatar.setOnClickListener(new MineTopAvatarClickListener(this));
        binding.tvAvatarName.setOnClickListener(new MineTopRefreshClickListener(this));
        binding.tvAvatarId.setOnClickListener(new MineTopIdClickListener(this));
        binding.imgCopy.setOnClickListener(new CopyUserIdClickListener(this));
        binding.imgArrow.setOnClickListener(new MineTopArrowClickListener(this));
        binding.imgMineAvatar.setOnClickListener(new MineTopPicClickListener(this));
        binding.tvAvatarName.setOnClickListener(new MineTopPicClickListener(this));
        binding.setting.setOnClickListener(new MineTopSettingClickListener(this));
    }

    public interface Listener {
    }

    public void setMineTopViewListener(Listener callback) {
        listener = callback;
    }

    public void setUserName(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            binding.tvAvatarName.setText(userName);
        }
    }

    /**
     * An empty id keeps whatever the id text showed before.
     */
    public void setUserId(String id) {
        if (!TextUtils.isEmpty(id)) {
            binding.tvAvatarId.setText(id);
        }
    }

    public void setRightBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvLogin.setText(text);
        }
    }

    /**
     * Exactly one of the two shows: true shows the arrow and hides the login text, false does the
     * reverse.
     */
    public void setRightBtnTextShow(boolean isShow) {
        if (isShow) {
            binding.imgArrow.setVisibility(VISIBLE);
            binding.tvLogin.setVisibility(GONE);
        } else {
            binding.tvLogin.setVisibility(VISIBLE);
            binding.imgArrow.setVisibility(GONE);
        }
    }

    /**
     * One drawable covers both placeholder and error, as in the other avatar loaders.
     */
    public void setUserPic(String url) {
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyDefaults(new RequestOptions()))
                .placeholder(2131231915) // 先处理占位图
                .error(2131231915);
        ImageLoader2.getLoader(getContext()).loadImageWithOptions(url, binding.imgMineAvatar, options);
    }

    /**
     * Hiding with INVISIBLE keeps the VIP marker's space in the layout.
     */
    public void setUserPicVip(boolean isShow) {
        if (isShow) {
            binding.imgMineAvatarVip.setVisibility(VISIBLE);
        } else {
            binding.imgMineAvatarVip.setVisibility(INVISIBLE);
        }
    }

    /**
     * Unlike the VIP marker, the copy icon uses GONE and gives up its space.
     */
    public void setCopyIdShow(boolean isShow) {
        if (isShow) {
            binding.imgCopy.setVisibility(View.VISIBLE);
        } else {
            binding.imgCopy.setVisibility(View.GONE);
        }
    }
}
