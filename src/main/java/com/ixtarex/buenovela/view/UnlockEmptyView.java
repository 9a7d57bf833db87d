/*
 * A full-width LinearLayout that centres its children horizontally and inflates
 * layout_unlock_empty into itself during construction; it keeps no state of its own.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

public class UnlockEmptyView extends LinearLayout {

    public UnlockEmptyView(Context context) {
        this(context, null);
    }

    public UnlockEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initExtras();
        initData();
    }

    public final void initView() {
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_HORIZONTAL);

        // Passing this as the root attaches the inflated views directly as children of this
        // layout, with no extra wrapper.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_unlock_empty, this);
    }

    public final void initExtras() {
    }

    public final void initData() {
    }
}
