/*
 * Shows an explanatory dialog for the novel-type field on the second create-book screen. The
 * activity's SimpleDialog is created on the first tap and kept in its presenter field, so later
 * taps reuse it. The subtitle and title are set from string resources only when not empty, which
 * leaves earlier text in place otherwise, and the dialog is then shown.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.text.TextUtils;
import android.view.View;

import app.popup.SimpleDialog;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity.CreateBookNovelTypeCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class NovelTypeClickListener implements View.OnClickListener {
    public final NovelTypeView novelTypeView;

    public NovelTypeClickListener(NovelTypeView novelTypeView) {
        this.novelTypeView = novelTypeView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        NovelTypeView.NovelTypeListener listener = this.novelTypeView.listener;
        if (listener != null) {
            // The listener must be a CreateBookNovelTypeCallback, otherwise this cast throws.
            CreateBookInfoNextActivity createBookInfoNextActivity = ((CreateBookNovelTypeCallback) listener).activity;
            String title = createBookInfoNextActivity.getResources().getString(2131953460);
            String subtitle = createBookInfoNextActivity.getResources().getString(2131953462);
            // Lazy creation: the first tap builds the dialog and every later tap reuses the same
            // instance.
            if (createBookInfoNextActivity.presenter == null) {
                createBookInfoNextActivity.presenter = new SimpleDialog(createBookInfoNextActivity);
            }
            SimpleDialog subtitleDialog = createBookInfoNextActivity.presenter;
            subtitleDialog.getClass();
            // An empty string leaves the subtitle view's current text untouched.
            if (!TextUtils.isEmpty(subtitle)) {
                subtitleDialog.subtitleView.setText(subtitle);
            }
            SimpleDialog titleDialog = createBookInfoNextActivity.presenter;
            titleDialog.getClass();
            // Same rule for the title: empty text keeps what the view already shows.
            if (!TextUtils.isEmpty(title)) {
                titleDialog.titleView.setText(title);
            }
            // Shown after both texts are set, so the dialog opens with the resource texts already
            // applied.
            createBookInfoNextActivity.presenter.show();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
