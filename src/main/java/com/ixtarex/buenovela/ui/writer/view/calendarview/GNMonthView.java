/*
 * Draws each day of the writer calendar as a rounded box with its day number. Days with a scheme
 * also get a tip icon, and taps on those days open a floating tip in the hosting CalendarFragment.
 * While drawing, drawBackground stores the icon bounds and box bounds on each such Calendar and
 * puts it into config.customSchemes. onClickEvent later hit-tests a lifted finger against those
 * stored bounds. The tip is shown by writing straight into the fragment's binding, and a
 * HideTipRunnable posted on its layout hides it again.
 */
package com.ixtarex.buenovela.ui.writer.view.calendarview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collection;
import java.util.HashMap;

import calendar.CalendarUtils;

import app.ui.observers.HideTipRunnable;
import app.ui.observers.MonthViewListener;

import app.util4.WindowUtils;

public final class GNMonthView extends MonthView {

    /**
     * Draws the scheme text at 10 dp, smaller than the 13 dp day numbers.
     */
    public final Paint schemePaint = new Paint();
    public final Paint dotPaint = new Paint();
    /**
     * A single rectangle reused for every cell's background box instead of allocating one per
     * draw.
     */
    public RectF bgRect;
    public float dotRadius;
    public int padding;
    public int tipOffsetY;
    /**
     * Must be a MonthViewListener for a tip to be shown, since onClickEvent casts it to reach the
     * fragment.
     */
    public MonthClickListener monthClickListener;
    /**
     * Tip icons for other-month and current-month days, decoded once in initPaints.
     */
    public Bitmap tipBitmapOther;
    public Bitmap tipBitmapSelected;

    public void setOnMonthClickListener(MonthClickListener monthClickListener) {
        this.monthClickListener = monthClickListener;
    }

    public GNMonthView(Context context) {
        super(context);
        // Both constructors run initPaints after super, so the paints and bitmaps exist before the
        // first draw.
        initPaints(context);
    }

    /**
     * Converts the dp sizes to pixels once; dotRadius, padding and tipOffsetY are then reused by
     * all three draw methods.
     */
    public final void initPaints(Context context) {
        bgRect = new RectF();
        float textSize = CalendarUtils.dpToPx(context, 10);
        schemePaint.setTextSize(textSize);
        schemePaint.setColor(0xffffffff);
        schemePaint.setAntiAlias(true);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(0xFFED5353);
        dotRadius = CalendarUtils.dpToPx(getContext(), 3);
        padding = CalendarUtils.dpToPx(getContext(), 4);
        tipOffsetY = CalendarUtils.dpToPx(getContext(), 16);
        tipBitmapOther = BitmapFactory.decodeResource(getResources(), 2131231555);
        tipBitmapSelected = BitmapFactory.decodeResource(getResources(), 2131231556);
    }

    public GNMonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        // Clicks are only reported to the analytics tracker; day taps reach onClickEvent through
        // MonthView.onTouchEvent instead.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final boolean onLongClick(View v) {
        // Returns false, so long clicks are not consumed.
        return false;
    }

    @Override
    public final void onClickEvent(MotionEvent event) {
        HashMap params = null;
        // Only a finger lift is tested, so each tap runs one hit test.
        if (event.getAction() == MotionEvent.ACTION_UP){
            int x =(int) event.getX();
            int y =(int) event.getY();
            if (config !=null) params = config.customSchemes;
            // With no recorded cells (nothing drawn yet, or no config), a tap does nothing.
            if (params !=null && params.size()>0){
                Collection<Calendar> calendars = (Collection<Calendar>) params.values();
                if (calendars.size()<=0) return;
                for (Calendar calendar:calendars){
                    RectF rectF = calendar.getClickRectF();
                    if (rectF ==null) continue;
                    // Bounds are inclusive on all four edges; the first matching cell ends the
                    // loop.
                    if (x>=rectF.left && x<=rectF.right){
                        if (y>=rectF.top && y <= rectF.bottom){
                            if (null != monthClickListener){
                                CalendarFragment fragment = ((MonthViewListener) monthClickListener).fragment;
                                // No tip is shown for days with zero invalid words or when the
                                // fragment has no binding.
                                if (null == fragment.binding || calendar.getInvalidTotalWords() == 0) return;
                                ((FragmentCalendarWriterBinding) fragment.binding). layoutTip.setVisibility(View.VISIBLE);
                                ((FragmentCalendarWriterBinding) fragment.binding).content.setText(String.format(fragment.getString(2131953048), calendar.getInvalidTotalWords()));
                                // The arrow sits a fixed dimension to the left of the icon's right
                                // edge.
                                float arrowX = calendar.getViewRectF().right - fragment.getResources().getDimensionPixelOffset(2131165471);
                                ((FragmentCalendarWriterBinding) fragment.binding).arrow.setX(arrowX);
                                float contentX;
                                // Keeps the tip content inside the screen: if arrowX plus that
                                // offset would pass the display width, the content is pinned that
                                // far from the right edge; otherwise it is shifted left of the
                                // arrow.
                                if (arrowX + fragment.getResources().getDimensionPixelOffset(2131165629)>WindowUtils.getDisplayWidth()){
                                    contentX = WindowUtils.getDisplayWidth()-fragment.getResources().getDimensionPixelOffset(2131165629);
                                } else {
                                    contentX = arrowX - fragment.getResources().getDimensionPixelOffset(2131165472);
                                }
                                ((FragmentCalendarWriterBinding) fragment.binding).content.setX(contentX);

                                // The tip goes below the icon, shifted down by the fragment's
                                // barBottom plus this extra padding.
                                float paddingBottom = fragment.getResources().getDimensionPixelOffset(2131166081);
                                ((FragmentCalendarWriterBinding) fragment.binding).layoutTip.setY(calendar.getViewRectF().bottom+fragment.barBottom+paddingBottom);
                                // One runnable is created lazily and kept on the fragment;
                                // removing it before reposting restarts the 1500 ms hide delay on
                                // each new tap.
                                if (null ==fragment.tipRunnable) {
                                    fragment.tipRunnable = new HideTipRunnable(fragment);
                                }
                                ((FragmentCalendarWriterBinding) fragment.binding).layoutTip.removeCallbacks(fragment.tipRunnable);
                                ((FragmentCalendarWriterBinding) fragment.binding).layoutTip.postDelayed(fragment.tipRunnable,1500);
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void drawBackground(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        if (config==null) return;
        // Box inset is padding on the left and top and twice padding on the right and bottom; with
        // padding 4 px and itemWidth 100 px, the box spans x+4 to x+92.
        int top = y + padding;
        int right = x + itemWidth - padding*2;
        int bottom = y + itemHeight - padding*2;
        bgRect.left = (float) (x+padding);
        bgRect.top = (float) top;
        bgRect.right = (float)right;
        bgRect.bottom = (float)bottom;
        if (calendar.isCurrentMonth()) {
            // Scheme days in the shown month use selectedBgPaint; the icon and stored bounds are
            // added only when the day has invalid words.
            canvas.drawRoundRect(bgRect, 8,8, hasScheme ? selectedBgPaint : currentMonthBgPaint);
            if (hasScheme && calendar.getInvalidTotalWords() !=0){
                int iconX = x+itemWidth-tipBitmapSelected.getWidth()-padding*3;
                int iconY = y+padding*2;
                // viewRectF holds the icon bounds, used to place the tip; clickRectF holds the
                // whole box, used for hit testing.
                calendar.setViewRectF(new RectF(iconX, iconY, iconX+tipBitmapSelected.getWidth(), iconY+tipBitmapSelected.getHeight()));
                calendar.setClickRectF(new RectF(bgRect.left,bgRect.top,bgRect.right,bgRect.bottom));
                // Keyed by toString, so a day whose string is unchanged replaces its entry on
                // redraw instead of adding another.
                config.customSchemes.put(calendar.toString(), calendar);
                canvas.drawBitmap(tipBitmapSelected,iconX,iconY,dotPaint);
            }
        }else {
            canvas.drawRoundRect(bgRect, 8, 8, otherMonthBgPaint);
            if (hasScheme && calendar.getInvalidTotalWords() !=0){
                // Same placement with the other-month bitmap: the icon's right edge sits 3 ×
                // padding in from the cell's right edge.
                int iconX = x+itemWidth-tipBitmapOther.getWidth()-padding*3;
                int iconY = y+padding*2;
                calendar.setViewRectF(new RectF(iconX, iconY, iconX+tipBitmapOther.getWidth(), iconY+tipBitmapOther.getHeight()));
                calendar.setClickRectF(new RectF(bgRect.left,bgRect.top,bgRect.right,bgRect.bottom));
                config.customSchemes.put(calendar.toString(), calendar);
                canvas.drawBitmap(tipBitmapOther,iconX,iconY,dotPaint);
            }
        }
    }

    @Override
    public final void drawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // Nothing is drawn under days outside the shown month.
        if (!calendar.isCurrentMonth()) return;
        if (!calendar.hasScheme()){
            // Days without a scheme get a dot centred 4 × padding from the cell's left edge and 4
            // × padding plus the radius above its bottom.
            int dotX = 4*padding;
            int dotY = y + itemHeight;
            canvas.drawCircle(x+dotX, (float) dotY-dotRadius-dotX,dotRadius,dotPaint);
        }else {
            //draw the scheme: you can custom
            canvas.drawText(calendar.getScheme(), x + 3*padding, y + textBaseline + itemHeight - tipOffsetY - padding*2, schemePaint);
        }
    }

    @Override
    public final void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // Day numbers start at x + 3 × padding; scheme days use selectedTextPaint, and other days
        // pick a paint by whether they fall in the shown month.
        if (hasScheme) {
            String day = String.valueOf(calendar.getDay());
            canvas.drawText(day, x+ 3*padding, y + textBaseline + 2*padding, selectedTextPaint);
        }else {
            String day = String.valueOf(calendar.getDay());
            canvas.drawText(day, x + 3*padding, y + textBaseline+ 2*padding, calendar.isCurrentMonth() ? textPaint : otherMonthTextPaint);
        }
    }

    /**
     * Has no methods; onClickEvent only uses an instance by casting it to MonthViewListener.
     */
    public interface MonthClickListener {

    }

    /** The month listener that CalendarFragment sets; a MonthClickListener under its name. */
    public interface OnMonthClickListener extends MonthClickListener {
    }
}
