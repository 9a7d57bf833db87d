/*
 * A vertical select-tab bar inflated through data binding that holds a list of SimpleLabelsBean.
 * getDataAndRemoveGenres hands that list back to callers after dropping a leading genres entry,
 * and it always returns a non-null list.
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
import com.ixtarex.buenovela.databinding.ViewSearchSelectTabBinding;
import com.ixtarex.buenovela.model.SimpleLabelsBean;

import java.util.ArrayList;
import java.util.List;

import app.adapter.LabelsAdapter;

import app.util4.ListUtils;

public class SearchSelectTabView extends LinearLayout {

    public ViewSearchSelectTabBinding tabBinding;
    public LabelsAdapter adapter;
    public List<SimpleLabelsBean> items;
    public Context context;
    public static final int DEFAULT_VALUE = 0;


    public SearchSelectTabView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        tabBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_select_tab, this, true);
    }

    public SearchSelectTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchSelectTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public List<SimpleLabelsBean> getDataAndRemoveGenres() {
        if (ListUtils.isNotEmpty(items)) {
            // Only the first element is checked, and the removal changes items itself; for
            // [genres, A, B] the result is [A, B], and a second call checks A and removes nothing.
            if (items.get(0).isGenres()) {
                items.remove(0);
            }
            return items;
        } else {
            // A null or empty list is replaced by a new empty one, so the field is non-null after
            // the call and callers can add to the returned list.
            items = new ArrayList<>();
            return items;
        }
    }

}
