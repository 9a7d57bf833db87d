/*
 * Text button: a LinearLayout that inflates view_text_btn into itself and reads or writes the text
 * and color of its tvName child through the binding. The two shorter constructors chain to the
 * three-argument one, so binding is set on every creation path and, being final, is never
 * replaced.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTextBtnBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.TextStyler;

public class TextviewBtn extends LinearLayout {

    public final ViewTextBtnBinding binding;


    public TextviewBtn(Context context) {
        this(context, null);
    }

    public TextviewBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextviewBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_text_btn, this, true);
    }

    public String getBtnText(){
        return  binding.tvName.getText().toString();
    }


    public void setBtnColor(@ColorRes int colorRes){
        TextStyler.setTextColorSafe(binding.tvName,colorRes);
    }

    public void setBtnText(String text){
        TextStyler.setTextIfNotEmpty(binding.tvName,text);
    }

    /**
     * Each call replaces tvName's click listener with one that passes the clicked view to
     * SensorsDataAutoTrackHelper.trackViewOnClick.
     */
    public void  setOnBtnClickListener(OnBtnClickListener onBtnClickListenerListener) {
        binding.tvName.setOnClickListener(view -> SensorsDataAutoTrackHelper.trackViewOnClick(view));
    }

      public interface OnBtnClickListener {

      }




}
