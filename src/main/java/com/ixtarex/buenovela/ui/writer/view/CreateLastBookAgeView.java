/*
 * Shows a summary card of a book's novel type, genre and tags from a WriterBookInfoData, on an
 * inflated layout with a rounded background. setData writes each text only when its value is
 * non-empty, otherwise leaving the current text. It then rebuilds the tag chips in the flow layout
 * from the tag list.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewCreateBookLastAgeLayoutBinding;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.model.WriterTagItemNew;

import java.util.List;

import util.DensityUtil;
import app.util4.TextStyler;

public class CreateLastBookAgeView extends LinearLayout {

    public final ViewCreateBookLastAgeLayoutBinding binding;
    /**
     * Kept so setData can create tag views and convert dp values.
     */
    public final Context context;

    public CreateLastBookAgeView(Context context) {
        this(context, null);
    }

    public CreateLastBookAgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreateLastBookAgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_create_book_last_age_layout, this, true);
        setBackground(getResources().getDrawable(R.drawable.shape_22212b_ffffff_17));
        TextStyler.setFontOnly(binding.tvNovelTypeText);
        TextStyler.setFontOnly(binding.tvNovelType);
        TextStyler.setFontOnly(binding.tvGenreText);
        TextStyler.setFontOnly(binding.tvGenre);
        TextStyler.setFontOnly(binding.tvTagsText);
    }

    public void setData(WriterBookInfoData bookInfoData) {
        // Null data returns with nothing changed.
        if (bookInfoData == null) {
            return;
        }
        if (!TextUtils.isEmpty(bookInfoData.getNovelType())) {
            binding.tvNovelType.setText(bookInfoData.getNovelType());
        }
        if (!TextUtils.isEmpty(bookInfoData.getGenreType())) {
            binding.tvGenre.setText(bookInfoData.getGenreType());
        }
        List<WriterTagItemNew> tags = bookInfoData.getTags();
        // A null or empty list skips the rebuild, so chips from an earlier call stay. Otherwise
        // all old chips are removed first.
        if (tags != null && tags.size() > 0) {
            binding.flowTags.removeAllViews();
            // Every chip gets 12 dp side padding, 2 dp top padding and no bottom padding.
            int left = DensityUtil.dp(context, 12);
            int top = DensityUtil.dp(context, 2);
            for (WriterTagItemNew item : tags) {
                String desc = item.getDesc();
                // Tags with an empty description get no chip. For example, three tags with one
                // empty description add two chips.
                if (!TextUtils.isEmpty(desc)) {
                    TextView tv = new TextView(context);
                    tv.setTextSize(13);
                    tv.setTextColor(context.getResources().getColor(R.color.common_theme_color));
                    TextStyler.setFontAndTextIfNotEmptyAlt(tv, desc);
                    tv.setPadding(left, top, left, 0);
                    tv.setBackgroundResource(R.drawable.shape_333334_7);
                    binding.flowTags.addView(tv);
                }
            }
        }
    }
}
