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

    public TagTabClickListener(LabelAdapter2 labelAdapter2, int i) {
        this.host = labelAdapter2;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        IoReleaseTask handler = this.host.clickHandler;
        if (handler != null) {
            TagSearchActivity.GenreTabListener tabListener = (TagSearchActivity.GenreTabListener) handler.holder;
            ArrayList labels = tabListener.genreLabels;
            int i = this.position;
            TagSearchActivity tagSearchActivity = tabListener.activity;
            if (((SimpleLabelsBean) labels.get(i)).getLabelsBean() != null) {
                EventLogger.logFlowEvent(1, "2", ((SimpleLabelsBean) labels.get(i)).getLabelsBean().getName(), String.valueOf(((SimpleLabelsBean) labels.get(i)).getLabelsBean().getId()));
                if (!((SimpleLabelsBean) labels.get(i)).isSelectStatus()) {
                    // Deselect the previously selected genre
                    int i2 = 0;
                    while (true) {
                        if (i2 >= labels.size()) {
                            i2 = 0;
                            break;
                        } else if (((SimpleLabelsBean) labels.get(i2)).getLabelsBean().getId() == tagSearchActivity.genreId) {
                            ((SimpleLabelsBean) labels.get(i2)).setSelectStatus(false);
                            break;
                        } else {
                            i2++;
                        }
                    }
                    RecyclerView.Adapter previousAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(i2);
                    }
                    ((SimpleLabelsBean) labels.get(i)).setSelectStatus(true);
                    tagSearchActivity.genreId = ((SimpleLabelsBean) labels.get(i)).getLabelsBean().getId();
                    RecyclerView.Adapter selectedAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (selectedAdapter != null) {
                        selectedAdapter.notifyItemChanged(i);
                    }
                    tagSearchActivity.refreshData(false);
                } else if (((SimpleLabelsBean) labels.get(i)).getLabelsBean().getId() != -1) {
                    // Deselecting a genre falls back to the first tab
                    ((SimpleLabelsBean) labels.get(i)).setSelectStatus(false);
                    RecyclerView.Adapter previousAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (previousAdapter != null) {
                        previousAdapter.notifyItemChanged(i);
                    }
                    ((SimpleLabelsBean) labels.get(0)).setSelectStatus(true);
                    tagSearchActivity.genreId = -1;
                    RecyclerView.Adapter firstAdapter = ((ActivityTagSearchBinding) tagSearchActivity.binding).genresTabView.adapter;
                    if (firstAdapter != null) {
                        firstAdapter.notifyItemChanged(0);
                    }
                    tagSearchActivity.refreshData(false);
                }
            }
            tagSearchActivity.showSelectTabs(((ActivityTagSearchBinding) tagSearchActivity.binding).searchSelectTabView.getDataAndRemoveGenres());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
