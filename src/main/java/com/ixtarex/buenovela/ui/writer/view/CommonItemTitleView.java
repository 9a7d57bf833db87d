/*
 * Shows a section header row with a title, an optional left icon, an optional subtitle and an
 * optional "more" label, inflated from one layout into a horizontal LinearLayout. Each setter
 * changes one part independently, except that setMoreTextColor also makes the more label visible.
 * The more label's click handler receives this view, and setOnMoreClickListener only stores the
 * listener in a field on it.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewCommonItemTitleBinding;

import w9.HttpConfig;
import app.contest.CommonItemTitleClickListener;
import app.util4.TextStyler;

public class CommonItemTitleView extends LinearLayout {

    public final ViewCommonItemTitleBinding binding;
    public OnClickListener moreClickListener;

    public CommonItemTitleView(Context context) {
        this(context, null);
    }

    public CommonItemTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_common_item_title, this, true);
        binding.tvMore.setOnClickListener(new CommonItemTitleClickListener(this));
    }

    public void setTitle(String title) {
        if (binding.tvTitle != null) {
            try {
                // The bold font is loaded through HttpConfig.appContext. Any exception while
                // loading is printed, and the text is still set afterwards.
                Typeface tf = ResourcesCompat.getFont(HttpConfig.appContext, R.font.inter_bold);
                binding.tvTitle.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TextStyler.setTextIfNotEmpty(binding.tvTitle, title);

    }

    /**
     * A resource id of 0 or less changes nothing, so an icon shown earlier stays visible.
     */
    public void setLeftImage(int rid) {
        if (rid > 0) {
            binding.ivLeft.setVisibility(View.VISIBLE);
            binding.ivLeft.setImageResource(rid);
        }
    }

    public void setSubTitle(String title) {
        // Null or empty text hides the subtitle. Otherwise the font is applied before the text and
        // the subtitle is shown.
        if (TextUtils.isEmpty(title)) {
            binding.tvSubTitle.setVisibility(View.GONE);
        } else {
            TextStyler.setFontAltFour(binding.tvSubTitle);
            TextStyler.setTextIfNotEmpty(binding.tvSubTitle, title);
            binding.tvSubTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleTextColor(int color) {
        // color is a color resource id, not a color value, and is resolved through the context's
        // resources.
        binding.tvTitle.setTextColor(getContext().getResources().getColor(color));
    }

    public void setMoreTextColor(int color) {
        binding.tvMore.setTextColor(getContext().getResources().getColor(color));
        setHasMore(true);
    }

    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            binding.tvMore.setVisibility(View.VISIBLE);
        } else {
            binding.tvMore.setVisibility(View.GONE);
        }
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        this.moreClickListener = listener;
    }
}
