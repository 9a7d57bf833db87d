/*
 * Draws the adapter's items in a vertical column around its centre. The position comes from
 * initPosition plus totalScrollY, a pixel offset in which one getItemHeight() equals one item.
 * Touch moves change totalScrollY directly. Gesture events also go to a GestureDetector, and fling
 * and settle tasks run on a single-thread scheduled executor, one at a time through future. The
 * executor is shut down on detach and recreated on the next attach. With isLoop off, drags are
 * clamped between the first and last item; with it on, indices wrap around the adapter.
 */
package com.ixtarex.buenovela.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.ixtarex.buenovela.view.wheelview.adapter.WheelAdapter;
import com.ixtarex.buenovela.view.wheelview.interfaces.IPickerViewData;
import com.ixtarex.buenovela.view.wheelview.listener.LoopViewGestureListener;
import com.ixtarex.buenovela.view.wheelview.listener.OnItemSelectedListener;
import com.ixtarex.buenovela.view.wheelview.timer.InertiaTimerTask;
import com.ixtarex.buenovela.view.wheelview.timer.MessageHandler;
import com.ixtarex.buenovela.view.wheelview.timer.SmoothScrollTimerTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of the adapter's items. The item at the centre is the current one; dragging
 * scrolls it, a fling runs InertiaTimerTask and each scroll settles on an item through
 * SmoothScrollTimerTask, after which the OnItemSelectedListener gets the new index.
 */
public class WheelView extends View {

    public enum ACTION {
        FLING, DAGGLE
    }

    /**
     * getHandler() is overridden to return this MessageHandler bound to the wheel in place of the
     * View's own handler.
     */
    public final Handler handler = new MessageHandler(this);
    public final GestureDetector gestureDetector;
    /**
     * Not final, because onAttachedToWindow replaces it after detach has shut it down; a shut-down
     * executor rejects new tasks.
     */
    public ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    /**
     * The scheduled task currently moving the wheel. scrollBy and smoothScroll cancel it before
     * scheduling another.
     */
    public ScheduledFuture<?> future;
    public final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintIndicator = new Paint();
    public WheelAdapter adapter;
    public OnItemSelectedListener onItemSelectedListener;
    /**
     * Item height is text height times this value. The setter ignores 0.
     */
    public float lineSpacingMultiplier = 1.6F;
    /**
     * onMeasure sizes the view to this many item heights, and onDraw draws itemsVisible / 2 + 1
     * rows on each side of the centre.
     */
    public int itemsVisible = 5;
    public int gravity = Gravity.CENTER;
    /**
     * A value of 0 makes onDraw skip the two divider lines.
     */
    public int dividerColor = 0xFFD5D5D5;
    public boolean alphaGradient;
    public boolean isLoop = false;
    /**
     * Pixels scrolled from initPosition; positive values move toward higher indices. It is
     * volatile so that a write made on one thread is seen by readers on another.
     */
    public volatile float totalScrollY;
    /**
     * The index centred when totalScrollY is 0.
     */
    public int initPosition;
    public float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paintOuterText.setTextSize(textSize);
        paintOuterText.setColor(0xFFA8A8A8);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setColor(0xFF2A2A2A);
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        // With long-press off, a finger held still before a drag still gets the detector's scroll
        // and fling callbacks.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        initPosition = currentItem;
        // Resets the scroll so the new index sits exactly in the centre.
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The index of the item at the centre: the starting item plus the whole items scrolled.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count <= 0) {
            return 0;
        }
        // Example: item height 40, initPosition 2 and totalScrollY 95 give round(2.375) = 2, so
        // the index is 4.
        int index = initPosition + Math.round(totalScrollY / getItemHeight());
        if (isLoop) {
            // Also wraps negative indices: index -1 with 10 items gives ((-1 % 10) + 10) % 10 = 9.
            return ((index % count) + count) % count;
        }
        // Without looping, a scroll past either end reports the first or last item.
        return Math.max(0, Math.min(count - 1, index));
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier != 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        paintOuterText.setColor(color);
    }

    public void setTextColorCenter(int color) {
        paintCenterText.setColor(color);
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        paintIndicator.setColor(color);
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setItemsVisibleCount(int count) {
        if (count > 0 && count != itemsVisible) {
            itemsVisible = count;
            requestLayout();
        }
    }

    public boolean isLoop() {
        return isLoop;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    /**
     * Text height times the line spacing multiplier.
     */
    public float getItemHeight() {
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Falls back to the text size when the font metrics report no height.
        if (textHeight <= 0) {
            textHeight = paintCenterText.getTextSize();
        }
        return textHeight * lineSpacingMultiplier;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) also interrupts a tick already running. Clearing the field makes a
            // later cancelFuture do nothing.
            future.cancel(true);
            future = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Builds a fresh executor when a previous detach shut the old one down.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // Removes queued handler messages with this what code so they do not reach the view after
        // detach.
        handler.removeMessages(2000);
        // After shutdown no new task is accepted; onAttachedToWindow replaces the executor.
        executor.shutdown();
        super.onDetachedFromWindow();
    }

    /**
     * Flings the wheel with the given vertical speed.
     */
    public final void scrollBy(float velocityY) {
        cancelFuture();
        // Runs the fling task every 5 ms with no initial delay, replacing any fling or settle
        // already running.
        future = executor.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
    }

    /**
     * Scrolls to the nearest whole item.
     */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        float itemHeight = getItemHeight();
        // Position within the current item, made non-negative for negative scrolls. Example: with
        // item height 40 and totalScrollY -50, -50 % 40 is -10, so offset is 30.
        int offset = (int) (((totalScrollY % itemHeight) + itemHeight) % itemHeight);
        // Past half an item the wheel moves forward to the next boundary; otherwise it moves back.
        // An offset of 30 with height 40 gives +10, reaching -40. An offset of 15 gives -15. The
        // int casts drop fractions of a pixel.
        offset = offset > itemHeight / 2 ? (int) (itemHeight - offset) : -offset;
        // The settle task ticks every 10 ms.
        future = executor.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    public final void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is itemsVisible item heights plus vertical padding. Width comes from the spec,
        // defaulting to the suggested minimum.
        int height = (int) (getItemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2F;
        // change is the number of whole items scrolled, truncated toward zero. offset is the
        // leftover pixels and keeps the sign of totalScrollY. Example: height 40 and scroll 95
        // give change 2 and offset 15.
        int change = (int) (totalScrollY / itemHeight);
        float offset = totalScrollY - change * itemHeight;
        // One extra row on each side, so rows sliding in at the edges are drawn before they are
        // fully visible.
        int half = itemsVisible / 2 + 1;
        if (dividerColor != 0) {
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintIndicator);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintIndicator);
        }
        for (int i = -half; i <= half; i++) {
            int index = initPosition + change + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // Row i sits i item heights from the centre, raised by the leftover scroll. With
            // offset 15 and height 40, row 0 is drawn 15 px above the centre and row 1 25 px below
            // it.
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            // Only the row within half an item of the centre uses the centre paint.
            Paint paint = distance < itemHeight / 2 ? paintCenterText : paintOuterText;
            int alpha = paint.getAlpha();
            if (alphaGradient) {
                // Fades linearly with distance and reaches zero half an item beyond the view's
                // half height. The original alpha is restored after drawing because each paint is
                // shared by every row.
                paint.setAlpha((int) (alpha * Math.max(0F, 1F - distance / (centerY + itemHeight / 2))));
            }
            String text = getContentText(adapter.getItem(index));
            float textWidth = paint.measureText(text);
            float x;
            if (gravity == Gravity.LEFT || gravity == Gravity.START) {
                x = getPaddingLeft();
            } else if (gravity == Gravity.RIGHT || gravity == Gravity.END) {
                x = getWidth() - getPaddingRight() - textWidth;
            } else {
                x = (getWidth() - textWidth) / 2;
            }
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2, paint);
            paint.setAlpha(alpha);
        }
    }

    public String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. Its return value decides whether a release settles
        // the wheel here.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running fling or settle as soon as the finger lands.
                cancelFuture();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises totalScrollY, which moves toward later items.
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    float itemHeight = getItemHeight();
                    // Bounds keep the first and last items from passing the centre. Example:
                    // initPosition 2, 10 items and height 40 give a range of -80..280.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
                }
                invalidate();
                break;
            default:
                // Up, cancel and other actions settle on the nearest item unless the detector
                // handled the event, as when it turns the release into a fling.
                if (!fling) {
                    smoothScroll(ACTION.DAGGLE);
                }
                break;
        }
        return true;
    }
}
