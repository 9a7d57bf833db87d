/*
 * Handles a click on a tag label row. It reports a click and an exposure event through
 * TagLabelAdapter's static helpers, both with "2" and the label, then opens tag search for that
 * label. The adapter's context, sourcePage and sourceId go along with it. Finally it notifies the
 * auto-tracker.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.model.LabelsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class LabelClickListener implements View.OnClickListener {
    public final TagLabelAdapter.TagViewHolder holder;
    public final LabelsBean label;
    /**
     * The row index captured when the listener was created. It is sent with the exposure event and
     * is not updated if rows move later.
     */
    public final int position;

    public LabelClickListener(TagLabelAdapter.TagViewHolder tagViewHolder, LabelsBean labelsBean, int i) {
        this.holder = tagViewHolder;
        this.label = labelsBean;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        TagLabelAdapter.TagViewHolder tagViewHolder = this.holder;
        TagLabelAdapter tagLabelAdapter = tagViewHolder.adapter;
        LabelsBean labelsBean = this.label;
        TagLabelAdapter.reportLabelClick(tagLabelAdapter, "2", labelsBean);
        TagLabelAdapter tagLabelAdapter2 = tagViewHolder.adapter;
        TagLabelAdapter.reportTagExposure(tagLabelAdapter2, "2", tagLabelAdapter2.pageId, labelsBean.getId(), labelsBean.getName(), labelsBean.isHot(), this.position);
        TagLabelAdapter tagLabelAdapter3 = tagViewHolder.adapter;
        // The cast throws ClassCastException unless the adapter's context is an Activity.
        Navigator.openTagSearch((Activity) tagLabelAdapter3.context, tagLabelAdapter3.sourcePage, tagLabelAdapter3.sourceId, labelsBean);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
