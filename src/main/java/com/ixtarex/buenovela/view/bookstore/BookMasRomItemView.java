/*
 * A store item view that sets its own top and bottom margins, inflates its layout and makes the
 * whole view clickable through a BookMasRomClickListener. reportClick sends one event for the
 * current itemInfo to BigDataReporter, using the book id and name along with the page, block and
 * row fields that the owner sets.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.click.handler.BookMasRomClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookMasRomBinding;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

import format.PromotionTypeFormatter;

import java.util.ArrayList;

import app.util4.ScreenUtils;

public class BookMasRomItemView extends FrameLayout {
    public ViewItemBookMasRomBinding binding;
    public ArrayList items;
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

    public BookMasRomItemView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public BookMasRomItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public BookMasRomItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Sets no margins, inflates nothing and attaches no listener, so binding stays null on this
     * path.
     */
    public BookMasRomItemView(Context context, int i) {
        super(context);
    }

    public final void initBinding() {
        // Both sizes wrap content, with a top margin of 16 dp and a bottom margin of 10 dp. dip2px
        // converts them to pixels for the current density.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = ScreenUtils.dip2px(getContext(), 10);
        layoutParams.topMargin = ScreenUtils.dip2px(getContext(), 16);
        // Set before inflation and before the view has a parent, so a parent that adds it later
        // receives these margins with it.
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_mas_rom, this, true);
        setOnClickListener(new BookMasRomClickListener(this));
    }

    /**
     * The eventCode parameter is the event kind. The field of the same name is read explicitly as
     * this.eventCode.
     */
    public final void reportClick(String eventCode) {
        if (itemInfo == null) {
            return;
        }
        int bookPromotionType = 0;
        if (itemInfo.getPromotionInfo() != null) {
            bookPromotionType = itemInfo.getPromotionInfo().getPromotionType();
        }
        // The argument order differs from the sibling store views: pageFrom comes first, and
        // this.eventCode sits in the fifth place. The book id fills both the link and the book
        // slots.
        BigDataReporter.getInstance().logItemExposure(
                pageFrom,
                eventCode,
                pageName,
                blockName,
                this.eventCode,
                sectionId,
                moduleId,
                String.valueOf(rowIndex),
                itemInfo.getBookId(),
                itemInfo.getBookName(),
                String.valueOf(position),
                itemInfo.getActionType(),
                "",
                TimeUtils.nowTimestamp(),
                pageId,
                itemInfo.getBookId(),
                itemInfo.getModuleId(),
                itemInfo.getRecommendSource(),
                itemInfo.getSessionId(),
                itemInfo.getExperimentId(),
                PromotionTypeFormatter.format(bookPromotionType, ""),
                itemInfo.getExtStr());
    }

    public void setViewTextColor(boolean isNight) {

    }
}
