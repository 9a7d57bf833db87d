package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBookTwoListCoverBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.ui.BookTwoOffsetItemHelper;
import app.bookstore.ui.BookTwoDesClickListener;
import app.bookstore.ui.BookTwoItemHelper;

import format.PromotionTypeFormatter;

import java.util.HashMap;
import java.util.List;

import app.adapter.SectionKeyBuilder;

import w9.HttpConfig;

import app.util4.TextFormatUtils;
import app.util4.TextStyler;

/**
 * A section title with two described books stacked vertically, and up to three more books in a
 * horizontal row.
 */
public class BookTwoDesComponent extends LinearLayout {
    public SectionInfo sectionInfo;

    public ViewComponentBookTwoListCoverBinding binding;
    /**
     * Defaults to "sc" until bind sets the module.
     */
    public String module = "sc";
    public LogInfo logInfo;

    public BookTwoDesComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookTwoDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookTwoDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void setComponentStyle(int pos) {
        this.setBackgroundResource(R.color.backgroundColor);
        binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.primaryText));
        binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.primaryText));
        binding.tvMore.setAlpha(0.45F);
    }

    public String channelId, channelName, channelPos;
    public int columnPos;
    public String columnId, columnName;

    /** The home store holder's form: isDealH5 comes before the module, which bind takes last. */
    public final void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, boolean isDealH5, String md) {
        bind(sectionInfo, channelId, channelName, channelPos, columnPos, md);
    }

    public final void bind(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, String md) {
        if (sectionInfo == null) {
            return;
        }
        this.channelPos = channelPos;
        this.channelName = channelName;
        this.channelId = channelId;
        this.module = md;
        this.columnPos=columnPos;
        setComponentStyle(columnPos);
        long columnIdLong = sectionInfo.getColumnId();
        String sectionName = "";
        // in the "mfsc" module, fixed column ids get a localized title
        if (TextUtils.equals(module, "mfsc")) {
            if (columnIdLong == 1000L) {
                String columnsFavorite = getContext().getString(R.string.columns_favoritesJumpWriTag);
                sectionName = columnsFavorite;
            } else if (columnIdLong == 1001L) {
                sectionName = getContext().getString(R.string.columns_withTag);
            } else if (columnIdLong == 1002L) {
                sectionName = getContext().getString(R.string.store_new_books);
            } else if (columnIdLong == 1003L) {
                sectionName = getContext().getString(R.string.store_completed_books);
            } else if (columnIdLong == 1004L) {
                sectionName = getContext().getString(R.string.store_hot_ranking);
            } else if (columnIdLong == 1005L) {
                sectionName = getContext().getString(R.string.store_free_books);
            } else if (columnIdLong == 1006L) {
                sectionName = getContext().getString(R.string.store_hot_updated);
            }
        }
        if (!TextFormatUtils.isBlank(sectionName)) {
            sectionInfo.setName(sectionName);
        }
        this.sectionInfo = sectionInfo;
        columnId = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
        columnName = sectionInfo.getName();
        TextStyler.setFontAndTextAltFive(binding.tvTitle, sectionInfo.getName());
        // The log key is rebuilt after any rename. The element style comes from the column
        // position.
        logInfo = new LogInfo(this.module, channelId, channelName, channelPos, SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(), PromotionTypeFormatter.format(columnPos, ""), null, null, null, null);
        logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        List<StoreItemInfo> items = sectionInfo.items;
        // With no items, the title and log info are already set, and "more" and both lists are
        // hidden.
        if (items == null || items.size() <= 0) {
            binding.tvMore.setVisibility(GONE);
            binding.verticalLayout.setVisibility(GONE);
            binding.horizontalLayout.setVisibility(GONE);
            return;
        }
        binding.verticalLayout.setVisibility(VISIBLE);
        binding.horizontalLayout.setVisibility(VISIBLE);
        // Five books at most are displayed, so "more" appears when there are more than five, even
        // if the section does not flag it.
        if (sectionInfo.isMore() || sectionInfo.items.size() > 5) {
            binding.tvMore.setVisibility(VISIBLE);
            // The "fscMore" event with action "1" is logged each time "more" is shown, not only on
            // tap.
            reportMoreClick("1");
        } else {
            binding.tvMore.setVisibility(GONE);
        }
        // Items 0 and 1 go to the vertical list, and items 2 to 4 go to the horizontal row. With 7
        // items that gives [0,2) and [2,5). With 1 item the row gets the empty range [1,1).
        binding.verticalLayout.populateVertical(sectionInfo.items.subList(0, Math.min(sectionInfo.items.size(), 2)), new BookTwoItemHelper(this, sectionInfo));
        binding.horizontalLayout.populateHorizontal(sectionInfo.items.subList(Math.min(sectionInfo.items.size(), 2), Math.min(sectionInfo.items.size(), 5)), new BookTwoOffsetItemHelper(this, sectionInfo));
    }

    /**
     * Returns silently if the component has not been bound yet or the item is null. posNum is
     * passed in the second position of the exposure call.
     */
    public static void reportExposure(BookTwoDesComponent comp, String posNum, StoreItemInfo info) {
        if (comp.sectionInfo == null || info == null) {
            return;
        }
        PromotionInfo pInfo = info.getPromotionInfo();
        int type = 0;
        if (pInfo != null) {
            type = pInfo.getPromotionType();
        }
        BigDataReporter.getInstance().logItemExposure(comp.module, posNum, comp.channelId, comp.channelName, comp.channelPos, SectionKeyBuilder.build(comp.sectionInfo, new StringBuilder(), ""), comp.sectionInfo.getName(), String.valueOf(comp.columnPos), info.getBookId(), info.getBookName(), String.valueOf(0), "BOOK", "", TimeUtils.nowTimestamp(), comp.sectionInfo.getLayerId(), info.getBookId(), info.getModuleId(), info.getRecommendSource(),info.getSessionId(),info.getExperimentId(),PromotionTypeFormatter.format(type, ""),info.getExtStr());

    }

    /**
     * Sends the "fscMore" event with the column context captured by the last bind.
     */
    public final void reportMoreClick(String action) {
        HashMap<String, Object> bundle = new HashMap<>();
        bundle.put("module", module);
        bundle.put("actionType", "BOOK");
        bundle.put("channelId", channelId);
        bundle.put("channelName", channelName);
        bundle.put("channelPos", channelPos);
        bundle.put("columnId", columnId);
        bundle.put("columnName", columnName);
        bundle.put("columnPos", columnPos);
        bundle.put("action", action);
        BigDataReporter.getInstance().logEvent("fscMore", bundle);
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_two_list_cover, this, true);
        setOrientation(LinearLayout.VERTICAL);
        binding.tvMore.setOnClickListener(new BookTwoDesClickListener(this));
    }
}
