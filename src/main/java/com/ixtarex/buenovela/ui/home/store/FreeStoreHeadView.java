/*
 * A vertical LinearLayout header that inflates its own data-bound layout into itself at full width
 * and wrapped height, lets callers set its tip text, and hands this view to a
 * HeadViewClickListener on the close control.
 */
package com.ixtarex.buenovela.ui.home.store;

import app.syvetra.HeadViewClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewFreeStoreHeadViewBinding;

public class FreeStoreHeadView extends LinearLayout{

    public ViewFreeStoreHeadViewBinding binding;

    public FreeStoreHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public FreeStoreHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FreeStoreHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init(){
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Passing this as parent with attach set to true adds the inflated views as this view's
        // own children.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_free_store_head_view, this, true);
        setOrientation(LinearLayout.VERTICAL);

        binding.close.setOnClickListener(new HeadViewClickListener(this));
    }

    public void setText(String text) {
        // Each shown constructor runs init before returning, so binding is set for any later
        // caller.
        if (binding != null) {
            binding.tvTips.setText(text);
        }
    }

}
