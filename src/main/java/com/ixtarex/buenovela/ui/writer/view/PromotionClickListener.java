/*
 * Opens the book promotion web page from the writer empty view and reports the banner action. The
 * URL is the configured base URL plus a fixed path, with the stores fragment's followCount as the
 * follow parameter. The page is opened with source xzzx. Afterwards, the fragment's clickEvent is
 * reported through StoresFragment.reportBannerAction.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import w9.HttpConfig;
import app.util4.Navigator;

public final class PromotionClickListener implements View.OnClickListener {
    public final WriterEmptyView emptyView;

    public PromotionClickListener(WriterEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        WriterEmptyView.WriterEmptyListener callback = emptyView.listener;
        if (callback != null) {
            StoresFragment.StoresEmptyCallback emptyCallback = (StoresFragment.StoresEmptyCallback) callback;
            String baseUrl = HttpConfig.getBaseUrl();
            String promotionUrl = baseUrl + "other/activity/bookPromotion.html?follow=";
            // For example, with followCount 5 the URL ends in bookPromotion.html?follow=5.
            promotionUrl = promotionUrl + emptyCallback.fragment.followCount;
            // The cast requires the fragment to be attached to a BaseActivity.
            BaseActivity activity = (BaseActivity) emptyCallback.fragment.getActivity();
            String openSource = "xzzx";
            Navigator.openWebUrl(activity, promotionUrl, openSource);
            StoresFragment fragment = emptyCallback.fragment;
            String clickEvent = fragment.clickEvent;
            StoresFragment.reportBannerAction(fragment, clickEvent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
