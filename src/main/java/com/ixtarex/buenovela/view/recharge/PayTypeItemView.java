/*
 * A pay-type option view that inflates its data-bound layout into itself and makes the whole view
 * clickable through a ViewClickHandler in each of its three constructors. It holds the position,
 * the pay type, an enabled flag and a listener as public fields for other code to set and read.
 * The listener interface declares no methods.
 */
package com.ixtarex.buenovela.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewPaytypeBinding;
import com.ixtarex.buenovela.model.Ptv;

import app.clicks.ViewClickHandler;

public class PayTypeItemView extends FrameLayout {

    public static final int DEFAULT_STATE = 0;
    public int position;
    public Ptv payType;
    /**
     * The option starts out enabled until other code clears this flag.
     */
    public boolean enabled = true;
    public OnSelectListener listener;

    public ViewPaytypeBinding binding;

    public PayTypeItemView(@NonNull Context context) {
        super(context);
        initView();
        setOnClickListener(new ViewClickHandler(this, 1));
    }

    public final void initView() {
        // The view wraps its content in both directions, and it sets these params before it
        // inflates so the view has them from the start.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The layout is attached to this FrameLayout, so the binding's root is its only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_paytype, this, true);
    }

    public interface OnSelectListener {
    }

    public PayTypeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new ViewClickHandler(this, 1));
    }

    public PayTypeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new ViewClickHandler(this, 1));
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
