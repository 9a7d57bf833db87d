/*
 * A book row for search results that reuses the rank row layout rank_list_right_book_item and the
 * same fonts, and sends clicks on the whole row to an ItemClickListener. The caller sets record,
 * logInfo and position before events are reported. trackItemClick turns them into a single
 * BigDataReporter.logItemExposure call and returns early if the record or the log info is missing.
 */
package com.ixtarex.buenovela.view;

import app.listeners.ItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.RankListRightBookItemBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import exposure.ExposureBuilder;

import w9.HttpConfig;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class RankListSearchNovelBookItemView extends ConstraintLayout {

    public RankListRightBookItemBinding binding;
    public RecordsBean record;
    public LogInfo logInfo;
    public int position;

    public static final int DEFAULT_RANK_FROM = 0;

    public RankListSearchNovelBookItemView(Context context) {
        super(context);
        ScreenUtils.dpToPx(HttpConfig.context, 12);
        initView();
    }

    public RankListSearchNovelBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.dpToPx(HttpConfig.context, 12);
        initView();
    }

    public RankListSearchNovelBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.dpToPx(HttpConfig.context, 12);
        initView();
    }

    /**
     * initView runs last in every constructor, so binding and the click listener are set before
     * the view is used.
     */
    public final void initView() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.rank_list_right_book_item, this, true);
        // The listener receives this view and 0, so it can read the public record and position
        // fields when the row is tapped.
        setOnClickListener(new ItemClickListener(this, 0));
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvDesc);
    }

    public final void trackItemClick(String action) {

        // Until the caller has bound both record and logInfo, no event is sent.
        if (record == null) {
            return;
        }

        if (logInfo == null) {
            return;
        }
        // Stays 0 when the record has no PromotionInfo; the formatter then receives 0.
        int promotionType = 0;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        // The same positional order as the other book rows: the logInfo module, channel and column
        // values come first, then the record's book id and name, the formatted position, the fixed
        // "READER" and blanks around the timestamp, and then the record's own ids and the
        // formatted promotion type.
        BigDataReporter.getInstance().logItemExposure(
                logInfo.getModule(),
                action,
                logInfo.getChannel_id(),
                logInfo.getChannel_name(),
                logInfo.getChannel_pos(),
                logInfo.getColumn_id(),
                logInfo.getColumn_name(),
                logInfo.getColumn_pos(),
                record.getBookId(),
                record.getBookName(),
                ExposureBuilder.formatPosition(position, "", new StringBuilder()),
                "READER",
                "",
                TimeUtils.nowTimestamp(),
                "",
                record.getBookId(),
                record.getModuleId(),
                record.getRecommendSource(),
                record.getSessionId(),
                record.getExperimentId(),
                PromotionTypeFormatter.formatPromotionType(promotionType, ""),
                record.getExt()
        );
    }
}
