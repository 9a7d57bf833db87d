/*
 * Fixed-height vertical footer, 72 dp tall with its content centred, that inflates the bottom
 * expense layout into itself.
 */
package com.ixtarex.buenovela.view.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

import app.util4.ScreenUtils;

public class ExpenseBottomView extends LinearLayout {

    public ExpenseBottomView(Context context) {
        // Passes null attributes so both constructors share the same setup.
        this(context, null);
    }

    public ExpenseBottomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = ScreenUtils.dpToPx(getContext(), 72);
        setLayoutParams(new LinearLayout.LayoutParams(width, height));
        setGravity(Gravity.CENTER);
        // The two-argument inflate attaches the layout to this view, since the root is non-null.
        LayoutInflater.from(getContext()).inflate(R.layout.bottom_expense_layout, this);
        TextView textView = (TextView) findViewById(R.id.tv_expense_bottom);
    }


}
