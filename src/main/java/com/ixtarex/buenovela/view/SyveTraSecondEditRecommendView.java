/*
 * Builds one editor-recommend book item by inflating a data-bound layout into itself and styling
 * its six text views, and reports a book's exposure through a static helper. Every constructor
 * ends with initView, so binding is non-null after construction. reportExposure works like the
 * daily-new item's version but also takes an index for the column position.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendItemBinding;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import app.util4.TextStyler;

public class SyveTraSecondEditRecommendView extends RelativeLayout {


    /**
     * Public handle to the inflated child views, assigned only in initView.
     */
    public ViewSyveTraSelectEditorRecommendItemBinding binding;
    public static final int DEFAULT_INDEX = 0;


    public SyveTraSecondEditRecommendView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Passing this view with attachToRoot true makes the inflated layout a child here; each
        // styling call after it dereferences binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_short_store_select_editor_recommend_item, this, true);
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvViewsNum);
        TextStyler.setFontAltTwo(binding.tvDesc);
        TextStyler.setFontAltTwo(binding.tvViews);
        TextStyler.setFontAltTwo(binding.tvNoMoreData);
        TextStyler.setFontAltTwo(binding.tvAllListing);

    }


    public SyveTraSecondEditRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SyveTraSecondEditRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Nothing here is read from an instance, so any caller holding a book record can report it.
     */
    public static void reportExposure(String position, int row, RecordsBean recordsBean, int index) {
        String promotionType = "";
        // Without promotion info the type is sent as an empty string; a type of 3 becomes "3"
        // through concatenation.
        if (recordsBean.getPromotionInfo() != null) {
            promotionType = promotionType + recordsBean.getPromotionInfo().getPromotionType();
        }

        // The column position comes from index, not row, so row 1 and index 4 send the row through
        // the formatter for the channel and item positions and the index for the column position.
        BigDataReporter.getInstance().logItemExposure("sscsdej", position,
                "sscsdej", "SyveTraSecondList_sd",
                PromotionTypeFormatter.format(row, ""), PromotionTypeFormatter.format(index, ""),
                "SyveTraSecondList_sd", PromotionTypeFormatter.format(row, ""),
                recordsBean.getBookId(), recordsBean.getBookName(), PromotionTypeFormatter.format(row, ""), "READER", "", TimeUtils.nowTimestamp(), "",
                recordsBean.getBookId(), recordsBean.getModuleId(), recordsBean.getRecommendSource(),
                recordsBean.getSessionId(), recordsBean.getExperimentId(), promotionType, recordsBean.getExt()
        );
    }
}
