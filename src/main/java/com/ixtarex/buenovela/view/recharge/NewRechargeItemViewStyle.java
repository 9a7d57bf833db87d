/*
 * A recharge list row that inflates its data-bound layout into itself, makes the whole row
 * clickable, and offers a routine that fits a label into a given width by shrinking its text size
 * step by step. When a label still cannot fit, a bonus tip is shown if there is a bonus, and
 * otherwise the label is hidden. The binding's countdown view is wired to a finish handler when a
 * listener is set, and its timer is cancelled when the row leaves the window.
 */
package com.ixtarex.buenovela.view.recharge;

import callbacks.CountFinishHandler;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewComponentRechargeNewStyleBinding;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;


import app.dialog.RechargeClickListener;

public class NewRechargeItemViewStyle extends FrameLayout {

    public Context context;
    public static final int DEFAULT_STATE = 0;

    public ViewComponentRechargeNewStyleBinding binding;
    public RechargeMoneyInfo rechargeMoneyInfo;
    public RechargeItemListener listener;

    public NewRechargeItemViewStyle(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new MarginLayoutParams(-1, -2));

        // Passing this with attachToParent true puts the inflated layout inside this FrameLayout
        // as its child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge_new_style, this, true);
        setOnClickListener(new RechargeClickListener(this, 1));
    }

    /** fitText under the name the recharge adapter uses. */
    public final void bindMarker(SpannableStringBuilder text, TextView textView, int rechargeBonus, int textWidth) {
        fitText(text, textView, rechargeBonus, textWidth);
    }

    public final void fitText(SpannableStringBuilder text, TextView textView, int rechargeBonus, int textWidth) {
        boolean ifHide = false;
        textView.setTextColor(getResources().getColor(R.color.color_1e0707));
        textView.setTextSize(15);
        binding.rechargeTips2.setVisibility(GONE);
        textView.setText(text);
        // An UNSPECIFIED spec lets the label report the full natural width of its text, with no
        // bound applied, so it can be compared with textWidth.
        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(measureSpec, measureSpec);
        // The label tries 15, 14 and then 13 sp. For example, with textWidth 200, a label 210 wide
        // at 15 sp is measured again at 14 sp, and it stops there if it is now under 200.
        if (textView.getMeasuredWidth() >= textWidth) {
            textView.setTextSize(14);
            textView.measure(measureSpec, measureSpec);
            if (textView.getMeasuredWidth() >= textWidth) {
                textView.setTextSize(13);
                textView.measure(measureSpec, measureSpec);
                if (textView.getMeasuredWidth() >= textWidth) {
                    // The label is still too wide at 13 sp, so it is hidden only when there is no
                    // positive bonus to show instead.
                    if (rechargeBonus <= 0) {
                        ifHide = true;
                    } else {
                        // With a bonus, the label goes back to 15 sp and stays visible, and both
                        // tips appear: a bonus of 20 shows "+20%" next to the extra string.
                        textView.setTextSize(15);
                        binding.rechargeTips.setVisibility(VISIBLE);
                        binding.rechargeTips2.setVisibility(VISIBLE);
                        binding.rechargeTips2.setText("+" + rechargeBonus + "%");
                        binding.rechargeTips.setText(R.string.str_extra);
                    }
                }
            }
        }

        // The label is forced onto a single line and ends up white in every case, because this
        // overrides the color set at the start.
        textView.setSingleLine(true);
        if (ifHide) {
            textView.setVisibility(GONE);
        } else {
            textView.setVisibility(VISIBLE);
        }
        textView.setTextColor(getResources().getColor(R.color.white));

    }

    public interface RechargeItemListener {
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is null until a countdown has been started, so it is checked first.
        if(binding.rechargeCountdownTips.countDownTimer != null) {
            binding.rechargeCountdownTips.countDownTimer.cancel();
        }
    }

    public void setListener(RechargeItemListener listener) {
        this.listener = listener;
        // Setting a listener also connects the countdown's finish event, through a
        // CountFinishHandler built around this row.
        binding.rechargeCountdownTips.setCountFinishListener(new CountFinishHandler(this));
    }

    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NewRechargeItemViewStyle(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
