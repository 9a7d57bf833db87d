/*
 * Custom view that draws a horizontally scrollable bar chart from BarChartEntity items. Each entry
 * is drawn as one solid bar, or as a stack with one segment per colour in barColors. onSizeChanged
 * stores the size and derives the plot height. Each onDraw recomputes the content width, clamps
 * the scroll offset, and draws six grid lines with labels scaled from yMax, then the bars, an
 * optional highlight, the x labels and a percentage above each bar. Dragging changes scrollX
 * directly, and a release starts a Scroller fling that computeScroll feeds back into scrollX.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import app.util4.ScreenUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.writer.BarChartEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import chart.BarIndexCalculator;
import exposure.ExposureBuilder;

public class BarChartNew extends View {

    public Rect barRect;
    public Rect clickedRect;
    /**
     * The plot area, rebuilt by getArea on every frame and used to clip the bars.
     */
    public RectF chartRect;

    public Paint barPaint;
    public Paint highlightPaint;
    public Paint axisPaint;
    public Paint labelPaint;
    public Paint valuePaint;
    public Paint titlePaint;

    public Context context;

    // 柱形图间距
    public int barWidth;
    /**
     * A gap sits before every bar, including the first, so bar i starts at chartLeft + i*barWidth
     * + (i+1)*barSpacing.
     */
    public int barSpacing;

    // 坐标轴距离
    public int labelHeight;
    /**
     * Space under the plot for the x labels, whose lines are drawn 2/5 and 1/5 of this margin
     * above the view's bottom edge.
     */
    public int bottomMargin;
    public int rightMargin;
    public int leftMargin;

    //上下右的padding
    public int bottomPadding;
    public int topPadding;
    public int rightPadding;

    /**
     * One colour gives plain bars. More colours stack each entry, reading getyValue()[j] for
     * colour j, so each value array needs at least barColors.length items. This field must be set
     * before a non-empty list is drawn.
     */
    public int[] barColors;
    public int clickedIndex;

    public int totalWidth;
    public int chartWidth;

    public int viewHeight;
    public int viewWidth;

    public int chartBottom;
    /**
     * The pixel height that yMax maps to: a value v is drawn v / yMax * chartHeight tall.
     */
    public int chartHeight;
    public float chartLeft;

    /**
     * Horizontal content offset in pixels, subtracted from every bar's left edge; it grows as the
     * finger moves left.
     */
    public float scrollX;
    /**
     * Holds the last finger x during a drag and the last Scroller x during a fling, so each step
     * adds only the difference.
     */
    public float lastTouchX;
    /**
     * Chooses the y label style: above 1, labels are fractions of yMax; above 0 up to 1, they are
     * rounded to one decimal; otherwise they are fixed values from 0 to 50.
     */
    public float yInterval;

    public float yMax;

    public int maxFlingVelocity;

    public boolean hasClick;
    public String xUnit;
    public String yUnit;

    // 手势检测器
    public GestureDetector gestureDetector;
    //速度追踪
    public VelocityTracker velocityTracker;

    public ArrayList dataList;

    public Scroller scroller;

    /**
     * Screen left edge of each drawn bar as boxed Integers, rebuilt every frame; the x labels and
     * value texts are centred from it by entry index.
     */
    public final ArrayList barLeftEdges = new ArrayList<>();
    /**
     * Cleared each frame and passed to BarIndexCalculator.nextIndex; the tap handler reads it by
     * entry index.
     */
    public final ArrayList barRightEdges = new ArrayList<>();

    /**
     * Multiplier on the bar heights only; the highlight and the value texts ignore it.
     */
    public float barScale = 1f;

    public final DecelerateInterpolator interpolator = new DecelerateInterpolator();

    /**
     * Derives the layout geometry before each draw from the sizes stored in onSizeChanged and a
     * non-null dataList. Example: 10 entries with 39 px slots and chartLeft 0 give a totalWidth of
     * 390.
     */
    private void getArea() {
        totalWidth = (int) (chartLeft + dataList.size() * (barWidth + barSpacing));
        chartWidth = viewWidth - leftMargin - rightMargin;
        chartBottom = viewHeight - bottomMargin - bottomPadding;
        chartRect = new RectF(chartLeft, topPadding, viewWidth - rightPadding - rightMargin, viewHeight - bottomPadding);
    }

    public BarChartNew(Context context) {
        super(context);
        init(context);
    }

    public BarChartNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BarChartNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors. barColors is still unset at this point, so barPaint starts
     * from the default blue.
     */
    public final void init(Context context) {
        this.context = context;
        barWidth = ScreenUtils.toPixels(getContext(), 16);
        barSpacing = ScreenUtils.toPixels(getContext(), 23);
        labelHeight = ScreenUtils.toPixels(getContext(), 17);
        bottomMargin = ScreenUtils.toPixels(getContext(), 30);
        rightMargin = ScreenUtils.toPixels(getContext(), 30);
        leftMargin = ScreenUtils.toPixels(getContext(), 10);

        scroller = new Scroller(context);
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        gestureDetector = new GestureDetector(context, new BarGestureListener());


        Typeface normalFont = ResourcesCompat.getFont(getContext(), R.font.sf_pro_text_regular);

        axisPaint = new Paint();
        axisPaint.setTypeface(normalFont);
        axisPaint.setColor(ContextCompat.getColor(this.context, R.color.color_e3e2e8));
        axisPaint.setStrokeWidth(1f);
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(ContextCompat.getColor(this.context, R.color.color_b4b3bb));
        labelPaint.setTextSize(ScreenUtils.toPixels(getContext(), 10));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(ScreenUtils.toPixels(getContext(), 10));
        valuePaint.setTypeface(normalFont);
        valuePaint.setColor(Color.parseColor("#1B74E4"));

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        titlePaint.setTypeface(typeface);
        titlePaint.setTextSize(ScreenUtils.toPixels(getContext(), 10));

        barPaint = new Paint();
        barPaint.setColor(barColors != null && barColors.length > 0 ? barColors[0] : Color.parseColor("#1B74E4"));

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        // Black at alpha 120 of 255 darkens the bar underneath without hiding it.
        highlightPaint.setAlpha(120);

        barRect = new Rect(0, 0, 0, 0);
        clickedRect = new Rect(0, 0, 0, 0);
        chartRect = new RectF(0, 0, 0, 0);
    }


    /**
     * Each step adds the Scroller's x change since the last step to scrollX and requests another
     * frame until the fling ends. Because the fling uses the negated velocity, the Scroller's x
     * moves the same way scrollX should.
     */
    @Override
    public final void computeScroll() {
        if (scroller.computeScrollOffset()) {
            float dx = scroller.getCurrX() - lastTouchX;
            scrollX += dx;
            lastTouchX = scroller.getCurrX();

            postInvalidate();
        }
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList == null || dataList.isEmpty()) return;

        getArea();

        //check scrollX
        if (scrollX > totalWidth - chartWidth) {
            scrollX = totalWidth - chartWidth;
        }
        if (scrollX < 0) {
            scrollX = 0;
        }
        // Five equal bands give six grid lines, from i = 0 at chartBottom up to i = 5 at
        // chartBottom - chartHeight.
        float yStep = (float) chartHeight / 5;

        // draw axis
        if (yInterval > 1.0f) {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * yStep;

                BigDecimal yMaxDecimal = new BigDecimal(yMax);
                BigDecimal multiplicand = new BigDecimal(0.2 * i);
                String labelStr;
                if (yMax % 5f != 0) {
                    labelStr = String.valueOf(yMaxDecimal.multiply(multiplicand).floatValue());
                } else {
                    labelStr = String.valueOf(yMaxDecimal.multiply(multiplicand).longValue());
                }

                canvas.drawText(labelStr,
                        chartLeft - labelPaint.measureText(labelStr) - 5f,
                        labelPaint.measureText("0") / 2f + y,
                        labelPaint);
                canvas.drawLine(chartLeft, y, viewWidth - rightPadding - rightMargin, y, axisPaint);
            }
        } else if (yInterval > 0f && yInterval <= 1.0f) {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * yStep;
                BigDecimal yMaxDecimal = new BigDecimal(yMax);
                BigDecimal multiplicand = new BigDecimal((float) (0.2 * i));
                String labelStr = String.valueOf(yMaxDecimal.multiply(multiplicand).setScale(1, RoundingMode.HALF_UP).floatValue());
                canvas.drawText(labelStr,
                        chartLeft - labelPaint.measureText(labelStr) - 5f,
                        labelPaint.measureText("0") / 2f + y,
                        labelPaint);
                canvas.drawLine(chartLeft, y, viewWidth - rightPadding - rightMargin, y, axisPaint);
            }
        } else {
            for (int i = 0; i <= 5; i++) {
                float y = chartBottom - i * yStep;
                String labelStr = String.valueOf(i * 10);

                canvas.drawText(labelStr,
                        chartLeft - labelPaint.measureText(labelStr) - 5f,
                        labelPaint.measureText("0") / 2f + y,
                        labelPaint);
                canvas.drawLine(chartLeft, y, viewWidth - rightPadding - rightMargin, y, axisPaint);
            }
        }

        // yMaxStr is only measured here, so the xUnit title is shifted left of the chart by that
        // width.
        String yMaxStr = yMax % 5f == 0 ? String.valueOf((int) yMax) : String.valueOf((yMax));
        canvas.drawText(xUnit, chartLeft - labelPaint.measureText(yMaxStr), labelHeight / 2, titlePaint);
        canvas.drawText(yUnit, viewWidth - rightMargin - rightPadding + 10, viewHeight - bottomMargin / 2, titlePaint);

        //clip to chartRect
        float chartRectLeft = chartRect.left;
        float chartRectTop = chartRect.top;
        float chartRectRight = chartRect.right;
        float chartRectBottom = chartRect.bottom;
        // Everything after this, including the x labels, is drawn under this clip; its bottom
        // bound reaches one chart height below chartRect.
        canvas.clipRect(chartRectLeft, chartRectTop, chartRectRight, chartRectBottom + chartRect.height());

        //draw bar
        barLeftEdges.clear();
        barRightEdges.clear();
        barRect.bottom = chartBottom;
        // The loop step comes from BarIndexCalculator.nextIndex, which receives the current right
        // edge and the right-edge list along with i and the step 1.
        for (int i = 0; i < dataList.size(); i = BarIndexCalculator.nextIndex(barRect.right, barRightEdges, i, 1)) {
            if (barColors.length == 1) {
                barPaint.setColor(barColors[0]);
                // Example: with chartLeft 0, barWidth 16, barSpacing 23 and scrollX 0, bar 2
                // starts at 32 + 69 = 101.
                barRect.left = (int) (chartLeft + barWidth * i + (i + 1) * barSpacing - scrollX);
                barRect.top = chartBottom - (int) ((((BarChartEntity) dataList.get(i)).getyValue()[0] / yMax * chartHeight) * barScale);
                barRect.right = barRect.left + barWidth;
                canvas.drawRect(barRect, barPaint);
            } else {
                int top = 0;// 记录每次绘制时的顶部位置
                barRect.left = (int) (chartLeft + barWidth * i + (i + 1) * barSpacing - scrollX);
                barRect.right = barRect.left + barWidth;
                // Segments stack upward, each starting where the previous one ended. Example:
                // values 10 and 20 with yMax 40 and chartHeight 200 give a 50 px segment, then a
                // 100 px one above it.
                for (int j = 0; j < barColors.length; j++) {
                    barPaint.setColor(barColors[j]);
                    // 更新矩形对象的 top 和 bottom
                    barRect.bottom = (int) (chartBottom - top * barScale);
                    top += (int) (((BarChartEntity) dataList.get(i)).getyValue()[j] / yMax * chartHeight);
                    barRect.top = (int) (barRect.bottom - ((((BarChartEntity) dataList.get(i)).getyValue()[j] / yMax * chartHeight)) * barScale);
                    canvas.drawRect(barRect, barPaint);
                }
            }
            barLeftEdges.add(barRect.left);
        }


        // The highlight covers the entry's full sum, unscaled by barScale.
        if (hasClick) {
            int index = clickedIndex;
            clickedRect.left = (int) (chartLeft + barWidth * index + (index + 1) * barSpacing - scrollX);
            clickedRect.right = clickedRect.left + barWidth;
            clickedRect.bottom = chartBottom;
            clickedRect.top = chartBottom - (int) (((BarChartEntity) dataList.get(index)).getSum() / yMax * chartHeight);
            canvas.drawRect(clickedRect, highlightPaint);
        }

        //draw x axis label
        for (int i = 0; i < dataList.size(); i++) {
            String barLabel = ((BarChartEntity) dataList.get(i)).getxLabel();
            // Labels longer than five characters split into two lines: the first five characters,
            // then the rest lower in the margin. Each line is centred on its bar.
            if (barLabel.length() > 5) {
                String drawStr1 = barLabel.substring(0, 5);
                String drawStr2 = barLabel.substring(5, barLabel.length());
                canvas.drawText(drawStr1,
                        (Integer) barLeftEdges.get(i) - (labelPaint.measureText(drawStr1) - barWidth) / 2f,
                        viewHeight - bottomMargin * 2 / 5,
                        labelPaint);
                canvas.drawText(drawStr2,
                        (Integer) barLeftEdges.get(i) - (labelPaint.measureText(drawStr2) - barWidth) / 2f,
                        viewHeight - bottomMargin * 1 / 5,
                        labelPaint);
            } else {
                canvas.drawText(barLabel,
                        (Integer) barLeftEdges.get(i) - (labelPaint.measureText(barLabel) - barWidth) / 2f,
                        viewHeight - bottomMargin * 2 / 5,
                        labelPaint);
            }

        }

        // draw y axis value
        for (int i = 0; i < dataList.size(); i++) {
            StringBuilder stringBuilder = new StringBuilder();
            // The sum is truncated to an int and formatted with a % sign, then drawn 14 px above
            // the unscaled bar top.
            String barValue = ExposureBuilder.formatPercent((int) ((BarChartEntity) dataList.get(i)).getSum(), "%", stringBuilder);
            canvas.drawText(barValue,
                    (Integer) barLeftEdges.get(i) - (valuePaint.measureText(barValue) - barWidth) / 2f,
                    (chartBottom - (int) (((BarChartEntity) dataList.get(i)).getSum() / yMax * chartHeight)) - 14,
                    valuePaint);
        }
    }

    /**
     * 手势监听器
     */
    public final class BarGestureListener implements GestureDetector.OnGestureListener {
        /**
         * Returning true on down lets the detector go on to recognise the tap.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Stops at the first bar whose right edge is at or past the tap. Every path returns
            // true.
            float x = e.getX();
            e.getY();
            if (dataList != null) {
                for (int i = 0; i < dataList.size(); i++) {
                    float currentLeft = (Integer) barLeftEdges.get(i);
                    float currentRight = (Integer) barRightEdges.get(i);
                    if (x < currentLeft || currentLeft <= x && x <= currentRight) {
                        return true;
                    }
                }
            }

            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * chartHeight leaves room for the padding, the bottom label margin and a labelHeight strip at
     * the top, where the xUnit title sits.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        chartHeight = h - getPaddingTop() - getPaddingBottom() - bottomMargin - labelHeight;
        bottomPadding = getPaddingBottom();
        topPadding = getPaddingTop();
        getPaddingLeft();
        rightPadding = getPaddingRight();
    }

    /**
     * Down stops any running fling and starts velocity tracking; move shifts scrollX by the
     * finger's travel; up flings at half the measured speed; cancel releases the tracker. Any
     * other action goes to the default handler and bypasses the gesture detector.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                scroller.abortAnimation();
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                } else {
                    velocityTracker.clear();
                }
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float dx = lastTouchX - x;
                scrollX += dx;
                lastTouchX = x;
                invalidate();
                velocityTracker.addMovement(event);
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityX = (int) velocityTracker.getXVelocity();
                velocityTracker.clear();
                // The x limits are unbounded, because computeScroll applies only differences and
                // onDraw clamps the result.
                scroller.fling((int) event.getX(), (int) event.getY(), -velocityX / 2, 0, Integer.MIN_VALUE, Integer.MAX_VALUE, 0, 0);
                invalidate();
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            default:
                return super.onTouchEvent(event);
        }

        // 检测手势
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }

        return true;
    }

    public void setOnItemBarClickListener(OnItemBarClickListener listener) {
    }


    /**
     * Does not invalidate, so a redraw must follow. The index must be within dataList.
     */
    public void setClicked(int index) {

        hasClick = true;
        clickedIndex = index;
    }


    public interface OnItemBarClickListener {
    }


}
