/*
 * Shows a prompt that asks the reader to watch an ad to unlock a chapter, and logs each step with
 * the chapter id and ad start time. setAdData fills the title and subtitle and logs that the
 * prompt is shown. Tapping the watch area logs the click under a code chosen by adScene, passes
 * adScene to the listener, and shows a spinner that blocks further taps until setLoading(false) is
 * called. Tapping close runs handleAdStep: the first tap turns the dialog into a second, confirm
 * stage, and the second tap dismisses it. initData must run before initListener, because
 * initListener uses the views that initData looks up.
 */
package com.ixtarex.buenovela.ui.reader.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AdTipsDialog extends BaseDialog {
    public ConstraintLayout watchLayout;
    public ProgressBar progressBar;
    public ImageView closeImage, tipsPicture;
    public TextView titleView, subTitleView, confirmButton;
    /**
     * Counts close taps. handleAdStep resets it to 0 on the second tap, so between taps it is 0 or
     * 1.
     */
    public int clickCount = 0;
    /**
     * Stage that the watch handler logs and reports. initView sets it to the prompt stage, and the
     * first close tap switches it to the confirm stage.
     */
    public String adScene = "";
    public AdTipsDialogListener listener;

    /**
     * setAdData sets the chapter id and the start time below, and every log call in this dialog
     * passes both.
     */
    public String chapterId = "";
    public long adStartTime;

    public AdTipsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_ad_tips_layout);
    }

    @Override
    public void initData() {
        // Touches outside the dialog do not dismiss it, so closing by touch goes through the close
        // button and handleAdStep.
        setCanceledOnTouchOutside(false);
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.tvSubTitle);
        confirmButton = findViewById(R.id.tvBtn);
        closeImage = findViewById(R.id.imgClose);
        tipsPicture = findViewById(R.id.imgTipsPicture);
        watchLayout = findViewById(R.id.llWatch);
        progressBar = findViewById(R.id.progress);
        TextViewUtils.setPopBoldStyle(titleView);
        TextViewUtils.setPopRegularStyle(subTitleView);
        TextViewUtils.setPopSemiBold(confirmButton);
    }

    @Override
    public void initListener() {
        closeImage.setOnClickListener(this::onCloseClick);
        watchLayout.setOnClickListener(this::onWatchClick);
    }

    public void setListener(AdTipsDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView() {
        adScene = "AD_CHAPTER_UNLOCK_PROMPT";
    }


    /**
     * Shows or hides the spinner and switches whether the watch area takes taps. onWatchClick
     * turns loading on, so the caller must call setLoading(false) to allow another try.
     */
    public void setLoading(boolean loading) {
        if(loading){
            watchLayout.setClickable(false);
            progressBar.setVisibility(View.VISIBLE);
        }else {
            watchLayout.setClickable(true);
            progressBar.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Close does not dismiss directly: handleAdStep keeps the dialog open on the first tap and
        // dismisses it on the second.
        handleAdStep();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void fitWindowToScreen() {//设置窗口跟随屏幕

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width becomes the full display width; height keeps its current layout value.
            lp.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(lp);
        }
    }

    @SensorsDataInstrumented
    private void onWatchClick(View view) {
        // Any other adScene value logs nothing here but still reaches the listener.
        if (adScene.equals("AD_CHAPTER_UNLOCK_PROMPT")) {
            NRTrackLog.chapterUnLockAdLog("ggccydtc", "ydggdj", "2", chapterId, adStartTime);
        } else if (adScene.equals("AD_CHAPTER_UNLOCK_CONFIRM")) {
            NRTrackLog.chapterUnLockAdLog("ggecydtc", "ydggdj", "2", chapterId, adStartTime);
        }
        if (listener != null) {
            listener.onWatchAd(adScene);
        }
        // Loading is turned on after the listener returns, so a setLoading(false) call made
        // synchronously inside onWatchAd is undone here.
        setLoading(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setAdData(int sourceType, int adSourceId,String chapterId,long adStartTime) {
        this.chapterId = chapterId;
        this.adStartTime = adStartTime;
        // A count of 1 or less formats the str_ad_tips_* resource, and a count above 1 formats the
        // str_ads_tips_* one. For example, sourceType 3 formats str_ads_tips_title with "3". The
        // subtitle applies the same rule to adSourceId.
        String title = (sourceType <= 1 ? String.format(getContext().getString(R.string.str_ad_tips_title), sourceType + "") : String.format(getContext().getString(R.string.str_ads_tips_title), sourceType + ""));
        String subTitle = (adSourceId <= 1 ? String.format(getContext().getString(R.string.str_ad_tips_sub_title), adSourceId + "") : String.format(getContext().getString(R.string.str_ads_tips_sub_title), adSourceId + ""));

        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(subTitleView, subTitle);
        NRTrackLog.chapterUnLockAdLog("ggccydtc", "", "1", chapterId, adStartTime);
    }


    /**
     * Returns true only on the first close tap, when clickCount goes from 0 to 1, after switching
     * the title, picture and adScene to the confirm stage. On the second tap, when clickCount goes
     * from 1 to 2, it resets clickCount to 0, dismisses and returns false, so a later close tap
     * counts from the first step again.
     */
    public boolean handleAdStep() {
        clickCount++;
        if (clickCount == 1) {
            NRTrackLog.chapterUnLockAdLog("ggecydtc", "", "1", chapterId, adStartTime);
            TextViewUtils.setText(titleView, getContext().getString(R.string.str_ad_tips_title_again));
            tipsPicture.setImageResource(R.drawable.ic_ad_tips_two);
            adScene = "AD_CHAPTER_UNLOCK_CONFIRM";
            NRTrackLog.chapterUnLockAdLog("ggccydtc", "ydtcgb", "2", chapterId, adStartTime);
            return true;
        } else if (clickCount > 1) {
            clickCount = 0;
            NRTrackLog.chapterUnLockAdLog("ggecydtc", "ydtcgb", "2", chapterId, adStartTime);
            dismiss();
        }
        return false;
    }

    /**
     * Receives adScene as it is at tap time: the prompt stage value or the confirm stage value.
     */
    public interface AdTipsDialogListener {
        void onWatchAd(String adPromptType);
    }
}
