/*
 * A row in the search page's "may like" list. It inflates its layout into itself and sends its own
 * clicks to a SearchOptMayLikeClickListener built around this view. The owner fills the public
 * fields, mainly items, position and the search ids, before reporting. reportItemClick looks up
 * the item at position, rebuilds logInfo and sends one item-exposure event to BigDataReporter.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.click.handler.SearchOptMayLikeClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewSearchOptLikeItemBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import java.util.ArrayList;

import exposure.ExposureBuilder;

import app.util4.ListUtils;

public class SearchOptMayLikeItemView extends ConstraintLayout {
    public ViewSearchOptLikeItemBinding binding;
    public int position;
    public String sourceId;
    public String searchKeyword;
    public String pageSource;
    public String searchId;
    public String sessionTag;
    public String operatingType;
    public String moduleName;
    public LogInfo logInfo;
    public String userTag;
    /**
     * A raw list whose entries are cast to StoreItemInfo on every read.
     */
    public ArrayList items;
    public Context context;

    public SearchOptMayLikeItemView(@NonNull Context context) {
        super(context);
        // The empty default lets userTag reach the log calls without being set; the typed
        // constructor below leaves it null.
        userTag = "";
        initBinding();
    }

    public SearchOptMayLikeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        userTag = "";
        initBinding();
    }

    public SearchOptMayLikeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        userTag = "";
        initBinding();
    }

    /**
     * This constructor skips inflation, so binding stays null and clicks are not wired until
     * initView is called.
     */
    public SearchOptMayLikeItemView(Context context, int type) {
        super(context);
    }

    /** initBinding under the name the list adapters use. */
    public final void initView() {
        initBinding();
    }

    public final void initBinding() {
        // Passing true attaches the inflated layout directly under this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_opt_like_item, this, true);
        setOnClickListener(new SearchOptMayLikeClickListener(this));
    }

    public void setAllData(SectionInfo info) {

    }

    /** reportItemClick under the name the list adapters use ("1" shown, "2" tapped). */
    public final void logExposure(String action) {
        reportItemClick(action);
    }

    public final void reportItemClick(String position) {
        // With no items, or a position past the end, nothing is logged and logInfo keeps its old
        // value.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        if (this.position >= items.size()) {
            return;
        }
        String actionType = ((StoreItemInfo) items.get(this.position)).getActionType();

        // These fixed values overwrite anything a caller put in moduleName or operatingType.
        moduleName = "ssyyw";
        operatingType = "SearchOperating";
        // An item with no action type is reported as "BOOK".
        String actionType2 = TextUtils.isEmpty(actionType) ? "BOOK" : actionType;
        String operationId = ExposureBuilder.concat(this.position, "", new StringBuilder());
        // logInfo is rebuilt on every call and kept in the field, so it reflects the most recently
        // reported position.
        logInfo = new LogInfo(userTag, sourceId, searchKeyword, searchId, moduleName, operatingType, operationId, null, null, null, null);
        PromotionInfo promotionInfo = ((StoreItemInfo) items.get(this.position)).getPromotionInfo();
        // A missing PromotionInfo is reported as promotion type 0.
        int promotionType = promotionInfo != null ? promotionInfo.getPromotionType() : 0;
        // The parameter called position holds the action code and is the second argument here,
        // while this.position selects the item and is also sent as text. The book id appears
        // twice, and the literal "0" fills a fixed slot.
        BigDataReporter.getInstance().logItemExposure(userTag, position, sourceId, searchKeyword, searchId, moduleName, operatingType, String.valueOf(0), ((StoreItemInfo) items.get(this.position)).getBookId(), ((StoreItemInfo) items.get(this.position)).getBookName(), String.valueOf(this.position), actionType2, pageSource, TimeUtils.nowTimestamp(), sessionTag, ((StoreItemInfo) items.get(this.position)).getBookId(), ((StoreItemInfo) items.get(this.position)).getModuleId(), ((StoreItemInfo) items.get(this.position)).getRecommendSource(), ((StoreItemInfo) items.get(this.position)).getSessionId(), ((StoreItemInfo) items.get(this.position)).getExperimentId(), PromotionTypeFormatter.format(promotionType, ""), ((StoreItemInfo) items.get(this.position)).getExt());
    }
}
