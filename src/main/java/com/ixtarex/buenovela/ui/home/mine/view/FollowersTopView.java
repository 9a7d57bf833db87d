/*
 * Header for the followers screen, showing the user's avatar, name and author badge, a back button
 * and a login or edit button. The two buttons get click listener classes that read this view's
 * listener field at tap time, so setFollowersTopViewListener can be called after construction.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewFollowerTopLayoutBinding;

import app.adapter.RequestOptionsHelper;
import app.util4.ImageLoader2;

public class FollowersTopView extends ConstraintLayout {
    public Listener listener;
    public final ViewFollowerTopLayoutBinding binding;

    public FollowersTopView(@NonNull Context context) {
        this(context, null);
    }

    public FollowersTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_follower_top_layout, this, true);
        binding.imgBack.setOnClickListener(new FollowersBackClickListener(this));
        binding.tvLoginOrEdit.setOnClickListener(new FollowersTopEditClickListener(this));
    }

    public interface Listener {
    }

    /**
     * GONE removes the badge from the layout rather than leaving a blank space.
     */
    public void setAvatarLabelShow(boolean isShow) {
        if (isShow) {
            binding.imgAvatarLabel.setVisibility(VISIBLE);
        } else {
            binding.imgAvatarLabel.setVisibility(GONE);
        }
    }

    public void setFollowersTopViewListener(Listener callback) {
        listener = callback;
    }

    /**
     * Null or empty names are ignored, so the previous text stays.
     */
    public void setUserName(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            binding.tvAvatarName.setText(userName);
        }
    }


    /**
     * Same rule as setUserName: null or empty text leaves the button's current label.
     */
    public void setRightBtnText(String text) {
        if (!TextUtils.isEmpty(text)) {
            binding.tvLoginOrEdit.setText(text);
        }
    }

    /**
     * One drawable serves as both placeholder and error, so the avatar slot shows it while loading
     * and when loading fails.
     */
    public void setUserPic(String url) {
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyDefaults(new RequestOptions()))
                .placeholder(2131231915) // 先处理占位图
                .error(2131231915);
        ImageLoader2.getLoader(getContext()).loadImageWithOptions(url, binding.imgMineAvatar, options);
    }

}
