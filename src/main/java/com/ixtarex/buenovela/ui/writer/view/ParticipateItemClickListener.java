/*
 * Toggles one activity option in a participation list and keeps the shared selection consistent.
 * The tapped item view flips its selected flag and look, then the owning ParticipateView updates
 * its selectedItems list according to the option's mutex type. Type 1 options exclude each other,
 * so selecting one drops every other type 1 entry and unchecks their views, while type 2 options
 * are added or removed freely. The resulting list is stored in WriterBookInfoData together with a
 * rebuilt list of activity ids as strings.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.view.View;

import com.ixtarex.buenovela.model.WriterActivitiesItemInfo;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;

public final class ParticipateItemClickListener implements View.OnClickListener {
    public final ParticipateItemView participateItemView;

    public ParticipateItemClickListener(ParticipateItemView participateItemView) {
        this.participateItemView = participateItemView;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        ParticipateItemView participateItemView = this.participateItemView;
        // Only this view's look is changed in these branches; tvAgeTips is hidden on deselect, and
        // neither branch shows it.
        if (participateItemView.selected) {
            participateItemView.selected = false;
            participateItemView.binding.imgSelect.setBackground(participateItemView.getResources().getDrawable(2131231691));
            participateItemView.binding.tvTitle.setTextColor(participateItemView.getResources().getColor(2131099835));
            participateItemView.binding.tvTitle.getPaint().setFlags(0);
            participateItemView.binding.tvAgeTips.setVisibility(8);
        } else {
            participateItemView.selected = true;
            participateItemView.binding.imgSelect.setBackground(participateItemView.getResources().getDrawable(2131231663));
            participateItemView.binding.tvTitle.getPaint().setFlags(8);
            participateItemView.binding.tvTitle.setTextColor(participateItemView.getResources().getColor(2131100003));
        }
        ParticipateItemView.OnParticipateItemViewListener listener = participateItemView.listener;
        // With no listener, the view flips its look but the shared selection and stored data stay
        // as they were.
        if (listener != null) {
            boolean selected = participateItemView.selected;
            // mode is the item's index into titles and items; it is copied to
            // participateView.count so the loop below can find the tapped row.
            int position = participateItemView.mode;
            ParticipateView participateView = ((ParticipateViewHolder) listener).participateView;
            participateView.count = position;
            ArrayList titles = participateView.titles;
            // mode must be a valid index into titles, otherwise get throws.
            WriterActivitiesItemInfo writerActivitiesItemInfo = (WriterActivitiesItemInfo) titles.get(position);
            ArrayList selectedItems = participateView.selectedItems;
            if (writerActivitiesItemInfo != null) {
                int mutexType = writerActivitiesItemInfo.getMutexType();
                if (mutexType == 1) {
                    if (selected) {
                        // The i-- after each remove keeps the index on the element that shifted
                        // down, so adjacent type 1 entries are all dropped: [A1, B1, C2] becomes
                        // [C2] before the new option is added.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (((WriterActivitiesItemInfo) selectedItems.get(i)).getMutexType() == 1) {
                                selectedItems.remove(i);
                                i--;
                            }
                        }
                        selectedItems.add(writerActivitiesItemInfo);
                        // Loops over items but reads titles at the same index, so the two lists
                        // must line up; rows of other mutex types are left untouched.
                        for (int i = 0; i < participateView.items.size(); i++) {
                            WriterActivitiesItemInfo otherInfo = (WriterActivitiesItemInfo) titles.get(i);
                            ParticipateItemView itemView = (ParticipateItemView) participateView.items.get(i);
                            // Only the tapped row is checked and has its age tips shown; every
                            // other type 1 row is unchecked and has them hidden.
                            if (participateView.count == i) {
                                itemView.setSelectItem(true);
                                itemView.showAgeTips(mutexType, true);
                            } else if (otherInfo.getMutexType() == 1) {
                                itemView.setSelectItem(false);
                                itemView.showAgeTips(mutexType, false);
                            }
                        }
                    } else {
                        // Deselecting removes only the first entry with the same id.
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (writerActivitiesItemInfo.getId() == ((WriterActivitiesItemInfo) selectedItems.get(i)).getId()) {
                                selectedItems.remove(i);
                                break;
                            }
                        }
                    }
                }
                // Both checks test the same mutexType, so at most one block runs; any other type
                // changes the view but not selectedItems.
                if (mutexType == 2) {
                    if (selected) {
                        selectedItems.add(writerActivitiesItemInfo);
                    } else {
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (writerActivitiesItemInfo.getId() == ((WriterActivitiesItemInfo) selectedItems.get(i)).getId()) {
                                selectedItems.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            // Relayout and redraw the activities container after rows may have changed state.
            participateView.binding.llActivities.requestLayout();
            participateView.binding.llActivities.invalidate();
            WriterBookInfoData.getInstance().setActivities(selectedItems);
            // Ids are rebuilt from scratch on each tap and null entries are skipped, so options
            // with ids 5 and 9 yield "5" and "9"; an empty list just clears the ids.
            if (selectedItems.size() > 0) {
                WriterBookInfoData.getInstance().getActivityIds().clear();
                Iterator iterator = selectedItems.iterator();
                while (iterator.hasNext()) {
                    WriterActivitiesItemInfo selectedInfo = (WriterActivitiesItemInfo) iterator.next();
                    if (selectedInfo != null) {
                        WriterBookInfoData.getInstance().getActivityIds().add("" + selectedInfo.getId());
                    }
                }
            } else {
                WriterBookInfoData.getInstance().getActivityIds().clear();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
