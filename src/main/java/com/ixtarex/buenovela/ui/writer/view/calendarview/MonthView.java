package com.ixtarex.buenovela.ui.writer.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws rowCount rows of seven cells from items. Each cell calls background, then scheme, then
 * text, so later layers paint over earlier ones.
 */
public abstract class MonthView extends BaseMonthView {


    public MonthView(Context context) {
        super(context);
    }

    public MonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (rowCount == 0) return;
        //the size of every item
        itemWidth = getWidth() / 7;
        itemHeight = itemWidth;
        int centerX;
        int centerY;
        int offset = 0;
        //the size of the days list should be full
        int itemCount = rowCount * 7;
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < 7; j++) {
                // offset walks items in row order. Only 42 cells exist, so rowCount must not
                // exceed 6.
                Calendar calendar = items.get(offset);

                //need to adjust start
                if (config.mode == 1) {
                    // Mode 1 leaves cells outside the month blank but still advances offset, so
                    // each day keeps its column.
                    if (offset > items.size() - startOffset) return;
                    if (!calendar.isCurrentMonth()) {
                        offset++;
                        continue;
                    }
                } else if (config.mode == 2) {
                    // Mode 2 stops after rowCount * 7 cells.
                    if (offset >= itemCount) return;
                }

                centerX = j * itemWidth;
                centerY = i * itemHeight;

                boolean isSelected = calendar.hasScheme();

                //onDraw background
                drawBackground(canvas, calendar, centerX, centerY, isSelected);

                //onDraw scheme ，maybe it also contains basic
                drawScheme(canvas, calendar, centerX, centerY);

                //onDraw text ，maybe it also contains scheme
                drawText(canvas, calendar, centerX, centerY, isSelected);

                offset++;
            }
        }
    }

    /**
     * @param canvas     canvas
     * @param calendar   Calendar
     * @param x          x
     * @param y          y
     * @param isSelected select
     */
    public abstract void drawBackground(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    /**
     * @param canvas   canvas
     * @param calendar calendar
     * @param x        x
     * @param y        y
     */
    public abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    /**
     * @param canvas     canvas
     * @param calendar   calendar
     * @param x          x
     * @param y          y
     * @param isSelected select
     */
    public abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        onClickEvent(event);
        // Every touch is consumed so the whole gesture reaches onClickEvent, which filters for
        // ACTION_UP.
        return true;
    }

    /**
     * @param event MotionEvent
     */
    public abstract void onClickEvent(@NonNull MotionEvent event);
}
