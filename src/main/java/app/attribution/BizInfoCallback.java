/*
 * Turns a server-to-server BizInfo response into a request to open a book: it splits
 * underscore-separated campaign or group names to get a book id and chapter id, then calls
 * AttributionManager.openCampaignBook. A campaign name starting "bn_" supplies the third argument,
 * and a well-formed "ggzsj_" group name supplies the book and chapter whenever it is present. With
 * no campaign name, only the group name is used. Errors are ignored.
 */
package app.attribution;

import android.text.TextUtils;

import com.ixtarex.buenovela.model.BizInfo;

import app.network.ApiCallback;
import app.util4.AppLogger;

public final class BizInfoCallback extends ApiCallback<BizInfo> {
    public final AttributionManager manager;

    public BizInfoCallback(AttributionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(BizInfo bizInfo) {
        BizInfo info = bizInfo;
        // A null response logs only in debug builds and opens nothing.
        if (info == null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("MED====>  bizInfo is null");
                return;
            }
            return;
        }

        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("MED====>  s2s info:" + info.toString());
        }

        String campaignName  = info.getCampaignName();
        String groupName = info.getGroupName();

        // The group name is read on its own only when the campaign name is null or empty. A
        // non-empty campaign that does not start with "bn_" opens nothing.
        if (TextUtils.isEmpty(campaignName)) {
            if (groupName != null && groupName.startsWith("ggzsj_")) {
                String[] parts = groupName.split("_");
                // At least four parts are needed. For example, "ggzsj_123_45_x" opens book "123"
                // at chapter "45", and the fixed "1" takes the place a campaign's third part would
                // fill.
                if (parts.length >= 4) {
                    manager.openCampaignBook(
                            parts[1], parts[2], "1", "6",
                            groupName, groupName);
                }
            }
        } else if (!TextUtils.isEmpty(campaignName) && campaignName.startsWith("bn_")) {
            String[] parts = campaignName.split("_");
            if (parts.length >= 4) {
                String bookId    = parts[1];
                String chapterId = parts[2];
                // a group name with book info overrides the campaign's
                if (groupName != null && groupName.startsWith("ggzsj_")) {
                    String[] groupParts = groupName.split("_");
                    if (groupParts.length >= 4) {
                        bookId    = groupParts[1];
                        chapterId = groupParts[2];
                    }
                }
                // The third argument is always the campaign's parts[3], even when group parts
                // replaced the book and chapter. For example, "bn_9_2_7" passes "7".
                manager.openCampaignBook(
                        bookId, chapterId, parts[3], "6",
                        campaignName, campaignName);
            }
        }
    }

    @Override
    public final void onError(int i, String str) {
    }
}
