/*
 * Holds the data and tracking fields for one navigation entry and logs its exposure. The
 * constructors only call the superclass, so binding and every field start unset until a caller
 * assigns them. reportExposure uses storeItem alone, with no item list.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.databinding.NewViewItemNavigationPositionBinding;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

public class NavigationPositionItemView extends RelativeLayout {

    public NewViewItemNavigationPositionBinding binding;
    public StoreItemInfo storeItem;


    public String pageCode;
    public String sourceName;
    public String moduleName;
    public int position;
    public String trackingParamA;
    public String trackingParamB;
    public int itemIndex;

    public String extraParam;
    public String sourceId;
    public String pageId;

    public NavigationPositionItemView(Context context) {
        super(context);
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationPositionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** reportExposure under the name the navigation adapter uses ("1" shown). */
    public final void trackExposure(String action) {
        reportExposure(action);
    }

    public final void reportExposure( String actionType) {
        // Nothing is logged until storeItem is assigned.
        if (null == storeItem) {
            return;
        }

        // A missing PromotionInfo is sent as type 0.
        PromotionInfo promotionInfo = storeItem.getPromotionInfo();
        int tmpPromotionType = 0;
        if (null != promotionInfo) {
            tmpPromotionType = promotionInfo.getPromotionType();
        }

        // Arguments go in a different order from the book item views. trackingParamB leads, and
        // sourceName and pageCode sit in other slots. The item's action and name take the id and
        // name places, an empty string replaces the second book id, and getExt supplies the extra
        // string.
        BigDataReporter.getInstance().logItemExposure(trackingParamB, actionType
                , sourceId,  pageId, trackingParamA,  moduleName, pageCode, String.valueOf(position), storeItem.getAction(), storeItem.getName()
                , String.valueOf(itemIndex), storeItem.getActionType(), extraParam, TimeUtils.nowTimestamp(), sourceName, "", storeItem.getModuleId(), storeItem.getRecommendSource(), storeItem.getSessionId()
                , storeItem.getExperimentId(),PromotionTypeFormatter.format(tmpPromotionType,""), storeItem.getExt());
    }

}
