/*
 * Hosts one blocking dialog, chosen by the 'type' intent extra. A value of 2 shows a forced logout
 * dialog; any other value, or a missing extra (which defaults to 1), shows a forced update dialog.
 * Each dialog is given an object built around this activity to handle its actions. Back presses on
 * the activity itself do nothing.
 */
package com.ixtarex.buenovela.ui.setting;

import android.annotation.SuppressLint;

import app.analytics.BigDataReporter;

import com.appsflyer.internal.d_2;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;

import java.util.HashMap;

import app.profile.UpdateActivityHolder;

import app.dialog.LogoutDialog;
import app.dialog.VibrateDialog;

import app.core.ViewStateModel;

import app.util4.EventMessage;
import app.util4.TextStyler;

import app.viewmodel.StateViewModel;

public class UpdateActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;


    @Override
    public final void initExtras() {}

    @Override
    public final void initListeners() {

    }

    @Override
    public final void onEvent(EventMessage message) {}

    @Override
    public final void initData() {
        int type = getIntent().getIntExtra("type", 1);
        // Type 2 shows the forced logout dialog, anything else the forced update dialog
        if(type == 2 ){
            LogoutDialog logoutDialog = new LogoutDialog(this);
            // The tag and presenter are set before show(). The presenter is an
            // UpdateActivityHolder built with this activity.
            logoutDialog.dialogTag = "ForceLogoutDialog";
            logoutDialog.presenter = new UpdateActivityHolder(this);
            // Neither the back key nor a touch outside can dismiss the logout dialog.
            logoutDialog.setCancelable(false);
            logoutDialog.setCanceledOnTouchOutside(false);
            String title = getString(R.string.str_dialog_logout_title);
            String confirm = getString(R.string.str_dialog_logout_confirm);
            TextStyler.setTextIfNotEmpty(logoutDialog.titleView, title);
            TextStyler.setTextIfNotEmpty(logoutDialog.confirmButton, confirm);
            logoutDialog.show();
            // Reports that the dialog was shown, under event 'dsbdltx' with click_ok set to 0.
            HashMap<String, Object> map = new HashMap<>();
            map.put("click_ok", 0);
            BigDataReporter.getInstance()
                    .logEvent("dsbdltx", map);
        }else{
            VibrateDialog dialog = new VibrateDialog(this,"updata");
            // The layout is set before show(), so the dialog opens with the force-update content.
            dialog.setContentView(R.layout.dialog_force_update);
            // The dialog's update button opens the store page for the activity it holds.
            d_2 tracker = new d_2();
            tracker.Buenovela = this;
            dialog.tracker = tracker;
            dialog.show();
        }
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (StateViewModel) getViewModel(StateViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public final int getVariableId() {
        return 60;
    }

    /**
     * The empty body skips super, so the default back handling, which would finish the activity,
     * never runs and the screen behind the dialog stays.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {}

}
