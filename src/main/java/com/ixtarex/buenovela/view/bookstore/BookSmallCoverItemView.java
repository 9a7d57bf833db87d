/*
 * Inflates a small book cover card with 2dp right padding and sends taps to a
 * BookSmallCoverClickListener. Callers fill the public tracking fields, storeItem, itemList and
 * itemIndex. reportExposure logs a shown or tapped event for storeItem, after rewriting the module
 * and source codes for two page codes. It reads the promotion type and extra string from the list
 * element at itemIndex.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;
import app.click.handler.BookSmallCoverClickListener;
import app.util4.ScreenUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookSmallCoverBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import java.util.ArrayList;

public class BookSmallCoverItemView extends RelativeLayout {

    public ViewItemBookSmallCoverBinding binding;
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


    public BookSmallCoverItemView(@NonNull Context context) {
        super(context);
        // An empty page code matches neither special case in reportExposure.
        pageCode = "";
        initView();
    }


    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageCode = "";
        initView();

    }

    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageCode = "";
        initView();
    }

    /**
     * Inflates nothing and sets no click listener, so binding stays null.
     */
    public BookSmallCoverItemView(Context context, int i) {
        super(context);
    }


    /** reportExposure under the name the list adapters use ("1" shown, "2" tapped). */
    public final void logExposure(String action) {
        reportExposure(action);
    }

    public final void reportExposure(String eventType) {

        // Nothing is logged without a store item.
        if (null == storeItem) {
            return;
        }

        String actionType = storeItem.getActionType();

        //处理特殊上报逻辑
        if (TextUtils.equals(pageCode, "sjxq")) {
            moduleCode = "tjsj";
        } else if (TextUtils.equals(pageCode, "ssym")) {
            moduleCode = "ssyyw";
            sourceName = "SearchOperating";
            // On the search page an empty action type is reported as "BOOK"; the stored item
            // itself is not changed.
            if (TextUtils.isEmpty(actionType)) {
                actionType = "BOOK";
            }
        }


        if (null == itemList) {
            return;
        }

        // itemIndex must be within itemList. The element there, not storeItem, supplies the
        // promotion type and the extra string.
        PromotionInfo promotionInfo = ((StoreItemInfo)itemList.get(itemIndex)).getPromotionInfo();
        int tmpPromotionType = 0;
        if (null != promotionInfo) {
            tmpPromotionType = promotionInfo.getPromotionType();
        }

        // position and itemIndex are sent as separate strings. The book id appears twice: once as
        // the item id and once further along.
        BigDataReporter.getInstance().logItemExposure(pageCode, eventType
                , pageId,  trackingParamA, trackingParamB,  moduleCode, sourceName, String.valueOf(position), storeItem.getBookId(), storeItem.getBookName()
                , String.valueOf(itemIndex), actionType, extraParam, TimeUtils.nowTimestamp(), sourceId, storeItem.getBookId(), storeItem.getModuleId(), storeItem.getRecommendSource(), storeItem.getSessionId()
                , storeItem.getExperimentId(),PromotionTypeFormatter.format(tmpPromotionType,""), ((StoreItemInfo)itemList.get(itemIndex)).getExtStr());
    }


    public final void initView() {
        setPadding(0, 0, ScreenUtils.dpToPx(getContext(), 2), 0);

        binding = (ViewItemBookSmallCoverBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_small_cover, this
                , true);
        setOnClickListener(new BookSmallCoverClickListener(this));
    }



}
