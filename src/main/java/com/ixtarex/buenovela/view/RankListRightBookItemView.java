/*
 * A book row in the rank list. It inflates rank_list_right_book_item, sends clicks on the whole
 * row to a RankBookClickListener, and reports events for the bound book. The caller sets record,
 * logInfo and position. trackItemClick, also reached through logBookEvent, merges record and
 * logInfo into one BigDataReporter.logItemExposure call and does nothing while either is null.
 */
package com.ixtarex.buenovela.view;

import app.listeners.RankBookClickListener;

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
import com.ixtarex.buenovela.ui.home.rank.RankNativeFragment;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import exposure.ExposureBuilder;

import app.util4.TextStyler;

public class RankListRightBookItemView extends ConstraintLayout {

    public RankListRightBookItemBinding binding;
    public RecordsBean record;
    public LogInfo logInfo;
    /**
     * The RankNativeFragment.RankFrom annotation lets lint accept only values from that set.
     */
    @RankNativeFragment.RankFrom
    public int rankFrom;
    /**
     * Passed through ExposureBuilder.formatPosition to become the position text in the report.
     */
    public int position;

    public static final int DEFAULT_RANK_FROM = 0;

    public RankListRightBookItemView(Context context) {
        super(context);
        initView();
    }

    public RankListRightBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankListRightBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.rank_list_right_book_item, this, true);
        // The whole row is the click target. The listener receives this view and the value 0.
        setOnClickListener(new RankBookClickListener(this, 0));
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvDesc);
    }

    /** trackItemClick under the name the rank list adapter uses. */
    public final void logBookEvent(String action) {
        trackItemClick(action);
    }

    public final void trackItemClick(String action) {

        // Both guards must pass before any getter is called, so an unbound row reports nothing.
        if (record == null) {
            return;
        }

        if (logInfo == null) {
            return;
        }
        // A record without promotion info reports type 0, which goes through formatPromotionType
        // like any other type.
        int promotionType = 0;
        PromotionInfo promotionInfo = record.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        // The arguments are positional. In order: module, action, the three channel values, the
        // three column values, book id and name, the formatted position, then the fixed "READER"
        // and blank strings around the current timestamp, the book id a second time, the record's
        // module, recommendation, session and experiment values, the formatted promotion type and
        // ext.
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
