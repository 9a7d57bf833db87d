/*
 * Shows a summary card with a book's title and language, inflated into a full-width vertical
 * LinearLayout with a rounded background.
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
import com.ixtarex.buenovela.databinding.ViewCreateBookLastTitleLayoutBinding;
import com.ixtarex.buenovela.model.WriterBookInfoData;

public class CreateLastBookTitleView extends LinearLayout {
    public final ViewCreateBookLastTitleLayoutBinding binding;

    public CreateLastBookTitleView(Context context) {
        this(context, null);
    }

    public CreateLastBookTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_create_book_last_title_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_22212b_ffffff_17));
    }

    public void setData(WriterBookInfoData bookInfoData) {
        // Null data changes nothing. Each text is replaced only by a non-empty title or language
        // value, so an empty one leaves the earlier text.
        if (bookInfoData == null) {
            return;
        }
        if (!TextUtils.isEmpty(bookInfoData.getBookTitle())) {
            binding.tvTitle.setText(bookInfoData.getBookTitle());
        }
        if (!TextUtils.isEmpty(bookInfoData.getBookValueLanguage())) {
            binding.tvLanguage.setText(bookInfoData.getBookValueLanguage());
        }
    }
}
