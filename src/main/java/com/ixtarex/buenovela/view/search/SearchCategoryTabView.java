/*
 * A vertical category-tab bar whose layout is inflated through data binding. Callers assign items,
 * a list of SimpleLabelsBean, and adapter; setSelectGenresId and clearItemSelected rewrite the
 * selection flags on those same objects and then refresh the adapter, so the adapter must show
 * this list for the changes to appear.
 */
package com.ixtarex.buenovela.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewSearchCategoryTabBinding;
import com.ixtarex.buenovela.model.SimpleLabelsBean;

import java.util.ArrayList;

import app.adapter.LabelAdapter2;

import app.util4.ListUtils;

public class SearchCategoryTabView extends LinearLayout {

    public ViewSearchCategoryTabBinding tabBinding;
    public LabelAdapter2 adapter;
    /**
     * A raw ArrayList; every element is cast to SimpleLabelsBean when read, so an element of
     * another type throws ClassCastException in the selection methods.
     */
    public ArrayList items;
    public Context context;
    public static final int DEFAULT_VALUE = 0;

    public SearchCategoryTabView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        // With attachToRoot true the binding's root is added under this layout, and the returned
        // binding gives typed access to its views.
        tabBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_category_tab, this, true);
    }

    public SearchCategoryTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchCategoryTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setSelectGenresId(long genresId) {
        // A null or empty list leaves everything unchanged and skips the adapter refresh.
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                // Every item whose label id equals genresId is selected and all others are
                // cleared; for ids 3, 5, 3 and genresId 3, items 0 and 2 are selected, and an id
                // that matches nothing clears every item.
                if (((SimpleLabelsBean) items.get(i)).getLabelsBean().getId() == genresId) {
                    ((SimpleLabelsBean) items.get(i)).setSelectStatus(true);
                } else {
                    ((SimpleLabelsBean) items.get(i)).setSelectStatus(false);
                }
            }
            // With no adapter the flags still change in items, but nothing is redrawn.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /** Clears the selection of every item; nothing changes when items is null or empty. */
    public void clearItemSelected() {
        if (ListUtils.isNotEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                ((SimpleLabelsBean) items.get(i)).setSelectStatus(false);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
