/*
 * A horizontally scrolling store section that shows a section's items in one row, with a title and
 * an optional "more" link that opens the section's full listing. The inflating constructors call
 * initViews, which builds the binding, a horizontal layout manager and the adapter. bindSection
 * (or bindData) must then run to pass the section's items and log parameters to the adapter,
 * restyle the view and decide whether the more link is shown. The LogInfo built during binding is
 * read later by the more link's click handler.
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

import bookstore.adapter.BookMasRomAdapter;

import app.adapter.SectionKeyBuilder;

import app.util4.Navigator;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentMasRomBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import format.PromotionTypeFormatter;

public class BookMasRomComponent extends LinearLayout {

    /**
     * Created in initViews; bindSection gives it the parameters first and then the items.
     */
    public BookMasRomAdapter adapter;
    public ViewComponentMasRomBinding binding;
    /**
     * Rebuilt only when the bound section allows "more"; otherwise it keeps whatever an earlier
     * bind stored.
     */
    public LogInfo logInfo;
    /**
     * Set only by the String constructor and null otherwise; bindSection passes it to the adapter
     * as the last parameter.
     */
    public String sourcePage;

    public BookMasRomComponent(Context context) {
        super(context);
        initViews();
    }

    public BookMasRomComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    public BookMasRomComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    // Does not inflate the layout.
    public BookMasRomComponent(Context context, int style) {
        super(context);
    }

    /** The store list's form: inflates the layout for the given page source. */
    public BookMasRomComponent(Context context, String source) {
        super(context);
        sourcePage = source;
        initViews();
    }


    /**
     * Runs on every bind, so a recycled view always gets the white background and the title and
     * more colours again.
     */
    private void setComponentStyle(int position) {
        setBackgroundResource(R.color.white);
        binding.tvTitle.setTextColor(getResources().getColor(2131100081));
        binding.tvMore.setTextColor(getResources().getColor(R.color.color_999999));
    }

    /** bindSection under the name the store view holder binds every component by. */
    public final void bindData(SectionInfo section, String recommendSource, String moduleId, String experimentId, int position) {
        bindSection(section, recommendSource, moduleId, experimentId, position);
    }

    /**
     * A null section returns at once and leaves the previous content in place. The section key is
     * built twice, each time into a fresh StringBuilder, once for the adapter and once for the
     * log.
     */
    public final void bindSection(final SectionInfo section, String recommendSource, String moduleId, String experimentId, int position) {
        if (section == null) {
            return;
        }
        adapter.setParams(section, recommendSource, moduleId, experimentId, position, SectionKeyBuilder.build(section, new StringBuilder(), ""), section.getName(), section.getLayerId(), sourcePage);
        adapter.setItems(section.items);
        setComponentStyle(position);
        setLayoutTitle(section.getName());
        if (section.isMore()) {
            binding.tvMore.setVisibility(VISIBLE);
            // Uses the fixed module "sc". The position goes through PromotionTypeFormatter with an
            // empty default before it is stored.
            logInfo = new LogInfo("sc", recommendSource, moduleId, experimentId, SectionKeyBuilder.build(section, new StringBuilder(), ""), section.getName(), PromotionTypeFormatter.format(position, ""), null, null, null, null);
            logInfo.setKeyBookRecommend(section.isKeyBookRecommend());
        } else {
            binding.tvMore.setVisibility(GONE);
        }
        // A new listener replaces the old one on each bind and captures this call's section. It
        // checks isMore again, so a click does nothing for a section without "more".
        binding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (section.isMore()) {
                    Navigator.dispatchStoreLink(getContext(), section.getActionType(), section.getAction(), section.getAction(), String.valueOf(section.getChannelId()), String.valueOf(section.getColumnId()), null, logInfo);
                }
            }
        });
    }

    public final void initViews() {
        setOrientation(VERTICAL);
        // Fills the parent's width and wraps the content's height.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(getResources().getColor(R.color.white));
        // Passing true for attachToRoot makes the inflated layout a child of this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_mas_rom, this, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Keeps the horizontal row from joining the parent's nested scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new BookMasRomAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * @Description 设置标题
     * @Param [title]
     */
    public void setLayoutTitle(String title) {
        // An empty or null title leaves the previous text on the view.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }
}
