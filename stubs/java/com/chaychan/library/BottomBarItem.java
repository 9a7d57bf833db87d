/*
 * Builds the item's icon, red dot and label in code from the styled attributes. Unlike the
 * library's BottomBarItem, it has no unread count or message text. Once novelApp shows the dot,
 * nothing here hides it again, where the library's item offers hideNotify for that.
 */
package com.chaychan.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtarex.buenovela.R;

/**
 * Stand-in for BottomBarItem of BottomBarLayout (com.github.chaychan:BottomBarLayout, not served):
 * an icon over a label, each in its normal or selected form (iconNormal/iconSelected,
 * textColorNormal/textColorSelected), with a red dot at the icon's corner for an unread mark.
 * Jqw and storeDot are both that dot, under the two names the callers use.
 */
public class BottomBarItem extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    public final View Jqw;
    public final View storeDot;
    private Drawable iconNormal;
    private Drawable iconSelected;
    private int textColorNormal;
    private int textColorSelected;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = a.getDrawable(R.styleable.BottomBarItem_iconNormal);
        iconSelected = a.getDrawable(R.styleable.BottomBarItem_iconSelected);
        textColorNormal = a.getColor(R.styleable.BottomBarItem_textColorNormal, 0xFF999999);
        textColorSelected = a.getColor(R.styleable.BottomBarItem_textColorSelected, 0xFF2C7D7C);
        int iconWidth = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, Buenovela_2.Buenovela(context, 24));
        int iconHeight = a.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, Buenovela_2.Buenovela(context, 24));
        int marginTop = a.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, 0);
        float textSize = a.getDimension(R.styleable.BottomBarItem_itemTextSize, Buenovela_2.Buenovela(context, 12f));
        CharSequence text = a.getText(R.styleable.BottomBarItem_itemText);
        a.recycle();

        FrameLayout iconBox = new FrameLayout(context);
        imageView = new ImageView(context);
        iconBox.addView(imageView, new FrameLayout.LayoutParams(iconWidth, iconHeight));
        int dotSize = Buenovela_2.Buenovela(context, 8);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        Jqw = new View(context);
        Jqw.setBackground(dot);
        Jqw.setVisibility(GONE);
        storeDot = Jqw;
        iconBox.addView(Jqw, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = marginTop;
        addView(textView, textParams);
        setStatus(false);
    }

    public TextView getTextView() {
        return textView;
    }

    /** Shows the unread dot. */
    public void novelApp() {
        Jqw.setVisibility(VISIBLE);
    }

    /** Switches icon and text colour between the selected and the normal form. */
    public void setStatus(boolean selected) {
        setSelected(selected);
        Drawable icon = selected && iconSelected != null ? iconSelected : iconNormal;
        imageView.setImageDrawable(icon);
        textView.setTextColor(selected ? textColorSelected : textColorNormal);
    }
}
