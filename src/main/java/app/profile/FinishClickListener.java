/*
 * Click handler that closes EditProfileActivity without saving anything, then reports the click to
 * the auto-tracker.
 */
package app.profile;

import android.view.View;

import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FinishClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public FinishClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

  @Override
  public final void onClick(View view) {
    int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
    activity.finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
