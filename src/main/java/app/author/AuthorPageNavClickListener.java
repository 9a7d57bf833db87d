/*
 * Handles a second author-page control with the same guards as the follow button: repeated taps
 * are only tracked and logged-out users go to login. When the author id is non-empty, a blocked
 * author gets ReportDialog type 2 with a ReportBlockListener, and any other author gets type 3
 * with a ReportMenuListener. Other kinds pass the view to a TJSplitWebView target.
 */
package app.author;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.ui.detail.ReportBlockListener;
import com.ixtarex.buenovela.ui.detail.ReportMenuListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tapjoy.TJSplitWebView;

import app.dialog.ReportDialog;
import app.util4.DeviceUtils;
import app.util4.Navigator;
import app.util4.UserPrefs;

public final class AuthorPageNavClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Holds either an AuthorPageActivity or a TJSplitWebView; the cast in onClick depends on kind.
     */
    public final KeyEvent.Callback target;

    public AuthorPageNavClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AuthorPageActivity a = (AuthorPageActivity) target;
                if (DeviceUtils.isRepeatedAction()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else if (!UserPrefs.isLoggedIn()) {
                    Navigator.openLogin(a);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    String id = a.authorId;
                    if (!TextUtils.isEmpty(id)) {
                        if (a.pullBlack) {
                            (new ReportDialog(2,
                                            a, new ReportBlockListener(a)))
                                    .show();
                        } else {
                            (new ReportDialog(3,
                                            a, new ReportMenuListener(a)))
                                    .show();
                        }
                    }
                    // Reached for both empty and non-empty author ids, so every logged-in,
                    // non-repeated click is tracked.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }
            default:
                ((TJSplitWebView) target).e(v);
                return;
        }
    }
}
