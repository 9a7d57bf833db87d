/*
 * Shows a promotional popup built from a DialogActivityModel.Info. bindInfo copies the info's ids
 * into the inherited dialog fields, starts an optional cover background load and the main banner
 * load through the image loader, and sets the intro text. loadData then shows the dialog if the
 * activity is still valid. bindInfo must run before loadData, because trackClick and trackState
 * skip all reporting while info is null. Stages are reported through trackState ("0" on bind, "5"
 * when the banner arrives, "1" on show), and trackClick sends exposure records when the dialog is
 * shown.
 */
package app.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.writer.view.RoundRadiusView;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.lib.admanager.model.TracksBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.callback3.RxBus;
import app.startup.DebugLog;
import app.tasks.MapBuilder;
import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.GsonUtils;
import app.util4.ImageLoader2;
import app.util4.JsonUtils2;
import app.util4.ScreenUtils;
import image.ResourceTarget;
import w9.HttpConfig;

public final class ActivityPopupDialog extends BasePopupDialog {
    public ImageView closeButton;
    public RoundRadiusView bannerImage;
    public AppCompatImageView backgroundImage;
    public TextView introView;
    /**
     * Set by bindInfo and null until then; both tracking methods return without reporting while it
     * is null.
     */
    public DialogActivityModel.Info info;
    /**
     * Made visible only together with backgroundImage, inside the cover load callback.
     */
    public View coverMask;

    public ActivityPopupDialog(BaseActivity activity, String analyticsPageName, TracksBean tracksBean) {
        super(activity, analyticsPageName, tracksBean);
    }

    @Override
    public void initViews() {
        LinearLayout container = this.findViewById(R.id.layout_container);
        // The layout is shared with the report dialogs: they leave this part hidden, and the popup
        // hides their comment menu.
        container.setVisibility(View.VISIBLE);
        findViewById(R.id.layout_menu).setVisibility(View.GONE);
        bannerImage = this.findViewById(R.id.riv_banner);
        closeButton = this.findViewById(R.id.im_close);
        backgroundImage = this.findViewById(R.id.bg_image);
        coverMask = this.findViewById(R.id.maskview_cover);
        introView = findViewById(R.id.tv_intro);
        // Outside taps do not close the popup; closing is left to the listeners set in
        // initListeners.
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {
        // close
        closeButton.setOnClickListener(new DismissActionListener(this));
        // pic
        bannerImage.setOnClickListener(new ShareActionListener(this));
        // back key
        this.setOnKeyListener(new BackKeyListener(this));
    }

    /**
     * Maps info onto the inherited fields that trackClick reads: dialogId is the id, popupType the
     * position, subMessage the action type, message the name, title the linked activity id and
     * hint the layer id. It then reports state "0" and starts both image loads; the image views
     * change only when those loads finish.
     */
    @Override
    public void bindInfo(@NotNull DialogActivityModel.Info info) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("BasePopupDialog_info : " + GsonUtils.toJson(info));
        }
        this.info = info;
        this.dialogId = this.info.getId();
        this.popupType = info.getPosition();
        this.subMessage = info.getActionType();
        this.message = info.getName();
        this.title = info.getLinkedActivityId();
        this.hint = info.getLayerId();
        trackState("0");
        //背景图==================================================
        if (backgroundImage != null && !TextUtils.isEmpty(info.getBookCover())) {
            // The cover is optional: with an empty cover url, the background and mask keep their
            // layout visibility. RGB_565 decoding takes two bytes per pixel rather than four.
            RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
            int thumbnailSize = 400;
            String bookCoverUrl = ImageLoader2.buildUrl(thumbnailSize, info.getBookCover());
            if (AppLogger.debugEnabled) {
                DebugLog.log("BasePopupDialog_bookCoverUrl : ", bookCoverUrl);
            }
            ImageLoader2.getLoader(HttpConfig.INSTANCE).load(bookCoverUrl, options, new ResourceTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource) {
                    try {
                        // The load finishes asynchronously, so the activity may already be gone;
                        // in that case the bitmap is dropped and no view is touched.
                        if (CommonUtils2.isActivityInvalid(activity)) {
                            return;
                        }
                        backgroundImage.setVisibility(View.VISIBLE);
                        coverMask.setVisibility(View.VISIBLE);
                        backgroundImage.setImageBitmap(resource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
        //文案=====================================================
        if (introView != null && !TextUtils.isEmpty(info.getIntroduction())) {
            introView.setVisibility(View.VISIBLE);
            introView.setText(info.getIntroduction());
            if (!TextUtils.isEmpty(info.getFontColor())) {
                // fontColor must be a format Color.parseColor accepts, such as "#RRGGBB" or
                // "#AARRGGBB". Any other value is ignored and the layout color stays.
                try {
                    introView.setTextColor(Color.parseColor(info.getFontColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        //图=====================================================
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        int thumbnailSize = 600;
        // Unlike the cover, the banner load runs without an emptiness check on getImg().
        String bgImgUrl = ImageLoader2.buildUrl(thumbnailSize, info.getImg());
        if (AppLogger.debugEnabled) {
            DebugLog.log("BasePopupDialog_bgImgUrl : ", bgImgUrl);
        }
        ImageLoader2.getLoader(HttpConfig.INSTANCE).load(bgImgUrl, options, new ResourceTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logInfo("BasePopupDialog_showImage.");
                }
                try {
                    // The bitmap is applied and state "5" reported only when isDismissed() returns
                    // true, the same condition loadData requires before calling show().
                    if (isDismissed() && bannerImage != null) {
                        trackState("5");
                        bannerImage.setImageBitmap(resource);
                        // Each of the three known positions posts its own event code on RxBus, and
                        // any other position posts nothing. A null popupType throws inside the
                        // switch after the bitmap is set, and the outer catch absorbs it.
                        switch (popupType) {
                            case "POPUP_BOOKS":
                                try {
                                    RxBus.getDefault().post(new EventMessage(10018));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "POPUP_LIBRARY":
                                try {
                                    RxBus.getDefault().post(new EventMessage(10019));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case "POPUP_MEMBER_BOOKS":
                                try {
                                    RxBus.getDefault().post(new EventMessage(100191));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public void loadData() {
        // Nothing is shown or reported unless the activity is valid and isDismissed() returns
        // true. After show(), recordDialogShown runs, followed by the exposure report and the
        // state report, both with "1".
        if (CommonUtils2.isActivityInvalid(activity) || !isDismissed()) return;
        this.show();
        recordDialogShown();
        trackClick("1");
        trackState("1");
    }

    /**
     * Sends one exposure record to BigDataReporter and one to SensorLog, with the same page code,
     * content id and name; click fills the click slot and is "1" when called from loadData.
     */
    public void trackClick(String click) {
        if (null == info) return;
        String actName = info.getName();
        String actId = info.getLinkedActivityId();
        if (AppLogger.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("BasePopupDialog_contentId : ").append(actId);
            sb.append(", actionType : ").append(info.getActionType());
            sb.append(", action : ").append(info.getAction());
            AppLogger.logInfo(sb.toString());
        }
        // For BOOK and READER actions, the reported content id is the action value instead of the
        // linked activity id.
        if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
            info.getAction();
            actId = info.getAction();
        }
        // Stays empty when info has no track or the track has no match; it is still serialized and
        // sent as the last argument.
        Map<String, String> exMap = new HashMap<>();
        if (info.getTrack() != null) {
            if (info.getTrack().getMatch() != null) {
                exMap.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
                exMap.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
                exMap.put("group_name", info.getTrack().getMatch().getGroupName());
                exMap.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
                exMap.put("user_set_name", info.getTrack().getMatch().getUserSetName());
                exMap.put("resource_id", String.valueOf(info.getTrack().getMatch().getResourceId()));
                exMap.put("resource_name", info.getTrack().getMatch().getResourceName());
            }
        }
        // Page code: an empty or null popupType gives "sj_native_tc", POPUP_LIBRARY gives
        // "sc_native_tc", POPUP_MEMBER_BOOKS gives "vsc_native_tc", and anything else falls back
        // to "sj_native_tc". The emptiness test runs first, so equals is never called on null.
        BigDataReporter.getInstance().logItemExposure(
                getPopupCode(),
                click,
                "dialog",
                "Dialog",
                "0",
                TextUtils.isEmpty(popupType)
                        ? "sj_native_tc" :
                        popupType.equals("POPUP_LIBRARY") ?
                                "sc_native_tc" :
                                popupType.equals("POPUP_MEMBER_BOOKS") ?
                                        "vsc_native_tc" :
                                        "sj_native_tc",
                "NativeDialog",
                "0",
                actId,
                actName,
                "0",
                subMessage,
                "",
                TimeUtils.nowTimestamp(),
                hint,
                confirmText,
                "",
                "",
                "",
                "",
                "",
                JsonUtils2.toJson2(exMap)
        );
        // Uses the same page code mapping as the first report, adds confirmText and cancelText at
        // the front, and ends with a "yyyy-MM-dd HH:mm:ss" time string in the device's default
        // time zone.
        SensorLog.getInstance().actToastOperation(confirmText,
                cancelText,
                hint,
                getPopupCode(),
                click,
                "dialog",
                "Dialog",
                "0",
                TextUtils.isEmpty(popupType)
                        ? "sj_native_tc" :
                        popupType.equals("POPUP_LIBRARY") ?
                                "sc_native_tc" :
                                popupType.equals("POPUP_MEMBER_BOOKS") ?
                                        "vsc_native_tc" :
                                        "sj_native_tc",
                "NativeDialog",
                "0",
                actId,
                actName,
                "0",
                subMessage,
                TimeUtils.nowTimestamp(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())
        );
    }

    /**
     * Reports a "native_tc" event whose tc_state is the given stage value, along with the info's
     * position, id, action and action type.
     */
    public void trackState(String click) {
        if (null != info) {
            String index = info.getPosition();
            String id = info.getId();
            String action = info.getAction();
            String actionType = info.getActionType();
            HashMap map = MapBuilder.mapOf("tc_state", click, "position", index);
            map.put("activity_id", id);
            map.put("activity_action", action);
            map.put("activity_action_type", actionType);
            EventLogger.report("native_tc", map);
        }
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay();
            // The width is the smaller of 75% of the display width and 308dp. For example, a 720
            // px display at density 2 gives 540 against 616, so 540 px. A 1600 px display at
            // density 2 gives 1200 against 616, so 616 px. The multiplication comes before the
            // integer division, so a 1081 px display gives 810.
            int dialogTmwWidth = d.getWidth() * 75 / 100;
            int dp308 = ScreenUtils.dp2px(getContext(), 308);
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("BasePopupDialog_dialogWidth : " + dialogTmwWidth + ", dp308 : " + dp308 + ", d.getWidth() : " + d.getWidth());
            }
            layoutParams.width = Math.min(dialogTmwWidth, dp308);
            window.setAttributes(layoutParams);
        }
    }
}
