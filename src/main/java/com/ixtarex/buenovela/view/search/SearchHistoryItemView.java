/*
 * Displays one saved search-history book row. Each constructor inflates the item layout with full
 * width and a 16dp bottom margin, then installs the click listener. bind shows the title, author
 * and cover and logs an exposure event with source "1". A click re-inserts a record for the same
 * book with the current time on a background scheduler, posts a bus event, opens the book detail
 * page and logs source "2".
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemSearchHistoryBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Search;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import app.callback3.RxBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 搜索历史
 */
public class SearchHistoryItemView extends ConstraintLayout {
    /**
     * Null until bind; while it is null, clicks only reach the tracking call and reportEvent
     * returns at once.
     */
    public Search search;
    public ItemSearchHistoryBinding binding;

    public int position;

    public SearchHistoryItemView(@NonNull Context context) {
        super(context);
        initLayout();
        initClickListener();
    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
        initClickListener();
    }

    public SearchHistoryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
        initClickListener();
    }

    private void initLayout() {
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_search_history, this, true);
    }

    private void initClickListener() {
        // 点击时以当前时间重新保存该记录
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (search != null) {
                    // saveSearchHistory reads the search field on the worker thread when it runs,
                    // rather than a copy taken at click time.
                    BnSchedulers.child(() -> saveSearchHistory());
                    JumpPageUtils.openBookDetail(getContext(), search.bookId);
                    reportEvent("2");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only bookId and the current time are set on the new record; name, author and cover are left
     * unset.
     */
    private void saveSearchHistory() {
        Search insertSearch = new Search();
        insertSearch.bookId = search.bookId;
        insertSearch.time = System.currentTimeMillis();
        DBUtils.getSearchInstance().insertSearchHistory(insertSearch);
        RxBus.getDefault().post(new BusEvent(10009));
    }


    /**
     * Returns early while unbound. Otherwise it logs the book id, name and position (each more
     * than once) and the formatted current date; unlike the suggestion row, it passes no keyword.
     */
    private void reportEvent(String source) {
        if (search == null) {
            return;
        }
        BnLog.getInstance().logSearchBookItem(
                "ssym", source,
                "ssls", "Search",
                "0",
                search.getBookId(),
                search.getBookName(),
                String.valueOf(position),
                search.getBookId(),
                search.getBookName(),
                String.valueOf(position),
                "BOOK",
                TimeUtils.getFormatDate(),
                "",
                search.getBookId()
        );
    }

    /**
     * Every bind logs another exposure, so a rebound row reports again.
     */
    public void bind(Search search, int position) {
        this.search = search;
        this.position = position;
        TextViewUtils.setText(binding.title, search.getBookName());
        TextViewUtils.setText(binding.author, search.getAuther());
        ImageLoaderUtils.with(getContext()).displayImage(search.getCover(), binding.image);
        reportEvent("1");
    }
}
