/*
 * Lists the gender choices as BookSexItemView rows in a flow layout and marks the one matching the
 * book's current sex. The book data comes from the WriterBookInfoData singleton taken at
 * construction. Rebuilding writes the matching label back to it with setSexShow, and each row gets
 * a SexSelectCallback that wraps this view.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewSexSelectLayoutBinding;
import com.ixtarex.buenovela.model.CreateItemValueModel;
import com.ixtarex.buenovela.model.WriterBookInfoData;

import java.util.List;

import app.util4.LanguageUtils;

public class SexSelectView extends ConstraintLayout {

    public final ViewSexSelectLayoutBinding binding;
    public OnSexSelectViewListener listener;
    public final WriterBookInfoData bookInfo;
    public List<CreateItemValueModel> sexData;

    public interface OnSexSelectViewListener {

    }

    /** The select listener that FollowStatusCallback implements; an OnSexSelectViewListener under its name. */
    public interface ActionListener extends OnSexSelectViewListener {
    }

    public SexSelectView(Context context) {
        this(context, null);
    }

    public SexSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_sex_select_layout, this, true);
        bookInfo = WriterBookInfoData.getInstance();
    }

    public void setOnSexSelectViewListener(OnSexSelectViewListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the list in sexData and then rebuilds. A null list leaves both the stored data and the
     * rows untouched.
     */
    public void setSexData(List<CreateItemValueModel> data) {
        if (data == null) {
            return;
        }
        sexData = data;
        setShowSexData(data);
    }

    /**
     * Rebuilds without storing, so sexData keeps whatever setSexData last set.
     */
    public void setShowSexData(List<CreateItemValueModel> data) {
        if (data == null) {
            return;
        }
        // All existing rows are removed first, so repeated calls never stack duplicates.
        binding.mSexFlowLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            CreateItemValueModel item = data.get(i);
            if (item == null) {
                // This is break, not continue: a null entry ends the list, so with [A, null, B]
                // only A appears.
                break;
            }
            String key = item.getKey();
            BookSexItemView itemView = new BookSexItemView(getContext());
            // The book's sex and the key must both be non-empty and equal, so an empty book sex
            // selects no row.
            if (!TextUtils.isEmpty(bookInfo.getSex()) && !TextUtils.isEmpty(key) && bookInfo.getSex().equals(key)) {
                itemView.setSelectItem(true);
                if (!TextUtils.isEmpty(key)) {
                    bookInfo.setSexShow(LanguageUtils.getGenderLabel(key));
                }
            }
            itemView.item = item;
            if (!TextUtils.isEmpty(item.getKey())) {
                itemView.setText(LanguageUtils.getGenderLabel(item.getKey()));
                // The position is the entry's index in data, and it is set only when the key is
                // non-empty.
                itemView.position = i;
            }
            itemView.setOnBookSexViewListener(new SexSelectCallback(this));
            binding.mSexFlowLayout.addView(itemView);
        }
    }


}
