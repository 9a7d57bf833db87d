/*
 * A LinearLayout that inflates a fixed layout into itself, sets a drawable background and asks for
 * full width with a 30 dp margin on each side. It holds no data and registers no listeners.
 */
package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util4.ScreenUtils;

public class BookAddItemView extends LinearLayout {

    public BookAddItemView(Context context) {
        super(context);
        initView(context);
    }

    public BookAddItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        DataBindingUtil.inflate(LayoutInflater.from(context), 2131558643, this, true);
        setBackground(getResources().getDrawable(2131232203));
        // A parent replaces these params if it adds this view with params of its own, as happens
        // when the view is inflated from XML.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        int px = ScreenUtils.dpToPx(getContext(), 30);
        params.setMargins(px, 0, px, 0);
        setLayoutParams(params);
    }
}
