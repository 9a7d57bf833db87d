/*
 * Builds a store-section image carousel. The constructors inflate the layout and wire the image
 * factory, indicator and listeners once. bindData swaps the shared pages list and sends an
 * exposure for the first item, and report builds that event from the section and item fields. The
 * same pages list is handed to the banner at init and again at every bind. report reads the
 * section, page values and index that bindData stores, so it sends nothing until a section has
 * been bound.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import com.ixtarex.buenovela.ui.home.store.StoreNativeFragment;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.listener.BannerChangedListener;

import ui.PageFactory;

import app.util4.ImageLoader2;
import app.util4.ScreenUtils;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.databinding.ViewComponentSlideBannerBinding;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.to.aboomy.banner.IndicatorView;

import app.bookstore.ui.SlideBannerPageChangeListener;
import app.bookstore.ui.SlideBannerItemClickListener;

import io.privonor.R;

import java.util.ArrayList;

import com.bumptech.glide.RequestManager;

/**
 * Image carousel for a store section with a corner indicator. Every constructor but the
 * single-argument one creates pages, sets eventName and inflates the binding.
 */
public class SlideBannerComponent extends LinearLayout {
    public ViewComponentSlideBannerBinding binding;
    public BannerChangedListener listener;
    public String pageId;
    public String pageSource;
    public String pageFrom;
    public String eventName;
    public SectionInfo sectionInfo;
    public int sectionIndex;

    /**
     * Skips initView and leaves pages and binding null, so bindData on an instance built this way
     * throws NullPointerException.
     */
    public SlideBannerComponent(Context context) {
        super(context);
    }

    /**
     * eventName is the first field of every exposure report sends; the two layout-inflation
     * constructors set it to an empty string instead.
     */
    public SlideBannerComponent(Context context, BannerChangedListener listener, String eventName) {
        super(context);
        this.listener = listener;
        pages = new ArrayList();
        this.eventName = eventName;
        initView();
    }

    public SlideBannerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pages = new ArrayList();
        eventName = "";
        initView();
    }

    public SlideBannerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pages = new ArrayList();
        eventName = "";
        initView();
    }


    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.ixtarex.buenovela.R.layout.view_component_slide_banner, this, true);
        binding.banner.d(new BannerImageFactory());
        binding.banner.p();
        binding.banner.novelApp(true);
        binding.banner.w();
        // 设置指示器
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the indicator to the bottom-right corner with a 10dp inset, converted to pixels for
        // the current density.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.bottomMargin = ScreenUtils.dpToPxInt(getContext(), 10);
        layoutParams.rightMargin = ScreenUtils.dpToPxInt(getContext(), 10);
        
        IndicatorView indicatorView = new IndicatorView(getContext());
        indicatorView.l(getResources().getColor(com.ixtarex.buenovela.R.color.bc_FFFFFF_14));
        indicatorView.w(getResources().getColor(R.color.white));
        indicatorView.po();
        indicatorView.I();
        indicatorView.o();
        indicatorView.io();
        indicatorView.fo(layoutParams);
        binding.banner.l(indicatorView);

        // Wired once here; bindData only replaces the page list, so these stay attached across
        // binds.
        binding.banner.I(new SlideBannerPageChangeListener(this));
        binding.banner.o(new SlideBannerItemClickListener(this));
        // Hands over the still-empty list; bindData fills this same instance and passes it again.
        binding.banner.setPages(pages);
    }

    /**
     * Turns each page item into an image view; every item must be a StoreItemInfo or the cast
     * throws ClassCastException.
     */
    public static final class BannerImageFactory implements PageFactory {
        @Override
        public final ImageView createView(Context context, Object item) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader2.Loader loader = ImageLoader2.getLoader(context);
            String image = ((StoreItemInfo) item).getImage();
            RequestManager requestManager = loader.requestManager;
            // When the loader has no request manager the view is returned empty, without even the
            // placeholder.
            if (requestManager != null) {
                RequestOptions options = new RequestOptions();
                // The same drawable shows while loading and when the load fails.
                options.placeholder(com.ixtarex.buenovela.R.drawable.moren).error(com.ixtarex.buenovela.R.drawable.moren);
                requestManager.load(image).apply(options).into(imageView);
            }
            return imageView;
        }
    }

    public ArrayList pages;
    /** The store page that shows this banner; the store list sets it before initView. */
    public StoreNativeFragment fragment;


    /**
     * Shows the section's items as banner pages and reports the first one, as the store list does
     * for this row. A section without items leaves the previous pages.
     */
    public final void bindData(SectionInfo sectionInfo, String pageId, String source, String enter, int sectionIndex) {
        if (sectionInfo == null || sectionInfo.items == null || sectionInfo.items.isEmpty()) return;
        this.sectionIndex = sectionIndex;
        this.sectionInfo = sectionInfo;
        this.pageId = pageId;
        this.pageSource = source;
        this.pageFrom = enter;
        // Clears and refills the list in place; the fields above are set first so the report below
        // uses this bind's section and page values.
        pages.clear();
        pages.addAll(sectionInfo.items);
        binding.banner.setPages(pages);
        // Reports the first page as shown at bind time, with position 0 and page-params id "1".
        report((StoreItemInfo) pages.get(0), "1", 0);
    }

    public void setListener(BannerChangedListener listener) {
        this.listener = listener;
    }
    /**
     * Builds one exposure event for an item at a position; returns without sending when no section
     * has been bound yet or the item is null.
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
        // For BOOK and READER actions the action value goes out as both column id and module id;
        // other types keep the linked activity id and an empty column id. E.g. a READER item with
        // action "42" sends moduleId "42" and columnId "42".
        if (TextUtils.equals(itemInfo.getActionType(), "BOOK") || TextUtils.equals(itemInfo.getActionType(), "READER")) {
            columnId = itemInfo.getAction();
            moduleId = itemInfo.getAction();
        }

        // Appending to an empty string sends the promotion type as text, and an empty string when
        // the item has no promotion info.
        String promotionType = "";
        if (itemInfo.getPromotionInfo() != null) {
            promotionType += itemInfo.getPromotionInfo().getPromotionType();
        }

        // The section's column id, the section index and the item position are sent as strings;
        // the timestamp is taken at the moment of the call.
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
                itemInfo.getSessionId(), itemInfo.getExperimentId(),promotionType,
                itemInfo.getExt()
                );
    }
}
