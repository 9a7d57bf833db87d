/*
 * Shows a centered promotional popup built from a DialogActivityModel.Info: a tappable background
 * image, an optional book cover and description, and a close button. bindInfo copies fields of the
 * info into the inherited tracking fields and starts two Glide loads. When the background bitmap
 * arrives, showCoverImage sets it and posts a bus event chosen by popupType. refreshContent shows
 * the dialog and logs its exposure. Every stage sends a code through trackDialogEvent: "0" bound,
 * "5" image set, "1" shown, "2" target opened, "3" closed, "4" back pressed. trackExposure also
 * sends these events to BnLog and SensorLog.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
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
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.ui.writer.view.RoundRadiusView;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import app.callback3.RxBus;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class NativePopupDialog extends BasePopupDialog {
    public RoundRadiusView bgImageView = null;
    public ImageView closeButton = null;
    public AppCompatImageView coverImage = null;
    public View coverEdge = null;
    public TextView descText = null;
    public LinearLayout contentLayout;
    /**
     * Stays null until bindInfo. trackDialogEvent and trackExposure return early while it is null,
     * but jumpToTarget reads it directly, so a background tap depends on bindInfo having run.
     */
    public DialogActivityModel.Info info = null;

    public NativePopupDialog(BaseActivity activity, String sourceTag, TracksBean tracksBean) {
        super(activity, sourceTag, tracksBean);
        setContentView(R.layout.dialog_native_popup);
    }

    @Override
    public void initData() {
        contentLayout = findViewById(R.id.layout_content);
        bgImageView = findViewById(R.id.ivImg);
        closeButton = findViewById(R.id.ivClose);
        coverImage = findViewById(R.id.ivBookCover);
        coverEdge = findViewById(R.id.ivBookCoverEdge);
        descText = findViewById(R.id.tvDesc);
        // Taps outside do not cancel the popup. It closes through the close button, a background
        // tap, or the back key.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initListener() {
        closeButton.setOnClickListener(view -> onCloseClick(view));
        bgImageView.setOnClickListener(view -> onCoverClick(view));
        // onDialogKey always returns false, so the back key is only logged and the dialog's normal
        // handling still runs.
        setOnKeyListener((dialogInterface, keyCode, event) -> onDialogKey(dialogInterface, keyCode, event));
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindInfo(@NotNull DialogActivityModel.Info info) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("BasePopupDialog_info : " + GsonUtils.toJson(info));
        }
        // info must be set before trackDialogEvent("0"), which returns without logging while info
        // is null.
        this.info = info;
        this.dialogIds = info.getId();
        // popupType comes from the info's position, and it controls both postPopupEvent and
        // getSensorsTag.
        this.popupType = info.getPosition();
        this.sourceTag = info.getActionType();
        this.popupSource = info.getName();
        this.sourceName = info.getLinkedActivityId();
        this.sourceType = info.getLayerId();
        trackDialogEvent("0");
        // The cover is loaded only when the view exists and the info has a cover URL. Otherwise
        // the cover views keep their layout visibility.
        if (coverImage != null && !TextUtils.isEmpty(info.getBookCover())) {
            // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, so it halves the
            // bitmap memory and drops alpha.
            RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
            String bookCoverUrl = ImageLoaderUtils.getSmallUri(info.getBookCover(), 400);
            if (LogUtils.isDebuggable()) {
                LogUtils.d("BasePopupDialog_bookCoverUrl : " + bookCoverUrl);
            }
            // Loads through the application context, so the request does not follow the activity's
            // lifecycle. The callback checks the activity before touching any views.
            ImageLoaderUtils.with(Global.getApplication())
                .loadBitmap(bookCoverUrl, options, new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            if (CheckUtils.activityIsNotDestroy(activity)) {
                                coverImage.setVisibility(View.VISIBLE);
                                coverEdge.setVisibility(View.VISIBLE);
                                coverImage.setImageBitmap(resource);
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

        if (descText != null && !TextUtils.isEmpty(info.getIntroduction())) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(info.getIntroduction());
            if(!TextUtils.isEmpty(info.getFontColor())) {
                // The font color must be a string Color.parseColor accepts, such as #RRGGBB or
                // #AARRGGBB. Any other value is ignored and the layout color stays.
                try {
                    descText.setTextColor(Color.parseColor(info.getFontColor()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
        // The background image is loaded on every bind, whether or not a cover or description is
        // present. It is requested with 600 where the cover uses 400.
        RequestOptions options = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        String url = ImageLoaderUtils.getSmallUri(info.getImg(), 600);
        if (LogUtils.isDebuggable()) {
            LogUtils.d("BasePopupDialog_bgImgUrl : " + url);
        }
        ImageLoaderUtils.with(Global.getApplication())
            .loadBitmap(url, options, new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The background appears only through showCoverImage, which also sends the "5"
                    // event and the bus event.
                    showCoverImage(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
    }

    @Override
    public void fitWindowToScreen() {
        Window win = this.getWindow();
        if (win != null) {
            win.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = win.getAttributes();
            Display d = win.getWindowManager().getDefaultDisplay();
            // The width is 75% of the display, capped at 308 dp. A 1080 px display at density 3
            // gives min(810, 924) = 810 px. A 1440 px display gives min(1080, 924) = 924 px.
            int dialogWidth = d.getWidth() * 75 / 100;
            int dp308 = DimensionPixelUtil.dip2px(getContext(), 308);
            if (LogUtils.isDebuggable()) {
                LogUtils.d("BasePopupDialog_dialogWidth : " + dialogWidth + ", dp308 : " + dp308 + ", d.getWidth() : " + d.getWidth());
            }
            params.width = Math.min(dialogWidth, dp308);
            win.setAttributes(params);
        }
    }

    public final void postPopupEvent() {
        // Posts a different bus event code for each of three popup types. Any other type posts
        // nothing.
        switch (popupType) {
            case "POPUP_BOOKS":
                RxBus.getDefault().post(new BusEvent(10018));
                break;
            case "POPUP_LIBRARY":
                RxBus.getDefault().post(new BusEvent(10019));
                break;
            case "POPUP_MEMBER_BOOKS":
                RxBus.getDefault().post(new BusEvent(100191));
                break;
            default:
                break;
        }
    }

    public final void trackDialogEvent(String eventCode) {
        if (this.info != null) {
            NRTrackLog.logNativeDialog(eventCode, this.info.getPosition(),
                this.info.getId() ,this.info.getAction() ,this.info.getActionType());
        }
    }

    public String getSensorsTag() {
        // An empty or missing type falls back to the same tag as the default branch.
        if (TextUtils.isEmpty(popupType)) {
            return "sj_native_tc";
        }
        switch (popupType) {
            case "POPUP_LIBRARY" -> {
                return "sc_native_tc";
            }
            case "POPUP_MEMBER_BOOKS" -> {
                return "vsc_native_tc";
            }
            default -> {
                return "sj_native_tc";
            }
        }
    }

    public final void onCoverClick(View v) {
        // jumpToTarget runs first because it reads info and the tags. onPopupClose and dismiss
        // then close the popup.
        jumpToTarget();
        onPopupClose();
        dismiss();
    }

    public final void showCoverImage(@NonNull Bitmap resource) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("BasePopupDialog_showImage.");
        }
        try {
            // The bitmap is applied, logged and followed by the bus event only while
            // isNotShowing() returns true and the view exists. Otherwise it is dropped.
            if (isNotShowing() && bgImageView != null) {
                trackDialogEvent("5");
                bgImageView.setImageBitmap(resource);
                postPopupEvent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key release is logged, so one press of back gives one "4" event instead of two.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            trackDialogEvent("4");
        }
        return false;
    }

    public final void onCloseClick(View v) {
        trackDialogEvent("3");
        onPopupClose();
        dismiss();
    }

    public final void trackExposure(String eventCode) {
        if (this.info == null) {
            return;
        }
        // contentId defaults to the linked activity id. For BOOK and READER action types it
        // becomes the action value instead.
        String popupSource = info.getName();
        String contentId = info.getLinkedActivityId();
        if (LogUtils.isDebuggable()) {
            LogUtils.d("BasePopupDialog_contentId : " + contentId + ", actionType : " + info.getActionType() + ", action : " + info.getAction());
        }
        if (TextUtils.equals(info.getActionType(), "BOOK") || TextUtils.equals(info.getActionType(), "READER")) {
            String bookId = info.getAction();
            contentId = info.getAction();
        }
        HashMap<String, String> trackMap = new HashMap<>();
        // The seven match fields are added only when both the track and its match exist. Otherwise
        // an empty map is serialized.
        if (info.getTrack() != null && info.getTrack().getMatch() != null) {
            trackMap.put("conf_id", String.valueOf(info.getTrack().getMatch().getConfId()));
            trackMap.put("group_id", String.valueOf(info.getTrack().getMatch().getGroupId()));
            trackMap.put("group_name", info.getTrack().getMatch().getGroupName());
            trackMap.put("user_set_id", String.valueOf(info.getTrack().getMatch().getUserSetId()));
            trackMap.put("user_set_name", info.getTrack().getMatch().getUserSetName());
            trackMap.put("resource_id", info.getTrack().getMatch().getResourceId());
            trackMap.put("resource_name", info.getTrack().getMatch().getResourceName());
        }
        // The same event is sent to two loggers, BnLog and SensorLog. Both receive the same popup
        // type, tag, contentId and source values.
        BnLog.getInstance().logPopupEvent(getPopupTrackType(), eventCode, "dialog",
            "Dialog", "0", getSensorsTag(), "NativeDialog", "0",
            contentId, popupSource, "0", sourceTag, "", TimeUtils.getFormatDate(),
            sourceType, sourceId, "", "", "", "", "", JsonUtils.toString(trackMap));
        SensorLog.getInstance().actToastOperation(sourceId, popupTitle, sourceType,
            getPopupTrackType(), eventCode, "dialog", "Dialog",
            "0", getSensorsTag(), "NativeDialog", "0", contentId, popupSource, "0", sourceTag,
            TimeUtils.getFormatDate(), TimeUtils.getTriggerDate());
    }

    public void jumpToTarget() {
        // A fast repeated tap skips both the logging and the jump, but onCoverClick still closes
        // and dismisses the popup.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The exposure uses code "2" and is sent before the jump. The dialog event "2" is sent
        // only after shelfOperationJump returns.
        trackExposure("2");
        JumpPageUtils.shelfOperationJump(activity, 1, info.getAction(), info.getActionType(),
            info.getLinkedActivityId(), String.valueOf(info.getId()), null, this.tag,
            info.getTrack(), tag);
        trackDialogEvent("2");
    }

    @Override
    public void refreshContent() {
        // The popup is shown only when the activity is alive and isNotShowing() is true. It is
        // then recorded and logged with exposure "1" and dialog event "1", in that order.
        if (!CheckUtils.activityIsDestroy(activity) && isNotShowing()) {
            show();
            recordShown();
            trackExposure("1");
            trackDialogEvent("1");
        }
    }
}
