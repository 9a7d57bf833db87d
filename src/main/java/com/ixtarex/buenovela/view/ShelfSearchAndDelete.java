/*
 * A header row, hidden at first, inflated through data binding. Its cancel, select-all and hint
 * views get their click handlers from the setters here, and its delete label shows a selected
 * count. show and hide toggle its visibility, and setSelectBook rewrites the delete text with the
 * count formatted into a string resource. The nested interfaces are the callback types those
 * setters accept.
 */
package com.ixtarex.buenovela.view;

import app.listeners.SearchDeleteClickListener;
import app.listeners.ShelfSearchDeleteClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewSearchAndDeleteBinding;

import app.util4.TextStyler;

/**
 ** desc :书架  编辑删除
 */

public class ShelfSearchAndDelete extends FrameLayout {

    public final ViewSearchAndDeleteBinding binding;
    public static final int defaultMode = 0;

    public ShelfSearchAndDelete(Context context) {
        this(context, null);
    }

    public ShelfSearchAndDelete(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfSearchAndDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_and_delete, this, true);
        setVisibility(GONE);
    }

    public void setOnCancelListener(ShelfSearchAndDelete.OnCancelClickListener listener) {
        // The callback is wrapped in CancelClickListener, which forwards the click and tracks it;
        // a null callback still installs the tracking.
        binding.ivDelete.setOnClickListener(new CancelClickListener(listener));
    }

    public void setOnSelectAllListener(ShelfSearchAndDelete.OnSelectAllListener listener) {
        // Both handlers are set in one call; the hint view's handler is built from this view
        // rather than from the listener.
        binding.tvAll.setOnClickListener(new SearchDeleteClickListener(listener));
        binding.ivHint.setOnClickListener(new ShelfSearchDeleteClickListener(this));
    }

    public void setSelectBook(int size) {
        // size is formatted into the label_delete_series resource string, and the result is
        // applied with a TextStyler font.
        TextStyler.setFontAndTextAltSeven(binding.tvDelete, String.format(getContext().getString(R.string.label_delete_series), size));
    }

    /** Shown while the shelf is in manager mode; it starts hidden. */
    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface OnCancelClickListener {
        void onClick(View view);
    }

    public interface OnSelectAllListener {
        void onClick(View view);
    }
}
