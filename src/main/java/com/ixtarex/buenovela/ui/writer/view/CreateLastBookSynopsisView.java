/*
 * Shows a summary card with a book's synopsis. setData also sets the book model's mature flag from
 * its age value before writing the synopsis text.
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
import com.ixtarex.buenovela.databinding.ViewCreateBookLastSynopsisLayoutBinding;
import com.ixtarex.buenovela.model.WriterBookInfoData;

public class CreateLastBookSynopsisView extends LinearLayout {
    public final ViewCreateBookLastSynopsisLayoutBinding binding;

    public CreateLastBookSynopsisView(Context context) {
        this(context, null);
    }

    public CreateLastBookSynopsisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookSynopsisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_create_book_last_synopsis_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_22212b_ffffff_17));
    }

    public void setData(WriterBookInfoData bookInfoData) {
        if (bookInfoData == null) {
            return;
        }
        // This changes the model passed in. An age of exactly "PLUS18" (case-sensitive) sets
        // mature to 1 and any other non-empty age sets 0. A null or empty age leaves mature
        // unchanged.
        if (!TextUtils.isEmpty(bookInfoData.getAge())) {
            String age = bookInfoData.getAge();
            if (!TextUtils.isEmpty(age) && age.equals("PLUS18")) {
                bookInfoData.setMature(1);
            } else {
                bookInfoData.setMature(0);
            }
        }
        // An empty synopsis leaves the text view unchanged.
        if (!TextUtils.isEmpty(bookInfoData.getSynopsis())) {
            binding.tvSynopsis.setText(bookInfoData.getSynopsis());
        }
    }
}
