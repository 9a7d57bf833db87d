package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemStoreRecommendAlgorithmBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.ui.MayLikeClickListener;

import format.PromotionTypeFormatter;

/**
 * Recommended-book card with only a context constructor. The caller must set the public fields,
 * bookItem above all, before logExposure, which reads bookItem without a null check.
 */
public class AlgorithmMayLikeComponent extends RelativeLayout {

    public final ViewItemStoreRecommendAlgorithmBinding binding;
    public LogInfo logInfo;
    public StoreItemInfo bookItem;
    public String channelId;
    public String pageCode;
    public String pageSource;
    public String sectionPath;
    public String sectionName;
    public String layerId;
    public int position, startPosition;
    public String moduleName;

    public AlgorithmMayLikeComponent(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_store_recommend_algorithm, this, true);
        setOnClickListener(new MayLikeClickListener(this));
    }

    /**
     * Discount type falls back to 0 when the book has no promotion. The raw position is sent next
     * to its offset from startPosition, so 5 with start 3 sends "5" and "2".
     */
    public final void logExposure(String type) {
        int discountType = 0;
        int discount = 0;
        PromotionInfo promotionInfo = bookItem.getPromotionInfo();
        if (promotionInfo != null) {
            discountType = promotionInfo.getPromotionType();
            discount = promotionInfo.getReductionRatio();
        }
        BigDataReporter.getInstance().logItemExposure(layerId, type, channelId, pageCode, pageSource, sectionPath, sectionName, position + "", bookItem.getBookId(), bookItem.getBookName(),
                (position - startPosition) + "", "BOOK", "", TimeUtils.nowTimestamp(),
                moduleName, bookItem.getBookId(), bookItem.getModuleId(), bookItem.getRecommendSource(), bookItem.getSessionId(),
                bookItem.getExperimentId(), PromotionTypeFormatter.format(discountType, ""), bookItem.getExtStr());
    }
}
