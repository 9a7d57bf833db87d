/*
 * Handles two unrelated clicks, chosen by the type code. Type 0 confirms the save-chapter dialog;
 * other types select a rank on the rank list screen. For a rank, the adapter's callback holds the
 * activity, and the listener moves the highlighted position. If the rank differs from the current
 * one, it becomes current, its first genre is picked, the genre tabs are rebuilt and loadBooks
 * runs. The target is cast on each click, so its class must match the type.
 */
package app.dialog;

import android.view.View;

import com.ixtarex.buenovela.model.ZaldeDexGenresItemInfo;
import com.ixtarex.buenovela.model.ZaldeDexItemInfo;
import com.ixtarex.buenovela.ui.home.syvetra.SyveTraRankListActivity;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity.NormalTipsListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.callback.RankListCallback;
import app.ranking.RankListAdapter2;
import app.util4.AppLogger;
import app.util4.ListUtils;

public final class RankClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public RankClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public
    void onClick(View v) {
        switch (type) {
            case 0:
                // The listener is confirmed first; the dialog is then dismissed only while its
                // activity exists and is not destroyed.
                SaveChapterStyle1Dialog chapterDialog = (SaveChapterStyle1Dialog) target;
                NormalTipsListener listener = chapterDialog.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
                if (chapterDialog.activity != null && !chapterDialog.activity.isDestroyed()) {
                    chapterDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                RankListAdapter2.RankItemHolder holder = (RankListAdapter2.RankItemHolder) target;
                RankListCallback callback = ((RankListAdapter2) holder.getBindingAdapter()).callback;
                // Without a callback on the adapter, the tap is only tracked.
                if (callback != null) {
                    int position = holder.position;
                    SyveTraRankListActivity rankActivity = (SyveTraRankListActivity) callback.activity;
                    // The highlight moves even when the current rank is tapped again or the
                    // position is outside rankItems.
                    rankActivity.rankAdapter.selectedPosition = position;
                    rankActivity.rankAdapter.notifyDataSetChanged();

                    ArrayList<ZaldeDexItemInfo> items = rankActivity.rankItems;
                    // A position outside rankItems ends the handling after the highlight update.
                    if (ListUtils.isValidIndex(position, items)) {
                        ZaldeDexItemInfo rankItem = items.get(position);
                        // Ranks are compared by id. Tapping the current rank changes nothing more
                        // and, in debug builds, logs that it is ignored.
                        if (rankActivity.currentRank != null && rankActivity.currentRank.getId() == rankItem.getId()) {
                            if (AppLogger.debugEnabled) {
                                AppLogger.logError("Atlas-ZaldeDex : 同一个Rank，不处理! ");
                            }
                        } else {
                            rankActivity.currentRank = rankItem;
                            rankActivity.currentRank.setPos(position);
                            // The new rank needs at least one genre, because its first genre
                            // becomes current at position 0.
                            ZaldeDexGenresItemInfo defaultGenres = (ZaldeDexGenresItemInfo) rankActivity.currentRank.getGenres().get(0);
                            rankActivity.currentGenres = defaultGenres;
                            rankActivity.currentGenres.setPos(0);
                            if (AppLogger.debugEnabled) {
                                AppLogger.logDebug("Atlas-ZaldeDex : rankName : " + rankActivity.currentRank.getName() + ", genresName : " + rankActivity.currentGenres.getDesc());
                            }
                            // The tabs are rebuilt from the new rank's genres, and loadBooks is
                            // called after currentRank and currentGenres are already updated.
                            rankActivity.setupTabs(rankActivity.currentRank.getGenres());
                            rankActivity.loadBooks();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
        }
    }
}
