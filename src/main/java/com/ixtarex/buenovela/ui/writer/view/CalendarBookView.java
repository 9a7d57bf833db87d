/*
 * Sets up a one-line text row for a calendar list: full width, 38 dp tall, 13 dp text cut with an
 * ellipsis, vertically centred, with 15 dp side padding and the TextStyler alternate font.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lihang.R;

import app.util4.ScreenUtils;
import app.util4.TextStyler;

public class CalendarBookView extends androidx.appcompat.widget.AppCompatTextView {

    public CalendarBookView(Context context) {
        this(context, null);
    }

    public CalendarBookView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These params are used only when the view is added without its own. Inflation under a
        // parent supplies other params that replace them.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(getContext(),38)));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP,13);
        setEllipsize(TextUtils.TruncateAt.END);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
        // dp_15 is read from the com.lihang R class, not the app's own R.
        setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), 0, getResources().getDimensionPixelOffset(R.dimen.dp_15), 0);
        TextStyler.setFontAltTwo(this);
    }

}
