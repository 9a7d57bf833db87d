/*
 * Draws a fixed-height horizontal row with a title, an action text and an action icon. setup()
 * decides which action appears from a type code and the label passed with it. Listeners built with
 * this row are installed at construction and replaced by setup(). The Listener field is assigned
 * through setStatisticsTitleListener.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

import app.contest.StatisticsTitleErrorClickListener;
import app.contest.StatisticsTitleItemClickListener;
import app.contest.StatisticsTitleLabelClickListener;
import app.contest.TrackingClickListener;
import app.util4.TextStyler;

public class StatisticsTitle extends LinearLayout {

    public final TextView actionText;
    public final TextView titleText;
    public final ImageView actionIcon;
    public int type;
    public Listener listener;

    public StatisticsTitle(Context context) {
        this(context, null);
    }

    public StatisticsTitle(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Row height comes from the y78 dimension, not from the inflated content.
        setLayoutParams(new LayoutParams(MarginLayoutParams.MATCH_PARENT, getResources().getDimensionPixelOffset(R.dimen.y78)));
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_statistics_title, this);
        actionText = findViewById(R.id.action_text);
        titleText = findViewById(R.id.title_text);
        actionIcon = findViewById(R.id.action_icon);
        TextStyler.setFontPrimary(titleText);
        // This error listener is the icon's default; setup() swaps it out for types 2 and 6.
        actionIcon.setOnClickListener(new StatisticsTitleErrorClickListener(this));
        // The action text keeps this tracking listener unless setup() runs with type 4 and a
        // non-empty label.
        actionText.setOnClickListener(new TrackingClickListener());
    }

    public final void setup(int type, String title, String label) {
        this.type = type;
        TextStyler.setTextIfNotEmpty(titleText, title);
        // Types 2 and 6 show the icon, and type 4 with a non-empty label shows the text. setup()
        // never hides either one, so a view reused with another type keeps whatever was made
        // visible before.
        if (type == 2 || type == 6) {
            actionIcon.setVisibility(VISIBLE);
            actionIcon.setOnClickListener(new StatisticsTitleLabelClickListener(this, label));
        } else if (type == 4 && !TextUtils.isEmpty(label)) {
            actionText.setVisibility(VISIBLE);
            actionText.setOnClickListener(new StatisticsTitleItemClickListener(this, label));
        }
    }

    public void setStatisticsTitleListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Two callbacks, one for the icon with its image and a url string, one for the text with a url
     * string.
     */
    public interface Listener {

        void onIconClick(ImageView image, String url);

        void onTextClick(String url);
    }
}
