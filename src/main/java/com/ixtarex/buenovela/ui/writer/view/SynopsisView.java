/*
 * Shows the book synopsis as an editable text field with a character-count label. The constructor
 * hides the tips image and installs a touch listener and a text watcher, both built with this
 * view. The count label starts at "0" followed by a unit string, and it is set here only once.
 * setTextSynopsis() pushes a value into the field, and the watcher can then react to the change.
 * The Listener field is set through setOnSynopsisViewListener.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewWriterSynopsisLayoutBinding;

import app.contest.SynopsisTouchListener;
import app.util4.TextStyler;

/**
 * 书籍简介
 */

public class SynopsisView extends LinearLayout {

    public final ViewWriterSynopsisLayoutBinding binding;

    public SynopsisView(Context context) {
        this(context, null);
    }

    public SynopsisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SynopsisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_synopsis_layout, this, true);
        binding.imgBookTips.setVisibility(GONE);
        binding.editTextSynopsis.setOnTouchListener(new SynopsisTouchListener(this));
        binding.editTextSynopsis.addTextChangedListener(new SynopsisTextWatcher(this));
        // This initial "0" is only correct for an empty field; later counts are not set in this
        // class.
        binding.descCountText.setText("0 " + getResources().getString(R.string.write_pu_3));
        TextStyler.setFontOnly(binding.tvSynopsisText);
        TextStyler.setFontAltTwo(binding.editTextSynopsis);
        TextStyler.setFontAltTwo(binding.descCountText);
    }

    public void setOnSynopsisViewListener(Listener listener) {
        this.listener = listener;
    }

    public Listener listener;

    /**
     * An empty type that only serves as the declared type of the listener field.
     */
    public interface Listener {

    }

    public void setTextSynopsis(String value) {
        // Null or empty input leaves the current text. A non-empty value goes through setText,
        // which fires the registered TextWatcher like typed input does.
        if (!TextUtils.isEmpty(value)) {
            binding.editTextSynopsis.setText(value);
        }
    }
}
