/*
 * Shows an editor's reading-list card. initView sets full-width params, inflates the layout and
 * styles its text. bindData writes the reading list's title and synopsis and loads its cover.
 * reportExposure sends an exposure event for one book of that list, reading the list's id and
 * title and the channel fields the caller stores on the view.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.util4.ImageLoader2;
import app.util4.TextStyler;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewSyveTraSelectEditorRecommendBinding;
import com.ixtarex.buenovela.model.RankItemsInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import w9.HttpConfig;

/**
 * Editor's reading-list card. channelPos, channelId and channelName are set by the caller before
 * reportExposure.
 */
public class SyveTraSelectEditorRecommend extends RelativeLayout {

    public ViewSyveTraSelectEditorRecommendBinding binding;
    public String channelPos;
    public String channelId;
    public String channelName;
    public static final int defaultIndex = 0;

    public SyveTraSelectEditorRecommend(Context context) {
        super(context);
        initView();
    }

    public SyveTraSelectEditorRecommend(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SyveTraSelectEditorRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Full width and wrapped height, so the card spans its list when added without params of
        // its own.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_short_store_select_editor_recommend, this, true);
        if (binding.tvTitle != null) {
            // A font that fails to load is printed and skipped, so the title keeps the layout's
            // typeface and inflation goes on.
            try {
                Typeface plus_jakarta_sans_bold = ResourcesCompat.getFont(HttpConfig.appContext, R.font.plus_jakarta_sans_bold);
                binding.tvTitle.setTypeface(plus_jakarta_sans_bold);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextStyler.setFontAltTwo(binding.tvDesc);
        TextStyler.setFontAlt(binding.tvBookName);
        TextStyler.setFontAltTwo(binding.tvBookDesc);
        TextStyler.setFontAltTwo(binding.tvViewsNum);
        TextStyler.setFontAltTwo(binding.tvViews);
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
     * getBookReadingInfo must be non-null here, unlike in bindData, since its id and title are
     * read without a check; a null throws NullPointerException.
     */
    public final void reportExposure(String pageParamsId,RankItemsInfo rankItemsInfo,int itemPosition){
        String promotionType = "";
        // Sent as text, or empty when the item has no promotion info.
        if (rankItemsInfo.getPromotionInfo() != null) {
            promotionType += rankItemsInfo.getPromotionInfo().getPromotionType();
        }
        // Uses the fixed event name "ssc" and action "READER". The list id, turned to text by
        // appending "", and the list title fill the section fields. The book id fills both slots
        // the banners use for module id and column id.
        BigDataReporter.getInstance().logItemExposure("ssc",pageParamsId,channelId,channelName,channelPos,
                rankItemsInfo.getBookReadingInfo().getId()+"",
                rankItemsInfo.getBookReadingInfo().getTitle(),
                "0",
                rankItemsInfo.getBookId(),
                rankItemsInfo.getBookName(),
                PromotionTypeFormatter.format(itemPosition,""),
                "READER",
                "",
                TimeUtils.nowTimestamp(),
                rankItemsInfo.getLayerId(),
                rankItemsInfo.getBookId(),
                rankItemsInfo.getModuleId(),
                rankItemsInfo.getRecommendSource(),
                rankItemsInfo.getSessionId(),rankItemsInfo.getExperimentId(),promotionType,
                rankItemsInfo.getExt()
                );
    }


    public final void bindData(RankItemsInfo itemsInfo) {
        // Without reading-list info nothing is written, so the card keeps whatever an earlier bind
        // put there.
        if (itemsInfo.getBookReadingInfo() != null) {
            TextStyler.setTextIfNotEmpty(binding.tvTitle, itemsInfo.getBookReadingInfo().getTitle());
            TextStyler.setTextIfNotEmpty(binding.tvDesc, itemsInfo.getBookReadingInfo().getSynopsis());
            ImageLoader2.Loader load = ImageLoader2.getLoader(getContext());

            String readingListCover = itemsInfo.getBookReadingInfo().getReadingListCover();
            load.loadLargeImage(binding.imgTopBg, readingListCover);
        }
    }
}
