/*
 * A full-width row that shows a language name, a tips icon and an arrow. Its clickStatus flag
 * records whether the row is enabled, and setClickStatus ties that flag to the text colour and the
 * arrow's opacity. Two click handlers are attached, each holding a reference to this view: one on
 * the whole row and one on the tips icon. A listener is stored through
 * setOnLanguageSelectViewListener for use on click.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewLanguageSelectLayoutBinding;

public class LanguageSelectView extends RelativeLayout {

    public final ViewLanguageSelectLayoutBinding binding;

    public LanguageSelectListener listener;

    /**
     * Starts true. Only setClickStatus changes it, and it is public so it can be read without a
     * getter.
     */
    public boolean clickStatus = true;

    public interface LanguageSelectListener{

    }

    public LanguageSelectView(Context context) {
        this(context, null);
    }

    public LanguageSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Width fills the parent; height wraps the inflated content.
        ViewGroup.MarginLayoutParams layoutParams = new MarginLayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        // Inflating with attachToRoot set to true puts the layout inside this RelativeLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_language_select_layout, this, true);
        // The tips icon and the rest of the row use separate handlers, so a tap on the icon is
        // handled apart from a tap on the row.
        binding.imgBookLanguage.setOnClickListener(new LanguageSelectClickListener(this));
        setOnClickListener(new LanguageSelectViewClickListener(this));
    }

    public void setData(String language){
        // A null or empty language leaves the previously shown text unchanged.
        if (!TextUtils.isEmpty(language)){
            binding.tvLanguage.setText(language);
        }
    }

    public void setOnLanguageSelectViewListener(LanguageSelectListener listener){
        this.listener = listener;
    }

    /**
     * Only the flag and the appearance change here; both click handlers stay attached.
     */
    public void setClickStatus(boolean isClickStatus){
        clickStatus = isClickStatus;
        if (isClickStatus){
            // In the enabled state the text uses color_373E4A and the arrow is fully opaque.
            binding.tvLanguage.setTextColor(getResources().getColor(R.color.color_373E4A));
            binding.imgArrow.setAlpha(1f);
        }else {
            // In the disabled state the text uses the lighter color_D1D1D1 and the arrow drops to
            // 30% opacity.
            binding.tvLanguage.setTextColor(getResources().getColor(R.color.color_D1D1D1));
            binding.imgArrow.setAlpha(0.3f);
        }
    }

    public void setTipsShow(boolean isShows){
        // GONE takes the icon out of layout entirely instead of leaving blank space.
        if (isShows){
            binding.imgBookLanguage.setVisibility(View.VISIBLE);
        }else {
            binding.imgBookLanguage.setVisibility(View.GONE);
        }
    }

}
