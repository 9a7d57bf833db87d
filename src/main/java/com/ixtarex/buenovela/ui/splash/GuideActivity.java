/*
 * Runs the guide screen on a SwitchViewModel. initData hands a GuideInitTask to ThreadPools, the
 * back key is swallowed, and the result of a permission request with code 10014 is reported
 * through AuthorizationHelper before going to the base class.
 */
package com.ixtarex.buenovela.ui.splash;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityGuideBinding;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.view.GuideView;

import app.core.ViewStateModel;

import app.network.ThreadPools;

import task.GuideInitTask;

import app.util4.EventMessage;

import app.viewmodel.SwitchViewModel;

public class GuideActivity extends BaseActivity<ActivityGuideBinding, SwitchViewModel> {
    public static final int guideState = 0;


    @Override
    public final void initExtras() {

        binding.guideView.setOnSetting(new GuideView.OnSettingListener() {
            @Override
            public void onStartNow() {

            }
        });
    }

    @Override
    public final SwitchViewModel createViewModel() {
        return getViewModel(SwitchViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage msg) {

    }

    @Override
    public final void initData() {
        // The task goes to ThreadPools.execute rather than running inline, so initData does not
        // wait for it.
        ThreadPools.execute(new GuideInitTask());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public final int getVariableId() {
        return 18;
    }

    @Override
    public final void initListeners() {
    }

    /**
     * super.onBackPressed is not called, so pressing back leaves this screen open; the annotation
     * silences the lint warning about the missing super call.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public final void onBackPressed() {

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only this request code is reported; every code, this one included, still reaches super
        // below.
        if (requestCode == 10014) {
            AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
            // The first argument is "2" in both branches; the second is "1" when notifications can
            // be posted after the request and "2" otherwise.
            if (((AuthorizationHelper) companion.getInstance()).canPostNotifications()) {
                ((AuthorizationHelper) companion.getInstance()).reportEventWithCount("2", "1");
            } else {
                ((AuthorizationHelper) companion.getInstance()).reportEventWithCount("2", "2");
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
