/*
 * Shows the first item of a store section as one rounded image and reports it. bindData stores the
 * section, page values and that item, loads its image, sends an exposure through reportClick and
 * applies the background. A click listener attached in initView handles taps. reportClick reads
 * currentItem, which stays null until a bind, so it sends nothing before one.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBannerBinding;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.ui.StoreBannerClickListener;

import app.adapter.SectionKeyBuilder;

import w9.HttpConfig;

import app.util4.ImageLoader2;
import app.util4.ScreenUtils;

public class StoreBannerComponent extends FrameLayout {
    public ViewComponentBannerBinding binding;
    public SectionInfo sectionInfo;
    public StoreItemInfo currentItem;
    public String pageId;
    public String pageSource;
    public String moduleType;
    public int sectionIndex;
    public String eventName;

    public StoreBannerComponent(@NonNull Context context) {
        super(context);
        eventName = "";
        initView();
    }

    public StoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        eventName = "";
        initView();
    }

    public StoreBannerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eventName = "";
        initView();
    }

    public StoreBannerComponent(Context context, int i) {
        this(context);
    }

    /** The store list's form: sets eventName from the page source, then inflates the layout. */
    public StoreBannerComponent(Context context, String eventName) {
        super(context);
        this.eventName = eventName;
        initView();
    }

    private void setComponentStyle(int sectionIndex) {
        setBackgroundResource(2131100072);
    }

    /**
     * Sends one exposure for currentItem at position "0"; the third to fifth fields are
     * moduleType, pageId and pageSource, and SectionKeyBuilder builds the column field from the
     * section.
     */
    public final void reportClick(String pageParamsId) {
        if (currentItem == null) {
            return;
        }
        String moduleId = currentItem.getLinkedActivityId();
        String columnId = "";
        // BOOK and READER items send their action as both column id and module id; other types
        // keep the linked activity id and an empty column id.
        if (TextUtils.equals(currentItem.getActionType(), "BOOK") || TextUtils.equals(currentItem.getActionType(), "READER")) {
            columnId = currentItem.getAction();
            moduleId = currentItem.getAction();
        }
        // The promotion type goes out as text, or empty when the item has no promotion info.
        String promotionType = "";
        if (currentItem.getPromotionInfo() != null) {
            promotionType += currentItem.getPromotionInfo().getPromotionType();
        }

        BigDataReporter.getInstance().logItemExposure(eventName, pageParamsId, moduleType, pageId, pageSource,
                SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""),
                sectionInfo.getName(),
                String.valueOf(sectionIndex),
                moduleId,
                currentItem.getName(),
                "0",
                currentItem.getActionType(),
                "",
                TimeUtils.nowTimestamp(),
                sectionInfo.getLayerId(),
                columnId,
                currentItem.getModuleId(),
                currentItem.getRecommendSource(),
                currentItem.getSessionId(), currentItem.getExperimentId(),promotionType,      currentItem.getExt());
    }

    @SuppressLint("CheckResult")
    public final void bindData(SectionInfo sectionInfo, String moduleType, String pageId, String source, int sectionIndex) {
        // sectionInfo must not be null, since its items are read before any check; an empty or
        // null item list returns and keeps the previous image and fields.
        if (sectionInfo.items == null || sectionInfo.items.size() == 0) {
            return;
        }
        this.sectionInfo = sectionInfo;
        this.sectionIndex = sectionIndex;
        this.moduleType = moduleType;
        this.pageId = pageId;
        this.pageSource = source;

        // Only the first item is shown and reported; the others in the section are ignored.
        currentItem = sectionInfo.items.get(0);
        // An 8dp corner radius, converted to pixels with the application context; moren is passed
        // as the fallback drawable.
        int radius = ScreenUtils.dpToPxInt(HttpConfig.appContext, 8);
        ImageLoader2.getLoader(getContext()).loadRoundedImage(
                currentItem.getImage(),
                binding.storeBannerImg, radius,
                R.drawable.moren
        );

        // Sent with page-params id "1" at bind time; currentItem is set first because reportClick
        // reads it.
        reportClick("1");
        setComponentStyle(sectionIndex);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_banner, this, true);
        // The listener is set on the whole view and is given this component.
        setOnClickListener(new StoreBannerClickListener(this));
    }

}
