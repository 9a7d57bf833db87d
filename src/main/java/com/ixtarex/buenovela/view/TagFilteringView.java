/*
 * LinearLayout that stacks its content vertically and inflates a data-bound tag-filtering layout
 * into itself. Each constructor also derives maxWidth from the display width. The listener,
 * selection and click-time fields are only declared here with their defaults.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTagFilteringBinding;
import com.ixtarex.buenovela.model.LabelsBean;

import java.util.LinkedHashMap;

import filter.TagSelectListener;

public class TagFilteringView extends LinearLayout {

    public TagSelectListener listener;
    public ViewTagFilteringBinding binding;
    public long lastClickTime;
    /**
     * A LinkedHashMap keeps the labels in insertion order. The field is null until something
     * assigns it.
     */
    public LinkedHashMap<String, LabelsBean> selectedLabels = null;
    public long selectedId;
    public int maxWidth = 0;
    public TextView selectedView = null;

    public TagFilteringView(Context context) {
        super(context);
        initView();
    }

    public TagFilteringView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagFilteringView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // The binding is attached to this view, so the layout becomes its child.
        binding = DataBindingUtil.inflate(mInflater,
                R.layout.view_tag_filtering, this, true);
        // maxWidth stays 0 when metrics are null or the display is 200 px wide or less.
        final DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
        if (outMetrics != null) {
            int displayWidth = outMetrics.widthPixels;
            if (displayWidth > 200) {
                // getDimension returns a float, and the cast truncates after the subtraction. For
                // example, 1080 px minus 30.5 px gives 1049.
                maxWidth = (int) (displayWidth - getContext().getResources().getDimension(R.dimen.common_space_24_15));
            }
        }
    }
}
