/*
 * Builds the leading store carousel. initView sizes the banner from the screen width and wires the
 * image factory, indicator and listeners. bindData fills the shared pages list, styles the row,
 * and writes the section title plus the first item's name and description below the images. report
 * sends an exposure event built from the bound section and an item. The autoPlay flag can only be
 * set after construction, so setAutoPlay forwards it to the banner later, and report sends nothing
 * before a section is bound.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.listener.BannerChangedListener;

import ui.PageFactory;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentSlideBanner1Binding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.to.aboomy.banner.IndicatorView;

import app.bookstore.ui.SlideBannerFirstItemClickListener;
import app.bookstore.ui.SlideBannerFirstPageChangeListener;

import java.util.ArrayList;

import w9.HttpConfig;

import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.WindowUtils;

public class SlideBannerFristComponent extends LinearLayout {
    public ViewComponentSlideBanner1Binding binding;
    public BannerChangedListener listener;
    public String pageId;
    public String pageSource;
    public String pageFrom;
    public String eventName;
    public SectionInfo sectionInfo;
    public LogInfo logInfo;
    public boolean autoPlay;
    public int sectionIndex;

    /**
     * Skips initView and leaves pages and binding null, so bindData or setAutoPlay on such an
     * instance throws NullPointerException.
     */
    public SlideBannerFristComponent(Context context) {
        super(context);
    }

    public SlideBannerFristComponent(Context context, BannerChangedListener listener) {
        super(context);
        this.listener = listener;
        pages = new ArrayList();
        initView();
    }

    public SlideBannerFristComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pages = new ArrayList();
        initView();
    }

    public SlideBannerFristComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pages = new ArrayList();
        initView();
    }

    /**
     * Runs on every bind and sets the same background, text colors and alphas each time: a white
     * title, a 45%-alpha white more label, and black item text at full and 65% alpha.
     */
    private void setComponentStyle(int sectionIndex) {
        setBackgroundResource(2131100072);

        binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.c_FFFFFF));
        binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.c_FFFFFF));
        binding.tvMore.setAlpha(0.45f);
        binding.slideBannerT1.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.c_000000));
        binding.slideBannerT1.setAlpha(1f);
        binding.slideBannerT2.setTextColor(ContextCompat.getColor(HttpConfig.appContext, R.color.c_000000));
        binding.slideBannerT2.setAlpha(0.65f);
    }

    /**
     * Keeps the flag and forwards it to the banner, replacing the value initView passed.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        binding.banner.novelApp(autoPlay);
    }

    public final void bindData(SectionInfo sectionInfo,
                         String pageId,
                         String source,
                         String enter,
                         int sectionIndex,String eventName) {
        // Set before the empty check, so an empty section still changes the event name that later
        // reports use.
        this.eventName = eventName;
        // A null section or one without items leaves the previous pages, texts and fields.
        if (sectionInfo == null || ListUtils.isEmpty(sectionInfo.items)) return;
        this.sectionIndex = sectionIndex;
        this.sectionInfo = sectionInfo;
        this.pageId = pageId;
        this.pageSource = source;
        this.pageFrom = enter;
        setComponentStyle(sectionIndex);
        // Refills the list created in the constructor in place and hands it to the banner again.
        pages.clear();
        pages.addAll(sectionInfo.items);
        binding.banner.setPages(pages);
        binding.tvTitle.setText(sectionInfo.getName());

        // 下方文案仅展示第一个
        StoreItemInfo storeItemInfo = sectionInfo.items.get(0);
        // A null first item leaves the old texts; report below also returns without sending, since
        // it reads the same element.
        if (storeItemInfo != null) {
            binding.slideBannerT1.setText(storeItemInfo.getName());
            binding.slideBannerT2.setText(storeItemInfo.descTxt);
        }
        //默认上报一个曝光
        StoreItemInfo storeItemInfoFirst = (StoreItemInfo) pages.get(0);
        report(storeItemInfoFirst, "1", 0);
    }

    public ArrayList pages;
    /** The store page that shows this banner; the store list sets it before initView. */
    public StoreNativeFragment fragment;

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_slide_banner_1, this, true);
        logInfo = new LogInfo();

        // Banner width is the display width less 43dp of margins, and the height keeps a 332:176
        // ratio. E.g. a 1080px display at density 3: 43dp is 129px, width 951, height 951*176/332
        // = 504 after integer division.
        int screenWidth = WindowUtils.getDisplayWidth() - ScreenUtils.dpToPxInt(getContext(), 26 + 8 + 9);
        int height = (screenWidth * 176) / 332;
        // 动态设置高度
        LinearLayout.LayoutParams layoutParams = (LayoutParams) binding.banner.getLayoutParams();
        layoutParams.height = height;

        binding.banner.d(new BannerImageFactory());
        binding.banner.p();
        // autoPlay is still false here, since no caller can set it before the constructor ends.
        binding.banner.novelApp(autoPlay);

        binding.banner.io(-1, ScreenUtils.dpToPxInt(getContext(), 16), ScreenUtils.dpToPxInt(getContext(), 11));

        IndicatorView indicatorView = new IndicatorView(getContext());
        indicatorView.l(0);
        indicatorView.w(0);
        binding.banner.l(indicatorView);

        // Set once and given this component; bindData only swaps pages.
        binding.banner.I(new SlideBannerFirstPageChangeListener(this));
        binding.banner.o(new SlideBannerFirstItemClickListener(this));
        binding.banner.setPages(pages);
    }

    /**
     * Each page item must be a StoreItemInfo; the image is stretched with FIT_XY, and a 4dp radius
     * in pixels and the storebanner drawable are passed to loadRoundedImage.
     */
    public static final class BannerImageFactory implements PageFactory {
        @Override
        public final ImageView createView(Context context, Object item) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            StoreItemInfo data = (StoreItemInfo) item;
            int round = ScreenUtils.dpToPxInt(HttpConfig.appContext, 4);
            ImageLoader2.getLoader(context).loadRoundedImage(data.getImage(), imageView, round, R.drawable.storebanner);
            return imageView;
        }
    }


    public void setListener(BannerChangedListener listener) {
        this.listener = listener;
    }


    /**
     * Same event as the plain slide banner's report, but the last field is the item's getExtStr
     * value; returns without sending before bindData stores a section or for a null item.
     */
    public final void report(StoreItemInfo itemInfo, String pageParamsId, int itemPosition) {
        if (sectionInfo == null) {
            return;
        }
        if (itemInfo == null) {
            return;
        }
        String moduleId = itemInfo.getLinkedActivityId();
        String columnId = "";
        // BOOK and READER items send their action as both column id and module id; others keep the
        // linked activity id and an empty column id.
        if (TextUtils.equals(itemInfo.getActionType(), "BOOK") || TextUtils.equals(itemInfo.getActionType(), "READER")) {
            columnId = itemInfo.getAction();
            moduleId = itemInfo.getAction();
        }

        String promotionType = "";
        if (itemInfo.getPromotionInfo() != null) {
            promotionType += itemInfo.getPromotionInfo().getPromotionType();
        }

        BigDataReporter.getInstance().logItemExposure(eventName, pageParamsId, pageId, pageSource, pageFrom,
                String.valueOf(sectionInfo.getColumnId()),
                sectionInfo.getName(),
                String.valueOf(sectionIndex),
                moduleId,
                itemInfo.getName(),
                String.valueOf(itemPosition),
                itemInfo.getActionType(),
                "",
                TimeUtils.nowTimestamp(),
                sectionInfo.getLayerId(),
                columnId,
                itemInfo.getModuleId(),
                itemInfo.getRecommendSource(),
                itemInfo.getSessionId(),
                itemInfo.getExperimentId(),
                promotionType,
                itemInfo.getExtStr()
        );
    }

}
