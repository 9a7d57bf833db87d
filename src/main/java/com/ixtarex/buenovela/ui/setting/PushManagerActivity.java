/*
 * Settings screen for push notifications, with a master switch and two sub-switches. Each switch
 * is stored as a boolean preference that defaults to true. A switch change writes its preference
 * and reports a click event through trackPushSwitch, and the master switch also enables or dims
 * the two sub-rows through updateItemsEnabled. onResume checks whether notifications are enabled
 * for the app at system level. When they are not, it shows a confirm dialog and locks the master
 * switch; in every case it then recomputes the sub-rows from that system state.
 */
package com.ixtarex.buenovela.ui.setting;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.NotificationManagerCompat;

import app.analytics.BigDataReporter;
import app.core.ViewStateModel;
import app.dialog.ConfirmDialog2;
import app.profile.PermissionDialogListener;
import app.startup.StartupState;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.UserPrefs;
import app.viewmodel.LaunchViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityPushManagerBinding;
import com.ixtarex.buenovela.view.TitleCommonView;

import java.util.HashMap;

public class PushManagerActivity extends BaseActivity<ActivityPushManagerBinding, ViewStateModel> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_push_manager;
    }

    @Override
    public final int getVariableId() {
        return 37;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return getViewModel(LaunchViewModel.class);
    }

    @Override
    public final void initExtras() {
        binding.title.setOnLeftClickListener(new TitleCommonView.OnTitleClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.switchPushAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The preference is written before updateItemsEnabled because that method reads it
                // back. In the reverse order the sub-rows would follow the previous value.
                UserPrefs.setBoolean("sp.push.switch", isChecked);
                updateItemsEnabled(isChecked);
                trackPushSwitch(PushManagerActivity.this, "ALL", isChecked);
            }
        });
        binding.switchPushZg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Sub-switches store only their own flag. Whether they accept input is decided by
                // updateItemsEnabled.
                UserPrefs.setBoolean("sp.push.switch.zg", isChecked);
                trackPushSwitch(PushManagerActivity.this, "ZG", isChecked);
            }
        });
        binding.switchPushYy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                UserPrefs.setBoolean("sp.push.switch.yy", isChecked);
                trackPushSwitch(PushManagerActivity.this, "YY", isChecked);
            }
        });
    }

    @Override
    public final void initData() {
        binding.title.setLeftIcon(R.drawable.ic_back_black);
        binding.title.setCenterText(getString(R.string.message_setting_title));
        // A preference that has never been saved reads as true, so all three switches start on.
        binding.switchPushAll.setChecked(UserPrefs.getBoolean("sp.push.switch", true));
        binding.switchPushZg.setChecked(UserPrefs.getBoolean("sp.push.switch.zg", true));
        binding.switchPushYy.setChecked(UserPrefs.getBoolean("sp.push.switch.yy", true));
    }


    @Override
    public final void initListeners() {

    }

    /**
     * type is passed both as the event's third argument and in the map, and switchOpen carries the
     * switch's new checked state.
     */
    public static void trackPushSwitch(PushManagerActivity activity, String type, boolean switchOpen) {
        HashMap<String, Object> trackMap = new HashMap<>();
        trackMap.put("type", type);
        trackMap.put("switch", switchOpen);
        BigDataReporter.getInstance().logClickEvent("tsgl", "tskg", type, trackMap);
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (binding != null) {
            binding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen rechecks the system-level
        // notification state and can show the dialog again.
        Context context = StartupState.getContext();
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("notifySwitch : " + areNotificationsEnabled);
        }
        // When areNotificationsEnabled is false, the master switch is locked and dimmed to 0.3,
        // and a confirm dialog with PermissionDialogListener is shown.
        if (!areNotificationsEnabled) {
            ConfirmDialog2 permissionDialog = new ConfirmDialog2(this);
            // The dialog cannot be dismissed by touching outside it, and its confirm action is
            // handled by PermissionDialogListener.
            permissionDialog.confirmListener = new PermissionDialogListener(this, permissionDialog);
            permissionDialog.setCanceledOnTouchOutside(false);
            permissionDialog.showWithTexts(getString(R.string.st_notification_closed),
                    getString(R.string.setting),
                    getString(R.string.book_update_btn_txt),
                    getString(R.string.reader_message_already_read));
            binding.layoutPushAll.setAlpha(0.3f);
            binding.switchPushAll.setEnabled(false);
        } else {
            binding.switchPushAll.setEnabled(true);
            binding.layoutPushAll.setAlpha(1f);
        }
        // Because the system state is passed in here, the sub-rows are dimmed whenever
        // notifications are off, whatever the stored master preference says.
        updateItemsEnabled(areNotificationsEnabled);
    }

    /**
     * Sub-rows are active only when both the argument and the stored master preference are true.
     * For example, with system notifications on but the master preference false, both rows get
     * alpha 0.3 and their switches are disabled. Called from the master switch with its new state
     * and from onResume with the system state.
     */
    public final void updateItemsEnabled(boolean notificationEnabled) {
        if (notificationEnabled && UserPrefs.getBoolean("sp.push.switch", true)) {
            binding.switchPushYy.setEnabled(true);
            binding.switchPushZg.setEnabled(true);
            binding.layoutPushYy.setAlpha(1f);
            binding.layoutPushZg.setAlpha(1f);
        } else {
            binding.layoutPushYy.setAlpha(0.3f);
            binding.layoutPushZg.setAlpha(0.3f);
            binding.switchPushYy.setEnabled(false);
            binding.switchPushZg.setEnabled(false);
        }
    }

}
