/*
 * A store item view for a single StoreItemInfo that reports show and tap events to
 * BigDataReporter. The standard constructors inflate the layout and put a BookBueTagClickListener
 * on the cover image only. reportClick derives a link id, a book id and a promotion-type string
 * from the item and sends them together with the page and block fields that the owner sets.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.click.handler.BookBueTagClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookBueTagBinding;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

public class BookBueTagItemView extends FrameLayout {
    public ViewItemBookBueTagBinding binding;
    /**
     * Nothing is reported while this is null.
     */
    public StoreItemInfo itemInfo;
    public int rowIndex;
    public String pageId;
    public String pageName;
    public String blockName;
    public String moduleId;
    public String sectionId;
    /**
     * Sent as the first argument of every report. Inside reportClick, the parameter with the same
     * name shadows it.
     */
    public String eventCode;
    public int position;
    public String pageFrom;

    public BookBueTagItemView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public BookBueTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public BookBueTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Skips inflation, so binding stays null and the cover has no click listener until init is
     * called.
     */
    public BookBueTagItemView(Context context, int i) {
        super(context);
    }

    /** initBinding under the name the list adapters use. */
    public final void init() {
        initBinding();
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_bue_tag, this, true);
        // Only taps on the cover reach the click listener; the rest of the item is not clickable
        // through it.
        binding.storeTopicCover.setOnClickListener(new BookBueTagClickListener(this));
    }

    /** reportClick under the name the list adapters use ("1" shown, "2" tapped). */
    public final void logExposure(String action) {
        reportClick(action);
    }

    public final void reportClick(String eventCode) {
        if (itemInfo == null) {
            return;
        }
        // Defaults to the linked activity id. For BOOK and READER actions, both ids become the
        // action value, so a book link reports its id twice.
        String linkId = itemInfo.getLinkedActivityId();
        String bookId = "";
        if (TextUtils.equals(itemInfo.getActionType(), "BOOK") || TextUtils.equals(itemInfo.getActionType(), "READER")) {
            bookId = itemInfo.getAction();
            linkId = itemInfo.getAction();
        }
        // String concatenation turns the type into text, so type 3 becomes "3". Without promotion
        // info the value stays "".
        String bookPromotionType = "";
        if (itemInfo.getPromotionInfo() != null) {
            bookPromotionType += itemInfo.getPromotionInfo().getPromotionType();
        }
        // The event-kind argument comes second, after the field eventCode. rowIndex and position
        // are sent as decimal strings.
        BigDataReporter.getInstance().logItemExposure(
                this.eventCode,
                eventCode,
                pageId,
                pageName,
                blockName,
                pageFrom,
                sectionId,
                String.valueOf(rowIndex),
                linkId,
                itemInfo.getName(),
                String.valueOf(position),
                itemInfo.getActionType(),
                "",
                TimeUtils.nowTimestamp(),
                moduleId,
                bookId,
                itemInfo.getModuleId(),
                itemInfo.getRecommendSource(),
                itemInfo.getSessionId(),
                itemInfo.getExperimentId(),
                bookPromotionType,
                itemInfo.getExt());
    }

}
