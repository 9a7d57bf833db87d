/*
 * Toggles a filter label chip inside the tag filtering view and keeps the view's selection state
 * in step with its listener. Genre groups allow a single selected label, held in selectedId and
 * selectedView. Other groups allow one label per group id, held in selectedLabels, with at most
 * three groups at once. Each click first logs a flow event with type 1 for genres or 2 otherwise,
 * and ends with the auto-tracking call.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.GroupsBean;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.view.TagFilteringView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.analytics.EventLogger;
import toast.ToastUtils;
import app.util4.TextStyler;

/** Filter chip click: records analytics then toggles chip state (single-select for genres,
 * multi-select for other tag groups). */
public final class TagFilterClickListener implements View.OnClickListener {

    public final TagFilteringView filteringView;
    public final GroupsBean group;
    public final LabelsBean label;
    public final TextView labelView;
    /**
     * This is the key into selectedLabels. There is one entry per group, so a group holds at most
     * one chosen label.
     */
    public final String groupId;

    public TagFilterClickListener(TagFilteringView filteringView, GroupsBean groupEntity,
                                  LabelsBean labelEntity, TextView labelView, String groupId) {
        this.filteringView = filteringView;
        this.group = groupEntity;
        this.label = labelEntity;
        this.labelView = labelView;
        this.groupId = groupId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        TagFilteringView host = filteringView;
        GroupsBean group = this.group;
        LabelsBean label = this.label;
        TextView labelView = this.labelView;
        String groupId = this.groupId;
        if (group.isGenres()) {
            EventLogger.logFlowEvent(1, "2", label.getName(), String.valueOf(label.getId()));
            // Ids are compared as longs, and -1 means no genre is selected.
            if (label.getId() == host.selectedId) { // click selected label to deselect it
                labelView.setTextColor(host.getResources().getColor(R.color.color_17));
                labelView.setBackgroundResource(R.drawable.flexbox_bg_cancel);
                TextStyler.setFontAltTwo(labelView);
                host.selectedId = -1L;
                host.listener.setSelectedId(-1L);
                host.selectedView = null;
            } else {
                // The previous chip, if any, is restyled as unselected first, so only one genre
                // chip stays highlighted.
                if (host.selectedView != null) {
                    host.selectedView.setTextColor(host.getResources().getColor(R.color.color_17));
                    host.selectedView.setBackgroundResource(R.drawable.flexbox_bg_cancel);
                    TextStyler.setFontAltTwo(host.selectedView);
                }
                labelView.setTextColor(host.getResources().getColor(R.color.color_FF6802));
                labelView.setBackgroundResource(R.drawable.flexbox_bg_sel);
                TextStyler.setFontOnly(labelView);
                host.selectedId = label.getId();
                // The listener gets the same id as the view, so both agree on the selection.
                host.listener.setSelectedId(host.selectedId);
                host.selectedView = labelView;
            }
        } else {
            EventLogger.logFlowEvent(2, "2", label.getName(), String.valueOf(label.getId()));
            // If the group already has an entry, a click on any label of that group removes the
            // entry and restyles only the clicked chip.
            if (host.selectedLabels.get(groupId) != null) { // click selected label to deselect it
                labelView.setTextColor(host.getResources().getColor(R.color.color_17));
                labelView.setBackgroundResource(R.drawable.flexbox_bg_cancel);
                TextStyler.setFontAltTwo(labelView);
                host.selectedLabels.remove(groupId);
                // The listener's map may be null; in that case only the view's own map changes.
                if (host.listener.getSelectedLabelMap() != null) {
                    host.listener.getSelectedLabelMap().remove(groupId);
                }
            } else if (host.selectedLabels.size() >= 3) {
                String message = host.getResources().getString(R.string.page_book_store_sort_tag_max_three);
                ToastUtils.show(String.format(message, 3));
            } else {
                labelView.setTextColor(host.getResources().getColor(R.color.color_FF6802));
                labelView.setBackgroundResource(R.drawable.flexbox_bg_sel);
                TextStyler.setFontOnly(labelView);
                host.selectedLabels.put(groupId, label);
                if (host.listener.getSelectedLabelMap() != null) {
                    host.listener.getSelectedLabelMap().put(groupId, label);
                }
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
