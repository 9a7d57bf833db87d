/*
 * Builds one daily-new book item by inflating a data-bound layout into itself and styling its
 * text, and reports a book's exposure through a static helper. Every constructor ends with
 * initView, so binding is ready after construction. reportExposure needs no instance and fills the
 * module, channel and column fields from fixed literals.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.SyveTraSecondDailyNewItemBinding;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import app.util4.TextStyler;

public class SyveTraSecondDailyNewItem extends RelativeLayout {

    /**
     * Assigned in initView and public so callers can reach the inflated child views.
     */
    public SyveTraSecondDailyNewItemBinding binding;
    public static final int DEFAULT_INDEX = 0;


    public SyveTraSecondDailyNewItem(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Attaching to this view makes the layout its child; the font calls below need binding
        // assigned first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.short_store_second_daily_new_item, this, true);
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvFl);
        TextStyler.setFontAltTwo(binding.tvDesc);
        TextStyler.setFontAltTwo(binding.tvNoMoreData);

    }

    public SyveTraSecondDailyNewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SyveTraSecondDailyNewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public static void reportExposure(String position, int row, RecordsBean recordsBean) {
        // Stays empty when there is no promotion info; a promotion of type 2 concatenates to "2".
        String promotionType = "";
        if (recordsBean.getPromotionInfo() != null) {
            promotionType = promotionType + recordsBean.getPromotionInfo().getPromotionType();
        }

        // The row goes through the same formatter for the channel position, column position and
        // item position slots, and the position string fills the slot where
        // ZaldeDexListRightBookItemView passes its event name.
        BigDataReporter.getInstance().logItemExposure("sscmrsxej", position,
                "sscmrsxej", "SyveTraSecondList_mrsx",
                PromotionTypeFormatter.format(row, ""), "sscmrsxej",
                "SyveTraSecondList_mrsx", PromotionTypeFormatter.format(row, ""),
                recordsBean.getBookId(), recordsBean.getBookName(), PromotionTypeFormatter.format(row, ""), "READER", "", TimeUtils.nowTimestamp(), "",
                recordsBean.getBookId(), recordsBean.getModuleId(), recordsBean.getRecommendSource(),
                recordsBean.getSessionId(), recordsBean.getExperimentId(), promotionType, recordsBean.getExt()
        );
    }
}
