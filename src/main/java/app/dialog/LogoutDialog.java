/*
 * A logout confirmation dialog for UpdateActivity. When presenter is set, the confirm button logs
 * the confirmation and clears local data on a thread pool. It then resets the membership flags,
 * stored user id, token and login state, blanks the HTTP auth headers and posts bus events.
 * Finally it opens the main activity and finishes the old one. Without presenter, the click is
 * only tracked and the dialog stays open.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.BigDataReporter;
import app.callback3.RxBus;
import app.core.BaseDialog;
import da.MemberManager;
import com.lib.http.HttpGlobal;
import app.network.ThreadPools;
import app.profile.UpdateActivityHolder;
import app.util4.EventMessage;
import app.util4.FileUtils;
import app.util4.Navigator;
import app.util4.SpHelper;
import app.util4.UserPrefs;
import app.viewmodel.ClearAllDataTask;

import com.ixtarex.buenovela.ui.setting.UpdateActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

public final class LogoutDialog extends BaseDialog {

    /**
     * Supplies the activity that is restarted from and finished. If it is still null when confirm
     * is clicked, nothing but the click track happens.
     */
    public UpdateActivityHolder presenter;
    public String dialogTag;
    public TextView titleView;
    public TextView confirmButton;

    public LogoutDialog(@NonNull final UpdateActivity context) {
        super(context);
        super.setContentView(2131558548);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View v) {
                if (presenter != null) {
                    final UpdateActivity activity = presenter.activity;
                    final HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("click_ok", 1);
                    BigDataReporter.getInstance().logEvent("dsbdltx", hashMap);
                    // Wipe the local session state, then restart into the main screen
                    ThreadPools.execute(new ClearAllDataTask());
                    // The clear task is only queued, so the in-memory and preference resets below
                    // run without waiting for it to finish.
                    final MemberManager manager = MemberManager.getInstance();
                    manager.shortMemberStatus = 0;
                    manager.shortMember = 0;
                    manager.member = false;
                    UserPrefs.setUserId("");
                    UserPrefs.setUserToken("");
                    UserPrefs.setPushClient(false);
                    UserPrefs.setLoginStatus(false);
                    SpHelper.getInstance().putBoolean("is_book_init", false);
                    // Both headers are overwritten with empty strings rather than removed.
                    HttpGlobal.getInstance().putHeader("Authorization", "");
                    HttpGlobal.getInstance().putHeader("userId", "");
                    final RxBus bus = RxBus.getDefault();
                    bus.post(new EventMessage(10008));
                    bus.post(new EventMessage(10039));
                    // Startup data is loaded and the main activity opened before the splash cache
                    // and cover directory are cleared and the last two events are posted. The
                    // current activity finishes only after all of that.
                    Navigator.loadStartupData(activity);
                    Navigator.openMainActivity(activity);
                    UserPrefs.setSplashJsonData("");
                    UserPrefs.setSplashNotMatch("");
                    FileUtils.deleteDir(FileUtils.getCoverDir());
                    bus.post(new EventMessage(410004));
                    bus.post(new EventMessage(410003));
                    activity.finish();
                    LogoutDialog.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void initData() {}

    @Override
    public final void initViews() {
        titleView = findViewById(2131364722);
        confirmButton = findViewById(2131364697);
    }
}
