/*
 * A horizontal like button made of an icon and a counter, coloured to match the reader's night
 * mode and colour style. setLikeState sets the count, the liked state and the text shown for a
 * zero count. toggleLike flips the state, moves the count by one and reports the result to the
 * LikeListener. Liking plays a scale bounce on the icon, while unliking repaints the icon and text
 * at once.
 */
package com.ixtarex.buenovela.view.animatorView;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewAnimateLikeBinding;

import animator.LikeAnimatorUpdateListener;

import app.util4.TextFormatUtils;

import reader.xo.model.ReaderConfig;

public class AnimateLikeView extends LinearLayout {
    /**
     * toggleLike adds or subtracts exactly one per call without clamping the result.
     */
    public long likeCount;
    public boolean like;
    /**
     * Shown instead of a number whenever likeCount is 0. It stays "Like" until setLikeState
     * replaces it.
     */
    public String defaultLabel = "Like";
    public LikeListener likeListener;
    /**
     * Inflated with attachToParent true, so the layout's views are children of this view from
     * construction on.
     */
    public final ViewAnimateLikeBinding binding;

    /**
     * Chains to the three-argument constructor, so the layout is inflated exactly once.
     */
    public AnimateLikeView(@NonNull Context context) {
        this(context, null);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_animate_like, this, true);
    }

    /**
     * Stores all three values before painting, because refreshText reads likeCount and
     * defaultLabel from the fields. A liked state uses one fixed image and text colour in every
     * theme, and an unliked state takes the theme-dependent pair. For example, setLikeState(0,
     * false, "Like") paints the theme icon and shows "Like".
     */
    public final void setLikeState(long likeCount, boolean like, String defaultLabel) {
        this.likeCount = likeCount;
        this.like = like;
        this.defaultLabel = defaultLabel;
        if (like) {
            binding.likeImg.setImageResource(2131231347);
            binding.linkTv.setTextColor(getResources().getColor(2131100679));
        } else {
            updateLikeIcon();
        }
        refreshText();
    }

    /** The name the reader's recommend observer uses for setLikeState. */
    public final void setLikeData(long likeCount, boolean like, String defaultLabel) {
        setLikeState(likeCount, like, defaultLabel);
    }

    /**
     * Any nonzero count, negative included, goes through TextFormatUtils.formatLocalized. For
     * example, unliking from a count of 1 leaves 0, so the label comes back.
     */
    public final void refreshText() {
        if (likeCount == 0) {
            binding.linkTv.setText(defaultLabel);
            return;
        }
        String formatNum = TextFormatUtils.formatLocalized(likeCount);
        binding.linkTv.setText(formatNum);
    }


    public final void toggleLike() {
        // Without a listener the whole call is ignored, so neither the state nor the count
        // changes.
        if (likeListener != null) {
            like = !like;
            // For example, like false with likeCount 5 becomes like true with 6, and the listener
            // receives (6, true).
            if (like) {
                likeCount += 1;
                // Fractions are of the 900 ms run, so the icon is at 80% at 225 ms, 100% at 450
                // ms, 120% at 675 ms and 100% at the end. Both axes share the same frames, so the
                // scale stays uniform.
                Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
                Keyframe kf1 = Keyframe.ofFloat(.25f, 0.8f);
                Keyframe kf2 = Keyframe.ofFloat(.5f, 1f);
                Keyframe kf3 = Keyframe.ofFloat(.75f, 1.2f);
                Keyframe kf4 = Keyframe.ofFloat(1f, 1f);

                PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2, kf3, kf4);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2, kf3, kf4);

                ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(binding.likeImg, scaleX, scaleY);
                // This branch does not repaint the icon or text itself. The update listener is
                // given this view for each frame.
                anim.addUpdateListener(new LikeAnimatorUpdateListener(this));
                anim.setDuration(900);
                anim.setInterpolator(new LinearInterpolator());
                anim.start();
            } else {
                // Unliking skips the animation and restores the theme's unliked look immediately.
                likeCount -= 1;
                updateLikeIcon();
                refreshText();
            }
            // Runs after the local change in both branches, even while the like animation is still
            // playing.
            likeListener.onLikeChanged(likeCount, like);
        }
    }

    public final void updateLikeIcon() {
        // Night mode overrides the colour style. Styles 1 and 2 have their own pairs, and any
        // other value falls to the default pair. Each case sets both the image and the colour
        // together.
        if (ReaderConfig.getInstance().isNightMode()) {
            binding.likeImg.setImageResource(2131231343);
            binding.linkTv.setTextColor(getResources().getColor(2131099888));
        } else {
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 1:
                    binding.likeImg.setImageResource(2131231346);
                    binding.linkTv.setTextColor(getResources().getColor(2131099797));
                    break;
                case 2:
                    binding.likeImg.setImageResource(2131231344);
                    binding.linkTv.setTextColor(getResources().getColor(2131099766));
                    break;
                default:
                    binding.likeImg.setImageResource(2131231345);
                    binding.linkTv.setTextColor(getResources().getColor(2131099784));
                    break;
            }
        }

    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public interface LikeListener {
        void onLikeChanged(long newLikeCount, boolean like);
    }
}
