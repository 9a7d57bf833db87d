package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTagSearchLabelLayoutBinding;
import com.ixtarex.buenovela.model.GenderBean;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.ui.tag.LabelSelectListener;

import app.adapter.LabelAdapter;

import java.util.List;

public class TagSearchLabelLayoutView extends LinearLayout {


    public ViewTagSearchLabelLayoutBinding layoutBinding;
    public Context context;
    public OnItemSelectedListener itemSelectedListener;



    public TagSearchLabelLayoutView(Context context) {
        super(context);
        init(context);
    }

    public TagSearchLabelLayoutView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TagSearchLabelLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor runs this, so layoutBinding and context are set on all three creation paths. The
     * inflated layout is attached as a child of this view.
     */
    public final void init(Context context) {
        this.context = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_tag_search_label_layout, this, true);

    }






    /** Puts every label row back on its first label, and tells the screen that neither row filters. */
    public void clearAllSelected() {
        for (int i = 0; i < layoutBinding.category.getChildCount(); i++) {
            LabelAdapter adapter = rowAdapter(i);
            if (adapter != null) {
                adapter.selectedIndex = 0;
                adapter.notifyDataSetChanged();
            }
        }
        if (itemSelectedListener != null) {
            LabelSelectListener screen = ((LabelSelectListener) itemSelectedListener).observer;
            screen.filterId = -1;
            screen.sortId = -1;
            screen.loadData(false);
        }
    }

    /** Selects the label with this id in the row that holds it, or puts that row back on its first label. */
    public void chooseGroupsItem(long id, boolean select) {
        for (int i = 0; i < layoutBinding.category.getChildCount(); i++) {
            LabelAdapter adapter = rowAdapter(i);
            if (adapter == null || adapter.labels == null) {
                continue;
            }
            for (int p = 0; p < adapter.labels.size(); p++) {
                LabelsBean bean = adapter.labels.get(p);
                if (bean != null && bean.getId() == id) {
                    adapter.selectedIndex = select ? p : 0;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private LabelAdapter rowAdapter(int index) {
        if (layoutBinding.category.getChildAt(index) instanceof TagSearchLabelView) {
            TagSearchLabelView row = (TagSearchLabelView) layoutBinding.category.getChildAt(index);
            if (row.binding.categoryTab.getAdapter() instanceof LabelAdapter) {
                return (LabelAdapter) row.binding.categoryTab.getAdapter();
            }
        }
        return null;
    }

    /** Told the gender and write-status labels that are selected. */
    public interface OnItemSelectedListener {
        void onSelectedLabel(List<GenderBean> labels);
    }

    /**
     * Replaces any earlier listener; the value is stored as given, including null.
     */
    public void  setSetItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener;
    }


}
