/*
 * Handles a click by opening the book-promotion web page in the StoresFragment's activity, then
 * reporting the fragment's clickEvent through StoresFragment.reportBannerAction. When the adapter
 * has no listener, the click does nothing.
 */
package app.writer;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;

import w9.HttpConfig;
import app.util4.Navigator;

public final class WriterClickListener implements View.OnClickListener {
    public final StoreListAdapter.StoreViewHolder holder;

    public WriterClickListener(StoreListAdapter.StoreViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        StoresFragment.StoreListener listener = holder.adapter.listener;
        if (listener != null) {
            // The URL is the base URL plus the page path plus the fragment's followCount as the
            // follow value.
            String baseUrl = HttpConfig.getBaseUrl() + "other/activity/bookPromotion.html?follow=";
            StoresFragment fragment = listener.fragment;
            String url = baseUrl + fragment.followCount;
            Navigator.openWebUrl((BaseActivity) fragment.getActivity(), url, "xzzx");
            // The report is sent after the page is opened, using the event value stored on the
            // fragment.
            StoresFragment.reportBannerAction(fragment, fragment.clickEvent);
        }
    }
}
