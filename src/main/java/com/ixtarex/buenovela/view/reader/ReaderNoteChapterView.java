/*
 * Chapter-level like button for the reader's notes. Each constructor inflates the binding, applies
 * the theme and then wires listeners, because the listeners need the binding. A tap anywhere on
 * the layout toggles the like view unless the tap comes too soon after the last one. The like
 * view's callbacks update praiseCount and pass on to an optional outside listener.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutReaderNoteChapterBinding;
import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.ClickThrottle;

import reader.xo.model.ReaderConfig;

/**
 * 想法-章节按钮
 */
public class ReaderNoteChapterView extends LinearLayout {

    /**
     * Assigned in initView, which every constructor calls before initListeners.
     */
    public LayoutReaderNoteChapterBinding binding;
    public AnimateLikeView.LikeListener likeListener;
    public long praiseCount;

    public ReaderNoteChapterView(Context context) {
        super(context);
        initView();
        initListeners();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    public ReaderNoteChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListeners();
    }

    /**
     * Loads a fresh rounded drawable and tints it. In day mode, a style other than 0, 1 or 2
     * matches no branch and leaves the current background as it is.
     */
    public final void applyTheme() {
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.layout.setBackground(ResourcesCompat.getDrawable(
                    getResources(),
                    R.drawable.rounded_corner,
                    null
            ));
            ((GradientDrawable) binding.layout.getBackground()).setColor(getResources().getColor(R.color.reader_menu_line_night));
        } else {
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            if (colorStyle == 0) {
                binding.layout.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.rounded_corner,
                        null
                ));
                ((GradientDrawable) binding.layout.getBackground()).setColor(getResources().getColor(io.privonor.R.color.white));
            } else if (colorStyle == 1) {
                binding.layout.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.rounded_corner,
                        null
                ));
                ((GradientDrawable) binding.layout.getBackground()).setColor(getResources().getColor(R.color.reader_menu_gray_dot));
            } else if (colorStyle == 2) {
                binding.layout.setBackground(ResourcesCompat.getDrawable(
                        getResources(),
                        R.drawable.rounded_corner,
                        null
                ));
                ((GradientDrawable) binding.layout.getBackground()).setColor(getResources().getColor(R.color.reader_menu_yellow_dot));
            }

        }
    }

    public final void initListeners() {
        binding.layout.setOnClickListener((v) -> {

            // A throttled tap skips the toggle but is still tracked.
            if (!ClickThrottle.isFastClick()){
                binding.likeLayout.toggleLike();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        binding.likeLayout.setLikeListener(new AnimateLikeView.LikeListener() {
            @Override
            public void onLikeChanged(long num, boolean isLiked) {
                // praiseCount is updated even when no outside listener is set.
                praiseCount = num;
                if (likeListener != null) {
                    likeListener.onLikeChanged(num, isLiked);
                }
            }
        });
    }

    public final void initView() {
        this.setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_note_chapter, this, true);
        // Sets the icon to the like view's current state before any tap.
        binding.likeLayout.updateLikeIcon();

        applyTheme();

    }

    /**
     * Passing null stops forwarding. praiseCount still updates.
     */
    public void setLikeListener(AnimateLikeView.LikeListener l) {
        this.likeListener = l;
    }

}
