/*
 * Handles a tap on the following tab: restyles the title bar to the following state, then, if a
 * listener is set, asks that TitleListener's activity to show page 1.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.view.View;

import com.ixtarex.buenovela.ui.home.mine.FansListActivity.TitleListener;

public final class FansTitleFollowingClickListener implements View.OnClickListener {
    public final FansTitleLayout titleLayout;

    public FansTitleFollowingClickListener(FansTitleLayout titleLayout) {
        this.titleLayout = titleLayout;
    }

    @Override
    public final void onClick(View v) {
        titleLayout.setSelectTitleStatus(1);
        if (this.titleLayout.listener != null) {
            // A listener of any other Listener type throws ClassCastException here.
            TitleListener titleListener = (TitleListener) this.titleLayout.listener;
            titleListener.activity.selectPage(1);
        }
    }
}
