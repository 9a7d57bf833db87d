/*
 * Inflates page_reader_top_line_view into this RelativeLayout from every constructor, so the view
 * shows that layout and adds no behaviour of its own.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixtarex.buenovela.R;

public class ReaderTopLineView extends RelativeLayout {
    public ReaderTopLineView(Context context) {
        super(context);
        // Passing this as the root attaches the inflated layout directly as a child.
        LayoutInflater.from(getContext()).inflate(R.layout.page_reader_top_line_view, this);


    }

    public ReaderTopLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.page_reader_top_line_view, this);


    }

    public ReaderTopLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.page_reader_top_line_view, this);


    }

}
