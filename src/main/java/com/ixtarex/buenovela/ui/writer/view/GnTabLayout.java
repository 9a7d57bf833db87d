/*
 * A FrameLayout that wraps two material TabLayouts, customTabLayout and systemTabLayout, and
 * restyles tab views to show whether they are selected. The selected colour, unselected colour and
 * tab mode come from the GnTabLayoutStyle attributes. tabType decides two things: which TabLayout
 * getSelectedTabPosition queries, and how updateTabStyle changes a tab's custom view. Type 1
 * animates the text scale and a Lottie view, type 2 toggles an underline and supports a dot
 * marker, and type 3 swaps the font and text size. Callers pass a tab's custom view with 1 for
 * selected or any other value for unselected. tabType starts at 0; with that value updateTabStyle
 * changes nothing and selection is read from systemTabLayout.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.contest.LottieResetAnimatorListener;
import app.contest.TabTextScaleAnimatorListener;
import app.contest.TabTextScaleListener;
import app.util4.TextStyler;
import app.util4.WindowUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewCustomTabBinding;
import com.google.android.material.tabs.TabLayout;

public class GnTabLayout extends FrameLayout {
    public static final int INIT_FLAG = 0;

    public final ViewCustomTabBinding binding;

    /**
     * Checked by updateTabStyle, getSelectedTabPosition and setDotVisibility; only 1, 2 and 3 have
     * styling branches.
     */
    public int tabType;
    public int selectedColor;
    public int unselectedColor;
    public int tabMode;
    public static final int DEFAULT_TAB_TYPE = 0;

    public interface TabItemListener {

    }


    public GnTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both colours start with the same value, so unless the style attributes supply them,
        // selected and unselected tabs look alike.
        selectedColor = 0xFF18050F;
        unselectedColor = 0xFF18050F;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr, 0);
        if (ta != null) {
            // The raw indices 1, 2 and 0 are read as selected colour, unselected colour and mode.
            // They must line up with the entry order of R.styleable.GnTabLayoutStyle.
            selectedColor = ta.getColor(1, 0xFF18050F);
            unselectedColor = ta.getColor(2, 0xFF18050F);
            tabMode = ta.getInt(0, 0);
            // After recycle the TypedArray goes back to the pool and must not be read again, so
            // every value is copied out first.
            ta.recycle();
        }
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.view_custom_tab,
                this,
                true);
        // This runs after inflation because it needs the binding. Mode 1 widens the custom
        // TabLayout to the full display width and uses fixed tabs with fill gravity, so the tabs
        // share that width equally instead of scrolling.
        if (tabMode == 1){
            binding.customTabLayout.getLayoutParams().width = WindowUtils.getDisplayWidth();
            binding.customTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            binding.customTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    public void setTabItemOnClickListener(TabItemListener tabItemListener){

    }

    // from == 1 styles the tab as selected, any other value as unselected
    public final void updateTabStyle(int from, View view) {
        // A null view, such as a tab without a custom view, is ignored.
        if (view == null){
            return;
        }
        int type = tabType;
        int unSelectedColor = unselectedColor;
        int selectedColor = this.selectedColor;
        if (type == 1) {
            // Type 1 expects the view to contain both tabName and tab_breathe_lav.
            TextView tv = view.findViewById(R.id.tabName);
            LottieAnimationView lottieAnimationView = view.findViewById(R.id.tab_breathe_lav);
            if (from == 1) {
                tv.setTextColor(selectedColor);
                TextStyler.setFontWithContextAlt(getContext(), tv);
                lottieAnimationView.setVisibility(View.VISIBLE);
                // The animator only produces values from 1.0 to 1.1 over 200 ms; the attached
                // listeners, given the text view and the Lottie view, act on them.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.1f);
                animator.setDuration(200);
                animator.addUpdateListener(new TabTextScaleListener(tv));
                animator.addListener(new LottieResetAnimatorListener(lottieAnimationView));
                animator.start();
            } else {
                tv.setTextColor(unSelectedColor);
                // The progress is reset to 0 and the animation cancelled before the Lottie view is
                // hidden. INVISIBLE keeps its space, so the tab's size does not change between
                // states.
                lottieAnimationView.setProgress(0);
                lottieAnimationView.cancelAnimation();
                lottieAnimationView.setVisibility(View.INVISIBLE);
                TextStyler.setFontWithContext(getContext(), tv);
                // The same 200 ms animation runs in reverse, from 1.1 down to 1.0.
                ValueAnimator animator = ValueAnimator.ofFloat(1.1f, 1.0f);
                animator.setDuration(200);
                animator.addUpdateListener(new TabTextScaleAnimatorListener(tv));
                animator.start();
            }
        }else if (type == 2){
            TextView tv = view.findViewById(R.id.tabName);
            // Long names stay on a single line and are cut with an ellipsis at the end rather than
            // wrapping.
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            View dotView = view.findViewById(R.id.dot_view);
            View lineView = view.findViewById(R.id.line_view);
            // For type 2, only the text colour and the underline change; the dot is controlled
            // separately through setDotVisibility.
            if (from == 1){
                tv.setTextColor(selectedColor);
                lineView.setVisibility(View.VISIBLE);
            }else {
                tv.setTextColor(unSelectedColor);
                lineView.setVisibility(View.GONE);
            }

        }else if (type == 3){
            TextView tv = view.findViewById(R.id.tabName);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            View lineView = view.findViewById(R.id.line_view);
            if (from == 1){
                tv.setTextColor(selectedColor);
                TextStyler.setFontPrimary(tv);
                // setTextSize(float) uses sp units, so a selected tab grows from 15 sp to 17 sp,
                // along with the font change.
                tv.setTextSize(17);
                lineView.setVisibility(View.VISIBLE);
            }else {
                tv.setTextColor(unSelectedColor);
                TextStyler.setFontOnly(tv);
                tv.setTextSize(15);
                lineView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Types 1 and 2 read the custom TabLayout; every other value, including the default 0 and type
     * 3, reads systemTabLayout. TabLayout returns -1 when no tab is selected.
     */
    public int getSelectedTabPosition(){
        return (tabType == 1 || tabType == 2)
                ? binding.customTabLayout.getSelectedTabPosition()
                : binding.systemTabLayout.getSelectedTabPosition();
    }

    public void setDotVisibility(int visibility){
        int tabPos = getSelectedTabPosition();
        // The dot exists only in type 2 tabs, and only the currently selected tab's dot is
        // changed. A position of -1 (nothing selected) skips the update.
        if (tabPos >= 0 && tabType == 2){
            TabLayout.Tab tab = binding.customTabLayout.getTabAt(tabPos);
            if (tab != null) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    // The tab's custom view must contain a dot_view.
                    View dotView = customView.findViewById(R.id.dot_view);
                    dotView.setVisibility(visibility);
                }
            }

        }
    }


}
