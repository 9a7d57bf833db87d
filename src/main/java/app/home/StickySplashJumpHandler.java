/*
 * Handles a splash entry delivered as a sticky RxBus event. It first logs an exposure record, then
 * navigates by the entry's action type, and finally removes the sticky event. The exposure is
 * logged even when the activity is finishing. Navigation happens only for a non-empty action type
 * on an activity that is not finishing.
 */
package app.home;

import android.text.TextUtils;
import android.util.Log;

import app.analytics.BigDataReporter;
import app.callback3.RxBus;
import app.startup.StartupState;
import app.util4.JsonUtils2;
import app.util4.LinkOpener;
import app.util4.Navigator;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import da.MemberManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理粘性 Splash 跳转事件。
 */
public final class StickySplashJumpHandler extends RxBus.Callback {

    public final MainActivity activity;

    public StickySplashJumpHandler(MainActivity activity) {
        super(DialogActivityModel.Info.class);
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object obj) {
        DialogActivityModel.Info splashInfo = (DialogActivityModel.Info) obj;
        Log.d("RxBus", "received CODE_STICKY_SPLASH_JUMP");

        // bookId defaults to the linked activity id as text. For BOOK and READER, both bookId and
        // bookIdStr take the action, which is the value openBook and openReader receive; for other
        // types, bookIdStr stays empty.
        String bookId = "" + splashInfo.getLinkedActivityId();
        String actionType = splashInfo.getActionType();
        String bookIdStr = "";

        if (TextUtils.equals(splashInfo.getActionType(), "BOOK") ||
            TextUtils.equals(splashInfo.getActionType(), "READER")) {
            bookIdStr = splashInfo.getAction();
            bookId = splashInfo.getAction();
        }

        // imgStyle 1 reports under the new-style page name, and every other value under the old
        // one, matching the style split used when the splash is stored.
        String pageName = (splashInfo.getImgStyle() == 1)
                ? "NewWelcomePageOperating"
                : "WelcomePageOperating";

        Map<String, String> extInfo = new HashMap<>();
        // extInfo stays empty unless both track and its match are present; it is serialized to
        // JSON for the log either way.
        if (splashInfo.getTrack() != null && splashInfo.getTrack().getMatch() != null) {
            extInfo.put("conf_id",        String.valueOf(splashInfo.getTrack().getMatch().getConfId()));
            extInfo.put("group_id",       String.valueOf(splashInfo.getTrack().getMatch().getGroupId()));
            extInfo.put("group_name",     splashInfo.getTrack().getMatch().getGroupName());
            extInfo.put("user_set_id",    String.valueOf(splashInfo.getTrack().getMatch().getUserSetId()));
            extInfo.put("user_set_name",  splashInfo.getTrack().getMatch().getUserSetName());
            extInfo.put("resource_id",    String.valueOf(splashInfo.getTrack().getMatch().getResourceId()));
            extInfo.put("resource_name",  splashInfo.getTrack().getMatch().getResourceName());
        }

        BigDataReporter.getInstance().logItemExposure("logo_expo", "2", "logo_expo", "Splash",
                "0", "kpgg", pageName, "0", bookId, splashInfo.getName(),
                "0", actionType, "", TimeUtils.nowTimestamp(),
                "", bookIdStr, "", "", "",
                "", "", JsonUtils2.toJson2(extInfo));

        String navigationType = splashInfo.getActionType();
        String action = splashInfo.getAction();
        splashInfo.getLinkedActivityId();
        splashInfo.getLayerId();

        // Unknown action types match no case, so only the sticky removal at the end runs.
        if (!TextUtils.isEmpty(navigationType) && !activity.isFinishing()) {
            switch (navigationType) {
                case "BOOK":
                    // BOOK and READER both set StartupState.installSource before navigating; an
                    // empty action skips both the flag and the navigation.
                    if (!TextUtils.isEmpty(action)) {
                        StartupState.installSource = "activityPage";
                        Navigator.openBook(activity, action);
                    }
                    break;
                case "URL":
                    if (!TextUtils.isEmpty(action)) {
                        Navigator.openWebUrlWithTracks(activity, action, "kp", splashInfo.getTrack());
                    }
                    break;
                case "CHANNEL":
                case "NORMAL_STORE_CHANNEL":
                    if (!TextUtils.isEmpty(action)) {
                        Navigator.openHomeTab(activity, HomeTab.STORE, action, -1);
                    }
                    break;
                case "VIP_STORE_CHANNEL":
                    // The VIP channel opens only when the user is a member and
                    // isStoreFirstVisible() is true; otherwise the event ends without navigation.
                    if (MemberManager.getInstance().member
                            && MemberManager.getInstance().isStoreFirstVisible()
                            && !TextUtils.isEmpty(action)) {
                        Navigator.openHomeTab(activity, HomeTab.STORE_VIP, action, -1);
                    }
                    break;
                case "PAGE_LIST":
                case "NORMAL_STORE_PAGE_LIST":
                case "VIP_STORE_PAGE_LIST":
                    // The first two underscore-separated parts go to startWithChannel, e.g.
                    // "12_34" gives "12" and "34". "12_" splits to just ["12"], because split
                    // drops trailing empty strings, so the length check skips it.
                    if (!TextUtils.isEmpty(action) && action.contains("_")) {
                        String[] parts = action.split("_");
                        if (parts.length > 1) {
                            StoreSecondaryActivity.startWithChannel(activity, parts[0], parts[1], null, null);
                        }
                    }
                    break;
                case "READER":
                    if (!TextUtils.isEmpty(action)) {
                        StartupState.installSource = "activityPage";
                        Navigator.openReader(activity, action, "kp");
                    }
                    break;
                // SIGN_TASK and RECHARGE_LIST ignore the action, while DEEPLINK passes it on
                // without an emptiness check.
                case "SIGN_TASK":
                    Navigator.openSignTask(activity, "logo_expo");
                    break;
                case "RECHARGE_LIST":
                    Navigator.openRecharge(activity, "", "fbcs");
                    break;
                case "DEEPLINK":
                    LinkOpener.openDeepLink(activity, action);
                    break;
            }
        }

        // Removal runs after every event, including when navigation was skipped, so the sticky
        // entry under this tag is dropped either way.
        RxBus.getDefault().removeSticky(splashInfo, "sticky_splash_jump");
    }
}
