/*
 * A search result row for RankItemsInfo entries. It uses the shared rank_list_right_book_item
 * layout and fonts, and sends clicks on the whole row to a SearchBookClickListener. The caller
 * sets rankItem, logInfo and position. trackItemClick reads the book and recommendation fields
 * from rankItem instead of a RecordsBean, and sends nothing while rankItem or logInfo is null.
 */
package com.ixtarex.buenovela.view;

import app.listeners.SearchBookClickListener;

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
import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import exposure.ExposureBuilder;

import w9.HttpConfig;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class RankListSearchShortBookItemView extends ConstraintLayout {

    public RankListRightBookItemBinding binding;
    /**
     * The data source for the book values in the report; the caller sets it when binding the row.
     */
    public RankItemsInfo rankItem;
    public LogInfo logInfo;
    public int position;

    public static final int DEFAULT_RANK_FROM = 0;

    public RankListSearchShortBookItemView(Context context) {
        super(context);
        ScreenUtils.dpToPx(HttpConfig.context, 12);
        initView();
    }

    public RankListSearchShortBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScreenUtils.dpToPx(HttpConfig.context, 12);
        initView();
    }

    public RankListSearchShortBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils.dpToPx(HttpConfig.context, 12);
        initView();
    }

    /**
     * The binding has the same type as in the other rank rows, so the same tvBookName and tvDesc
     * fields get the same fonts.
     */
    public final void initView() {
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.rank_list_right_book_item, this, true);
        // The listener receives this view and 0 and handles the tap; this class only reports the
        // event when trackItemClick is called.
        setOnClickListener(new SearchBookClickListener(this, 0));
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvDesc);
    }

    public final void trackItemClick(String action) {

        if (rankItem == null) {
            return;
        }

        if (logInfo == null) {
            return;
        }
        // Defaults to 0 when rankItem carries no PromotionInfo.
        int promotionType = 0;
        PromotionInfo promotionInfo = rankItem.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        // Argument order matches the other rows: logInfo placement values first, then rankItem's
        // id and name, the formatted position, "READER", blanks and the current timestamp, the id
        // again, rankItem's module, recommendation, session and experiment values, the formatted
        // promotion type and ext.
        BigDataReporter.getInstance().logItemExposure(
                logInfo.getModule(),
                action,
                logInfo.getChannel_id(),
                logInfo.getChannel_name(),
                logInfo.getChannel_pos(),
                logInfo.getColumn_id(),
                logInfo.getColumn_name(),
                logInfo.getColumn_pos(),
                rankItem.getBookId(),
                rankItem.getBookName(),
                ExposureBuilder.formatPosition(position, "", new StringBuilder()),
                "READER",
                "",
                TimeUtils.nowTimestamp(),
                "",
                rankItem.getBookId(),
                rankItem.getModuleId(),
                rankItem.getRecommendSource(),
                rankItem.getSessionId(),
                rankItem.getExperimentId(),
                PromotionTypeFormatter.formatPromotionType(promotionType, ""),
                rankItem.getExt()
        );
    }
}
