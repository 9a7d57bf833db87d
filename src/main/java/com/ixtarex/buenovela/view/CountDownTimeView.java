/*
 * Shows a duration in milliseconds as zero-padded hours, minutes and seconds in three text views
 * from the item_count_down layout. It has no timer, so callers must push each new value through
 * setValue. Every constructor calls initView, which inflates the layout and finds the digit views
 * before setValue can use them.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class CountDownTimeView extends FrameLayout {

    public TextView hourView;
    public TextView minuteView;
    public TextView secondView;

    /**
     * Applies one visibility constant, such as VISIBLE or GONE, to all three digit views together.
     */
    private void setTimeViewStatus(int status) {
        secondView.setVisibility(status);
        minuteView.setVisibility(status);
        hourView.setVisibility(status);
    }

    // 对外暴露的接口
    public interface CountFinishListener {

    }


    public void setCountFinishListener(CountFinishListener listener) {

    }

    public CountDownTimeView(Context context) {
        super(context);
        initView();
    }

    // 设置countDownCurrentMill
    public void setValue(long countDownCurrentMill) {
        // 过期传0
        if (countDownCurrentMill <= 0)
            countDownCurrentMill = 0;
        // Example: 3725000 ms gives hour 1, minute 2 and second 5, shown as 01, 02 and 05; hours
        // are not wrapped at 24, so 90000000 ms shows 25, and leftover milliseconds below a full
        // second are dropped.
        long hour = countDownCurrentMill / (60 * 60 * 1000);
        long minute = (countDownCurrentMill - hour * 60 * 60 * 1000) / (60 * 1000);
        long second = (countDownCurrentMill - hour * 60 * 60 * 1000 - minute * 60 * 1000) / 1000;

        // The pattern pads to at least two digits but does not cut longer numbers, so 100 hours
        // shows as 100.
        NumberFormat nf = new DecimalFormat("00");

        hourView.setText(nf.format(hour));
        minuteView.setText(nf.format(minute));
        secondView.setText(nf.format(second));
    }

    public CountDownTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CountDownTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    /**
     * 初始化
     */
    public final void initView() {
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Passing this view as the root attaches the inflated children to it, and the returned
        // view is this frame, so the lookups below search those children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_count_down, this);
        hourView = (TextView) view.findViewById(R.id.tv_hour);
        minuteView = (TextView) view.findViewById(R.id.tv_minute);
        secondView = (TextView) view.findViewById(R.id.tv_second);
        TextView tvTip1 = (TextView) view.findViewById(R.id.tv_hour_tip);
        TextView tvTip2 = (TextView) view.findViewById(R.id.tv_minute_tip);
        TextView tvTip3 = (TextView) view.findViewById(R.id.tv_second_tip);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
