/*
 * Shows a banner carousel: a picker of books, with the centred book's name and introduction as
 * text and its cover downloaded through Glide into BookMasRomCoverTarget. bindSection stores the
 * page context, sets up the "more" log and click, gives the adapter its data, shows item 0,
 * scrolls the picker to position 1 and logs one exposure for the first item. After that, each
 * change of the centred item calls bindCurrentItem, which refreshes the text and starts a cover
 * download but logs nothing. The context field is set only by the one-argument and String
 * constructors.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.BigDataReporter;

import com.bumptech.glide.Glide;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomBannerBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.bookstore.BookHorizontalBannerItemView;
import com.ixtarex.buenovela.view.discretescrollview.DiscreteScrollView;
import com.ixtarex.buenovela.view.discretescrollview.transform.ScaleTransformer;

import app.adapter.SectionKeyBuilder;
import app.bookstore.ui.BookMasRomCoverTarget;
import app.ui.decoration.EmptyItemDecoration;
import app.util4.ImageLoader2;
import app.util4.Navigator;
import app.util4.ScreenUtils;
import bookstore.adapter.BookBannerAdapter;
import format.PromotionTypeFormatter;
import io.privonor.R;

import java.util.List;

public class BookMasRomBannerComponent extends LinearLayout implements DiscreteScrollView.OnItemChangedListener, BookHorizontalBannerItemView.ClickListener {
    public SectionInfo sectionInfo;
    public int itemCount;
    public ViewComponentMasRomBannerBinding binding;
    public BookBannerAdapter adapter;
    /**
     * Set to the same object as sectionInfo on each bind. The exposure logging and the key
     * building read from it.
     */
    public SectionInfo storeSection;
    /**
     * The first item of the last bound section, or null when that section had no items.
     */
    public StoreItemInfo firstItem;
    public String sessionSource;
    public String pageName;
    public String bookSource;
    public String pageType;
    public int styleType;
    public Context context;
    public LogInfo logInfo;

    public List<StoreItemInfo> items;

    private void setComponentStyle(int style) {
        // R here is the imported io.privonor.R, so this white comes from that package, while the
        // layout is taken from com.ixtarex.buenovela.R.
        setBackgroundResource(R.color.white);
    }


    /**
     * The picker setup matches the other carousels: slide on fling, no offscreen items and a
     * compact scale transformer, all set before the adapter is attached.
     */
    public final void initView() {
        binding = (ViewComponentMasRomBannerBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.ixtarex.buenovela.R.layout.view_component_mas_rom_banner, this, true);
        setOrientation(VERTICAL);
        binding.picker.setSlideOnFling(true);
        binding.picker.setOffscreenItems(0);
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        transformerBuilder.setCompactMinScale();
        binding.picker.setItemTransformer(transformerBuilder.build());
        ScreenUtils.dpToPx(getContext(), 12);
        binding.picker.addItemDecoration(new EmptyItemDecoration());
        adapter = new BookBannerAdapter(getContext(), this);
        binding.picker.addOnItemChangedListener(this);
        binding.picker.setAdapter(adapter);

    }

    @Override
    public final void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int position) {
        BookBannerAdapter.BookBannerViewHolder holder = (BookBannerAdapter.BookBannerViewHolder) viewHolder;
        bindCurrentItem(position);
    }

    /**
     * Same modulo reduction as other carousels, guarded against an empty list. An empty name or
     * introduction clears the previous text, and a new cover download starts on every change.
     */
    public final void bindCurrentItem(int position) {
        if (itemCount == 0) return;
        // Example: with 3 items, position 4 becomes 1.
        position = position % itemCount;
        if (sectionInfo == null) return;
        StoreItemInfo info = sectionInfo.items.get(position);
        if (info == null) return;
        if (!TextUtils.isEmpty(info.getBookName())) {
            binding.tvBookName.setText(info.getBookName());
        } else {
            binding.tvBookName.setText("");
        }
        if (!TextUtils.isEmpty(info.getIntroduction())) {
            binding.tvBookIntro.setText(info.getIntroduction());
        } else {
            binding.tvBookIntro.setText("");
        }

        // Glide.with(this) ties the request to this view. The downloaded cover is handed to a
        // target that is given this component.
        new ImageLoader2.Loader(Glide.with(this)).download(info.getCover(), null, new BookMasRomCoverTarget(this));
    }

    /** bindSection under the name the store view holder binds every component by. */
    public final void bindData(SectionInfo sectionInfo, String pageCode, String pageType, String pageName, int styleType) {
        bindSection(sectionInfo, pageCode, pageType, pageName, styleType);
    }

    /**
     * A null section returns with nothing changed. pageCode is stored as bookSource, and pageType,
     * pageName and styleType are kept for the exposure log and the "more" log.
     */
    public final void bindSection(SectionInfo sectionInfo, String pageCode, String pageType, String pageName, int styleType) {
        if (sectionInfo == null) {
            return;
        }
        this.storeSection = sectionInfo;
        this.sectionInfo = sectionInfo;
        this.pageName = pageName;
        this.bookSource = pageCode;
        this.pageType = pageType;
        this.styleType = styleType;
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
            // This log record uses the fixed operation "sc" with the page code, type and name
            // passed in.
            logInfo = new LogInfo("sc", pageCode, pageType, pageName, SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""),
                    sectionInfo.getName(), PromotionTypeFormatter.format(styleType, ""), null, null, null, null);
            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        items = sectionInfo.items;

        // The adapter gets the item list together with the section and page codes.
        adapter.setData(items, sectionInfo, pageCode, pageType, pageName);
        itemCount = sectionInfo.items.size();
        bindCurrentItem(0);

        // The picker scrolls to position 1 only after the adapter has data and item 0 has been
        // bound.
        binding.picker.scrollToPosition(1);
        // firstItem is cleared when the list is empty, so no item from an earlier bind is kept.
        if (null != sectionInfo && null != sectionInfo.items && sectionInfo.items.size() > 0) {
            firstItem = sectionInfo.items.get(0);
        } else {
            firstItem = null;
        }

        if (null != firstItem) {
            //如果书籍id为空，则为 进入活动id。
            String moudleid = firstItem.getLinkedActivityId();
            String bookId = "";
            // For the BOOK and READER action types, the action string is reported as both the book
            // id and the module id. For any other type, bookId stays empty.
            if (TextUtils.equals(firstItem.getActionType(), "BOOK") || TextUtils.equals(firstItem.getActionType(), "READER")) {
                bookId = firstItem.getAction();
                moudleid = firstItem.getAction();
            }

            String promotionId = "";
            if (null != firstItem.getPromotionInfo()) {
                // The promotion type is turned into a string, and it stays empty when the item has
                // no PromotionInfo.
                promotionId = firstItem.getPromotionInfo().getPromotionType() + "";
            }

            // The exposure is logged on every bindSection call with a non-empty list, using
            // operation "1", position "0" and the item's action type as its type.
            BigDataReporter.getInstance().logItemExposure(sessionSource, "1", bookSource, pageType,
                    pageName, SectionKeyBuilder.build(storeSection, new StringBuilder(), ""), storeSection.getName(),
                    String.valueOf(styleType), moudleid, firstItem.getName(), "0",
                    firstItem.getActionType(), "", TimeUtils.nowTimestamp(), storeSection.getLayerId(),
                    bookId, firstItem.getModuleId(), firstItem.getRecommendSource(), firstItem.getSessionId(), firstItem.getExperimentId(), promotionId, firstItem.getExt());
        }

        // The style is applied last, after the picker and the logging have been set up.
        setComponentStyle(styleType);

        // The listener is replaced on each bind but reads sectionInfo and logInfo only when
        // clicked, so it acts on the most recent bind. It does nothing unless that section has
        // more.
        binding.tvMore.setOnClickListener(v -> {
            if (sectionInfo == null) return;
            if (!sectionInfo.isMore()) return;
            //点击更多
            String action = sectionInfo.getAction();
            // The section action is passed twice, and the channel and column ids are passed as
            // strings.
            Navigator.dispatchStoreLink(getContext(), sectionInfo.getActionType(), action, action, String.valueOf(sectionInfo.getChannelId()), String.valueOf(sectionInfo.getColumnId()), null, logInfo);
        });

        setLayoutTitle(sectionInfo.getName());
    }

    public BookMasRomBannerComponent(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public BookMasRomBannerComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookMasRomBannerComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * type is not read. Unlike the other constructors, this one does not call initView, so
     * binding, adapter and context stay unset.
     */
    public BookMasRomBannerComponent(Context context, int type) {
        super(context);
    }

    /** The store list's form: inflates the layout for the given page source. */
    public BookMasRomBannerComponent(Context context, String source) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * An empty or null title leaves whatever text the title view already shows.
     */
    public void setLayoutTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }
}
