/*
 * Shows a horizontal row of big book covers that does not take part in nested scrolling, with top
 * padding and spacing between items. Each constructor runs init, which sets up the view, calls
 * loadData, and then creates and attaches the adapter, so bindData can be called once construction
 * has finished. bindData passes the section's page details and items to the adapter and chooses
 * the background from the section index.
 */
package com.ixtarex.buenovela.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.storeAdapter.StoreBigCoverAdapter;
import com.ixtarex.buenovela.model.SectionInfo;
import com.ixtarex.buenovela.utils.DensityUtils;
import com.ixtarex.buenovela.view.GnHorizontalRecyclerView;
import com.ixtarex.buenovela.view.itemdecoration.StoreBigCoverItemDecoration;

public class BookBigCoverComponent extends GnHorizontalRecyclerView {
    private StoreBigCoverAdapter adapter;

    public BookBigCoverComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public BookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookBigCoverComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setupView();
        loadData();
        createAdapter();
    }

    private void setupView() {
        setNestedScrollingEnabled(false);
        setPadding(0, DensityUtils.dip2px(getContext(), 24), 0, 0);
        addItemDecoration(new StoreBigCoverItemDecoration(DensityUtils.dip2px(getContext(), 8)));
    }

    public void loadData() {
        initView();
    }

    public void createAdapter() {
        adapter = new StoreBigCoverAdapter(getContext());
        setAdapter(adapter);
    }

    /**
     * A null section leaves the row unchanged. Otherwise the new items replace any earlier ones,
     * the column id becomes text by concatenation with "", and the layer id goes into the tab-name
     * slot.
     */
    public void bindData(SectionInfo info, String pageName, String pageSource, String pageSourceId, int sectionIndex) {
        if (info != null) {
            adapter.setPageInfo(pageName, pageSource, pageSourceId, sectionIndex, ""+info.getColumnId(), info.getName(), info.getLayerId());
            adapter.setItems(info.items, true);
            setComponentStyle(sectionIndex);
        }
    }

    private void setComponentStyle(int sectionIndex) {
        // Indices up to 3, including negative ones, get the first resource: for example, 3 gets
        // color_100_000000 and 4 gets color_100_ffffff.
        if (sectionIndex <= 3) {
            setBackgroundResource(R.color.color_100_000000);
        } else {
            setBackgroundResource(R.color.color_100_ffffff);
        }
    }
}
