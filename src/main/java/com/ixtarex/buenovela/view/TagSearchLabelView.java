/*
 * Vertical container that inflates view_tag_search_label into itself and shows labels as a
 * horizontal RecyclerView row in binding.categoryTab. setLabels connects a LabelAdapter and a
 * TagSearchLabelHolder that carries the click listener. TagSearchLabelLayoutView later reaches
 * each row's LabelAdapter through binding.categoryTab to reset or move its selectedIndex.
 */
package com.ixtarex.buenovela.view;

import app.adapter.LabelAdapter;
import app.listeners.TagSearchLabelHolder;
import app.util4.ListUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTagSearchLabelBinding;
import com.ixtarex.buenovela.model.LabelsBean;

import java.util.List;

public class TagSearchLabelView extends LinearLayout {


    public ViewTagSearchLabelBinding binding;
    /**
     * Set from the constructor argument in init; setLabels builds its layout manager and adapter
     * with it.
     */
    public Context      context;
    public TagSearchLabelView(Context context) {
        super(context);
        init(context);
    }

    public TagSearchLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TagSearchLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_tag_search_label, this, true);
    }



    /**
     * Each call installs a new layout manager and a new adapter, so any state held by the previous
     * adapter, such as its selected label, is dropped.
     */
    public final void setLabels(List<LabelsBean> labels, OnLabelClickListener onLabelClickListener) {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);

        binding.categoryTab.setLayoutManager(linearLayoutManager);

        LabelAdapter mLabelAdapter = new LabelAdapter(context);
        // A null or empty list leaves the adapter's labels as the adapter created them, but the
        // holder below still receives the list as given.
        if (ListUtils.isNotEmpty(labels)){
            mLabelAdapter.labels = labels;

        }
        binding.categoryTab.setAdapter(mLabelAdapter);
        mLabelAdapter.labelHolder = new TagSearchLabelHolder(this,onLabelClickListener,labels);

    }






    //==========OnLabelClickListener===========
    public interface OnLabelClickListener {
        void onLabelSelected(LabelsBean label);
    }


}
