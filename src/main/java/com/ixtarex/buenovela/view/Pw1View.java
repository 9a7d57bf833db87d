/*
 * A vertical, centered bar inflated from view_pw1_layout, 48dp tall. setBottomPadding raises the
 * height by exactly the padding it adds, so the 48dp content area keeps its size; for example,
 * 20px of padding gives a height of 48dp in pixels plus 20px.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

import app.util4.ScreenUtils;

public class Pw1View extends LinearLayout {

    public Pw1View(Context context) {
        this(context, null);
    }

    public Pw1View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // Giving the view params here means setBottomPadding can change getLayoutParams().height
        // without a null check.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(), 48)));
        setGravity(Gravity.CENTER);
        LayoutInflater.from(getContext()).inflate(R.layout.view_pw1_layout, this);

        TextView tv_share_title = findViewById(R.id.tv_share_title);
    }

    public void setBottomPadding(int paddingBottom){
        // paddingBottom is in pixels and is added to the 48dp base after that base is converted to
        // pixels.
        getLayoutParams().height = ScreenUtils.dpToPx(getContext(), 48) + paddingBottom;
        setPadding(0, 0, 0, paddingBottom);
    }
}
