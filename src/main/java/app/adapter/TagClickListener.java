/*
 * Handles a click on one row of the selected-filter list. It removes that filter from the tag
 * search activity and asks the activity to reload. It then drops the row from the tab view's list
 * and hides the view once that list is empty. Everything is found through the adapter's tabParams
 * at click time, using the position stored when the row was bound.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityTagSearchBinding;
import com.ixtarex.buenovela.model.SimpleLabelsBean;
import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.ixtarex.buenovela.view.search.SearchSelectTabView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.search2.SearchSelectTabParams;
import app.util4.ListUtils;

public final class TagClickListener implements View.OnClickListener {
    public final LabelsAdapter adapter;
    public final int position;

    public TagClickListener(LabelsAdapter labelsAdapter, int position) {
        this.adapter = labelsAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchSelectTabParams searchSelectTabParams = this.adapter.tabParams;
        // Without tabParams, the click is only tracked.
        if (searchSelectTabParams != null) {
            SearchSelectTabView searchSelectTabView = searchSelectTabParams.view;
            searchSelectTabView.getClass();
            List<SimpleLabelsBean> list = searchSelectTabParams.items;
            if (list != null) {
                TagSearchActivity.SelectTabListener selectTabListener = searchSelectTabParams.listener;
                int size = list.size();
                int index = this.position;
                // An index at or past the end skips both the filter update and the row removal.
                if (index < size) {
                    SimpleLabelsBean simpleLabelsBean = list.get(index);
                    if (simpleLabelsBean != null) {
                        boolean genres = simpleLabelsBean.isGenres();
                        TagSearchActivity tagSearchActivity = selectTabListener.activity;
                        // For a genre entry, the activity's genreId and the genres tab are both
                        // set to -1, so they agree, before the data reloads.
                        if (genres) {
                            tagSearchActivity.genreId = -1L;
                            ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.setSelectGenresId(-1L);
                            tagSearchActivity.refreshData(false);
                        } else if (simpleLabelsBean.getLabelsBean() != null) {
                            tagSearchActivity.selectedLabelMap.remove(simpleLabelsBean.getKey());
                            tagSearchActivity.labelIds.remove(simpleLabelsBean.getLabelsBean().getId());
                            tagSearchActivity.refreshData(false);
                        }
                    }
                    // The view's own list is checked again for an adapter, a non-empty list and
                    // the index before anything is removed.
                    if (searchSelectTabView.adapter != null && ListUtils.isNotEmpty(searchSelectTabView.items) && index < searchSelectTabView.items.size()) {
                        // Removal shifts later entries down. notifyDataSetChanged rebinds every
                        // row, so each listener's stored position matches its row again.
                        searchSelectTabView.items.remove(index);
                        searchSelectTabView.adapter.notifyDataSetChanged();
                        if (ListUtils.isEmpty(searchSelectTabView.items)) {
                            searchSelectTabView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
