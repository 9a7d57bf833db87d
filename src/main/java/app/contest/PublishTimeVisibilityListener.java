/*
 * Shows or hides the publish-time row as the timed-publish switch changes, and copies the new
 * state into the activity's timedPublish flag.
 */
package app.contest;

import android.view.View;
import android.widget.CompoundButton;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.view.WritingReleaseView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class PublishTimeVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final WritingReleaseView view;

    public PublishTimeVisibilityListener(WritingReleaseView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // binding is read here without a null check, so it must be set before the switch can
        // change.
        view.binding.publishTimeLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        // The context must be a CreateChapterActivity or this cast throws.
        CreateChapterActivity activity = (CreateChapterActivity) view.getContext();
        activity.timedPublish = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
