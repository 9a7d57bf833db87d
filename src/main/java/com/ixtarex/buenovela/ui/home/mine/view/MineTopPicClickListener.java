package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineTopListener;

/**
 * Sends picture and name taps to the personal info callback, the same one the arrow tap uses.
 */
public final class MineTopPicClickListener implements View.OnClickListener {
    public final MineTopView topView;

    public MineTopPicClickListener(MineTopView topView) {
        this.topView = topView;
    }

    @Override
    public final void onClick(View v) {
        if (this.topView.listener != null) {
            // The listener must be a MineTopListener. Without a listener, the tap is ignored.
            MineTopListener topListener = (MineTopListener) this.topView.listener;
            topListener.onPersonalInfoClick();
        }
    }
}
