/*
 * Shows a promotional pendant image and reports it to analytics. show(info, source) is the entry
 * point. It returns early when info is null or has an empty image URL. Otherwise it stores info
 * and source, derives pageTag from source, loads the image, reports an exposure with weight "1"
 * and logs the tactics hit. trackExposure reads the stored pendantInfo and source, so it reports
 * nothing before a successful show. The slide methods move the view horizontally between its
 * laid-out place and one measured width to the right, and the no-argument aliases each call
 * slideIn or slideOut.
 */
package com.ixtarex.buenovela.view.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;

import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.utils.TimeUtils;

import com.bumptech.glide.RequestManager;

import java.util.HashMap;

import app.widget.PendantClickListener;

import app.util4.ImageLoader2;
import app.util4.JsonUtils2;

/**
 * Floating pendant image bound to a DialogActivityModel.Info. Clicks go to PendantClickListener.
 * pageTag starts as "sjgj" and show may change it based on source.
 */
public class PendantView extends AppCompatImageView {

    public String pageTag = "sjgj";
    /**
     * Last source given to show. trackExposure uses it to pick the event id and passes it twice to
     * the reporter.
     */
    public String source;
    public DialogActivityModel.Info pendantInfo;

    public PendantView(@NonNull Context context) {
        super(context);
        PendantView pendantView = PendantView.this;
        setOnClickListener(new PendantClickListener(pendantView));
    }

    public PendantView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new PendantClickListener(PendantView.this));
    }

    public PendantView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new PendantClickListener(PendantView.this));
    }

    /**
     * Does nothing until show has stored an info. The weight is passed through to the reporter
     * unchanged.
     */
    public final void trackExposure(String weight) {

        if (pendantInfo == null) {
            return;
        }
        // activityId + "" yields the text "null" when the linked id is null. The report then
        // carries that text as the item id unless the action type below replaces it.
        String activityId = pendantInfo.getLinkedActivityId();
        String resourceId = "";
        String itemId = activityId + "";
        // For BOOK and READER action types, the action value becomes both the resource id and the
        // item id. Other types keep the empty resource id and the activity id.
        if (TextUtils.equals(pendantInfo.getActionType(), "BOOK") || TextUtils.equals(pendantInfo.getActionType(), "READER")) {
            resourceId = pendantInfo.getAction();
            itemId = pendantInfo.getAction();
        }
        // TextUtils.equals accepts null, so a null or unknown source reports as Shelf. "sc" gives
        // Store and "vipsc" gives vipStore.
        String eventId = TextUtils.equals("sc", source) ? "Store" : TextUtils.equals("vipsc", source) ? "vipStore" : "Shelf";
        String moduleId = "0";
        String moduleName = "pendant";
        String position = "0";
        String itemName = "pendant";
        String subTab = "";

        HashMap<String, String> trackParam = new HashMap<>();
        // Match fields are added only when both track and match are present. Otherwise the empty
        // map is serialized and sent as the last argument.
        if (pendantInfo.getTrack() != null) {
            if (pendantInfo.getTrack().getMatch() != null) {
                trackParam.put("conf_id", String.valueOf(pendantInfo.getTrack().getMatch().getConfId()));
                trackParam.put("group_id", String.valueOf(pendantInfo.getTrack().getMatch().getGroupId()));
                trackParam.put("group_name", pendantInfo.getTrack().getMatch().getGroupName());
                trackParam.put("user_set_id", String.valueOf(pendantInfo.getTrack().getMatch().getUserSetId()));
                trackParam.put("user_set_name", pendantInfo.getTrack().getMatch().getUserSetName());
                trackParam.put("resource_id", String.valueOf(pendantInfo.getTrack().getMatch().getResourceId()));
                trackParam.put("resource_name", pendantInfo.getTrack().getMatch().getResourceName());
            }
        }
        BigDataReporter.getInstance().logItemExposure(source, weight, source, eventId, moduleId, moduleName, itemName, position, itemId, pendantInfo.getName(), "0", pendantInfo.getActionType(), subTab, TimeUtils.nowTimestamp(), pendantInfo.getLayerId(), resourceId, "", "", "", "", "", JsonUtils2.toJson2(trackParam));
    }

    public final void slideIn() {
        // Moves from one measured width to the right back to the layout position, over 400 ms at
        // constant speed. getMeasuredWidth is 0 before the first measure, so a call made then
        // produces no visible movement.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", getMeasuredWidth(), ZERO);
        animator.setDuration(400);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    public final void slideOut() {
        // Reverse of slideIn. It ends one measured width to the right of the layout position and
        // keeps that translation until slideIn runs.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", ZERO, getMeasuredWidth());
        animator.setDuration(400);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    // The names the shelf and store screens use: the pendant slides out when a list starts
    // scrolling and back in once it has settled.
    public final void collapse() {
        slideOut();
    }

    public final void hide() {
        slideOut();
    }

    public final void animateIn() {
        slideIn();
    }

    public final void expand() {
        slideIn();
    }

    public final void show() {
        slideIn();
    }

    public final void refresh() {
        slideIn();
    }

    /** The click report: trackExposure with the click weight. */
    public final void reportClick(String weight) {
        trackExposure(weight);
    }

    public final void bind(DialogActivityModel.Info info, String source) {
        show(info, source);
    }

    public final void setPendantInfo(DialogActivityModel.Info info, String source) {
        show(info, source);
    }

    /**
     * Start value in slideIn and end value in slideOut for translationX.
     */
    public final static int ZERO = 0;

    public final void show(DialogActivityModel.Info info, String source) {
        // Both early returns happen before any field changes, so the previous info, source and
        // pageTag stay in place and no exposure is reported.
        if (info == null) {
            return;
        }
        if (TextUtils.isEmpty(info.getImg())) {
            return;
        }
        this.pendantInfo=info;
        this.source=source;

        // Only "sc" and "vipsc" reassign pageTag. Any other source leaves the value it already
        // had, which is "sjgj" unless an earlier call changed it.
        if (TextUtils.equals("sc", source)) {
            pageTag = "scgj";
        } else if (TextUtils.equals("vipsc", source)) {
            pageTag = "vipscgj";
        }

        // The suffix test is case-sensitive and needs no dot, so a URL ending in "GIF" takes the
        // non-gif path. When the loader has no RequestManager, a gif is not loaded, but the
        // exposure below is still reported.
        if (info.getImg().endsWith("gif")) {
            ImageLoader2.Loader loader = ImageLoader2.getLoader(getContext());
            String img = info.getImg();
            RequestManager requestManager = loader.requestManager;
            if (requestManager != null) {
                requestManager.asGif().load(img).into(this);
            }
        } else {
            ImageLoader2.getLoader(getContext()).loadImageWithOptions(info.getImg(), this, null);
        }
        // Runs on every successful call, so calling show again with the same info reports another
        // exposure.
        trackExposure("1");
        EventLogger.logTacticsHit(info.getTrack());
    }
}
