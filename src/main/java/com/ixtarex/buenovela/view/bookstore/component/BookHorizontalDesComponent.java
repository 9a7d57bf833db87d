/*
 * Shows a carousel section: a DiscreteScrollView picker of books plus a detail panel with the
 * name, view count and introduction of the centred book. initView inflates the layout, configures
 * the picker and registers this component both as its item-changed listener and as the adapter's
 * click listener. bindSection stores the page and log context in fields, styles the view, sets up
 * the "more" link, hands the items to the adapter, records itemCount and shows item 0. After that,
 * each change of the centred item calls bindCurrentItem and then reportClick. reportClick reads
 * currentPosition and the context fields that those two methods set.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBookHorizontalDesBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.bookstore.BookHorizontalItemView;
import com.ixtarex.buenovela.view.discretescrollview.DiscreteScrollView;
import com.ixtarex.buenovela.view.discretescrollview.transform.ScaleTransformer;

import app.adapter.SectionKeyBuilder;
import app.bookstore.ui.AppResourceWarmup;
import app.bookstore.ui.BookHorizontalItemClickListener;
import app.bookstore.ui.BookHorizontalMoreClickListener;
import app.ui.decoration.EmptyItemDecoration;
import app.util4.AppLogger;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;
import bookstore.adapter.BookHorizontalAdapter;
import format.PromotionTypeFormatter;
import w9.HttpConfig;

import java.util.List;

public class BookHorizontalDesComponent extends LinearLayout implements DiscreteScrollView.OnItemChangedListener, BookHorizontalItemView.ClickListener {
    public ViewComponentBookHorizontalDesBinding binding;
    public BookHorizontalAdapter adapter;
    /**
     * Size of the bound section's item list. bindCurrentItem takes positions modulo this value,
     * and zero means there is nothing to show.
     */
    public int itemCount;

    public String pageTitle;
    /**
     * Index after the modulo reduction. reportClick uses it both to pick the item and as the
     * reported position.
     */
    public int currentPosition;
    public String sourceLocation;
    public String pageSource;
    public String sourceCode;
    public SectionInfo sectionInfo;
    /**
     * Holds the styleType from the last bind and is reported as a string in each exposure.
     */
    public int moduleIndex;

    public List<StoreItemInfo> items;

    public LogInfo logInfo;

    /**
     * The style argument is not read. Every call sets the same background, text colours, opacities
     * and label drawables.
     */
    private void setComponentStyle(int style) {
        setBackgroundResource(R.color.top_bg_color);
        binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.homeTextColor));
        binding.tvMore.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.homeTextColor));
        binding.tvMore.setAlpha(0.45f);

        binding.bookViews.setAlpha(1.0f);
        binding.bookDes.setAlpha(1.0f);
        binding.bookName.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.book_textcolor1));
        binding.bookViews.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.book_textcolor2));
        binding.bookDes.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.book_textcolor3));
        binding.tvLable1.setBackgroundResource(R.drawable.shape_book_label);
        binding.tvLable2.setBackgroundResource(R.drawable.shape_book_label);
        binding.tvLable1.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.book_label_text));
        binding.tvLable2.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.book_label_text));

    }

    public final void initView() {
        // Runs on each initView call, using the application context reached through
        // HttpConfig.context.
        AppResourceWarmup.warmUp((Application) HttpConfig.context.getApplicationContext());
        binding = (ViewComponentBookHorizontalDesBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_horizontal_des, this, true);
        setOrientation(VERTICAL);
        // The picker slides on fling, keeps no offscreen items and scales items with the compact
        // minimum scale, all set before the adapter is attached.
        binding.picker.setSlideOnFling(true);
        binding.picker.setOffscreenItems(0);
        ScaleTransformer.Builder transformerBuilder = new ScaleTransformer.Builder();
        transformerBuilder.setCompactMinScale();
        binding.picker.setItemTransformer(transformerBuilder.build());

        ScreenUtils.dpToPx(getContext(), 16);
        binding.picker.addItemDecoration(new EmptyItemDecoration());

        // The "more" link and the detail panel each get their own listener, and each listener is
        // given this component.
        binding.tvMore.setOnClickListener(new BookHorizontalMoreClickListener(this));
        binding.layoutDes.setOnClickListener(new BookHorizontalItemClickListener(this));
        adapter = new BookHorizontalAdapter(getContext(), this);
        binding.picker.addOnItemChangedListener(this);
        binding.picker.setAdapter(adapter);
    }

    /**
     * Every change of the centered item rebinds the detail panel and then logs an exposure with
     * operation "1". The order matters because reportClick reads the currentPosition that
     * bindCurrentItem sets.
     */
    @Override
    public final void onCurrentItemChanged(@Nullable
                                     RecyclerView.ViewHolder viewHolder, int position) {
        BookHorizontalAdapter.BookHorizontalViewHolder holder = (BookHorizontalAdapter.BookHorizontalViewHolder) viewHolder;
        bindCurrentItem(position);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("tipFlowLayout onCurrentItemChanged: " + moduleIndex + "  tag:  " + position);
        }
        reportClick("1");
    }

    public final void bindCurrentItem(int position) {
        // Returning before the modulo keeps a zero itemCount from throwing ArithmeticException.
        if (itemCount == 0) return;
        // Example: with 5 items, position 7 becomes 2. currentPosition is updated even if the
        // section check below then returns.
        position = position % itemCount;
        currentPosition = position;
        if (sectionInfo == null) return;
        StoreItemInfo info = sectionInfo.items.get(position);
        if (info == null) return;
        binding.bookName.setText(info.getBookName());
        binding.bookDes.setText(info.getIntroduction());
        // The view count and the localised "views" string are joined by one space.
        binding.bookViews.setText(info.getViewCountDisplay() + " " + TextFormatUtils.getStringSafe(getContext(), R.string.words_views));

    }

    /**
     * Looks up the item at currentPosition and returns if the section or that item is null. The
     * promotion type defaults to 0 when the item has no PromotionInfo and is then formatted with
     * an empty fallback.
     */
    public final void reportClick(String operation) {
        if (sectionInfo == null) return;
        StoreItemInfo info = sectionInfo.items.get(currentPosition);
        if (info == null) return;
        int promotionType = 0;
        PromotionInfo promotionInfo = info.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // pageTitle, pageSource and sourceLocation carry the storeSource, storeSourceCode and
        // moduleSource of the last bind. The item type is fixed as "BOOK" and the timestamp is
        // taken at call time.
        BigDataReporter.getInstance().logItemExposure(sourceCode, operation, pageTitle, pageSource, sourceLocation, SectionKeyBuilder.build(sectionInfo, new StringBuilder(), ""), sectionInfo.getName(),
                String.valueOf(moduleIndex), info.getBookId(), info.getBookName(), String.valueOf(currentPosition), "BOOK", "", TimeUtils.nowTimestamp(), sectionInfo.getLayerId(),
                info.getBookId(), info.getModuleId(), info.getRecommendSource(), info.getSessionId(), info.getExperimentId(), PromotionTypeFormatter.format(promotionType, ""), info.getExtStr());
    }

    /** bindSection under the name the store view holder binds every component by. */
    public final void bindData(SectionInfo sectionInfo, String storeSource, String storeSourceCode, String moduleSource, int styleType, String logCode) {
        bindSection(sectionInfo, storeSource, storeSourceCode, moduleSource, styleType, logCode);
    }

    /**
     * A null section returns with nothing changed. Otherwise the fields are stored first, so any
     * exposure logged later uses this bind's context: moduleSource goes to sourceLocation,
     * styleType to moduleIndex, storeSourceCode to pageSource and storeSource to pageTitle.
     */
    public final void bindSection(SectionInfo sectionInfo, String storeSource, String storeSourceCode, String moduleSource, int styleType, String logCode) {
        if (sectionInfo == null) {
            return;
        }
        this.sectionInfo = sectionInfo;
        this.sourceLocation = moduleSource;
        this.moduleIndex = styleType;
        this.pageSource = storeSourceCode;
        this.pageTitle = storeSource;
        setComponentStyle(styleType);
        TextStyler.setFontAndTextAlt(binding.tvTitle, sectionInfo.getName());
        if (sectionInfo.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
            String sectionKey = SectionKeyBuilder.build(sectionInfo, new StringBuilder(), "");
            // With logCode "sjxq" the built key is replaced by "tjsj". Any other code keeps the
            // built section key.
            if (TextUtils.equals(logCode, "sjxq")) {
                sectionKey = "tjsj";
            }
            // Unlike a fixed operation code, this log record takes the caller's logCode.
            logInfo = new LogInfo(logCode, storeSource, storeSourceCode, moduleSource, sectionKey, sectionInfo.getName(), PromotionTypeFormatter.format(styleType, ""), null, null, null, null);
            logInfo.setKeyBookRecommend(sectionInfo.isKeyBookRecommend());
        } else {
            binding.tvMore.setVisibility(GONE);
        }

        items = sectionInfo.items;
        adapter.setItems(items);
        // itemCount is updated after the adapter gets the list and before bindCurrentItem(0), so
        // the modulo uses the new size. bindSection itself logs no exposure.
        itemCount = sectionInfo.items.size();
        bindCurrentItem(0);
    }

    public BookHorizontalDesComponent(@NonNull Context context) {
        super(context);
        // An empty sourceCode is what reportClick sends when no page source is given.
        sourceCode = "";
        initView();
    }

    public BookHorizontalDesComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        sourceCode = "";
        initView();
    }

    public BookHorizontalDesComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sourceCode = "";
        initView();
    }

    /**
     * type is not read; this behaves exactly like the one-argument constructor.
     */
    public BookHorizontalDesComponent(Context context, int type) {
        this(context);
    }

    /** The store list's form: sets sourceCode from the page source, then inflates the layout. */
    public BookHorizontalDesComponent(Context context, String sourceCode) {
        super(context);
        this.sourceCode = sourceCode;
        initView();
    }
}
