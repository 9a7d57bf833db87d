/*
 * Tap on the user id text, forwarded to the MineTopListener's onUserInfoClick, the same callback
 * the avatar listener uses. Nothing happens while no listener is set.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineTopListener;

public final class MineTopIdClickListener implements View.OnClickListener {
    public final MineTopView topView;

    public MineTopIdClickListener(MineTopView topView) {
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
