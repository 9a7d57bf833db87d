/*
 * Applies a chosen filter label to the tag search screen: it stores the label id as the filter,
 * reloads the data, and logs the choice.
 */
package com.ixtarex.buenovela.view;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.ui.tag.LabelSelectListener;

public final class TagFilterSelectListener implements TagSearchLabelView.OnLabelClickListener {
    private final TagSearchLabelLayoutView view;

    public TagFilterSelectListener(TagSearchLabelLayoutView view) {
        this.view = view;
    }

    @Override
    public void onLabelSelected(LabelsBean bean) {
        // Without a registered item listener the click is ignored. When one is set, it must be a
        // LabelSelectListener.
        if (view.itemSelectedListener != null) {
            var target = ((LabelSelectListener) view.itemSelectedListener).observer;
            target.outer.filterId = bean.getId();
            target.outer.loadData(false);
            EventLogger.logFlowEvent(3, "2", bean.getName(), String.valueOf(bean.getId()));
        }
    }
}
