/*
 * A book-store banner item view that inflates its layout and attaches a
 * BookHorizontalBannerItemClickListener to the whole view in each constructor. Its public fields
 * hold the section, the item list, the shown and selected items, and the logging names for the
 * owner and the click listener to read. setClickListener stores a callback of an interface that
 * declares no methods.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookHorizontalBannerBinding;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;

import java.util.ArrayList;

public class BookHorizontalBannerItemView extends RelativeLayout {
    /**
     * Assigned only after initBinding returns, so initBinding must take the context from
     * getContext() rather than from this field, which is still null at that point.
     */
    public final Context context;
    public ClickListener clickListener;
    public ViewItemBookHorizontalBannerBinding binding;
    public ArrayList items;
    public SectionInfo sectionInfo;
    public StoreItemInfo itemInfo;
    public StoreItemInfo selectedItem;
    public int position;
    public String pageName;
    public String blockName;
    public String eventCode;

    public BookHorizontalBannerItemView(@NonNull Context context) {
        super(context);
        initBinding();
        this.context = context;
    }

    public BookHorizontalBannerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        this.context = context;
    }

    public BookHorizontalBannerItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        this.context = context;
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_horizontal_banner, this, true);
        // Installed on the whole view, so a tap anywhere on the banner reaches the listener.
        setOnClickListener(new BookHorizontalBannerItemClickListener(this));
    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
    }

}
