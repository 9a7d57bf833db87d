/*
 * Row view that inflates the awarded-book layout into itself and reports exposure or click events
 * for the book it currently holds. The caller fills the public fields, and clicks go to an
 * AwardedBookClickListener built with this view. logAwardItem turns the current item, position and
 * ids into one exposure record for the contest award list.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.contest.AwardedBookClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemAwardedbooksBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

/**
 * Row view for one awarded book. The caller sets item, position and the channel, page and
 * contest ids before logging; logAwardItem reads them as they stand.
 */
public class AwardedBooksItemView extends LinearLayout {

    public final ViewItemAwardedbooksBinding binding;
    public int position;
    public String channelId, pageId, contestId;
    public RecordsBean item;

    public AwardedBooksItemView(Context context) {
        this(context, null);
    }

    public AwardedBooksItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AwardedBooksItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Passing true attaches the inflated layout as a child of this view, so no addView is
        // needed afterwards.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_awardedbooks, this, true);
        setOrientation(HORIZONTAL);
        setOnClickListener(new AwardedBookClickListener(this));
    }

    public final void logAwardItem(String action) {
        // Without an item there is nothing to report, so exposures sent before data is bound are
        // dropped.
        if (item == null) {
            return;
        }
        PromotionInfo promotionInfo = item.getPromotionInfo();
        // The type stays 0 when the item has no promotion info, so the formatter still receives a
        // number.
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // Position is sent as the caller last set it. The timestamp is taken at call time, so each
        // action on the same row carries its own time.
        BigDataReporter.getInstance().logItemExposure(
                "zwhdAwardList",
                action,
                "contest",
                "contest",
                "0",
                channelId,
                pageId,
                contestId,
                item.getBookId(),
                item.getBookName(),
                String.valueOf(position),
                item.getActionType(),
                "1",
                TimeUtils.nowTimestamp(),
                null,
                null,
                null,
                null,
                null,
                null,
                PromotionTypeFormatter.format(promotionType, ""),
                null);
    }

}
