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
import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentFreeBookBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import app.bookstore.ui.ItemSpacingDecoration;
import app.bookstore.ui.FreeBookClickListener;

import format.PromotionTypeFormatter;

import java.util.ArrayList;
import java.util.HashMap;

import app.adapter.SectionKeyBuilder;

import bookstore.adapter.FreeBookCoverAdapter;

import w9.HttpConfig;

import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

/**
 * A section title with free books in a four-column grid.
 */
public class FreeBookComponent extends LinearLayout {
    public ViewComponentFreeBookBinding binding;
    public FreeBookCoverAdapter adapter;
    public SectionInfo sectionInfo;
    public String channelId, channelName, channelPos;

    /**
     * module is set to "" before initView so the adapter constructor gets a non-null module.
     */
    public FreeBookComponent(@NonNull Context context) {
        super(context);
        module = "";
        initView();
    }

    public FreeBookComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        module = "";
        initView();
    }

    public FreeBookComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        module = "";
        initView();
    }

    public FreeBookComponent(Context context, int style) {
        super(context);
    }

    /** The store list's form: sets module from the page source, then inflates the layout. */
    public FreeBookComponent(Context context, String module) {
        super(context);
        this.module = module;
        initView();
    }

    public String module;

    private void setComponentStyle(int pos) {
        this.setBackgroundResource(R.color.backgroundColor);
        binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.primaryText));
        binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.primaryText));
        binding.tvMore.setAlpha(0.45F);
    }

    public String columnId, columnName;
    public int columnPos;
    public LogInfo logInfo;

    /** The home store holder's form of bind; it also passes a fixed title flag and tag. */
    public final void bindData(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, String md, boolean showTitle, String tag) {
        bind(sectionInfo, channelId, channelName, channelPos, columnPos, md);
    }

    public final void bind(SectionInfo sectionInfo, String channelId, String channelName, String channelPos, int columnPos, String md) {
        if (sectionInfo == null) {
            return;
        }
        this.module = md;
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

        // Tracking fields are stored after the possible rename, so columnName holds the localized
        // title.
        this.sectionInfo = sectionInfo;
        this.channelPos = channelPos;
        this.channelName = channelName;
        this.channelId = channelId;
        this.columnPos = columnPos;
        columnId = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
        columnName = sectionInfo.getName();
        setComponentStyle(columnPos);
        TextStyler.setFontAndTextAltFive(binding.tvTitle, sectionInfo.getName());
        // "more" is forced on above eight items, which is two full rows of four.
        if (sectionInfo.isMore() || (sectionInfo.items != null && sectionInfo.items.size() > 8)) {
            binding.tvMore.setVisibility(VISIBLE);
            // The "fscMore" event with action "1" is logged whenever "more" is shown during bind.
            reportMoreClick("1");
            // logInfo is built only when "more" is visible. Otherwise it keeps its previous value.
            logInfo = new LogInfo(md, channelId, channelName, channelPos, columnId, sectionInfo.getName(), PromotionTypeFormatter.format(columnPos, ""), null, null, null, null);
            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        } else {
            binding.tvMore.setVisibility(GONE);
        }
        adapter.setParams(channelId, columnPos, channelName, channelPos, SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(), md, sectionInfo.getLayerId());
        adapter.setItems(sectionInfo.items != null ? sectionInfo.items : new ArrayList<>());
    }

    public final void initView() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_free_book, this, true);
        setOrientation(LinearLayout.VERTICAL);
        // The divider is always visible and the countdown always hidden in this component.
        binding.imgLine.setVisibility(VISIBLE);
        binding.countDownTime.setVisibility(GONE);
        // 添加自定义间隔
        int itemSpacing = ScreenUtils.dpToPxInt(getContext(), 8);
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration(itemSpacing));

        // 确保使用 4 列布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.tvMore.setOnClickListener(new FreeBookClickListener(this));
        // The adapter receives module as it is at construction, which is "", because bind only
        // updates this field.
        adapter = new FreeBookCoverAdapter(getContext(), module);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Sends "fscMore" with the column context stored by the last bind. columnPos is sent as an
     * Integer.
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
}
