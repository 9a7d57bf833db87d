/*
 * Shows one book in a right-hand list column, inflating its layout into a constraint layout and
 * making the whole item clickable. Callers fill the public recordsBean, position and logInfo
 * fields after construction; trackEvent reads them to send an item event under the name the caller
 * passes. Every constructor computes defaultMargin before initView, because a final field must be
 * set in each constructor.
 */
package com.ixtarex.buenovela.view;

import app.listeners.ListItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ZaldeDexListRightBookItemBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import exposure.ExposureBuilder;

import app.util4.ScreenUtils;

import w9.HttpConfig;

public class ZaldeDexListRightBookItemView extends ConstraintLayout {
    public ZaldeDexListRightBookItemBinding binding;
    public RecordsBean recordsBean;
    public int position;
    public LogInfo logInfo;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Computed once per instance from 12 dp by ScreenUtils.dpToPx.
     */
    public final int defaultMargin;


    public ZaldeDexListRightBookItemView(Context context) {
        super(context);
        defaultMargin = ScreenUtils.dpToPx(HttpConfig.marginValue, 12);
        initView();
    }

    public final void initView() {
        // Requests full parent width and content height.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.short_rank_list_right_book_item, this, true);
        // The listener is attached to the whole item, not a child, with 0 as its second argument.
        setOnClickListener(new ListItemClickListener(this, 0));
    }

    // Reports the item event with the current book and channel/column log info
    public final void trackEvent(String eventName) {
        // Both fields are set from outside, so calling this before a book and log info are
        // assigned sends nothing and gives no error.
        if (recordsBean == null) {
            return;
        }
        if (logInfo == null) return;
        PromotionInfo promotionInfo = recordsBean.getPromotionInfo();
        // Defaults to 0 when the book carries no promotion, unlike the exposure helpers in the
        // other item views, which send an empty string.
        int promotionType = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }

        // Module, channel and column values come from logInfo rather than literals, and the item
        // position is built from the position field.
        BigDataReporter.getInstance().logItemExposure(logInfo.getModule(), eventName,
                logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(), logInfo.getColumn_id(),
                logInfo.getColumn_name(), logInfo.getColumn_pos(), recordsBean.getBookId(), recordsBean.getBookName(),
                ExposureBuilder.build(position, "", new StringBuilder()), "READER", "", TimeUtils.nowTimestamp(), "", recordsBean.getBookId(), recordsBean.getModuleId(), recordsBean.getRecommendSource(), recordsBean.getSessionId(), recordsBean.getExperimentId(),
                PromotionTypeFormatter.format(promotionType, ""), recordsBean.getExt()
        );
    }


    public ZaldeDexListRightBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultMargin = ScreenUtils.dpToPx(HttpConfig.marginValue, 12);
        initView();
    }

    public ZaldeDexListRightBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultMargin = ScreenUtils.dpToPx(HttpConfig.marginValue, 12);
        initView();
    }
}
