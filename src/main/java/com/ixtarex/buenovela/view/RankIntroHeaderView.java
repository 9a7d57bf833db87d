/*
 * A full-width, wrap-content header that shows a rank's introduction text. Every constructor calls
 * initView, which sets the layout params and a 15dp top padding, inflates the binding and applies
 * the alternative font. setRankIntro then hides the whole llRootView row when the text is null or
 * empty, and shows it otherwise.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewRankIntroHeaderViewBinding;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class RankIntroHeaderView extends FrameLayout {
    public ViewRankIntroHeaderViewBinding binding;

    public RankIntroHeaderView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RankIntroHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RankIntroHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        setPadding(0, ScreenUtils.dpToPx(getContext(), 15), 0, 0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_rank_intro_header_view, this, true);
        TextStyler.setFontAltTwo(binding.tvRankIntro);

    }

    public void setRankIntro(String rankIntro) {
        // initView sets binding in every constructor. Because the field is public, this only
        // returns early if outside code has cleared it.
        if (binding == null) {
            return;
        }
        // Covers both null and "". The text is also cleared, so a hidden row keeps no text from an
        // earlier call.
        if (TextUtils.isEmpty(rankIntro)) {
            binding.llRootView.setVisibility(GONE);
            binding.tvRankIntro.setText("");
        } else {
            binding.llRootView.setVisibility(VISIBLE);
            binding.tvRankIntro.setText(rankIntro);
        }
    }
}
