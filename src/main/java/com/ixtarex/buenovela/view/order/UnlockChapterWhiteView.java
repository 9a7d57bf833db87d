/*
 * Reader panel that offers a chapter unlock, either by order or by a rewarded ad. The constructor
 * inflates a layout that holds book and chapter sub-panels, an ad row, a short-chapter panel and a
 * reader mask, and setOnOrderClickListener wires the caller's listener into them. show marks the
 * panel visible, styles the ad row from showAdsMode and the ad fields, then posts a reveal.
 * onUnlockClicked and the ad dialog both go through showUnlockAd, which asks AdHelper for an ad.
 * UnlockChapterWhiteViewHolderTask shares adDialog and the spinner with this view.
 */
package com.ixtarex.buenovela.view.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ViewUnlockChapterWhiteBinding;
import com.lib.admanager.core.AdHelper;
import com.lib.admanager.core.AdPositionUtil;
import com.lib.admanager.core.MaxAdUtilListener;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AgentAdUnit;

import app.network.ThreadPools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.order.RevealOrBackRunnable;
import app.order.UnlockChapterProgressHider;
import app.order.UnlockViewClickListener;

import fb.AdUnlockDialog;

import app.util4.ListUtils;

import toast.ToastUtils;

public class UnlockChapterWhiteView extends ConstraintLayout {

    public static final int DEFAULT_STATE = 0x0;
    public int unlockMode;
    public final ViewUnlockChapterWhiteBinding binding;
    /**
     * Starts as an empty string, not null, and is passed as is to event logging and to AdHelper;
     * adScene below works the same way.
     */
    public String bookId = "";
    public long chapterId;
    public UnlockChapterWhiteView.OrderClickListener orderListener;
    public String adScene = "";
    public HashMap<String,Object> extraParams;
    /** The first-ad unlock dialog that the order result shows over this panel. */
    public AdUnlockDialog adDialog;
    /**
     * A single ad unit id; showUnlockAd wraps it into a one-unit adConfig when adConfig is null.
     */
    public String adUnitId;
    /**
     * Holds the agent unit list. refreshAdsLayout and onUnlockClicked count any non-null config as
     * an ad source, while showUnlockAd also needs its list to be non-empty.
     */
    public AdIdNewConfVo adConfig;
    public int adType;
    /**
     * Only updateAdView copies adUnlock into this field. refreshAdsLayout reads this field alone,
     * so a new adUnlock value takes effect only after updateAdView.
     */
    public boolean showAdsMode;
    public String sceneId;
    /**
     * Starts true, and the only assignment in this class, in show, sets it to true again. While it
     * is false, refreshAdsLayout returns without touching the ad row.
     */
    public boolean visible = true;
    public boolean revealEnabled = false;
    public boolean autoOrder;
    public RevealOrBackRunnable revealRunnable;
    /** Unlocks the chapter once an ad is watched or the ad countdown runs out. */
    public Callback actionListener;
    /** "BOOK" for a whole-book unlock, which never auto-subscribes. */
    public String unlockType;
    /** Whether the order allows an ad unlock; updateAdView shows or hides the ad row for it. */
    public boolean adUnlock;
    public boolean showSimpleAdTip;
    public boolean showAdFirst;
    public boolean isMember;
    public int lengthType = 1;

    public UnlockChapterWhiteView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockChapterWhiteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterWhiteView(@NonNull Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.binding = (ViewUnlockChapterWhiteBinding) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.view_unlock_chapter_white, this, true);
    }

    /**
     * Only stores the listener; unlike the other overload, it passes nothing on to the sub-panels.
     */
    public void setOnOrderClickListener(UnlockChapterWhiteView.OrderClickListener listener) {
        this.orderListener = listener;
    }

    /**
     * The book panel, the chapter panel and the short-chapter close all get the same listener,
     * while the ad row's handler holds only this view. A null listener returns before anything is
     * wired.
     */
    public void setOnOrderClickListener(final UnlockChapterWhiteView.UnlockChapterWhiteViewListener listener) {
        if (listener == null) {
            return;
        }
        binding.bookUnlockView.setOnOrderClickListener(listener);
        binding.chapterUnlockView.setOnOrderClickListener(listener);
        binding.unlockAdsLayout.setOnClickListener(new UnlockViewClickListener(this));
        binding.unlockShortChapterView.setOnCloseClickListener(new ShortCloseListener(this, listener));
    }

    /**
     * Order matters: visible must be true before refreshAdsLayout, which returns early otherwise,
     * and the mask must be VISIBLE before the reveal call, which skips a GONE mask.
     */
    public final void show() {
        this.visible = true;
        this.binding.unlockChapterView.setVisibility(View.VISIBLE);
        this.refreshAdsLayout();
        this.binding.readerMask.setVisibility(View.VISIBLE);
        setStartCircularRevealAnimator(this.revealEnabled);
    }

    /**
     * Does nothing without a binding or with a GONE mask; v only decides whether the mask
     * background is swapped first. The runnable is created on the first reveal and reused for
     * every later one.
     */
    public void setStartCircularRevealAnimator(boolean v) {
        if (this.binding == null || this.binding.readerMask.getVisibility() == GONE) {
            return;
        }
        if (v) {
            this.binding.readerMask.setBackgroundResource(2131099787);
        }
        if (this.revealRunnable == null) {
            this.revealRunnable = new RevealOrBackRunnable(this, 0);
        }
        this.binding.unlockChapterView.post(this.revealRunnable);
    }

    public final void updateAdView() {
        this.showAdsMode = this.adUnlock;
        refreshAdsLayout();
    }

    public final void refreshAdsLayout() {
        if (!this.visible) {
            return;
        }
        // With ads on, the row is shown with its countdown and spinner hidden, then styled by
        // whether any ad source exists.
        if (this.showAdsMode) {
            this.binding.unlockAdsLayout.setVisibility(View.VISIBLE);
            this.binding.unlockAdsTime.setVisibility(View.GONE);
            this.binding.progress.setVisibility(View.GONE);
            // With neither a non-empty unit id nor a config, the row takes the first image, text
            // colour and background and logs "2" as the second event argument; otherwise it takes
            // the second set and logs "1".
            if (TextUtils.isEmpty(this.adUnitId) && this.adConfig == null) {
                this.binding.imgAd.setImageResource(2131231235);
                this.binding.unlockAdsTips.setTextColor(ContextCompat.getColor(this.getContext(), 2131099850));
                this.binding.unlockAdsContent.setBackground(ContextCompat.getDrawable(this.getContext(), 2131232443));
                EventLogger.logUnlockEvent("1", "2", this.bookId, chapterId);
                return;
            }
            this.binding.imgAd.setImageResource(2131231236);
            this.binding.unlockAdsTips.setTextColor(ContextCompat.getColor(this.getContext(), 2131100178));
            this.binding.unlockAdsContent.setBackground(ContextCompat.getDrawable(this.getContext(), 2131232115));
            EventLogger.logUnlockEvent("1", "1", this.bookId, chapterId);
        } else {
            this.binding.unlockAdsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the spinner before the ad request; loadSuccess, loadErrorWithCode, failToShow,
     * onAdClose and onAdOpened hide it again. With no ad source, only the event is logged.
     */
    public final void onUnlockClicked() {
        // An empty adUnitId counts as absent here, as it does in refreshAdsLayout and
        // showUnlockAd.
        if (!TextUtils.isEmpty(this.adUnitId) || this.adConfig != null) {
            this.binding.progress.setVisibility(View.VISIBLE);
            this.showUnlockAd("AD_CHAPTER_UNLOCK");
            EventLogger.logUnlockEvent("2", "1", this.bookId, chapterId);
            return;
        }
        // the value is not used
        HashSet<Integer> set = EventLogger.trackedIds;
        EventLogger.logUnlockEvent("2", "2", this.bookId, chapterId);
    }

    /** The ad dialog's confirm starts the ad, as the ad row does. */
    public final void onAdDialogConfirmed() {
        onUnlockClicked();
    }

    /** The ad dialog was closed, hidden or cancelled: ad callbacks leave it alone from now on. */
    public final void onAdDialogDismissed() {
        this.adDialog = null;
    }

    /** The ad dialog's content tap: shows the ad for the dialog's state (prompt or confirm). */
    public final void onAdUnlockClick(String unlockStatus) {
        showUnlockAd(unlockStatus);
    }

    /**
     * Dismisses a dialog still held when the panel leaves its window and drops the reference, so
     * ad callbacks that arrive later leave it alone.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.adDialog != null) {
            this.adDialog.dismiss();
            this.adDialog = null;
        }
    }

    /**
     * placement names the ad slot for AdHelper and also picks its placement info. A config with
     * units is used as is, and with no config a non-empty adUnitId is wrapped into a one-unit
     * config. A unit id beside an empty-list config passes that config on unchanged. With no unit
     * id and no usable config, the method returns without an ad request.
     */
    public final void showUnlockAd(final String placement) {
        if (this.adConfig == null || !ListUtils.isNotEmpty(this.adConfig.getAgentAdUnitIdList())) {
            if (!TextUtils.isEmpty(this.adUnitId)) {
                this.binding.progress.setVisibility(View.VISIBLE);
                // wrap the single ad unit id into a config
                if (!TextUtils.isEmpty(this.adUnitId) && this.adConfig == null) {
                    AgentAdUnit agentAdUnit = new AgentAdUnit(1, this.adUnitId, 0, 0, null, 100);
                    ArrayList<AgentAdUnit> unitList = new ArrayList<>();
                    unitList.add(agentAdUnit);
                    // Saved in adConfig, so later calls take the config branch instead of building
                    // it again.
                    this.adConfig = new AdIdNewConfVo(0, unitList);
                }
            } else {
                // the value is not used
                HashSet<Integer> set = EventLogger.trackedIds;
                return;
            }
        } else {
            this.binding.progress.setVisibility(View.VISIBLE);
        }
        AdHelper instance = AdHelper.Companion.getInstance();
        Context context = this.getContext();
        // The context must be a BaseActivity; any other context throws ClassCastException here.
        BaseActivity baseActivity = (BaseActivity) context;
        AdIdNewConfVo config = this.adConfig;
        HashMap<String,Object> extraParams = this.extraParams;
        final String adScene = this.adScene;
        // The callback holds this view, so ad results act on this panel's spinner and adDialog.
        instance.clickShowAd(baseActivity, config, placement, true, AdPositionUtil.getMaxPlacementInfo(placement), adScene, extraParams, bookId, "", false, adType, new UnlockChapterWhiteViewHolderTask(this));
    }

    /**
     * The ad's callbacks for this panel: a reward unlocks through UnlockChapterProgressHider, a
     * failure re-enables the ad dialog, and an opened ad closes it.
     */
    public static final class UnlockChapterWhiteViewHolderTask implements MaxAdUtilListener {
        public final UnlockChapterWhiteView view;

        public UnlockChapterWhiteViewHolderTask(UnlockChapterWhiteView view) {
            this.view = view;
        }

        /**
         * Hands the unlock to ThreadPools to run on the main thread instead of doing it inside
         * this callback.
         */
        @Override
        public void earnedReward(String s, int amount) {
            ThreadPools.executeOnMain(new UnlockChapterProgressHider(this));
        }

        /**
         * A load error and a failure to show (failToShow below) are handled alike: hide the
         * spinner, make a held dialog's content tappable again with its spinner hidden, and show a
         * toast. adDialog is null after a dismissal, a detach or an opened ad, so in those cases
         * no dialog is touched.
         */
        @Override
        public void loadErrorWithCode(int code, String message) {
            view.binding.progress.setVisibility(View.GONE);
            if (view.adDialog != null) {
                view.adDialog.contentLayout.setClickable(true);
                view.adDialog.progressBar.setVisibility(View.GONE);
            }
            ToastUtils.show(2131953364);
        }

        @Override
        public void failToShow(String placement) {
            view.binding.progress.setVisibility(View.GONE);
            if (view.adDialog != null) {
                view.adDialog.contentLayout.setClickable(true);
                view.adDialog.progressBar.setVisibility(View.GONE);
            }
            ToastUtils.show(2131953364);
        }


        @Override
        public void onAdRevenuePaid() {

        }

        @Override
        public void loadSuccess() {
            view.binding.progress.setVisibility(View.GONE);
        }

        @Override
        public void onAdClose(boolean flag, String message) {
            view.binding.progress.setVisibility(View.GONE);
        }

        /**
         * Once the ad opens, the dialog is dismissed and dropped, so a later failure callback
         * finds no dialog to re-enable.
         */
        @Override
        public void onAdOpened() {
            view.binding.progress.setVisibility(View.GONE);
            if (view.adDialog != null) {
                view.adDialog.dismiss();
                view.adDialog = null;
            }
        }

        @Override
        public void setWebCallback(String callback) {
        }
    }

    /** The short-chapter panel's close: the page behind listener decides how to leave. */
    public static final class ShortCloseListener implements UnlockShortChapterView.CloseClickListener {
        public final UnlockChapterWhiteView view;
        public final UnlockChapterWhiteViewListener listener;

        public ShortCloseListener(UnlockChapterWhiteView view, UnlockChapterWhiteViewListener listener) {
            this.view = view;
            this.listener = listener;
        }
    }

    /** Unlocks the chapter: autoOrder subscribes, silent skips the toast, adShown marks an ad unlock. */
    public interface Callback {
        void onUnlock(boolean autoOrder, boolean silent, boolean adShown);
    }

    public interface OrderClickListener {
    }

    public interface UnlockChapterWhiteViewListener {
    }
}
