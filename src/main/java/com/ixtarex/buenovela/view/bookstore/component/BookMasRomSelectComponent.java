/*
 * A store section with a horizontal row of selectable items and a detail panel for the selected
 * item: cover with badge, name, introduction and view count. The selection advances on its own
 * every two seconds. bind stores the section and channel data in fields, resets the selection to
 * index 0, shows the first item and restarts the timer. The adapter's select listener and the
 * timer both end in bindItem, which redraws the panel, wires the click-through and reports an
 * exposure through reportItem. currentIndex is the selection state that bind, the listener and the
 * timer all write. reportItem reads the section and channel fields that bind stores, so bind has
 * to run before any item is shown.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.BigDataReporter;

import app.adapter.SectionKeyBuilder;

import app.bookstore.ui.ComponentTaskRunnable;

import app.util4.ImageLoader2;
import app.util4.Navigator;
import app.util4.ScreenUtils;
import app.util4.TextFormatUtils;

import bookstore.adapter.BookMasRomSelectAdapter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomSelectBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import da.MemberManager;

import format.PromotionTypeFormatter;

import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.concurrent.TimeUnit;

import observer.FileObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import w9.HttpConfig;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

public class BookMasRomSelectComponent extends LinearLayout {

    public ViewComponentMasRomSelectBinding binding;

    public BookMasRomSelectAdapter adapter;
    public SectionInfo section;
    /**
     * The same list as section.items. The timer cycles through it, and the click-through passes it
     * on.
     */
    public List<StoreItemInfo> items;
    public String channelName;
    public String channelPos;
    public LogInfo logInfo;
    public final static int initialIndex = 0;
    /**
     * Written by bind, by the adapter's select listener and by each timer tick. The next tick
     * advances from whatever value is here.
     */
    public int currentIndex = initialIndex;
    /**
     * The current timer subscription, assigned in onSubscribe. It is disposed before a new timer
     * starts and when the view is detached.
     */
    public Disposable disposable;
    public String channelId;
    /**
     * The item last passed to bindItem. reportItem reads it.
     */
    public StoreItemInfo storeItem;
    public int position;

    public BookMasRomSelectComponent(Context context) {
        super(context);
        initViews();
    }

    public BookMasRomSelectComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public BookMasRomSelectComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    /**
     * Delegates to this(context), so this form does inflate the layout.
     */
    public BookMasRomSelectComponent(Context context, int style) {
        this(context);
    }

    /** The store list's form: inflates the layout for the given page source. */
    public BookMasRomSelectComponent(Context context, String source) {
        super(context);
        initViews();
    }


    private void setComponentStyle(int position) {
        setBackgroundResource(R.color.white);
    }

    /** bind under the name the store view holder binds every component by. */
    public final void bindData(SectionInfo section, String channelId, String channelName, String channelPos, int position, int totalSize) {
        bind(section, channelId, channelName, channelPos, position, totalSize);
    }

    /**
     * With a null section, only the more listener is set, and its click returns early.
     */
    public final void bind(final SectionInfo section, String channelId, String channelName, String channelPos, int position, int totalSize) {
        if (section != null) {
            this.section = section;
            this.channelId = channelId;
            this.channelName = channelName;
            this.channelPos = channelPos;
            this.position = position;
            items = section.items;
            setComponentStyle(position);
            // Resets the selection before the new list goes in, so an index left from a longer
            // list does not carry over.
            currentIndex = initialIndex;
            adapter.setItems(section.items);
            if (section.items != null && section.items.size() > 0) {
                // Shows the first item right away. bindItem also reports its exposure with action
                // "1".
                bindItem(section.items.get(initialIndex), initialIndex);
            }
            // startAutoScroll disposes any running timer first, so binding again does not stack
            // timers.
            startAutoScroll();
            // Hides the divider under the last section only. For example, with totalSize 5 the
            // line is hidden at position 4 and shown at 0 through 3.
            if (totalSize - 1 == position) {
                binding.imgLine.setVisibility(GONE);
            } else {
                binding.imgLine.setVisibility(VISIBLE);
            }
            if (section.isMore()) {
                binding.tvMore.setVisibility(VISIBLE);
                logInfo = new LogInfo("sc", channelId, channelName, channelPos, SectionKeyBuilder.build(section, new StringBuilder(), ""), section.getName(), PromotionTypeFormatter.format(position, ""), null, null, null, null);
                logInfo.setKeyBookRecommend(section.isKeyBookRecommend());
            } else {
                binding.tvMore.setVisibility(GONE);
            }
            setLayoutTitle(section.getName());
        }
        // Registered even when section is null. The handler uses the section captured from this
        // call.
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (section == null) {
                    return;
                }
                if (section.isMore()) {
                    Navigator.dispatchStoreLink(getContext(), section.getActionType(), section.getAction(), section.getAction(), String.valueOf(section.getChannelId()), String.valueOf(section.getColumnId()), null, logInfo);
                }
            }
        });
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching disposes the timer, so attaching starts a fresh one.
        startAutoScroll();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public final void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_mas_rom_select, this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new BookMasRomSelectAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
        adapter.setSelectListener(new BookMasRomSelectAdapter.OnSelectListener() {
            @Override
            public void onSelectInfo(StoreItemInfo itemInfo, int position) {
                if (itemInfo == null) {
                    return;
                }
                // Moves the shared index to the tapped row, so the next tick continues after it.
                // Tapping index 2 makes the next tick show index 3.
                currentIndex = position;
                bindItem(itemInfo, currentIndex);
            }
        });
    }

    /**
     * @Description 设置标题
     * @Param [title]
     */
    public void setLayoutTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }

    // Moves the selection to the next item every two seconds.
    public final void startAutoScroll() {
        // Stops any previous timer, so only one runs at a time.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The first tick fires two seconds after subscribing. Ticks are counted on the io
        // scheduler but delivered on the main thread, because the handler changes views.
        Observable.interval(2, TimeUnit.SECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FileObserver<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the handle so the timer can be stopped later.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // An empty or null list stops the timer. It starts again only when
                        // startAutoScroll is called, from bind or on attach.
                        if (items == null || items.size() == 0) {
                            if (disposable != null && !disposable.isDisposed()) {
                                disposable.dispose();
                            }
                        } else {
                            // The guard skips a tick whose index is past the end of the list.
                            // Otherwise the index wraps: with 3 items, index 0 becomes 1, and
                            // index 2 becomes 0.
                            if (currentIndex < items.size()) {
                                if (currentIndex + 1 < items.size()) {
                                    currentIndex += 1;
                                } else {
                                    currentIndex = 0;
                                }
                                StoreItemInfo item = items.get(currentIndex);
                                // Sets the adapter's selected index and rebinds every row, so the
                                // row highlight follows the automatic selection.
                                adapter.selectedIndex = currentIndex;
                                adapter.notifyDataSetChanged();
                                bindItem(item, currentIndex);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }
                });
    }


    /**
     * An empty name or introduction leaves the previous text. An empty cover leaves both the cover
     * and the badge unchanged. A null item is ignored.
     */
    public final void bindItem(StoreItemInfo itemInfo, int position) {
        if (itemInfo == null) {
            return;
        }
        storeItem = itemInfo;
        String bookName = itemInfo.getBookName();
        String cover = itemInfo.getCover();
        String introduce = itemInfo.getIntroduction();
        // The view count, a space, and the localized "views in 24 hours" text.
        binding.bookViews.setText(itemInfo.getViewCountDisplay() + " " + TextFormatUtils.getStringSafe(getContext(), R.string.bs_card_views_24_hours));
        if (!TextUtils.isEmpty(bookName)) {
            binding.tvBookName.setText(bookName);
        }
        if (!TextUtils.isEmpty(introduce)) {
            binding.tvBookIntro.setText(introduce);
        }
        // Queued on the name view's message queue, so it runs after the text set above has been
        // applied.
        binding.tvBookName.post(new ComponentTaskRunnable(this, 0));
        if (!TextUtils.isEmpty(cover)) {
            // A 4 dp corner radius, converted to pixels.
            int radius = ScreenUtils.toPx(HttpConfig.context, 4);
            ImageLoader2.getLoader(getContext()).loadRoundedImage(cover, binding.bookBigCover, radius, R.drawable.ic_default_rect);
            PromotionInfo promotion = itemInfo.getPromotionInfo();
            // Both stay 0 when the item has no promotion. A badge type of 0 counts as no promotion
            // below.
            int badge = 0;
            int ratio = 0;
            if (promotion != null) {
                badge = promotion.getPromotionType();
                ratio = promotion.getReductionRatio();
            }
            //免费标签优先级最高
            if (itemInfo.getFreeBook() == 1) {
                binding.bookBigCover.setBadge(1, TextFormatUtils.getStringSafe(getContext(), R.string.text_free));
            } else {
                // A positive promotion type shows that type with the reduction ratio. For example,
                // ratio 30 gives "30% OFF". Without one, badge 100 with no text is shown when the
                // member check passes, and badge 0 otherwise.
                if (badge > 0) {
                    binding.bookBigCover.setBadge(badge, ratio + "% OFF");
                } else {
                    if (MemberManager.getInstance().canShowShortMember(itemInfo.getMember())) {
                        binding.bookBigCover.setBadge(100, "");
                    } else {
                        binding.bookBigCover.setBadge(0, "");
                    }
                }
            }
        }
        // Replaced on each bindItem and captures this item and its position. A click reports
        // action "2", then opens the book with the whole items list and the position.
        binding.layoutSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInfo == null) {
                    return;
                }
                Book book = new Book();
                book.bookName = itemInfo.getBookName();
                book.cover = itemInfo.getCover();
                book.viewCountDisplay = itemInfo.getViewCountDisplay();
                book.bookId = itemInfo.getBookId();
                book.pseudonym = itemInfo.getPseudonym();
                book.labels = itemInfo.getLabels();
                int initialIndex = BookMasRomSelectComponent.initialIndex;
                reportItem("2");
                Navigator.dispatchLinkWithList(getContext(), "BOOK", null, itemInfo.getBookId(), null, null,
                        String.valueOf(itemInfo.getId()), null, items, position);
            }
        });
        // Action "1" is reported every time an item is shown, including on each timer tick.
        reportItem("1");
    }

    /**
     * Reports an exposure or click for storeItem, depending on the action. The column value
     * defaults to the linked activity id. For action types "BOOK" and "READER", both the column
     * value and the book id become the item's action. The promotion type is sent as text, or as an
     * empty string when there is no promotion. A null storeItem reports nothing.
     */
    public final void reportItem(String action) {
        if (storeItem == null) {
            return;
        }
        String columnIndex = storeItem.getLinkedActivityId();
        String bookId = "";
        if (TextUtils.equals(storeItem.getActionType(), "BOOK") || TextUtils.equals(storeItem.getActionType(), "READER")) {
            bookId = storeItem.getAction();
            columnIndex = storeItem.getAction();
        }
        String typeStr = "";
        if (storeItem.getPromotionInfo() != null) {
            typeStr = storeItem.getPromotionInfo().getPromotionType() + "";
        }
        BigDataReporter.getInstance().logItemExposure("sc", action, channelId, channelName, channelPos,
                SectionKeyBuilder.build(section, new StringBuilder(), ""), section.getName(), String.valueOf(position),
                columnIndex, storeItem.getBookName(), "0", storeItem.getActionType(), "", TimeUtils.nowTimestamp(), section.getLayerId(), bookId, storeItem.getModuleId(), storeItem.getRecommendSource(), storeItem.getSessionId(), storeItem.getExperimentId(), typeStr, storeItem.getExt());
    }
}
