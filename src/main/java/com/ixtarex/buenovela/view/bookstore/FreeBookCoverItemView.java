/*
 * Inflates a free-book cover card, resizes its cover image through ImageLoader2 and sends taps to
 * a FreeBookCoverClickListener. reportExposure logs a shown or tapped event for storeItem, using
 * the public tracking fields set by the caller. It takes the promotion type and extra string from
 * the element of itemList at itemIndex. Unlike the small cover view, it applies no page-specific
 * overrides, and the page code defaults to "mfsc".
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.click.handler.FreeBookCoverClickListener;
import app.util4.ImageLoader2;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemFreeBookBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import java.util.ArrayList;

public class FreeBookCoverItemView extends RelativeLayout {

    public ViewItemFreeBookBinding binding;
    public StoreItemInfo storeItem;

    public String pageCode;
    public String pageId;
    public String moduleCode;
    public String sourceName;
    public int position;
    public String trackingParamA;
    public String trackingParamB;

    public ArrayList itemList;

    public int itemIndex;

    public String extraParam;
    public String sourceId;


    public FreeBookCoverItemView(@NonNull Context context) {
        super(context);
        // Set before initView in every constructor that inflates, so exposures carry this code
        // unless a caller overwrites the field.
        pageCode = "mfsc";
        initView();
    }

    public FreeBookCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageCode = "mfsc";
        initView();
    }

    public FreeBookCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageCode = "mfsc";
        initView();
    }

    /**
     * This constructor skips both the page code and inflation, so binding and pageCode are null.
     */
    public FreeBookCoverItemView(Context context, int i) {
        super(context);
    }

    /** reportExposure under the name the list adapters use ("1" shown, "2" tapped). */
    public final void logExposure(String action) {
        reportExposure(action);
    }

    public final void reportExposure(String eventType) {

        // Returns quietly without a store item or without an item list. The action type is taken
        // from storeItem as is, even when empty.
        if (null == storeItem) {
            return;
        }

        String actionType = storeItem.getActionType();

        if (null == itemList) {
            return;
        }

        // Casts the element at itemIndex to StoreItemInfo, so itemIndex must be within the list; a
        // missing PromotionInfo is sent as type 0.
        PromotionInfo promotionInfo = ((StoreItemInfo)itemList.get(itemIndex)).getPromotionInfo();
        int tmpPromotionType = 0;
        if (null != promotionInfo) {
            tmpPromotionType = promotionInfo.getPromotionType();
        }

        // Same argument order as the small cover view; the book id is sent both as the item id and
        // again later in the call.
        BigDataReporter.getInstance().logItemExposure(pageCode, eventType
                , pageId,  trackingParamA, trackingParamB,  moduleCode, sourceName, String.valueOf(position), storeItem.getBookId(), storeItem.getBookName()
                , String.valueOf(itemIndex), actionType, extraParam, TimeUtils.nowTimestamp(), sourceId, storeItem.getBookId(), storeItem.getModuleId(), storeItem.getRecommendSource(), storeItem.getSessionId()
                , storeItem.getExperimentId(),PromotionTypeFormatter.format(tmpPromotionType,""), ((StoreItemInfo)itemList.get(itemIndex)).getExtStr());
    }

    /** initView under the name the list adapters use. */
    public final void init() {
        initView();
    }

    public final void initView() {

        binding = (ViewItemFreeBookBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_free_book, this
                , true);

        // Runs after inflation because it needs binding.bookViewCover to exist.
        ImageLoader2.resizeCover(getContext(), binding.bookViewCover, 80, 86, 117, 4);

        setOnClickListener(new FreeBookCoverClickListener(this));
    }
}
