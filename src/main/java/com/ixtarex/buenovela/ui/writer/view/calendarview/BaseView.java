/*
 * Shared base for the calendar grid views. It holds the day items, the CalendarConfig, the cell
 * size and the paints that subclasses use to draw day numbers and backgrounds. setup stores the
 * config and then calls updateSizes, which reads the cell height from it and derives the vertical
 * text baseline. Subclasses fill items and draw with these values.
 */
package com.ixtarex.buenovela.ui.writer.view.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import calendar.CalendarConfig;
import calendar.CalendarUtils;

public abstract class BaseView extends android.view.View implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Common data for init, update, draw
     */
    public ArrayList<Calendar> items;

    /**
     * For more attribute config
     */
    public CalendarConfig config;

    /**
     * Size
     */
    public int itemWidth;
    public int itemHeight;

    /**
     * Paint
     */
    public final Paint textPaint = new Paint();
    /**
     * Paint for day numbers outside the shown month; textPaint is used for days inside it.
     */
    public final Paint otherMonthTextPaint = new Paint();
    public final Paint currentMonthBgPaint = new Paint();
    public final Paint otherMonthBgPaint = new Paint();
    /**
     * Background paint for cells that carry a scheme, paired with selectedTextPaint for their day
     * numbers.
     */
    public final Paint selectedBgPaint = new Paint();
    /**
     * Assigned in the constructor rather than inline, so it is final without an initialiser.
     */
    public final Paint selectedTextPaint;
    /**
     * Vertical offset of day text from a cell's top, derived from itemHeight and the font metrics
     * in updateSizes.
     */
    public float textBaseline;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        // The text paints are left-aligned at 13 dp so subclasses can place day numbers from a
        // cell's left edge.
        super(context, attrs);
        Paint schemePaint = new Paint();
        Paint schemeTextPaint = new Paint();
        selectedTextPaint = new Paint();
        Paint currentDayOfTextPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(0xFF18050F);
        textPaint.setTextSize(CalendarUtils.dpToPx(context, 13));

        otherMonthTextPaint.setAntiAlias(true);
        otherMonthTextPaint.setTextAlign(Paint.Align.LEFT);
        otherMonthTextPaint.setColor(0xFFAFB6BC);
        otherMonthTextPaint.setTextSize(CalendarUtils.dpToPx(context, 13));

        currentMonthBgPaint.setAntiAlias(true);
        currentMonthBgPaint.setColor(0xfffff5f5);
        currentMonthBgPaint.setStyle(Paint.Style.FILL);

        otherMonthBgPaint.setAntiAlias(true);
        otherMonthBgPaint.setColor(0xFFFFFFFF);
        otherMonthBgPaint.setStyle(Paint.Style.FILL);

        selectedBgPaint.setAntiAlias(true);
        selectedBgPaint.setStyle(Paint.Style.FILL);
        selectedBgPaint.setColor(0xFF1DC11D);

        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setStyle(Paint.Style.FILL);
        schemeTextPaint.setTextAlign(Paint.Align.CENTER);
        schemeTextPaint.setColor(0xFFFFFFFF);
        schemeTextPaint.setTextSize(CalendarUtils.dpToPx(context, 13));

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.LEFT);
        selectedTextPaint.setColor(0xFFFFFFFF);
        selectedTextPaint.setTextSize(CalendarUtils.dpToPx(context, 13));

        currentDayOfTextPaint.setAntiAlias(true);
        currentDayOfTextPaint.setTextAlign(Paint.Align.CENTER);
        currentDayOfTextPaint.setColor(Color.RED);
        currentDayOfTextPaint.setFakeBoldText(true);
        currentDayOfTextPaint.setTextSize(CalendarUtils.dpToPx(context, 13));

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setStrokeWidth(2);
    }

    /**
     * Update drawing sizes.
     */
    public void updateSizes() {
        // Baseline example: itemHeight 50 gives 50 / 10 = 5 (integer division), and font metrics
        // top -30, bottom 8 give 38 / 2 - 8 = 11, so textBaseline is 16.
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Reads config, so config must already be set; setup guarantees this order.
        itemHeight = config.itemHeight;
        // vertical text offset inside an item
        textBaseline = itemHeight / 10 + ((metrics.bottom - metrics.top) / 2f - metrics.bottom);
    }

    /**
     * 获取周起始
     */
    public int getWeekStartWith() {
        // Returns 1 when setup has not been called yet.
        return null != config ? config.weekStart : 1;
    }

    /**
     * Set the init data
     */
    public final void setup(CalendarConfig config) {
        // config is assigned before updateSizes because updateSizes reads it.
        this.config = config;
        updateSizes();
    }

}
