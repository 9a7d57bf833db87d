/*
 * Following and followers counter strip on the profile page. The view is its own click handler. A
 * tap on either text opens FansListActivity with the user info of the HomeMineFragment held by the
 * listener, passing 1 for following or 0 for followers as the final start argument. Nothing opens
 * until a listener is set and the fragment's userInfo is non-null.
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
import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewMineFansLayoutBinding;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineFansListener;
import com.ixtarex.buenovela.ui.home.mine.FansListActivity;

import app.util4.ClickThrottle;
import app.util4.ScreenUtils;

public class MineFansView extends ConstraintLayout implements View.OnClickListener {
    public Listener listener;
    public ViewMineFansLayoutBinding binding;


    public MineFansView(@NonNull Context context) {
        super(context);
    }

    public MineFansView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );
        // The fixed 72 dp height replaces the WRAP_CONTENT height given just above.
        params.height = ScreenUtils.dpToPx(getContext(), 72);
        setBackgroundColor(getResources().getColor(2131101118));
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_fans_layout, this, true);
        // Both texts share this view as their listener; onClick tells them apart by view id.
        binding.tvFollowing.setOnClickListener(this);
        binding.tvFollowers.setOnClickListener(this);

    }

    public interface Listener {
    }

    public void setMineFansViewListener(Listener callback) {
        listener = callback;
    }


    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_following:
                // A throttled tap returns at once, before any listener or user data is read.
                if (ClickThrottle.isThrottled()) return;
                if (listener != null) {
                    // The listener must be a MineFansListener, since its fragment is read from it;
                    // any other Listener type throws ClassCastException.
                    HomeMineFragment fragment = ((MineFansListener) this.listener).fragment;
                    // Without loaded userInfo, the tap does nothing.
                    if (fragment.userInfo != null) {
                        FragmentActivity activity = fragment.getActivity();
                        BasicUserInfo userInfo = fragment.userInfo;
                        if (!ClickThrottle.isThrottled()) {
                            FansListActivity.start(activity, userInfo.getNickname(), userInfo.getEmail(),
                                    userInfo.getPseudonym(), userInfo.getRole(), 1);
                        }
                    }
                }
                break;
            case R.id.tv_followers:
                if (ClickThrottle.isThrottled()) return;
                if (listener != null) {
                    HomeMineFragment fragment = ((MineFansListener) this.listener).fragment;
                    if (fragment.userInfo != null) {
                        FragmentActivity activity = fragment.getActivity();
                        BasicUserInfo userInfo = fragment.userInfo;
                        if (!ClickThrottle.isThrottled()) {
                            FansListActivity.start(activity, userInfo.getNickname(), userInfo.getEmail(),
                                    userInfo.getPseudonym(), userInfo.getRole(), 0);
                        }
                    }
                }
                break;
        }
    }


    /**
     * GONE hides the strip and frees its layout space.
     */
    public void setViewShow(boolean isShow) {
        if (isShow) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
