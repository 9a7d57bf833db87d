/*
 * Wraps a ViewPager inflated from a layout so screens can embed it as a single view. Each
 * constructor calls initView, which inflates the layout attached to this frame. initView also
 * registers a page change listener whose three callbacks do nothing. Callers reach the pager
 * through the public binding and can set the gap between pages with setPageMargin.
 */
package com.ixtarex.buenovela.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ComponentViewpagerBinding;

import app.util4.ScreenUtils;

public class ViewPageComponent extends FrameLayout {

    public ComponentViewpagerBinding binding;
    public final static int DEFAULT_INDEX = 0;

    public ViewPageComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public ViewPageComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ViewPageComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.component_viewpager, this, true);
        binding.channelViewPage.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * The margin argument is in dp and is converted to pixels before it reaches the pager. Each
     * call also sets the offscreen page limit to two pages on each side of the current one.
     */
    public void setPageMargin(int margin) {
        binding.channelViewPage.setOffscreenPageLimit(2);
        binding.channelViewPage.setPageMargin(ScreenUtils.dpToPx(getContext(), margin));
    }


    public final class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public final void onPageScrollStateChanged(int state) { //不实现
        }
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { //不实现
        }
        @Override
        public final void onPageSelected(int position) {
        }
    }
}
