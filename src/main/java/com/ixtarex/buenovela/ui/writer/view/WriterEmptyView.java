/*
 * Shows an empty-state panel with a create button and an optional banner, each forwarding clicks
 * through its own listener that wraps this view. setShowBanner toggles the banner without changing
 * the panel's size.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWriterEmptyLayoutBinding;

public class WriterEmptyView extends LinearLayout {

    public final ViewWriterEmptyLayoutBinding binding;

    public WriterEmptyListener listener;

    public void setOnWriterEmptyViewListener(WriterEmptyListener listener) {
        this.listener = listener;
    }

    /**
     * Hiding uses INVISIBLE, not GONE, so the banner's space stays reserved and the panel keeps
     * its height.
     */
    public void setShowBanner(boolean showBanner) {
        if (showBanner){
            binding.mStoreBannerView.setVisibility(View.VISIBLE);
        }else{
            binding.mStoreBannerView.setVisibility(View.INVISIBLE);
        }
    }

    public WriterEmptyView(Context context) {
        this(context, null);
    }

    public WriterEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriterEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Full width and content height, applied before the layout is inflated. A parent that adds
        // this view with its own layout parameters replaces them.
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_empty_layout, this,
                true);
        // Each click target gets a separate listener object that holds this view.
        binding.tvEmptyBtn.setOnClickListener(new CreateBookClickListener(this));
        binding.mStoreBannerView.setOnClickListener(new PromotionClickListener(this));
    }

    public interface WriterEmptyListener {
    }
}
