/*
 * Handles taps on the follow button of the book detail author card. It reaches the hosting
 * BookDetailActivity through the view's wrapped listener. Logged-out users are sent to login with
 * a flag set so the follow can resume afterwards; otherwise a follow request starts and its result
 * goes to the activity's view model.
 */
package com.ixtarex.buenovela.view.detail;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailAuthorListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.BookApi;

import app.util4.Navigator;
import app.util4.SpHelper;

import app.viewmodel.ToggleResultObserver;
import app.viewmodel.BookDetailViewModel;

public final class AuthorFollowClickListener implements View.OnClickListener {
    public final BookDetailAuthorInfoView view;

    public AuthorFollowClickListener(BookDetailAuthorInfoView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (view.detailAuthorViewListener != null) {
            String authorId = view.authorId;
            // The cast assumes the listener was installed by
            // DetailPanelView.setAuthorLayoutListener, which always wraps it in
            // AuthorLayoutListenerWrapper.
            DetailPanelView.AuthorLayoutListener listener = ((AuthorLayoutListenerWrapper) view.detailAuthorViewListener).listener;
            if (listener != null) {
                boolean isLoggedIn = SpHelper.isLoggedIn();
                BookDetailActivity activity = ((BookDetailAuthorListener) listener).this$0;
                if (!isLoggedIn) {
                    activity.followAfterLogin = true;
                    Navigator.openLogin(activity);
                } else if (!TextUtils.isEmpty(authorId)) {
                    activity.showLoading();
                    BookDetailViewModel viewModel = (BookDetailViewModel) activity.viewModel;
                    BookApi.getInstance();
                    BookApi.followAuthor(authorId, 1, new ToggleResultObserver(viewModel));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
