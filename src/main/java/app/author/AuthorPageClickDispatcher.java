/*
 * Handles the author page's follow control. Kind 0 first filters out repeated taps and logged-out
 * users. It then chooses by the activity's pullBlack and following flags: a ReportDialog when the
 * author is blocked or already followed, otherwise a follow request for the view model. Every path
 * of kind 0 records the click with the analytics helper, and other kinds hand the click to a
 * TJSplitWebView target.
 */
package app.author;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.ui.detail.BlockListener;
import com.ixtarex.buenovela.ui.detail.RetryListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tapjoy.TJSplitWebView;

import app.network.BookApi;
import app.dialog.ReportDialog;
import app.util4.DeviceUtils;
import app.util4.Navigator;
import app.util4.NetworkUtils2;
import app.util4.UserPrefs;
import app.viewmodel.AuthorViewModel;
import app.viewmodel.LoadStateObserver;

public final class AuthorPageClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 for an AuthorPageActivity target, any other value for a
     * TJSplitWebView target.
     */
    public final int kind;
    /**
     * Typed as KeyEvent.Callback so one class can hold either target. onClick casts it by kind, so
     * kind and target type must agree.
     */
    public final KeyEvent.Callback target;

    public AuthorPageClickDispatcher(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                AuthorPageActivity a = (AuthorPageActivity) target;
                // When isRepeatedAction reports true, the click is only tracked and nothing else
                // happens.
                if (DeviceUtils.isRepeatedAction()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else if (!UserPrefs.isLoggedIn()) {
                    Navigator.openLogin(a);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    String id = a.authorId;
                    // An empty author id skips every action, though the click is still tracked
                    // below.
                    if (!TextUtils.isEmpty(id)) {
                        // Blocked takes precedence over following: a blocked author gets dialog
                        // type 0 with a BlockListener even if following is also true.
                        if (a.pullBlack) {
                            (new ReportDialog(0,
                                            a, new BlockListener(a)))
                                    .show();
                        } else if (a.following) {
                            (new ReportDialog(1,
                                            a, new RetryListener(a)))
                                    .show();
                        } else {
                            a.showLoading();
                            AuthorViewModel vm = (AuthorViewModel) a.viewModel;
                            vm.getClass();
                            // When offline, followState receives FALSE at once instead of a
                            // network call. Otherwise updateFollow is sent for the author id with
                            // value 1, and its result goes to a LoadStateObserver built with the
                            // view model and 1.
                            if (!NetworkUtils2.getInstance().isAvailable()) {
                                vm.followState.setValue(Boolean.FALSE);
                            } else {
                                BookApi.getInstance().getClass();
                                BookApi.updateFollow(a.authorId, 1, new LoadStateObserver(vm, 1));
                            }
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }
            default:
                ((TJSplitWebView) target).d(v);
                return;
        }
    }
}
