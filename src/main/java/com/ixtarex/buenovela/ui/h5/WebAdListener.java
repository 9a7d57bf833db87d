/*
 * Ad callback for the web page: when an ad opens, the ad container, reached through the
 * AdCallback's activity binding, is made visible if it was GONE.
 */
package com.ixtarex.buenovela.ui.h5;

import android.view.View;

import ads.AdListener2;

public final class WebAdListener implements AdListener2 {
    public final WebActivity.AdCallback owner;

    public WebAdListener(WebActivity.AdCallback activity) {
        this.owner = activity;
    }

    @Override
    public final void onOpened() {
        if (owner.activity.binding.relAdView.getVisibility() == View.GONE) {
            owner.activity.binding.relAdView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLoadFail() {

    }
}
