/*
 * Displays one small book cover in the book detail page and reports exposure and click events for
 * it. The common constructors inflate the layout and attach a click handler that holds this view.
 * Reporting uses two groups of fields. logExposure copies the adapter-filled group (bean,
 * itemPosition, bookList and so on) into the reporting group when bean is set, then calls
 * logItemEvent. logItemEvent derives positionType from fromPage and sends the item's identifiers
 * and promotion type to BigDataReporter.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewDetailItemBookSmallCoverBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import app.bookdetail.BookSmallCoverClickListener;

import java.util.ArrayList;

public class DetailBookSmallCoverItemView extends RelativeLayout {

    public ViewDetailItemBookSmallCoverBinding binding;
    public StoreItemInfo itemInfo;
    public String positionType;
    public String source;
    public String extraInfo;
    public String blockId;
    public String blockName;
    public String pageId;
    public String searchSource;
    /**
     * position is sent as the block position, and index is both the item position sent and the
     * lookup index into itemList.
     */
    public int position;
    public int index;
    public String fromPage;
    public ArrayList itemList;
    // The detail page's list adapter fills these names; logExposure carries them into the fields above.
    public StoreItemInfo bean;
    public int itemPosition;
    public ArrayList bookList;
    public String sourceFrom, pageName, sourceBlock, bookId, sourcePage, ruleType, bookName, bookType;

    public DetailBookSmallCoverItemView(@NonNull Context context) {
        super(context);
        fromPage = "";
        initView();
    }

    public DetailBookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        fromPage = "";
        initView();
    }

    public DetailBookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fromPage = "";
        initView();
    }

    /**
     * Unlike the other constructors, this one does not call initView, so binding stays null, no
     * click handler is set, and fromPage stays null.
     */
    public DetailBookSmallCoverItemView(Context context, int variant) {
        super(context);
    }

    public final void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_detail_item_book_small_cover, this, true);
        setOnClickListener(new BookSmallCoverClickListener(this));
    }

    /** logItemEvent under the name the list adapters use ("1" shown, "2" tapped). */
    public final void logExposure(String action) {
        // When bean is null, the reporting fields keep whatever values were set directly or by an
        // earlier call.
        if (bean != null) {
            itemInfo = bean;
            index = itemPosition;
            itemList = bookList;
            fromPage = pageName;
            blockId = sourceBlock;
            source = sourceFrom;
        }
        logItemEvent(action);
    }

    public final void logItemEvent(String eventType) {
        // Without an item there is nothing to report.
        if (itemInfo == null) {
            return;
        }
        String actionType = itemInfo.getActionType();
        // The page code decides the position type. Search pages also set a search source and
        // default a missing action type to "BOOK". Other pages keep any positionType set earlier.
        if (TextUtils.equals(fromPage, "sjxq")) {
            positionType = "tjsj";
        } else if (TextUtils.equals(fromPage, "ssym")) {
            positionType = "ssyyw";
            searchSource = "SearchOperating";
            if (TextUtils.isEmpty(actionType)) {
                actionType = "BOOK";
            }
        }
        // Without the list, nothing is reported, even though positionType may already have changed
        // above.
        if (itemList == null) return;
        // index must be a valid position in itemList, and that element must be a StoreItemInfo;
        // its promotion info and ext string are read from the list, not from itemInfo.
        PromotionInfo promotionInfo = ((StoreItemInfo) itemList.get(index)).getPromotionInfo();
        // A missing promotion info is reported as type 0.
        int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
        // The book id is passed in two argument positions, and the event time is taken at the
        // moment of the call.
        BigDataReporter.getInstance().logItemExposure(fromPage, eventType, pageId, blockId,
                blockName, positionType, searchSource, String.valueOf(position),
                itemInfo.getBookId(), itemInfo.getBookName(), String.valueOf(index), actionType, extraInfo, TimeUtils.nowTimestamp(), source, itemInfo.getBookId(), itemInfo.getModuleId(),
                itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(), PromotionTypeFormatter.format(promotionType, ""), ((StoreItemInfo) itemList.get(index)).getExtStr());
    }
}
