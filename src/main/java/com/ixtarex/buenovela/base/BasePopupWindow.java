package com.ixtarex.buenovela.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the app's pop-up windows: wraps its content, closes on an outside touch, and sets the
 * content up through initView, onViewInflated, initData and initListener once it is given.
 */
public abstract class BasePopupWindow extends PopupWindow {

    public final Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    @Override
    public void setContentView(View contentView) {
        super.setContentView(contentView);
        if (contentView == null) return;
        initView(contentView);
        onViewInflated(contentView);
        initData(contentView);
        initListener(contentView);
    }

    public abstract void initView(View view);

    /** Called after initView, for work that needs the looked-up views. */
    public void onViewInflated(View view) {
    }

    /** Fills the views; nothing by default. */
    public void initData(View view) {
    }

    public abstract void initListener(View view);
}
