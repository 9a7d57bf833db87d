/*
 * A single click listener serves two screens, chosen by the type given at construction. Type 0
 * treats the activity as a recharge activity, opens the web payment page with a query of user,
 * device and channel details, and logs the click. Any other type treats the activity as a
 * create-chapter activity and shows a bubble tooltip next to a follow-up anchor view. The activity
 * cast is unchecked, so a type that does not match the activity's class throws ClassCastException.
 * Every path ends by reporting the click to the analytics tracker.
 */
package app.recharge;

import android.graphics.Rect;
import android.view.View;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;

import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.RelativePos;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityCreateChapterBinding;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import w9.HttpConfig;

import java.util.HashMap;

import exposure.ExposureBuilder;

import app.util4.DeviceInfoUtils;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.util4.Navigator;
import app.util4.ScreenUtils;
import app.util4.UserPrefs;
import app.util4.WindowUtils;

/** Shared click listener for the web payment entry in Recharge and the follow-up tip in Create Chapter. */
public final class RechargeTipClickListener implements View.OnClickListener {

    // region Fields

    public final int          type;
    /**
     * Held as BaseActivity and cast to the concrete activity inside onClick, according to type.
     */
    public final BaseActivity activity;

    // endregion

    // region Lifecycle

    public RechargeTipClickListener(BaseActivity a, int t) {
        type     = t;
        activity = a;
    }

    // endregion

    // region Callbacks

    @Override
    public final void onClick(View v) {
        // Only 0 selects the web payment path; every other value, negatives included, takes the
        // tooltip path.
        switch (type) {
            // Recharge: open the web payment page.
            case 0: {
                int                 noneValue         = RechargeActivity.noneValue;
                RechargeActivity    rechargeActivity  = (RechargeActivity) activity;
                // Parameters are appended in a fixed order, and rnd takes the current time in
                // milliseconds. The original channel defaults to an empty string, so the parameter
                // is present but blank when unset. The builder ends with an empty source=
                // parameter.
                StringBuilder builder = new StringBuilder("?id=").append(UserPrefs.getString("sp.user.id")).append("&l=")
                        .append(LanguageUtils.getCurrentLanguage()).append("&s=ANDROID&cc=").append(UserPrefs.getString("sp.channel.code"))
                        .append("&rnd=").append(System.currentTimeMillis()).append("&apv=").append(DeviceInfoUtils.getAppVersion())
                        .append("&location=recharge&originalChid=").append(UserPrefs.getStringWithDefault("sp.original.channel", ""))
                        .append("&dvid=").append(UserPrefs.getDeviceId()).append("&afid=").append(UserPrefs.getAfId())
                        .append("&androidId=").append(DeviceInfoUtils.getAndroidId()).append("&source=");
                // The builder, the source string and the cz_from pair are combined by
                // ExposureBuilder.concat, and the result is appended to the H5 URL.
                String query = ExposureBuilder.concat(
                        Navigator.buildSource(rechargeActivity.bookId, rechargeActivity.fromPage, "czlbbn", 1, null),
                        "&cz_from=czlbbn", builder);
                LinkOpener.openUrl(rechargeActivity, HttpConfig.getH5Url() + query);
                // The click is logged twice: once as a click event carrying the activity's adId,
                // and once through the activity's own recharge action report.
                HashMap<String, Object> params = new HashMap<>();
                params.put("zwczbfb", rechargeActivity.adId);
                BigDataReporter.getInstance().logClickEvent("cz", "zwcz", "H5DJ", params);
                rechargeActivity.reportRechargeAction("2", "H5DJ");
                break;
            }

            // Create Chapter: show follow-up tooltip.
            default: {
                CreateChapterActivity ca   = (CreateChapterActivity) activity;
                String                text = ca.popUpText;
                // With no popup text nothing is shown and no event is logged; only the analytics
                // click tracking still runs.
                if (text != null) {
                    View                               popView  = View.inflate(ca, R.layout.activity_follow_up_tips, null);
                    BubbleTextView                     label    = popView.findViewById(R.id.tv_action);
                    label.setCornerRadius(26.0f);
                    label.setTextSize(11.0f);
                    label.setText(text);
                    RelativePos                        pos      = new RelativePos();
                    // st defaults to 2 and becomes 1 only when the gap between the anchor's center
                    // and the screen height is not greater than dpToPixels(ca, 200). Example:
                    // screen height 2400, anchor center 2000, converted value 600; the gap of 400
                    // is not greater than 600, so st is 1.
                    int                                st       = 2;
                    ActivityCreateChapterBinding       bind     = ca.binding;
                    if (bind != null) {
                        View anchor = bind.popFollowUpTip;
                        if (anchor != null) {
                            Rect r = new Rect();
                            anchor.getGlobalVisibleRect(r);
                            int sh = WindowUtils.getScreenHeight(ca);
                            int sb = WindowUtils.getStatusBarHeight(ca);
                            // A zero screen height, anchor center or status-bar height skips the
                            // comparison, and st stays 2.
                            if (sh != 0 && r.centerY() != 0 && sb != 0) {
                                st = sh - r.centerY() > ScreenUtils.dpToPixels(ca, 200) ? 2 : 1;
                            }
                        }
                    }
                    // The chosen value is stored in the RelativePos that is passed to showArrowTo.
                    pos.Buenovela = st;

                    BubblePopupWindow bubble = new BubblePopupWindow(popView, label);
                    // The bubble gets a 3000 ms cancel delay and is made non-focusable, so it does
                    // not take input focus from the screen behind it.
                    bubble.setCancelOnLater(3000L);
                    bubble.setFocusable(false);
                    // The anchor is read from the binding again; when there is no binding,
                    // showArrowTo receives null.
                    View               anchor2 = bind != null ? bind.popFollowUpTip : null;
                    bubble.showArrowTo(anchor2, pos);
                    EventLogger.logFromJump("2", "2", "edit");
                }
                break;
            }
        }
        // Runs after the switch on both paths, including when no tooltip was shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    // endregion
}
