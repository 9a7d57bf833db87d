/*
 * Avatar tap on the profile top view. When a listener is set, it must be a MineTopListener, and
 * onUserInfoClick is called; with none set, the tap is ignored.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineTopListener;

public final class MineTopAvatarClickListener implements View.OnClickListener {
    public final MineTopView topView;

    public MineTopAvatarClickListener(MineTopView topView) {
        this.topView = topView;
    }

    @Override
    public final void onClick(View v) {
        if (this.topView.listener != null) {
            MineTopListener topListener = (MineTopListener) this.topView.listener;
            topListener.onUserInfoClick();
        }
    }
}
