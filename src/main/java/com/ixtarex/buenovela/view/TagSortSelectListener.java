/*
 * Applies a chosen sort label to the tag search screen by storing its id as the sort and reloading
 * the data.
 */
package com.ixtarex.buenovela.view;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.ui.tag.LabelSelectListener;

public final class TagSortSelectListener implements TagSearchLabelView.OnLabelClickListener {

    private final TagSearchLabelLayoutView view;

    public TagSortSelectListener(TagSearchLabelLayoutView view) {
        this.view = view;
    }

    @Override
    public void onLabelSelected(LabelsBean bean) {
        if (view.itemSelectedListener != null) {
            var target = ((LabelSelectListener) view.itemSelectedListener).observer;
            target.outer.sortId = bean.getId();
            target.outer.loadData(false);
            // Logged with event type 4, where the filter listener uses 3, together with the
            // label's name and id.
            EventLogger.logFlowEvent(4, "2", bean.getName(), String.valueOf(bean.getId()));
        }
    }
}
