/*
 * A store item view for a single StoreItemInfo that reports show and tap events to
 * BigDataReporter. The standard constructors inflate the layout and attach a BookDesClickListener
 * to the cover image only. reportClick chooses the link and book ids from the item's action type,
 * formats its promotion type with PromotionTypeFormatter, and sends both with the page and block
 * fields.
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

import app.click.handler.BookDesClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookDesBinding;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

public class BookDesItemView extends FrameLayout {
    public ViewItemBookDesBinding binding;
    public StoreItemInfo itemInfo;
    public int rowIndex;
    public String pageId;
    public String pageName;
    public String blockName;
    public String moduleId;
    public String sectionId;
    public String eventCode;
    public int position;
    public String pageFrom;

    public BookDesItemView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public BookDesItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Inflates nothing, so binding is null and no click listener exists on this path.
     */
    public BookDesItemView(Context context, int i) {
        super(context);
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_des, this, true);
        binding.storeTopicCover.setOnClickListener(new BookDesClickListener(this));
    }

    /**
     * The parameter is the event kind and shadows the field of the same name, which is read as
     * this.eventCode.
     */
    public final void reportClick(String eventCode) {
        if (itemInfo == null) {
            return;
        }
        String linkId = itemInfo.getLinkedActivityId();
        // For BOOK or READER actions, the action value serves as both the book id and the link id.
        // For any other action type, bookId stays "".
        String bookId = "";
        if (TextUtils.equals(itemInfo.getActionType(), "BOOK") || TextUtils.equals(itemInfo.getActionType(), "READER")) {
            bookId = itemInfo.getAction();
            linkId = itemInfo.getAction();
        }
        // Stays 0 when the item has no promotion info, and 0 is still passed to the formatter.
        int bookPromotionType = 0;
        if (itemInfo.getPromotionInfo() != null) {
            bookPromotionType = itemInfo.getPromotionInfo().getPromotionType();
        }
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
                PromotionTypeFormatter.format(bookPromotionType, ""),
                itemInfo.getExtStr());
    }

}
