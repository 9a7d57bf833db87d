/*
 * Handles a tap on a ranking-type row in a RankNativeFragment's left list. It moves the adapter's
 * highlight to the tapped row. Then, if the row index is valid in the fragment's rankTypes, it
 * reloads the ranking under the tapped type, unless that type has the same id as the current one.
 * A repeated tap on the current type therefore redraws the highlight but loads nothing.
 */
package app.adapter;

import android.view.View;

import com.ixtarex.buenovela.model.RankTypesModel;
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.rank.listener.RankFragmentHolder;
import app.util4.AppLogger;
import app.util4.ListUtils;

public final class RankTypeClickListener implements View.OnClickListener {

    public final RankLeftAdapter.ViewHolder holder;

    public RankTypeClickListener(RankLeftAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        RankFragmentHolder fragHolder = holder.rankLeftAdapter.clickListener;

        if (fragHolder != null) {
            // The position is the one stored on the holder when the row was bound.
            int position = holder.boundPosition;
            RankNativeFragment fragment = fragHolder.fragment;
            RankLeftAdapter adapter = fragment.leftAdapter;
            // The highlight moves before the index is checked, so a position outside rankTypes
            // still moves it.
            adapter.selectedPosition = position;
            adapter.notifyDataSetChanged();

            ArrayList rankTypes = fragment.rankTypes;
            if (ListUtils.isValidIndex(position, rankTypes)) {
                RankTypesModel clicked = (RankTypesModel) rankTypes.get(position);
                RankTypesModel current = fragment.currentType;
                // Types are compared by id, so a different object with the same id is also treated
                // as unchanged. A null current type always counts as a change.
                if (current != null && current.getId() == clicked.getId()) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logError("Home-Rank : 同一个Type，不处理! ");
                    }
                } else {
                    fragment.currentType = clicked;
                    // Stores the row index on the tapped model before the reload.
                    clicked.setPos(position);
                    if (AppLogger.debugEnabled) {
                        // The debug logs are written only when AppLogger.debugEnabled is set.
                        AppLogger.logDebug("Home-Rank : genresName : " + fragment.currentGenres.getTitle() + ", typeName : " + fragment.currentType.getTitle());
                    }
                    fragment.loadWithCache("switchType");
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
