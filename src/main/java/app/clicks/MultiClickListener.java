/*
 * Click listener whose kind picks one of four actions. Its target is typed as KeyEvent.Callback,
 * which dialogs, views and activities all implement, and is cast to the class that kind expects.
 * The actions are: forward a comment menu result, open a store link for the app from an
 * UpdateActivity, pick a subscription item, and open an update-task web page from the author
 * center. Every path ends with trackViewOnClick.
 */
package app.clicks;

import android.view.KeyEvent;
import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityAuthorCenterBinding;
import com.ixtarex.buenovela.ui.setting.UpdateActivity;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView;
import com.lib.admanager.core.AppOpenAdHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.analytics.EventLogger;
import w9.HttpConfig;
import app.dialog.VibrateDialog;
import app.network.BookApi;
import app.util4.ClickThrottle;
import app.util4.CommonUtils2;
import app.util4.LinkOpener;
import app.util4.Navigator;
import app.viewmodel.NoOpCallback;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public MultiClickListener(KeyEvent.Callback target_, int kind_) {
        this.kind = kind_;
        this.target = target_;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                CommentMenuDialog with = (CommentMenuDialog) this.target;
                int what = with.action;
                // Actions 1, 2 and 3 map to onSuccess, onDismiss and onPullBlack; any other value
                // only records the click.
                if (what == 1) {
                    with.listener.onSuccess();
                } else if (what == 2) {
                    with.listener.onDismiss();
                } else if (what == 3) {
                    with.listener.onPullBlack();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            case 1: {
                com.appsflyer.internal.d_2 of = ((VibrateDialog) this.target).tracker;
                // With no tracker set, or once the activity is destroyed, the click only records
                // tracking.
                if (of != null) {
                    UpdateActivity me = (UpdateActivity) of.Buenovela;
                    if (!CommonUtils2.isActivityDestroyed(me)) {
                        // The app-open flag is cleared before the launch and stays false if the
                        // launch throws, because the exception is only printed.
                        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
                        try {
                            LinkOpener.openPlayStore(me, me.getPackageName());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            case 2: {
                UnlockShortSubMemberView with = (UnlockShortSubMemberView) this.target;
                // A throttled click drops the selection, and so does a null listener; both paths
                // still track.
                if (ClickThrottle.isThrottled()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    UnlockShortSubMemberView.SubItemListener listener = with.listener;
                    if (listener != null) {
                        listener.onItemSelected(with.subModel, with.position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
                return;
            }
            default: {
                AuthorCenterActivity me = (AuthorCenterActivity) this.target;
                // Plain concatenation joins the base URL and the relative path, so the base URL
                // must end with a separator.
                Navigator.openWebUrl(me,
                        HttpConfig.getBaseUrl() + "other/activity/updating-task.html",
                        "xzzx");
                // The config refresh passes a NoOpCallback, so its reply is discarded;
                // titleEntranceHot is then hidden with visibility 8 (View.GONE), which also frees
                // its layout space.
                BookApi.getInstance().fetchLatestConfig(new NoOpCallback());
                ((ActivityAuthorCenterBinding) me.binding).titleEntranceHot.setVisibility(8);
                EventLogger.logActionPosition("2", "1");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
        }
    }
}
