package app.contest;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.view.TagsView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.popup.SimpleDialog;

/**
 * Click listener of the create-book screen's tags; mode decides how target is cast, so they must
 * match or the cast throws. The password-toggle click that was merged here belongs to the served
 * Material library's text field, which runs its own.
 */
public final class MultiTargetClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiTargetClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Mode 0: target must be a TagsView whose listener is a
                // CreateBookInfoNextActivity.CreateBookTagsCallback.
                TagsView tagsView = (TagsView) this.target;
                TagsView.TagsViewListener listener = tagsView.tagsViewListener;
                if (listener != null) {
                    CreateBookInfoNextActivity createBookInfoNextActivity = ((CreateBookInfoNextActivity.CreateBookTagsCallback) listener).activity;
                    String title = createBookInfoNextActivity.getResources().getString(2131953467);
                    String subtitle = createBookInfoNextActivity.getResources().getString(2131953300);
                    // The dialog is created once and reused on later taps.
                    if (createBookInfoNextActivity.presenter == null) {
                        createBookInfoNextActivity.presenter = new SimpleDialog(createBookInfoNextActivity);
                    }
                    SimpleDialog dialog = createBookInfoNextActivity.presenter;
                    // An empty string leaves the dialog's existing text in place.
                    if (!TextUtils.isEmpty(subtitle)) {
                        dialog.subtitleView.setText(subtitle);
                    }
                    if (!TextUtils.isEmpty(title)) {
                        dialog.titleView.setText(title);
                    }
                    createBookInfoNextActivity.presenter.show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
