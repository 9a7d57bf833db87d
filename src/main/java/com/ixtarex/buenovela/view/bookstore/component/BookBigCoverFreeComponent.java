/*
 * Shows a free-book banner built from the first item of a store section, with a large cover, a
 * countdown and text lines, and logs that item's exposure. initView inflates the layout,
 * configures the cover image view and sends clicks to a BigCoverFreeClickListener given this
 * component. bindData stores the section and tracking values, fills the views and calls
 * report("1"). report then reads the stored section and fields again.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookBigCoverFreeBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.ui.BigCoverFreeClickListener;

import format.PromotionTypeFormatter;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;

public class BookBigCoverFreeComponent extends FrameLayout {
    public ViewItemBookBigCoverFreeBinding binding;
    public LogInfo logInfo;
    /**
     * The latest bound section. report reads its first item, so the field must hold the section
     * from the most recent bindData.
     */
    public SectionInfo section;
    public String channelId;
    public String pageCode;
    public String pageSource;
    /**
     * Logged as the first value of both the LogInfo and the exposure event.
     */
    public String pageType;

    public BookBigCoverFreeComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookBigCoverFreeComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookBigCoverFreeComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * The position is not used in choosing the style: every banner gets the bg_free_banner
     * background.
     */
    private void setComponentStyle(int position) {
        binding.rootLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_free_banner));
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_big_cover_free, this, true);
        ImageLoader2.configure(getContext(), binding.storeBigCover, 32, 343, 190, 1);
        setOnClickListener(new BigCoverFreeClickListener(this));
    }

    public final void bindData(SectionInfo sectionInfo, String channelId, String pageCode, String pageSource, int position, String pageType) {
        this.pageType = pageType;
        this.section = sectionInfo;
        this.channelId = channelId;
        this.pageCode = pageCode;
        this.pageSource = pageSource;
        // A null section or one with no items shows and logs nothing, and the views keep their
        // previous content.
        if (section != null) {
            if (!ListUtils.isEmpty(section.items)) {
                setComponentStyle(position);
                // The countdown runs toward the section's expire end time, not an item's.
                binding.countDownTime.startCountDown(sectionInfo.getExpireEndTime());
                // subDescTxt fills the views line and descTxt fills the store name, both taken
                // from the first item.
                binding.bookViews.setText(sectionInfo.items.get(0).subDescTxt);
                TextStyler.setFontAndTextAlt(binding.tvTitle, sectionInfo.getName());
                binding.tvTitle.setText(sectionInfo.getName());
                binding.storeName.setText(sectionInfo.items.get(0).descTxt);
                ImageLoader2.getLoader(getContext()).loadImageWithPlaceholder(binding.storeBigCover, sectionInfo.items.get(0).getImage(), R.drawable.default_bg_cover_169);
                report("1");
            }
        }
    }

    public final void report(String type) {
        // report is public, so it checks the section itself instead of relying on bindData's
        // check.
        if (section == null || ListUtils.isEmpty(section.items)) {
            return;
        }
        StoreItemInfo storeItemInfo = section.items.get(0);
        int discountType = 0;
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            discountType = promotionInfo.getPromotionType();
        }
        // For BOOK and READER actions, the item's action value becomes both the action id and the
        // target. Any other action type keeps the linked activity id as the target and an empty
        // action id.
        String actionId = "";
        String target  = storeItemInfo.getLinkedActivityId();
        if (TextUtils.equals(storeItemInfo.getActionType(), "BOOK") || TextUtils.equals(storeItemInfo.getActionType(), "READER")) {
            actionId = storeItemInfo.getAction();
            target = storeItemInfo.getAction();
        }

        // The item's column id and name fill the section path and name slots. The position and the
        // index are always "0".
        logInfo = new LogInfo(pageType, channelId, pageCode, pageSource, storeItemInfo.getColumnId() + "", storeItemInfo.getName(), "0", null, null, null, null);
        BigDataReporter.getInstance().logItemExposure(pageType, type, channelId, pageCode, pageSource, storeItemInfo.getColumnId() + "",
                storeItemInfo.getName(), "0", target, storeItemInfo.getBookName(), "0",
                storeItemInfo.getActionType(), "", TimeUtils.nowTimestamp(),
                section.getLayerId(), actionId,storeItemInfo.getModuleId(), storeItemInfo.getRecommendSource(),
                storeItemInfo.getSessionId(), storeItemInfo.getExperimentId(), PromotionTypeFormatter.format(discountType, ""), storeItemInfo.getExtStr());
    }


}
