/*
 * Builds the shelf's add-book tile by inflating its layout into this RelativeLayout and restyling
 * its two text labels. The binding stays public so callers can reach the inflated children.
 */
package com.ixtarex.buenovela.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewAddBookBinding;

import app.util4.TextStyler;

public class AddBookView extends RelativeLayout {

    public final ViewAddBookBinding binding;

    public AddBookView(Context context) {
        this(context, null);
    }

    public AddBookView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the binding's views exist before the font calls
        // below run.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_add_book, this, true);

        TextStyler.setFontAltTwo(binding.tvAddBookLarge);
        TextStyler.setFontAltTwo(binding.tvAddBookSmall);
    }
}
