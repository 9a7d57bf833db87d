/*
 * Removes a chosen tag on the second create-book screen when its remove control is tapped. The tap
 * passes from the tag item view through its listener to the TagsView and on to the activity, which
 * drops the tag at the item's index from selectedTags. The activity then refreshes its missing-tag
 * state, rebinds the tags view, stores the list in WriterBookInfoData and updates the complete
 * button, in that order.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityCreateBookNextBinding;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity.CreateBookTagsCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import recharge.PurchasesCallback;

public final class SelectTagRemoveListener implements View.OnClickListener {
    public final SelectTagItemView selectTagItemView;

    public SelectTagRemoveListener(SelectTagItemView selectTagItemView) {
        this.selectTagItemView = selectTagItemView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        SelectTagItemView selectTagItemView = this.selectTagItemView;
        // An item without tag data ignores the tap.
        if (selectTagItemView.tagData != null) {
            SelectTagItemView.OnSelectTagItemViewListener listener = selectTagItemView.listener;
            if (listener != null) {
                // tagType serves as the item's position in the activity's selectedTags list.
                int index = selectTagItemView.tagType;
                // The item listener must be a PurchasesCallback whose target is the TagsView; the
                // casts throw otherwise.
                TagsView.TagsViewListener tagsListener = ((TagsView) ((PurchasesCallback) listener).target).tagsViewListener;
                if (tagsListener != null) {
                    CreateBookInfoNextActivity createBookInfoNextActivity = ((CreateBookTagsCallback) tagsListener).activity;
                    // With two tags selected, index 0 or 1 removes a tag and index 2 or higher
                    // does nothing.
                    if (index < createBookInfoNextActivity.selectedTags.size()) {
                        createBookInfoNextActivity.selectedTags.remove(index);
                        // Every follow-up step reads the list after the removal, so they run only
                        // once it is done.
                        createBookInfoNextActivity.updateMissingTag();
                        ((ActivityCreateBookNextBinding) createBookInfoNextActivity.binding).mTagsView.bindTags(createBookInfoNextActivity, createBookInfoNextActivity.selectedTags);
                        WriterBookInfoData.getInstance().setTags(createBookInfoNextActivity.selectedTags);
                        CreateBookInfoNextActivity.updateCompleteButton(createBookInfoNextActivity);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
