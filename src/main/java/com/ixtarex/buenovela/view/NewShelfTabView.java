/*
 * Inflates the shelf tab strip through data binding and styles individual tab views by position.
 * The text colors come from GnTabLayoutStyle attributes at indexes 1 and 2, with color resources
 * as fallbacks, so the field initializers only survive if no attributes are obtained.
 * updateTabStyle, also reached through updateTabState, treats position 1 as the highlighted tab;
 * every other position gets the unselected look. setDotVisibility also works only on the tab at
 * index 1.
 */
package com.ixtarex.buenovela.view;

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

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewNewShelfTabBinding;
import com.google.android.material.tabs.TabLayout;

import app.util4.TextStyler;

public class NewShelfTabView extends FrameLayout {

    public final ViewNewShelfTabBinding binding;

    public int selectedColor = 0xFF18050F;

    public int unselectedColor = 0xFF18050F;

    public NewShelfTabView(@NonNull Context context) {
        this(context, null);
    }

    public NewShelfTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewShelfTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Indexes 1 and 2 are positions inside the GnTabLayoutStyle array. Each falls back to its
        // color resource when the attribute is absent from XML and the default style.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GnTabLayoutStyle, defStyleAttr,0);
        if(typedArray!=null){
            selectedColor = typedArray.getColor(1, context.getResources().getColor(R.color.color_DDF2FC));
            unselectedColor = typedArray.getColor(2, context.getResources().getColor(R.color.color_DDF4FC));
            // The array goes back to the pool here, so it must not be read after this line.
            typedArray.recycle();
        }
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_new_shelf_tab, this, true);
    }



    /**
     * Only position 1 is styled as selected; positions 0 and 2 both get unselectedColor at 16sp.
     * The view must contain tab_title and tab_line, because the lookups are used without null
     * checks.
     */
    public final void updateTabStyle(int position, View view){
        if(view != null) {
            TextView textView = view.findViewById(R.id.tab_title);
            // A single line with an end ellipsis keeps a long title from growing the tab's height.
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            View indicator = view.findViewById(R.id.tab_line);
            if (position == 1) {
                textView.setTextColor(selectedColor);
                textView.setTextSize(18);
                indicator.setVisibility(VISIBLE);
                TextStyler.setFontWithContext(getContext(), textView);
            } else {
                textView.setTextColor(unselectedColor);
                textView.setTextSize(16);
                indicator.setVisibility(GONE);
                TextStyler.setFontWithContextAlt(getContext(), textView);
            }
        }
    }


    public final void updateTabState(int position, View view) {
        updateTabStyle(position, view);
    }

    public void setDotVisibility(int visibility){
        // Uses the same fixed index 1 that updateTabStyle highlights. The method does nothing when
        // that tab or its custom view is missing.
        TabLayout.Tab tab = binding.customTabLayout.getTabAt(1);
        if(tab != null){
            View view = tab.getCustomView();
            if(view != null) {
                View dot = view.findViewById(R.id.tab_dot);
                dot.setVisibility(visibility);
            }
        }
    }
}
