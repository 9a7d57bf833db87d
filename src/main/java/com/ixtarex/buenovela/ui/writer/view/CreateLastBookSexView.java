/*
 * Shows a summary card of a book's sex and age choices, inflated into a full-width vertical
 * LinearLayout with a rounded background. setData copies the sex and age display strings into the
 * main title and target-audience texts.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewCreateBookLastSexLayoutBinding;
import com.ixtarex.buenovela.model.WriterBookInfoData;

public class CreateLastBookSexView extends LinearLayout {
    public final ViewCreateBookLastSexLayoutBinding binding;

    public CreateLastBookSexView(Context context) {
        this(context, null);
    }

    public CreateLastBookSexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_create_book_last_sex_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_22212b_ffffff_17));
    }

    public void setData(WriterBookInfoData bookInfoData) {
        // Null data returns at once. An empty display string leaves its text as it was, so earlier
        // values or layout defaults remain.
        if (bookInfoData == null) {
            return;
        }
        if (!TextUtils.isEmpty(bookInfoData.getSexShow())) {
            binding.tvMainTitle.setText(bookInfoData.getSexShow());
        }
        if (!TextUtils.isEmpty(bookInfoData.getAgeShow())) {
            binding.tvTargetAudience.setText(bookInfoData.getAgeShow());
        }
    }
}
