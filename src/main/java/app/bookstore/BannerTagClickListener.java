/*
 * Routes a click to one of three actions chosen by type. Type 0 opens a store link for a banner
 * item, type 1 switches an unlock view to third-party payment and recharge, and any other type
 * applies a tag filter dialog's selection to its tag search activity. Every branch ends by
 * reporting the click to SensorsDataAutoTrackHelper, whether or not its action ran. The tag branch
 * copies the dialog's selected map and genre id into the activity, rebuilds the activity's label
 * ids and chip list from that map, then clears results, shows the chips, refreshes and dismisses
 * the dialog in that order.
 */
package app.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.analytics.EventLogger;
import tagfilter.TagFilterDialog;

import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SimpleLabelsBean;
import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.ixtarex.buenovela.view.bookstore.secondary.NewSecondaryBannerItemView;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.util4.Navigator;
import app.util4.UserPrefs;

/**
 * Shared click listener where type picks the action and the target class. 0 expects a
 * NewSecondaryBannerItemView, 1 an UnlockShortChapterView, and anything else a TagFilterDialog. A
 * wrong pairing throws ClassCastException.
 */
public final class BannerTagClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and only read by the switch in onClick.
     */
    public final int type;
    /**
     * Typed as KeyEvent.Callback so that views and dialogs fit one field; each branch casts it to
     * the class it needs.
     */
    public final KeyEvent.Callback target;

    public BannerTagClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback target = this.target;
        switch (type) {
            case 0:
                {
                    NewSecondaryBannerItemView bannerItem = (NewSecondaryBannerItemView) target;
                    // Navigation needs both a non-empty title and a logInfo with a non-empty
                    // content type; if either is missing, the click is only tracked.
                    if (!TextUtils.isEmpty(bannerItem.title)) {
                        LogInfo logInfo = bannerItem.logInfo;
                        if (logInfo != null && !TextUtils.isEmpty(logInfo.getContent_type())) {
                            // The exposure report with argument "2" is sent before the link opens,
                            // as in the other store item listeners.
                            bannerItem.reportExposure("2");
                            Context context = bannerItem.getContext();
                            String contentType = bannerItem.logInfo.getContent_type();
                            String title = bannerItem.title;
                            // The title fills both title arguments, the channel, column and
                            // content ids come from the same logInfo, and the last argument is
                            // null.
                            Navigator.dispatchStoreLink(context, contentType, title, title,
                                    bannerItem.logInfo.getChannel_id(), bannerItem.logInfo.getColumn_id(),
                                    bannerItem.logInfo.getContent_id(), null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            case 1:
                {
                    UnlockShortChapterView unlockView = (UnlockShortChapterView) target;
                    unlockView.selectThirdPay();
                    unlockView.jumpToRecharge();
                    // The pay-now key is only written when the stored state is not already 2, so
                    // repeated clicks skip the write.
                    if (UserPrefs.getThirdPayNowState() != 2) {
                        UserPrefs.putInt("sp.third.pay.now.state", 2);
                    }
                    EventLogger.logPayAction("1", 2, 0, 0, "READER");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            default:
                {
                    // Apply the labels chosen in the dialog to the tag search screen
                    TagFilterDialog dialog = (TagFilterDialog) target;
                    // Without a listener on the dialog, nothing is applied and the dialog stays
                    // open; only the click is tracked.
                    if (dialog.listener != null) {
                        LinkedHashMap<String, LabelsBean> map = dialog.selectedMap;
                        long genreId = dialog.genreId;
                        // The dialog's activity is cast to TagSearchActivity, so a dialog hosted
                        // by any other activity throws ClassCastException here.
                        TagSearchActivity activity = (TagSearchActivity) dialog.activity;
                        activity.selectedLabelMap = map;
                        activity.genreId = genreId;
                        // The chip list is created even when the map is null, so showSelectTabs
                        // then receives an empty list.
                        ArrayList<SimpleLabelsBean> list = new ArrayList<>();
                        TagSearchActivity searchActivity = (TagSearchActivity) dialog.activity;
                        // When the map is null, the id list is not rebuilt and the earlier
                        // labelIds are kept.
                        if (searchActivity.selectedLabelMap != null) {
                            ArrayList ids = new ArrayList<>();
                            for (String key : searchActivity.selectedLabelMap.keySet()) {
                                // Keys mapped to null are skipped. For example, {a→L1, b→null}
                                // gives ids [L1's id] and a single chip with key a.
                                if (searchActivity.selectedLabelMap.get(key) != null) {
                                    ids.add(searchActivity.selectedLabelMap.get(key).getId());
                                    LabelsBean bean = searchActivity.selectedLabelMap.get(key);
                                    // Each chip keeps its map key next to its bean, so the chips
                                    // follow the map's insertion order.
                                    list.add(new SimpleLabelsBean(bean, false, key));
                                }
                            }
                            // The old list is emptied before the field is replaced, so any other
                            // holder of the old list also sees it empty.
                            searchActivity.labelIds.clear();
                            (searchActivity.labelIds = new ArrayList<>()).addAll(ids);
                        }
                        // Old results are cleared before the new chips are shown and the data is
                        // refreshed with the new label ids.
                        searchActivity.clearResults();
                        searchActivity.showSelectTabs(list);
                        searchActivity.refreshData(true);
                        dialog.dismiss();
                    }
                    // Tracked both when the selection was applied and when the dialog had no
                    // listener.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}
