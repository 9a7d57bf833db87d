/*
 * A reusable title bar that inflates view_title_common into itself and exposes setters for the
 * centre title, the left and right icons and text, and the divider line. Title text goes through
 * TextViewUtils or TextStyler to pick a font style. Each click setter wraps the caller's
 * OnTitleClickListener in a small OnClickListener. That wrapper forwards the click, then reports
 * it to Sensors Data auto-tracking. It is attached to the reLeft or reRight container, so the
 * whole area responds to taps.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTitleCommonBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import w9.HttpConfig;
import app.util4.TextStyler;
import com.ixtarex.buenovela.utils.TextViewUtils;

public class TitleCommonView extends RelativeLayout {
    /**
     * Public so screens can reach any child of the layout, not just those with getters.
     */
    public final ViewTitleCommonBinding binding;

    public TitleCommonView(Context context) {
        this(context, null);
    }

    public TitleCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this with attachToRoot true adds the inflated layout as a child of this
        // RelativeLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_title_common, this, true);
    }

    public final void setCenterFontAltThree() {
        TextStyler.setFontAltThree(binding.tvCenter);
    }

    // The names the screens use for setCenterFontAltThree, each just before setTitleTextSize.
    public final void applyStyle() {
        setCenterFontAltThree();
    }

    public final void applyTitleStyle() {
        setCenterFontAltThree();
    }

    public final void applyWriterStyle() {
        setCenterFontAltThree();
    }

    public final void resetStyle() {
        setCenterFontAltThree();
    }

    public final void setBoldTitle() {
        setCenterFontAltThree();
    }

    public final void setDefaultStyle() {
        setCenterFontAltThree();
    }

    public TextView getCenterView() {
        return binding.tvCenter;
    }

    public View getLeftView() {
        return binding.ivLeft;
    }

    public View getRightView() {
        return binding.ivRight;
    }

    public LinearLayout getllRightLayout() {
        return binding.llRightLayout;
    }

    /**
     * Switches the right side to icon mode by hiding the text view. The click goes on the reRight
     * container, so taps outside the icon bounds also count. A null listener is stored, and the
     * wrapper skips it.
     */
    public final void setRightIconAndClick(@DrawableRes int rightResIcon, OnTitleClickListener onTitleClickListener) {
        binding.tvRight.setVisibility(View.GONE);
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.ivRight.setImageResource(rightResIcon);
        View.OnClickListener iconClickListener = new RightIconClickListener(onTitleClickListener);
        binding.reRight.setOnClickListener(iconClickListener);
    }

    /**
     * 设置标题
     */
    public void setCenterText(String centerText) {
        TextViewUtils.setTextWithSTIX(binding.tvCenter, centerText);
    }

    /**
     * 设置标题颜色
     */
    public void setCenterTextColor(@ColorRes int color) {
        // The colour resource is resolved with the application context in HttpConfig rather than
        // this view's context.
        binding.tvCenter.setTextColor(ContextCompat.getColor(HttpConfig.appContext, color));
    }

    /**
     * 设置标题文字大小
     */
    public void setCenterTextSize(int textSize) {
        // TextView.setTextSize with one argument takes scaled pixels, so 18 means 18sp.
        // setTitleTextSize sets the size through TextStyler instead.
        binding.tvCenter.setTextSize(textSize);
    }

    /**
     * 设置左icon
     */
    public void setLeftIcon(@DrawableRes int leftResIcon) {
        binding.ivLeft.setImageResource(leftResIcon);
    }

    /**
     * Always shows the icon and hides the left text. With a null listener, the click listener
     * already on reLeft stays as it was.
     */
    public void setLeftIv(OnTitleClickListener onLeftClickClickListener) {
        binding.tvLeft.setVisibility(View.GONE);
        binding.ivLeft.setVisibility(View.VISIBLE);
        if (onLeftClickClickListener != null) {
            View.OnClickListener leftClickListener = new LeftIconClickListener(onLeftClickClickListener);
            binding.reLeft.setOnClickListener(leftClickListener);
        }
    }

    public void setLineVisibility(int visibility) {
        binding.line.setVisibility(visibility);
    }

    public void setLeftIvVisibility(int visibility) {
        binding.ivLeft.setVisibility(visibility);
    }

    public void setOnLeftClickListener(OnTitleClickListener listener) {
        // Unlike setLeftIv, there is no null check here. LeftTitleClickListener skips a null
        // listener but still records the click.
        binding.reLeft.setOnClickListener(new LeftTitleClickListener(listener));
    }

    /**
     * 右边布局是否显示隐藏
     */
    public void setRightLayoutVisibility(int visibility) {
        // Does nothing if tvRight has no ViewGroup parent. The parent's right padding is margin_18
        // only for VISIBLE and 0 for INVISIBLE or GONE. Its left, top and bottom padding are set
        // to 0 in every case.
        if (binding.tvRight.getParent() instanceof ViewGroup) {
            int paddingRight = (visibility == View.VISIBLE) ? getResources().getDimensionPixelOffset(R.dimen.margin_18) : 0;
            ((ViewGroup) binding.tvRight.getParent()).setPadding(0, 0, paddingRight, 0);
            binding.tvRight.setVisibility(visibility);
            binding.ivRight.setVisibility(visibility);
        }
    }

    public void setRightIcon(@DrawableRes int rightResIcon) {
        binding.ivRight.setImageResource(rightResIcon);
    }

    /**
     * 设置右边点击事件
     *
     * @param onRightClickListener 回调
     */
    public void setOnRightClickListener(OnTitleClickListener onRightClickListener) {
        View.OnClickListener rightClickListener = new RightTitleClickListener(onRightClickListener);
        binding.reRight.setOnClickListener(rightClickListener);
    }

    public void setTitleTextSize(int textSize) {
        TextStyler.setTextSize(binding.tvCenter, textSize);
    }

    public void setRightShow(boolean isShow) {
        // Toggles the whole right layout, unlike setRightLayoutVisibility, which changes only the
        // text, icon and padding. False gives GONE, not INVISIBLE.
        if (isShow) binding.llRightLayout.setVisibility(VISIBLE);
        else binding.llRightLayout.setVisibility(GONE);
    }

    public void setSITHText(String title) {
        TextViewUtils.setTextWithSTIX(binding.tvCenter, title);
    }

    public void setPopMediumText(String title) {
        TextViewUtils.setPopMediumStyle(binding.tvCenter, title);
    }

    public void setPopBoldText(String title) {
        TextViewUtils.setPopBoldStyle(binding.tvCenter, title);
    }

    public void setPopSBText(String title) {
        // Gives the same medium style as setPopMediumText.
        TextViewUtils.setPopMediumStyle(binding.tvCenter, title);
    }

    private static final class RightIconClickListener implements OnClickListener {
        private final OnTitleClickListener listener;

        public RightIconClickListener(OnTitleClickListener listener) {
            this.listener = listener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (this.listener != null) {
                this.listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private static final class RightTitleClickListener implements OnClickListener {
        private final OnTitleClickListener listener;

        public RightTitleClickListener(OnTitleClickListener listener) {
            this.listener = listener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (this.listener != null) {
                this.listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Calls its listener without a null check. setLeftIv only builds it for a non-null listener.
     */
    private static final class LeftIconClickListener implements OnClickListener {
        private final OnTitleClickListener listener;

        public LeftIconClickListener(OnTitleClickListener listener) {
            this.listener = listener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            this.listener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    private static final class LeftTitleClickListener implements OnClickListener {
        private final OnTitleClickListener listener;

        public LeftTitleClickListener(OnTitleClickListener listener) {
            this.listener = listener;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (this.listener != null) {
                this.listener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * 标题栏点击事件
     */
    public interface OnTitleClickListener {
        /**
         * Receives the view that was tapped, which is the reLeft or reRight container rather than
         * the icon.
         */
        void onClick(View view);
    }
}
