/*
 * Handles a click on one genre tab of the tag search screen. It reads the genre list and the
 * activity from the host's click handler, whose holder must be a
 * TagSearchActivity.GenreTabListener. For a tab with a label it logs a flow event and moves the
 * single selection: either to the clicked genre or, when an already selected genre is clicked
 * again, back to the first tab. It keeps activity.genreId equal to the selected genre's id,
 * refreshes both affected tabs and reloads the results. It then refreshes the selected-tabs
 * display on every click where the handler exists.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventLogger;
import app.search2.IoReleaseTask;

import com.ixtarex.buenovela.databinding.ActivityTagSearchBinding;
import com.ixtarex.buenovela.model.SimpleLabelsBean;
import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class TagTabClickListener implements View.OnClickListener {
    public final LabelAdapter2 host;
    public final int position;

    public TagTabClickListener(LabelAdapter2 labelAdapter2, int position) {
        this.host = labelAdapter2;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // With no click handler, only the SensorsData click tracking at the end runs.
        IoReleaseTask handler = this.host.clickHandler;
        if (handler != null) {
            TagSearchActivity.GenreTabListener tabListener = (TagSearchActivity.GenreTabListener) handler.holder;
            ArrayList labels = tabListener.genreLabels;
            int index = this.position;
            TagSearchActivity tagSearchActivity = tabListener.activity;
            if (((SimpleLabelsBean) labels.get(index)).getLabelsBean() != null) {
                EventLogger.logFlowEvent(1, "2", ((SimpleLabelsBean) labels.get(index)).getLabelsBean().getName(), String.valueOf(((SimpleLabelsBean) labels.get(index)).getLabelsBean().getId()));
                if (!((SimpleLabelsBean) labels.get(index)).isSelectStatus()) {
                    // Deselect the previously selected genre
                    int previousIndex = 0;
                    while (true) {
                        if (previousIndex >= labels.size()) {
                            previousIndex = 0;
                            break;
                        } else if (((SimpleLabelsBean) labels.get(previousIndex)).getLabelsBean().getId() == tagSearchActivity.genreId) {
                            ((SimpleLabelsBean) labels.get(previousIndex)).setSelectStatus(false);
                            break;
                        } else {
                            previousIndex++;
                        }
                    }
                    RecyclerView.Adapter previousAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(previousIndex);
                    }
                    ((SimpleLabelsBean) labels.get(index)).setSelectStatus(true);
                    tagSearchActivity.genreId = ((SimpleLabelsBean) labels.get(index)).getLabelsBean().getId();
                    RecyclerView.Adapter selectedAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (selectedAdapter != null) {
                        selectedAdapter.notifyItemChanged(index);
                    }
                    tagSearchActivity.refreshData(false);
                } else if (((SimpleLabelsBean) labels.get(index)).getLabelsBean().getId() != -1) {
                    // Deselecting a genre falls back to the first tab
                    ((SimpleLabelsBean) labels.get(index)).setSelectStatus(false);
                    RecyclerView.Adapter previousAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(index);
                    }
                    ((SimpleLabelsBean) labels.get(0)).setSelectStatus(true);
                    // genreId -1 is the value that matches the first tab selected on the next
                    // line.
                    tagSearchActivity.genreId = -1;
                    RecyclerView.Adapter firstAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (firstAdapter != null) {
                        firstAdapter.notifyItemChanged(0);
                    }
                    tagSearchActivity.refreshData(false);
                }
            }
            // Runs even when the clicked tab has no label, after any selection change has been
            // applied.
            tagSearchActivity.showSelectTabs(((ActivityTagSearchBinding) tagSearchActivity.binding).searchSelectTabView.getDataAndRemoveGenres());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
