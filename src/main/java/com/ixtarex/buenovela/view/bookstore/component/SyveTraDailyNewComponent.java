/*
 * Lays out a daily-new list row with the release date split into month, day and year. It applies
 * fonts to its text views once at inflation and sends exposure events for a ranked book item.
 * setTimeData fills the date parts from a dash-separated string. reportExposure builds the event
 * from the item and from the channel fields the caller stores on the view.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.util4.TextStyler;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.SyveTraDailyNewItemBinding;
import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

/**
 * Daily-new short story item with a split date. The caller must set channelPos, channelId and
 * channelName before reportExposure, or they are sent as null.
 */
public class SyveTraDailyNewComponent extends RelativeLayout {

    public SyveTraDailyNewItemBinding binding;
    public String channelPos;
    public String channelId;
    public String channelName;
    public static final int defaultIndex = 0;

    public SyveTraDailyNewComponent(Context context) {
        super(context);
        initView();
    }

    public SyveTraDailyNewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public SyveTraDailyNewComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.short_store_daily_new_item, this, true);
        // Fonts are applied once at inflation, so binding new data never needs to restyle the
        // views.
        TextStyler.setFontAltSix(binding.tvMonth);
        TextStyler.setFontAltSix(binding.tvMonthLin);
        TextStyler.setFontAltSix(binding.tvDay);
        TextStyler.setFontAltTwo(binding.tvYear);
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvFl);
        TextStyler.setFontAltTwo(binding.tvDesc);
        TextStyler.setFontAltTwo(binding.tvAllListing);
        TextStyler.setFontAltTwo(binding.tvNoMoreData);
    }


    /**
     * The exposure a list reports when it binds this row; a click reports through reportExposure
     * with "2".
     */
    public final void setExposureData(String pageParamsId, RankItemsInfo rankItemsInfo, int itemPosition) {
        reportExposure(pageParamsId, rankItemsInfo, itemPosition);
    }

    /**
     * Sends one event under the fixed name "ssc" with action type "READER" and section index "0";
     * the book id fills both slots the banners use for module id and column id.
     */
    public final void reportExposure(String pageParamsId, RankItemsInfo rankItemsInfo, int itemPosition) {
        String promotionType = "";
        // The promotion type is sent as text, or empty when the item has no promotion info.
        if (rankItemsInfo.getPromotionInfo() != null) {
            promotionType += rankItemsInfo.getPromotionInfo().getPromotionType();
        }
        BigDataReporter.getInstance().logItemExposure("ssc", pageParamsId, channelId, channelName, channelPos,
                rankItemsInfo.getColumnId(),
                rankItemsInfo.getColumnName(),
                "0",
                rankItemsInfo.getBookId(),
                rankItemsInfo.getBookName(),
                PromotionTypeFormatter.format(itemPosition, ""),
                "READER",
                "",
                TimeUtils.nowTimestamp(),
                rankItemsInfo.getLayerId(),
                rankItemsInfo.getBookId(),
                rankItemsInfo.getModuleId(),
                rankItemsInfo.getRecommendSource(),
                rankItemsInfo.getSessionId(),
                rankItemsInfo.getExperimentId(),
                promotionType,
                rankItemsInfo.getExt()
                );
    }


    public void setTimeData(String releaseTime) {
        // The separator is set even when no date follows.
        binding.tvMonthLin.setText("/");
        // A null or empty value leaves the previous month, day and year texts.
        if (!TextUtils.isEmpty(releaseTime)){
            // 年-月-日
            String strYear = releaseTime.substring(0, releaseTime.indexOf("-"));
            String strMonth = releaseTime.substring(releaseTime.indexOf("-")+1, releaseTime.lastIndexOf("-"));
            String strDay = releaseTime.substring( releaseTime.lastIndexOf("-")+1);
            binding.tvMonth.setText(strMonth);
            binding.tvDay.setText(strDay);
            binding.tvYear.setText(strYear);
        }
    }

}
