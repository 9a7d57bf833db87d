/*
 * Full-screen white guide layout built from view_guide through data binding. The constructor
 * inflates and attaches the layout and sets the chooseYour text. setOnSetting then wires reJump,
 * guideSelectMan and guideSelectGril to click listeners that store guide choices 3, 1 and 2 and
 * open the main page.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewGuideBinding;

import app.util4.TextStyler;

public class GuideView extends RelativeLayout {

    public GuideView(Context context) {
        this(context,null);
    }

    public final ViewGuideBinding binding;

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        setBackground(ContextCompat.getDrawable(getContext(), R.color.white));
        // attachToRoot true adds the inflated layout as a child of this view, so the binding's
        // views are in place at once.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_guide, this, true);

        TextStyler.setFontAndTextIfNotEmptyAltTwo(binding.chooseYour, getResources().getString(R.string.pq_choose_your));

    }
    public interface OnSettingListener{
        void onStartNow();
    }

    /**
     * Until this runs the three views have no click listener; with a null listener each tap does
     * only click tracking.
     */
    public void setOnSetting(OnSettingListener oneClickListener) {
        binding.reJump.setOnClickListener(new GuideView$ReJumpClickListener(oneClickListener));
        binding.guideSelectMan.setOnClickListener(new GuideView$ManClickListener(oneClickListener));
        binding.guideSelectGril.setOnClickListener(new GuideView$GirlSelectClickListener(oneClickListener));
    }
}
