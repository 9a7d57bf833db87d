/*
 * Builds the reader's end-of-chapter rating card. It inflates the layout, tints the card's
 * gradient background and text for night mode or the day color style, and binds a click listener
 * to each of five emoji and five star options. setCommonData is the entry point for each fill. It
 * reads the rating strategy, then shows the emoji row for style 1 or the star row for style 2, or
 * hides the whole view for any other style. It then reports a show event. A new fill also hides
 * the card, resets started and registers the layout listener that waits for full visibility; the
 * slide-in and the pulse after it then run through ShowAnimRunnable and
 * ReaderEndRatingAnimatorListener.
 */
package com.ixtarex.buenovela.view.reader;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import analytics.ActivityUtils;

import app.ads.moloco.MolocoAdClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutEndRatingBinding;
import com.ixtarex.buenovela.helper.GoogleRatingHelper;
import com.ixtarex.buenovela.model.WebGradingStrategyVoX;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.kk_2;

import app.tasks.MapBuilder;

import gb.ReaderEndClickListener;

import java.util.HashMap;

import reader.listeners.EndRatingAnimRunnable;
import reader.listeners.EndRatingEmoji2Listener;
import reader.listeners.EndRatingEmoji3Listener;
import reader.listeners.EndRatingStar1Listener;
import reader.listeners.EndRatingStar2Listener;
import listeners.EndRatingStar3Listener;
import reader.listeners.EndRatingStar4Listener;
import reader.listeners.EndRatingStar5Listener;
import reader.listeners.NoOpReviewListener;

import app.util4.AppLogger;
import app.util4.InAppReview;
import app.util4.ScreenUtils;

import reader.xo.model.ReaderConfig;

public class ReaderEndRatingView extends FrameLayout {
    /**
     * Assigned in initView, which every constructor runs before bindClickListeners, because
     * binding those listeners dereferences it.
     */
    public LayoutEndRatingBinding binding;
    /**
     * Created after the clicks are bound. setCommonData adds this exact instance to the root's
     * tree observer, and the layout listener later removes it.
     */
    public final ReaderEndRatingLayoutListener layoutListener;
    public boolean visible = true;
    public static final int IDLE = 0;

    public ReaderEndRatingView(@NonNull Context context) {
        super(context);
        initView();
        bindClickListeners();
        layoutListener = new ReaderEndRatingLayoutListener(this);
    }

    public ReaderEndRatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        bindClickListeners();
        layoutListener = new ReaderEndRatingLayoutListener(this);
    }

    public ReaderEndRatingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        bindClickListeners();
        layoutListener = new ReaderEndRatingLayoutListener(this);
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_end_rating, this, true);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.rootEndRating.getLayoutParams();
        // A negative top margin of dp_14 pulls the card up by that dimension before any animation
        // runs.
        layoutParams.topMargin = (int) -getResources().getDimension(R.dimen.dp_14);
        binding.rootEndRating.setLayoutParams(layoutParams);

        // Themed once at inflation. setCommonData calls applyTheme again after reading the style,
        // and each call reads ReaderConfig anew.
        applyTheme();
    }

    /**
     * 上报评分埋点
     */
    public final void reportRatingEvent(String action, String type, String score) {
        // Read mode 0 is reported as mode 1, and every other read mode as 2.
        int mode = ReaderConfig.getInstance().getReadMode() == 0 ? 1 : 2;
        StringBuilder ratingStyleBuilder = new StringBuilder();
        // The style is ratingStyle as a decimal string, e.g. 2 gives "2". It stays 0 until
        // setCommonData reads a strategy.
        ratingStyleBuilder.append(ratingStyle);
        String style = ratingStyleBuilder.toString();
        String modeStr = mode + "";
        // The position value is fixed. setCommonData's show event passes "1", "-1", "-1" as
        // action, type and score.
        HashMap params = MapBuilder.buildMap("action", action, "position", "ydq");
        params.put("type", type);
        params.put("style", style);
        params.put("score", score);
        params.put("mode", modeStr);
        ActivityUtils.report("ydqpf", params);
    }
    /**
     * Style from the rating strategy: 1 shows emojis, 2 shows stars, and any other value hides the
     * view. The animator listener also reads it to choose the pulse target.
     */
    public int ratingStyle;

    public final void applyTheme() {
        // Night mode takes priority over the day color style.
        if (ReaderConfig.getInstance().isNightMode()) {
            // The background is replaced and then cast, so bg_rating_enable must inflate to a
            // GradientDrawable or the cast throws ClassCastException.
            binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rating_enable, null));
            GradientDrawable gradientDrawable = (GradientDrawable) binding.rootEndRating.getBackground();
            // Each gradient runs from an opaque color to the same color at zero alpha, so the card
            // fades out toward the gradient's end.
            gradientDrawable.setColors(new int[]{0xFF242424, 0x00242424});

            binding.title.setTextColor(getResources().getColor(R.color.color_f1f1f1));
            binding.desc.setTextColor(getResources().getColor(R.color.color_999999));
            binding.notInterested.setTextColor(getResources().getColor(R.color.color_888888));
            binding.beInterested.setTextColor(getResources().getColor(R.color.color_888888));
        } else {
            // Day styles other than 0, 1 and 2 keep whatever background was set before, but the
            // text colors below still switch to the day values.
            int style = ReaderConfig.getInstance().getColorStyle();

            // 日间模式：按阅读背景样式设置渐变

            if (style == 0) {
                binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rating_enable, null));
                GradientDrawable gradientDrawable = (GradientDrawable) binding.rootEndRating.getBackground();
                gradientDrawable.setColors(new int[]{0xFFFFF6D6, 0x00FFF6D6});

            } else if (style == 1) {
                binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rating_enable, null));
                GradientDrawable gradientDrawable = (GradientDrawable) binding.rootEndRating.getBackground();
                gradientDrawable.setColors(new int[]{0xFFFFE0AA, 0x00FFE0AA});

            } else if (style == 2) {
                binding.rootEndRating.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_rating_enable, null));
                GradientDrawable gradientDrawable = (GradientDrawable) binding.rootEndRating.getBackground();
                gradientDrawable.setColors(new int[]{0xFFA8E8AF, 0x00A8E8AF});

            }

            binding.title.setTextColor(getResources().getColor(R.color.color_000000));
            binding.desc.setTextColor(getResources().getColor(R.color.color_666666));
            binding.notInterested.setTextColor(getResources().getColor(R.color.end_rating_option_day));
            binding.beInterested.setTextColor(getResources().getColor(R.color.end_rating_option_day));
        }
    }

    /**
     * Set by ReaderEndRatingAnimatorListener to the set that startPulse returns.
     */
    public AnimatorSet activePulse;

    /**
     * Scales base to 0.6 and back on both axes over 1200 ms per cycle with a linear interpolator.
     * It replaces the view's pulseSet with a new set, starts it and returns it.
     */
    public static AnimatorSet startPulse(ReaderEndRatingView readerEndRatingView, ImageView base) {
        ValueAnimator scaleX = ObjectAnimator.ofFloat(base, "scaleX", 1.0f, 0.6f, 1.0f);
        ValueAnimator scaleY = ObjectAnimator.ofFloat(base, "scaleY", 1.0f, 0.6f, 1.0f);

        readerEndRatingView.pulseSet = new AnimatorSet();
        readerEndRatingView.pulseSet.playTogether(scaleX, scaleY);
        readerEndRatingView.pulseSet.setInterpolator(new LinearInterpolator());
        readerEndRatingView.pulseSet.setDuration(1200);
        // Repeats are set on the child animators because AnimatorSet has no repeat count of its
        // own. Each child runs 10 extra times in reverse mode.
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.setRepeatCount(10);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.setRepeatCount(10);

        readerEndRatingView.pulseSet.start();
        return readerEndRatingView.pulseSet;
    }

    public AnimatorSet pulseSet;

    /**
     * 播放 Lottie，结束后评分为 4 或 5 时请求应用内评价
     *
     * @param lottie       Lottie 动画
     * @param ratingScore  评分
     */
    public final void playLottieThenPulse(LottieAnimationView lottie, int ratingScore) {
        // The review request waits for the Lottie animation to end, not for this call to return.
        lottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // 高分时请求应用内评价
                if(ratingScore == 4 || ratingScore == 5) {
                    // Casts the view's context to Activity, so the card must be inflated with an
                    // Activity context or this throws.
                    InAppReview.requestReview((Activity) getContext(), new NoOpReviewListener());
                }

            }
        });
        lottie.playAnimation();
    }

    public final void bindClickListeners() {
        // Each of the five emojis and five stars gets its own listener object built with this
        // view.
        binding.emoji11.setOnClickListener(new ReaderEndClickListener(this, 1));
        binding.emoji22.setOnClickListener(new EndRatingEmoji2Listener(this));
        binding.emoji33.setOnClickListener(new EndRatingEmoji3Listener(this));
        binding.emoji44.setOnClickListener(new MolocoAdClickListener(this, 1));
        binding.emoji55.setOnClickListener(new kk_2(this, 2));
        binding.star1.setOnClickListener(new EndRatingStar1Listener(this));
        binding.star2.setOnClickListener(new EndRatingStar2Listener(this));
        binding.star3.setOnClickListener(new EndRatingStar3Listener(this));
        binding.star4.setOnClickListener(new EndRatingStar4Listener(this));
        binding.star5.setOnClickListener(new EndRatingStar5Listener(this));
    }

    /**
     * Reset to false on each new fill in setCommonData.
     */
    public boolean started; // 动画开始标记

    /**
     * The card's slide-in, posted by bridge.RatingDelayRunnable: EndRatingAnimRunnable moves the
     * card once per fill and AnimEndListener starts the pulse when the move ends.
     */
    public static final class ShowAnimRunnable implements Runnable {
        public final ReaderEndRatingView endRatingView;

        public ShowAnimRunnable(ReaderEndRatingView endRatingView) {
            this.endRatingView = endRatingView;
        }

        @Override
        public void run() {
            // Each run builds a new EndRatingAnimRunnable around this runnable and runs it on the
            // current thread.
            new EndRatingAnimRunnable(this).run();
        }

        public static final class AnimEndListener extends AnimatorListenerAdapter {
            public final ShowAnimRunnable owner;

            public AnimEndListener(ShowAnimRunnable owner) {
                this.owner = owner;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A new ReaderEndRatingAnimatorListener is built for each end, so the pulse target
                // follows ratingStyle at the moment the move finishes.
                new ReaderEndRatingAnimatorListener(owner.endRatingView.layoutListener).onAnimationEnd(animation);
            }
        }
    }

    public void setCommonData(boolean commonData) {
        if (AppLogger.debugEnabled) AppLogger.logError("评分测试：评分卡片新建填充" + commonData);
        // True marks a new fill. False skips the reset and only re-runs the layout check and
        // refreshes the style and theme.
        if (commonData) {
            binding.rootEndRating.setVisibility(INVISIBLE);
            // A zero-duration animator sets the root's translationY to -dp_14 at once, on top of
            // the negative margin.
            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.rootEndRating, "translationY", 0, -getResources().getDimension(R.dimen.dp_14));
            animator.setDuration(0);
            animator.start();
            started = false;
            if (AppLogger.debugEnabled) AppLogger.logError("评分测试：isStart被重置为：" + started);
            // From here the card stays invisible until the layout listener sees it fully shown and
            // removes itself.
            binding.rootEndRating.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        // Forces a layout pass now, so a card that is already fully visible is handled without
        // waiting for the next layout. When commonData is false, this pass still reaches any
        // listener that is still registered.
        if (binding.rootEndRating.getViewTreeObserver().isAlive()) {
            binding.rootEndRating.getViewTreeObserver().dispatchOnGlobalLayout();
        }

        // 处理评分样式
        WebGradingStrategyVoX webGradingStrategyDetail = GoogleRatingHelper.Companion.getInstance().getRatingInfo();
        // With no strategy, the style, the theme refresh and the show report are all skipped, and
        // the visibility stays as it was.
        if (webGradingStrategyDetail != null) {
            ratingStyle = webGradingStrategyDetail.getChapterEndShowStyle();
            applyTheme();

            if(AppLogger.debugEnabled) AppLogger.logError("GoogleRatingHelper setCommonData：当前评分样式为" + ratingStyle);
            // The show event reported after the switch is sent for every style, including the
            // default case that hides the view.
            switch (ratingStyle) {
                default:
                    if (AppLogger.debugEnabled) AppLogger.logError("评分测试：样式不详");
                    // Hides this whole FrameLayout, not only the card root.
                    setVisibility(GONE);
                    break;

                case 1:

                    binding.emojiLayout.setVisibility(VISIBLE);
                    binding.starLayout.setVisibility(GONE);

                    // The show count is updated only on a new fill, so a refresh with false does
                    // not count as another showing.
                    if(commonData){
                        // Google评分 展示次数记录
                        GoogleRatingHelper.Companion.getInstance().updateShowCount();
                    }

                    break;
                case 2:

                    binding.emojiLayout.setVisibility(GONE);

                    // All five stars go back to the grey image for the current mode, replacing any
                    // image set on them earlier.
                    if (ReaderConfig.getInstance().isNightMode()) {
                        binding.star1.setImageResource(R.drawable.ic_rating_star_enable_grey);
                        binding.star2.setImageResource(R.drawable.ic_rating_star_enable_grey);
                        binding.star3.setImageResource(R.drawable.ic_rating_star_enable_grey);
                        binding.star4.setImageResource(R.drawable.ic_rating_star_enable_grey);
                        binding.star5.setImageResource(R.drawable.ic_rating_star_enable_grey);
                    } else {
                        binding.star1.setImageResource(R.drawable.ic_rating_star_grey);
                        binding.star2.setImageResource(R.drawable.ic_rating_star_grey);
                        binding.star3.setImageResource(R.drawable.ic_rating_star_grey);
                        binding.star4.setImageResource(R.drawable.ic_rating_star_grey);
                        binding.star5.setImageResource(R.drawable.ic_rating_star_grey);
                    }
                    binding.starLayout.setVisibility(VISIBLE);

                    if(commonData){

                        // Google评分 展示次数记录
                        GoogleRatingHelper.Companion.getInstance().updateShowCount();
                    }


                    break;
            }

            // 评分展示上报
            reportRatingEvent("1", "-1", "-1");
        }
    }

}
