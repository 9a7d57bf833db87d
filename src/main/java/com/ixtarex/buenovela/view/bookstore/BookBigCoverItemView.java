/*
 * Draws one store book as a rounded, raised card of fixed width showing title, author,
 * introduction and cover, and logs store events for it. Every constructor runs init, which sets
 * the layout and inflates the binding. bind later stores the item, its position and its list, then
 * fills the views. Each bind logs an event with action "1", and each click on a bound card opens
 * the book through JumpPageUtils and then logs action "2". Section index, page, tab and section
 * names are set only by the five-argument constructor; the other constructors leave them null or
 * zero in the logged events.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookBigCoverBinding;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.utils.DensityUtils;
import app.util4.ImageLoader2;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import manager.LogManager;

public class BookBigCoverItemView extends CardView {
    private ViewItemBookBigCoverBinding binding;
    private StoreItemInfo itemInfo;

    private String pageSource;
    private String pageSourceId;

    private String columnId;
    private int position;

    private List<StoreItemInfo> items;

    private int sectionIndex;
    private String pageName;

    private String sectionName;
    private String tabName;

    public BookBigCoverItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookBigCoverItemView(@NonNull Context context,
                                int sectionIndex,
                                String pageName,
                                String tabName,
                                String sectionName){
        super(context);
        init();
        // These assignments run after init, which reads none of them; they are read only later,
        // when events are logged.
        this.sectionIndex = sectionIndex;
        this.pageName = pageName;
        this.tabName = tabName;
        this.sectionName = sectionName;
    }

    public BookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * setupLayout must come first because it creates binding, which bind writes to. The two hook
     * methods are empty here, and subclasses can override them because init is protected and the
     * hooks are public.
     */
    protected void init() {
        setupLayout();
        onBindStart();
        onBindComplete();
        setupClickListener();
    }

    private void setupLayout() {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(DensityUtils.dip2px(getContext(), 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtils.dip2px(getContext(), 8);
        layoutParams.rightMargin = DensityUtils.dip2px(getContext(), 8);
        layoutParams.bottomMargin = DensityUtils.dip2px(getContext(), 20);
        setLayoutParams(layoutParams);
        setRadius(DensityUtils.dip2px(getContext(), 22));
        setCardElevation(DensityUtils.dip2px(getContext(), 6));
        // attachToRoot is true, so the inflated layout's views become children of this card, and
        // the returned binding refers to them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_big_cover, this, true);
    }

    public void onBindStart() {

    }

    public void onBindComplete() {

    }

    private void setupClickListener() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A card clicked before its first bind has no item, so only the click-tracking
                // call runs and no navigation or event is sent.
                if (itemInfo == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Copies the displayed fields into a new Book, which goes to the navigation call
                // together with the full list and this card's position.
                Book book = new Book();
                book.bookName = itemInfo.getBookName();
                book.cover = itemInfo.getCover();
                book.viewCountDisplay = itemInfo.getViewCountDisplay();
                book.bookId = itemInfo.getBookId();
                book.pseudonym = itemInfo.getPseudonym();
                book.labels = itemInfo.getLabels();

                JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, itemInfo.getBookId(), null, null, String.valueOf(itemInfo.getId()), null, book, items, position);
                trackClick("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void bind(StoreItemInfo info, String pageName, String pageSource, String pageSourceId, int position, List<StoreItemInfo> items) {
        this.position = position;
        this.itemInfo = info;
        this.pageSource = pageName;
        this.pageSourceId = pageSource;
        this.columnId = pageSourceId;
        this.items = items;
        TextViewUtils.setText(binding.storeTvName, info.getBookName());
        TextViewUtils.setText(binding.storeTvAuthor, info.getPseudonym());
        TextViewUtils.setText(binding.storeTvDes, info.getIntroduction());
        ImageLoader2.with(getContext()).loadImage(binding.storeBigCover, info.getCover());
        // This runs on every bind, so a card rebound by scrolling or by notifyDataSetChanged logs
        // action "1" again.
        trackClick("1");
    }

    private void trackClick(String action) {
        if (itemInfo == null) {
            return;
        }
        // Sends event type "sc" with the action code, the stored page and column strings, the
        // book's id and name, its position as text, and the current timestamp from TimeUtils.
        LogManager.getInstance().logStoreEvent("sc", action, pageSource, pageSourceId,
                columnId, pageName, tabName, String.valueOf(sectionIndex), itemInfo.getBookId(), itemInfo.getBookName(),
                String.valueOf(position), itemInfo.getActionType(), "",
                TimeUtils.nowTimestamp(),
                sectionName,
                itemInfo.getBookId(),
                itemInfo.getModuleId(),
                itemInfo.getRecommendSource(),
                itemInfo.getSessionId(),
                itemInfo.getExperimentId());
    }
}
