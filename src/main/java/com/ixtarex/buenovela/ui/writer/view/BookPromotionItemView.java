/*
 * Card row for one graph-date entry: its key on the left and, on the right, the channel and column
 * names from its mark infos, or a follow text when there are none. init sets full-width params,
 * the card background and the inflated layout, so binding exists before setData runs. setData
 * needs a non-null item.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemBookPromotionViewBinding;
import com.ixtarex.buenovela.model.writer.GraphDateResponseItemBean;

import app.util4.ListUtils;
import app.util4.TextFormatUtils;
import app.util4.TextStyler;

public class BookPromotionItemView extends RelativeLayout {
    public ItemBookPromotionViewBinding binding;

    public BookPromotionItemView(Context context) {
        super(context);
        init(context);
    }

    public BookPromotionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BookPromotionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(lp);
        setBackgroundResource(R.drawable.bg_ffffff_radius_8_04);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_book_promotion_view,
                this,
                true);
        // Only the left text gets the alternate font.
        TextStyler.setFontAltThree(binding.tvDetailleft);
    }

    public void setData(GraphDateResponseItemBean itemBean) {
        binding.tvDetailleft.setText(itemBean.getKey());
        // A non-empty list takes this branch even if every entry is skipped below, leaving the
        // right text empty instead of showing the follow text.
        if (!ListUtils.isEmpty(itemBean.getMarkInfosInfo())) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < itemBean.getMarkInfosInfo().size(); i++) {
                GraphDateResponseItemBean.MarkInfos markInfos = itemBean.getMarkInfosInfo().get(i);
                // Entries missing either name are dropped entirely, with no placeholder.
                if (TextFormatUtils.isBlank(markInfos.getChannelName())
                        || TextFormatUtils.isBlank(markInfos.getColumnName())) {
                    continue;
                }
                // A newline goes only between kept entries, so there is no leading or trailing
                // blank line. Example: two valid entries give "A - X", a newline, then "B - Y".
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(markInfos.getChannelName());
                sb.append(" - ");
                sb.append(markInfos.getColumnName());
            }
            binding.tvDetailRight.setText(sb.toString());
            // Vertical centring with the default horizontal start keeps multi-line lists aligned,
            // while the empty case below centres the grey follow text both ways.
            binding.tvDetailRight.setGravity(Gravity.CENTER_VERTICAL);
            binding.tvDetailRight.setTextColor(0xFF000000);
        } else {
            binding.tvDetailRight.setText(R.string.follow);
            binding.tvDetailRight.setGravity(Gravity.CENTER);
            binding.tvDetailRight.setTextColor(0xFFB0B7BD);
        }
    }
}
