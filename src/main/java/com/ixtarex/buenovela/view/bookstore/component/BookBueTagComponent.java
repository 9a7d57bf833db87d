/*
 * Shows a store section as a titled two-column grid of tags, with an optional "more" link and a
 * divider line. Every constructor except the one taking an int mode calls initView. initView
 * inflates the layout, sets up the grid and its BookTagAdapter, and wires the more link to a
 * BookTagMoreClickListener given this component. bindData then stores the section, styles the view
 * and hands the tracking values and items to the adapter.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentBookBueTagBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import app.bookstore.ui.BookTagMoreClickListener;
import app.bookstore.ui.ColumnSpacingDecoration;

import format.PromotionTypeFormatter;

import app.adapter.SectionKeyBuilder;

import bookstore.adapter.BookTagAdapter;

import w9.HttpConfig;

import app.util4.TextStyler;

public class BookBueTagComponent extends LinearLayout {
    public ViewComponentBookBueTagBinding binding;
    /**
     * Set by the constructor and passed last to the adapter. bindData's own pageCode parameter is
     * passed separately and does not change this field.
     */
    public String pageCode;
    /**
     * The latest bound section, stored so that code holding this component can read it.
     */
    public SectionInfo section;
    public BookTagAdapter adapter;

    public BookBueTagComponent(@NonNull Context context) {
        super(context);
        pageCode = "";
        initView();
    }

    public BookBueTagComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pageCode = "";
        initView();
    }

    public BookBueTagComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageCode = "";
        initView();
    }

    private void setComponentStyle(int position) {
        setBackgroundResource(R.color.white);
        binding.tvTitle.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.text_title));
        binding.storeTopicMore.setTextColor(ContextCompat.getColor(HttpConfig.context, R.color.text_title));
        // The more link uses the title color at 45% opacity.
        binding.storeTopicMore.setAlpha(0.45f);
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_book_bue_tag, this, true);
        int spaceHorizontal = getResources().getDimensionPixelOffset(R.dimen.qb_px_8);
        int spaceVertical = getResources().getDimensionPixelOffset(R.dimen.qb_px_10);
        // ColumnSpacingDecoration gets the vertical qb_px_10 gap first and the horizontal qb_px_8
        // gap second.
        binding.storeTopicRec.addItemDecoration(new ColumnSpacingDecoration(spaceVertical, spaceHorizontal));
        binding.storeTopicRec.setGridManager(2);
        adapter = new BookTagAdapter(getContext());
        binding.storeTopicRec.setAdapter(adapter);
        binding.storeTopicMore.setOnClickListener(new BookTagMoreClickListener(this));
    }


    public final void bindData(SectionInfo sectionInfo, String channelId, String pageCode, String pageSource, int position, int componentSize) {
        if (sectionInfo == null) {
            return;
        }
        section = sectionInfo;
        setComponentStyle(position);
        // isMore decides only whether the more link shows; the title is set through TextStyler
        // either way.
        if (sectionInfo.isMore()) {
            binding.storeTopicMore.setVisibility(VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.setLength(0);
            LogInfo logInfo = new LogInfo("sc", channelId, pageCode, pageSource, SectionKeyBuilder.build(sectionInfo, stringBuilder, ""),
                    sectionInfo.getName(), PromotionTypeFormatter.format(position, ""), null, null, null, null);
            TextStyler.setFontAndTextAlt(binding.tvTitle, sectionInfo.getName());
        } else {
            binding.storeTopicMore.setVisibility(GONE);
            TextStyler.setFontAndTextAlt(binding.tvTitle, sectionInfo.getName());
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.setLength(0);
        // The section key is built again with a fresh builder and an empty prefix. The adapter
        // also gets the position as an int and, last, this.pageCode rather than the parameter.
        adapter.setParams(channelId, position, pageCode, pageSource, SectionKeyBuilder.build(sectionInfo, stringBuilder, ""),
                sectionInfo.getName(), sectionInfo.getLayerId(), this.pageCode);
        adapter.setItems(sectionInfo.items);
        // The divider hides only on the last component, with 0-based positions: componentSize 5
        // hides it at position 4 and shows it at positions 0 to 3.
        if ((componentSize - 1) == position) {
            binding.imgLine.setVisibility(GONE);
        } else {
            binding.imgLine.setVisibility(VISIBLE);
        }
    }

    public void setDataLength(int length) {

    }

    public BookBueTagComponent(Context context, int mode) {
        super(context);
    }

    /** The store list's form: sets pageCode from the page source, then inflates the layout. */
    public BookBueTagComponent(Context context, String pageCode) {
        super(context);
        this.pageCode = pageCode;
        initView();
    }
}
