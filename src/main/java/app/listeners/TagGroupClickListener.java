/*
 * Opens tag search for a tapped label, passing the group view's tag name and index together with
 * the label. It then logs the tag click with the label's id, name and label group, and tracks the
 * click.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.view.TagGroupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.analytics.EventLogger;
import app.util4.Navigator;

public final class TagGroupClickListener implements View.OnClickListener {

    public final TagGroupView tagGroup;
    public final LabelsBean label;

    public TagGroupClickListener(TagGroupView tagGroup, LabelsBean label) {
        this.tagGroup = tagGroup;
        this.label = label;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        LabelsBean lb = label;
        TagGroupView tg = tagGroup;
        // The view's context is cast to Activity, so the group must be shown inside one or the
        // cast throws.
        Navigator.openTagSearch((Activity) tg.getContext(), tg.tagName, tg.tagIndex, lb);
        // The label id is turned into a string for the log call.
        EventLogger.logTagClick("2", lb.getId()+"", lb.getName(), lb.getLabelGroup());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
