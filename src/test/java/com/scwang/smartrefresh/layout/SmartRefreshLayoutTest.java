package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/** The refresh layout set up the way the app's pull-to-refresh list sets it up. */
@RunWith(RobolectricTestRunner.class)
public class SmartRefreshLayoutTest {
    private SmartRefreshLayout layout;
    private RecyclerView list;
    private int refreshes;
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new SmartRefreshLayout(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new Rows());
        layout.addView(list, new ViewGroup.MarginLayoutParams(-1, -1));
        layout.setRefreshHeader(new Edge(activity));
        layout.setRefreshFooter(new Edge(activity));
        // The list's order: load-more off until a first page, then the listeners.
        layout.setEnableLoadMore(false);
        layout.setOnRefreshListener(l -> refreshes++);
        layout.setOnLoadMoreListener(l -> loads++);
        activity.setContentView(layout, new ViewGroup.LayoutParams(480, 800));
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
    }

    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 200, fromY + (toY - fromY) * i / 10, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 200, toY, 0));
    }

    private void settle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void pullDownRefreshesUntilFinished() {
        drag(100, 160);
        settle();
        assertEquals("a short pull does not refresh", 0, refreshes);
        assertEquals(0f, list.getTranslationY(), 0f);

        drag(100, 700);
        assertEquals(1, refreshes);
        assertEquals(RefreshState.Refreshing, layout.getState());
        drag(100, 700);
        assertEquals("no second refresh while one runs", 1, refreshes);

        layout.finishRefresh();
        settle();
        assertEquals(RefreshState.None, layout.getState());
        assertEquals(0f, list.getTranslationY(), 0f);
    }

    @Test
    public void pullUpAtTheEndLoadsMoreOnlyWhileEnabledAndNotExhausted() {
        list.scrollToPosition(49);
        layout.layout(0, 0, 480, 800);
        drag(700, 100);
        settle();
        assertEquals("load-more switched off before the listener stays off", 0, loads);

        layout.setEnableLoadMore(true);
        drag(700, 100);
        assertEquals(1, loads);
        assertEquals(RefreshState.Loading, layout.getState());
        assertNotEquals(0f, list.getTranslationY(), 0f);

        layout.finishLoadMore(0, true, true);
        settle();
        assertEquals(RefreshState.None, layout.getState());
        drag(700, 100);
        assertEquals("no more data: no further load", 1, loads);
    }

    private static final class Rows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(-1, 50));
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("row " + position);
        }

        @Override
        public int getItemCount() {
            return 50;
        }
    }

    /** A 100 px header or footer, as the app's header and footer views are. */
    private static final class Edge extends View implements RefreshHeader, RefreshFooter {
        Edge(Activity activity) {
            super(activity);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), 100);
        }

        @NonNull public View getView() { return this; }
        @NonNull public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }
        public void setPrimaryColors(int... colors) { }
        public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) { }
        public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) { }
        public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) { }
        public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) { }
        public int onFinish(@NonNull RefreshLayout layout, boolean success) { return 0; }
        public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) { }
        public boolean isSupportHorizontalDrag() { return false; }
        public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) { }
        public boolean setNoMoreData(boolean noMoreData) { return false; }
    }
}
