/*
 * Handles clicks for two kinds of target, chosen by the type code given at construction. Type 0
 * treats the target as an author confirm dialog whose confirmation refreshes the author page. Any
 * other type passes the target and view on to a static method of the popup window class. The
 * target is held as a plain Object and cast on each click, so a type and target that do not match
 * fail at click time with a ClassCastException.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;

import app.util4.ClickThrottle;
import app.viewmodel.AuthorViewModel;

public final class AuthorPageClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AuthorPageClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public
    void onClick(View v) {
        // Type 0 path: a tap inside the throttle window is still reported to the click tracker but
        // does nothing else.
        switch (type) {
            case 0:
                if (ClickThrottle.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AuthorConfirmDialog confirmDialog = (AuthorConfirmDialog) target;
                // The dialog's activity must be the author page. The page calls reloadData and
                // asks its view model for page 1 of this author's books before the confirm
                // listener gets the name.
                AuthorPageActivity authorActivity = (AuthorPageActivity) confirmDialog.activity;
                authorActivity.reloadData();
                ((AuthorViewModel) authorActivity.viewModel).loadAuthorBooks(1, authorActivity.authorId);
                if (confirmDialog.confirmListener != null) {
                    confirmDialog.confirmListener.onConfirmUpdate(confirmDialog.name);
                }
                Activity activity = confirmDialog.activity;
                // The dialog is dismissed only while its activity exists and is not finishing.
                if (activity != null && !activity.isFinishing()) {
                    confirmDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                ApkConfirmCNPopupWindow.l((ApkConfirmCNPopupWindow) target, v);
                break;
        }
    }
}
