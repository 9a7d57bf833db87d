/*
 * Inflates one selectable row from view_item_book_mas_rom_select through data binding and routes
 * taps to a BookMasRomSelectItemClickListener built around this view. Callers set backShow and an
 * ItemClickListener afterwards. backShow starts at 0 in each constructor that inflates.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemBookMasRomSelectBinding;

public class BookMasRomSelectItemView extends LinearLayout {

    public ViewItemBookMasRomSelectBinding binding;

    public Context context;

    public int backShow;

    public ItemClickListener itemClickListener;

    public int position;

    public BookMasRomSelectItemView(@NonNull Context context) {
        super(context);
        initView();
        backShow=0;
    }

    public interface ItemClickListener{
    }

    /**
     * Passing true attaches the inflated layout to this view, so the binding's root is already a
     * child and needs no addView.
     */
    public final void initView() {
        binding = (ViewItemBookMasRomSelectBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_book_mas_rom_select, this, true);
        setOnClickListener(new BookMasRomSelectItemClickListener(this));
    }

    public void setBackShow(int show){
        backShow=show;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BookMasRomSelectItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        backShow=0;
        this.context=context;
    }

    public BookMasRomSelectItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        backShow=0;
        this.context=context;
    }

    /**
     * This constructor only calls the superclass: no layout is inflated, binding stays null and no
     * click listener is set.
     */
    public BookMasRomSelectItemView(Context context, int i) {
        super(context);
    }
}
