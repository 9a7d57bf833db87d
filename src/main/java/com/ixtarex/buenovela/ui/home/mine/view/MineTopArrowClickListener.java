/*
 * Arrow tap on the profile top view. When a listener is set, it is cast to MineTopListener and
 * onPersonalInfoClick is called; any other listener type throws ClassCastException.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeMineFragment.MineTopListener;

public final class MineTopArrowClickListener implements View.OnClickListener {
    public final MineTopView topView;

    public MineTopArrowClickListener(MineTopView topView) {
        this.topView = topView;
    }

    @Override
    public final void onClick(View v) {
        if (this.topView.listener != null) {
            MineTopListener topListener = (MineTopListener) this.topView.listener;
            topListener.onPersonalInfoClick();
        }
    }
}
