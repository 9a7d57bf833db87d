/*
 * A contest list item. It inflates its layout, gives its background mask a
 * MultiActionClickListener with action code 2, and reports events for its bound record to
 * BigDataReporter. Callers set recordsBean, the channel and column fields, and position before
 * reporting; reportEvent does nothing while recordsBean is null. Each report pairs the record's
 * book id, name and action type with the channel context, the item position and the current
 * timestamp.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.listeners.MultiActionClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemMoreContestBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

public class MoreContestView extends RelativeLayout {

    public ViewItemMoreContestBinding binding;
    /**
     * The record that reportEvent describes; while it is null, nothing is reported.
     */
    public RecordsBean recordsBean;
    public String channelName;
    public String channelId;
    public String columnName;
    /**
     * The item's index, sent as a decimal string in the report.
     */
    public int position;

    public MoreContestView(@NonNull Context context) {
        super(context);
        binding =
                DataBindingUtil.inflate(
                        LayoutInflater.from(getContext()), R.layout.view_item_more_contest, this, true);
        binding.backgroundMask.setOnClickListener(new MultiActionClickListener(this, 2));
    }

    public MoreContestView(Context context, int type) {
        super(context);
    }

    /**
     * action is passed through as-is; every other literal argument is the same for every item of
     * this view.
     */
    public final void reportEvent(String action) {
        RecordsBean recordsBean = this.recordsBean;
        if (recordsBean == null) {
            return;
        }
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        // A missing promotion info is reported as type 0, which is formatted with an empty-string
        // fallback.
        int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
        // The arguments are positional: the fixed strings come first, then the channel id, channel
        // name and column name, the book fields, the position, the action type, and a timestamp
        // taken at call time. Null fills the unused slots.
        BigDataReporter.getInstance()
                .logItemExposure(
                        "zwhdAllList",
                        action,
                        "contest",
                        "contest",
                        "0",
                        channelId,
                        channelName,
                        columnName,
                        this.recordsBean.getBookId(),
                        this.recordsBean.getBookName(),
                        String.valueOf(position),
                        this.recordsBean.getActionType(),
                        "2",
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
