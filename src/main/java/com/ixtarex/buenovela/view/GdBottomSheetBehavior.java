/*
 * Drives a vertical bottom sheet inside a CoordinatorLayout, moving the child between an expanded
 * top (minOffset), a collapsed top (maxOffset) and, when hideable, the parent's bottom edge.
 * onLayoutChild computes those offsets, places the sheet for the current state and creates the
 * drag helper, so it has to run before the touch and nested-scroll methods, which use
 * viewDragHelper and the two weak references. Direct touches pass through onInterceptTouchEvent
 * and onTouchEvent into the helper, whose callback picks a target when the sheet is released.
 * Nested scrolls from the child found by findScrollingChild move the sheet in onNestedPreScroll
 * and pick a target in onStopNestedScroll. Both paths either settle at once or through
 * SettleRunnable, and both record progress in the shared state field.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;

import com.appsflyer.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

import i.novelApp_2;
import i0.p_2;

public class GdBottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private static final String TAG = "GdBottomSheetBehavior";
    /**
     * When true, the sheet may go below the collapsed top down to parentHeight and settle in state
     * 5; read from layout attributes in the constructor.
     */
    public boolean hideable;
    /**
     * dy of the most recent nested pre-scroll; its sign picks expand or collapse in
     * onStopNestedScroll, and it is reset to 0 when a nested scroll starts.
     */
    public int lastNestedScrollDy;
    /**
     * Cap passed to the velocity tracker so computed velocities never exceed the platform's scaled
     * maximum fling velocity.
     */
    public float maxFlingVelocity;
    /**
     * Sheet top when collapsed: parentHeight minus the collapsed height, but never above
     * minOffset.
     */
    public int maxOffset;
    /**
     * Sheet top when expanded: parentHeight minus the sheet height, floored at 0 so a sheet taller
     * than its parent lines up with the parent's top.
     */
    public int minOffset;
    /**
     * Set once a nested pre-scroll has gone through this behavior, so onStopNestedScroll settles
     * only after real nested movement.
     */
    public boolean nestedScrolled;
    /**
     * True after setPeekHeight(-1); onLayoutChild then derives the collapsed height from the
     * parent's size instead of from peekHeight.
     */
    public boolean peekHeightAuto;
    /**
     * Lower bound for the automatic collapsed height, loaded from resources on the first automatic
     * layout and cached while nonzero.
     */
    public int peekHeightMin;
    /**
     * When true, shouldHide answers yes for every release, so a downward release on a hideable
     * sheet hides it instead of collapsing it.
     */
    public boolean skipCollapsed;
    public VelocityTracker velocityTracker;
    public p_2 viewDragHelper;
    /**
     * -1 means no pointer; otherwise it is the pointer that went down on the scrolling child, used
     * for velocity and capture checks.
     */
    public int activePointerId;
    public int parentHeight;
    public int peekHeight;
    /**
     * Set when a gesture starts while the sheet is not shown or outside both the sheet and the
     * scrolling child; cleared on up or cancel.
     */
    public boolean ignoreEvents;
    /**
     * Set when a down event lands on the scrolling child, which blocks capturing the sheet until
     * up or cancel.
     */
    public boolean touchingScrollingChild;
    public int touchStartY;
    /**
     * Refreshed together with viewRef on every layout; being weak references, they do not keep the
     * views alive.
     */
    public WeakReference<View> nestedScrollingChildRef;
    public WeakReference<V> viewRef;
    // 1 dragging, 2 settling, 3 expanded, 4 collapsed, 5 hidden
    public int state = 4;
    /**
     * Handed to the drag helper when onLayoutChild creates it; its methods read and update this
     * behavior's offsets and state.
     */
    public final p_2.p_3 dragCallback = new p_2.p_3() {
        // Returns the current left, so the horizontal value it yields always equals where the
        // sheet already is.
        @Override
        public final int Buenovela(View view, int left, int dx) {
            return view.getLeft();
        }

        // Returns true only for the sheet itself, and false while a drag is already under way,
        // while the gesture started on the scrolling child, or when the sheet is expanded and that
        // same pointer's child can still scroll toward its top.
        @Override
        public final boolean fo(int pointerId, View view) {
            GdBottomSheetBehavior<V> behavior = GdBottomSheetBehavior.this;
            int currentState = behavior.state;
            if (currentState == 1) {
                return false;
            }
            if (behavior.touchingScrollingChild) {
                return false;
            }
            if (currentState == 3 && behavior.activePointerId == pointerId) {
                View scrollingChild = behavior.nestedScrollingChildRef.get();
                if (scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                    return false;
                }
            }
            return behavior.viewRef != null && behavior.viewRef.get() == view;
        }

        @Override
        public final void io(View view, int left, int top) {
            View sheet = GdBottomSheetBehavior.this.viewRef.get();
        }

        // The second bound is parentHeight for a hideable sheet and maxOffset otherwise, the same
        // span that d() reports.
        @Override
        public final int novelApp(int top, View view) {
            GdBottomSheetBehavior<V> gdBottomSheetBehavior = GdBottomSheetBehavior.this;
            return novelApp_2.Buenovela(top, gdBottomSheetBehavior.minOffset, gdBottomSheetBehavior.hideable ? gdBottomSheetBehavior.parentHeight : gdBottomSheetBehavior.maxOffset);
        }

        // Vertical travel span: with parentHeight 1920, minOffset 420 and maxOffset 607 it is 1500
        // when hideable and 187 otherwise.
        @Override
        public final int d() {
            GdBottomSheetBehavior<V> gdBottomSheetBehavior = GdBottomSheetBehavior.this;
            if (gdBottomSheetBehavior.hideable) {
                return gdBottomSheetBehavior.parentHeight - gdBottomSheetBehavior.minOffset;
            }
            return gdBottomSheetBehavior.maxOffset - gdBottomSheetBehavior.minOffset;
        }

        // Picks where a released sheet goes: an upward velocity (negative) expands it, a hideable
        // sheet that shouldHide accepts hides, zero velocity snaps to the nearer of minOffset and
        // maxOffset, and any other downward velocity collapses it. With top 500, minOffset 420 and
        // maxOffset 607 at zero velocity, 80 < 107, so it expands.
        @Override
        public final void po(View view, float xVelocity, float yVelocity) {
            GdBottomSheetBehavior<V> gdBottomSheetBehavior = GdBottomSheetBehavior.this;
            int targetTop;
            int targetState = 3;
            if (yVelocity < 0.0f) {
                targetTop = gdBottomSheetBehavior.minOffset;
            } else if (gdBottomSheetBehavior.hideable && gdBottomSheetBehavior.shouldHide(view, yVelocity)) {
                targetTop = gdBottomSheetBehavior.parentHeight;
                targetState = 5;
            } else if (yVelocity == 0.0f) {
                int top = view.getTop();
                if (Math.abs(top - gdBottomSheetBehavior.minOffset) < Math.abs(top - gdBottomSheetBehavior.maxOffset)) {
                    targetTop = gdBottomSheetBehavior.minOffset;
                } else {
                    targetTop = gdBottomSheetBehavior.maxOffset;
                    targetState = 4;
                }
            } else {
                targetTop = gdBottomSheetBehavior.maxOffset;
                targetState = 4;
            }
            // When RT returns true the sheet enters settling (2) and a SettleRunnable finishes the
            // state change later; otherwise the target state is applied at once.
            if (gdBottomSheetBehavior.viewDragHelper.RT(view.getLeft(), targetTop)) {
                gdBottomSheetBehavior.setStateInternal(2);
                ViewCompat.postOnAnimation(view, new SettleRunnable(view, targetState));
            } else {
                gdBottomSheetBehavior.setStateInternal(targetState);
            }
        }

        @Override
        public final void w(int dragState) {
            if (dragState == 1) {
                GdBottomSheetBehavior.this.setStateInternal(1);
            }
        }
    };

    /**
     * Parcel form that holds only the sheet state after the superclass data; the Parcel
     * constructor must read in the same order that writeToParcel writes.
     */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel, (ClassLoader) null);
            }

            @Override
            public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
                return new SavedState(parcel, classLoader);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public final int state;

        public SavedState(Parcel parcel, ClassLoader classLoader) {
            super(parcel, classLoader);
            this.state = parcel.readInt();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeInt(this.state);
        }

        public SavedState(android.view.AbsSavedState superState, int state) {
            super(superState);
            this.state = state;
        }
    }

    /**
     * Re-posts itself on each animation frame while viewDragHelper.w() returns true; once w()
     * returns false, or the helper is null, it applies targetState.
     */
    public final class SettleRunnable implements Runnable {
        public final View view;
        public final int targetState;

        public SettleRunnable(View view, int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public final void run() {
            p_2 dragHelper = GdBottomSheetBehavior.this.viewDragHelper;
            if (dragHelper == null || !dragHelper.w()) {
                GdBottomSheetBehavior.this.setStateInternal(this.targetState);
            } else {
                ViewCompat.postOnAnimation(this.view, this);
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public @interface State {
    }

    public GdBottomSheetBehavior() {
    }

    /**
     * Depth-first search: returns the view itself when ViewCompat.d_2.lo accepts it, otherwise the
     * first match among its children in index order, or null when nothing matches or the view is
     * not a ViewGroup.
     */
    @VisibleForTesting
    public final View findScrollingChild(View view) {
        if (ViewCompat.d_2.lo(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View scrollingChild = findScrollingChild(viewGroup.getChildAt(index));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Velocity in pixels per second (units of 1000 ms), capped at maxFlingVelocity;
     * velocityTracker must already hold the current gesture's movements.
     */
    private float getYVelocity(View view, int pointerId) {
        this.velocityTracker.computeCurrentVelocity(1000, this.maxFlingVelocity);
        return this.velocityTracker.getYVelocity(pointerId);
    }

    /**
     * Projects the top 0.1 s ahead and hides the sheet when that lands more than half a peek
     * height past the collapsed top. With maxOffset 607, peekHeight 300, top 700 and yVelocity
     * 2000, |700 + 200 − 607| / 300 ≈ 0.98 > 0.5, so the result is true; a sheet still above
     * maxOffset is hidden only when skipCollapsed is set.
     */
    public final boolean shouldHide(View view, float yVelocity) {
        if (this.skipCollapsed) {
            return true;
        }
        if (view.getTop() < this.maxOffset) {
            return false;
        }
        // With peekHeight 0, any nonzero distance makes this float division infinite and so true,
        // while 0/0 gives NaN, which compares false.
        return Math.abs((((float) view.getTop()) + (yVelocity * 0.1f)) - ((float) this.maxOffset)) / ((float) this.peekHeight) > 0.5f;
    }

    /**
     * Tracks velocity for the whole gesture and decides whether to intercept, returning true as
     * soon as the drag helper's ppo accepts the event, unless events are being ignored.
     */
    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        boolean isShown = v.isShown();
        boolean intercept = false;
        if (!isShown) {
            this.ignoreEvents = true;
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        View scrollingChild = null;
        // A down event starts a new gesture, so the old pointer and tracker are discarded.
        if (actionMasked == 0) {
            this.activePointerId = -1;
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
        if (actionMasked != 0) {
            // Up or cancel ends the gesture; if it was being ignored, the flag is cleared here and
            // the event is not intercepted.
            if (actionMasked == 1 || actionMasked == 3) {
                this.touchingScrollingChild = false;
                this.activePointerId = -1;
                if (this.ignoreEvents) {
                    this.ignoreEvents = false;
                    return false;
                }
            }
        } else {
            int x = (int) motionEvent.getX();
            this.touchStartY = (int) motionEvent.getY();
            WeakReference<View> childRef = this.nestedScrollingChildRef;
            View touchedChild = childRef != null ? childRef.get() : null;
            // A down on the scrolling child records its pointer, so later capture and velocity
            // checks refer to it.
            if (touchedChild != null && coordinatorLayout.isPointInChildBounds(touchedChild, x, this.touchStartY)) {
                this.activePointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
                this.touchingScrollingChild = true;
            }
            // Events are ignored only when the down hit neither the scrolling child nor the sheet.
            this.ignoreEvents = this.activePointerId == -1 && !coordinatorLayout.isPointInChildBounds(v, x, this.touchStartY);
        }
        if (this.ignoreEvents || !this.viewDragHelper.ppo(motionEvent)) {
            WeakReference<View> childRef = this.nestedScrollingChildRef;
            if (childRef != null) {
                scrollingChild = childRef.get();
            }
            // Fallback: intercept a move once it is outside the scrolling child's bounds, no drag
            // is in progress, and it has travelled more than viewDragHelper.novelApp vertically
            // from touchStartY.
            if (actionMasked == 2 && scrollingChild != null && !this.ignoreEvents && this.state != 1 && !coordinatorLayout.isPointInChildBounds(scrollingChild, (int) motionEvent.getX(), (int) motionEvent.getY()) && this.viewDragHelper != null && Math.abs(this.touchStartY - motionEvent.getY()) > this.viewDragHelper.novelApp) {
                intercept = true;
            }
            return intercept;
        }
        return true;
    }

    @Override
    public final void po() {
        Log.e(TAG, "ViewPagerBottomSheetBehavior onNestedFling return:false");
    }

    @Override
    public final boolean fo(View view) {
        boolean consumed = view == this.nestedScrollingChildRef.get() && this.state != 3;
        Log.e(TAG, "ViewPagerBottomSheetBehavior onNestedPreFling return:" + consumed);
        return consumed;
    }

    @Override
    public final void lf() {
        Log.e(TAG, "ViewPagerBottomSheetBehavior onNestedScrollAccepted");
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V v, View target, int type) {
        Log.e(TAG, "ViewPagerBottomSheetBehavior onStopNestedScroll");
        int top = v.getTop();
        int expandedTop = this.minOffset;
        int targetState = 3;
        if (top == expandedTop) {
            setStateInternal(3);
        } else if (this.nestedScrollingChildRef == null || target != this.nestedScrollingChildRef.get() || !this.nestedScrolled) {
        } else {
            int dy = this.lastNestedScrollDy;
            int targetTop = this.minOffset;
            if (dy > 0) {
                targetTop = this.minOffset;
            } else if (this.hideable && shouldHide(v, getYVelocity(v, this.activePointerId))) {
                targetTop = this.parentHeight;
                targetState = 5;
            } else if (this.lastNestedScrollDy == 0) {
                int currentTop = v.getTop();
                if (Math.abs(currentTop - this.minOffset) < Math.abs(currentTop - this.maxOffset)) {
                    targetTop = this.minOffset;
                } else {
                    targetTop = this.maxOffset;
                    targetState = 4;
                }
            } else {
                targetTop = this.maxOffset;
                targetState = 4;
            }
            // As on release, a true result from pll means movement is still pending and
            // SettleRunnable completes the state change.
            if (this.viewDragHelper.pll(v, v.getLeft(), targetTop)) {
                setStateInternal(2);
                ViewCompat.postOnAnimation(v, new SettleRunnable(v, targetState));
            } else {
                setStateInternal(targetState);
            }
            // Cleared so that a later stop without new nested movement does not settle again.
            this.nestedScrolled = false;
        }
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V v, View target, int dx, int dy, int[] consumed, int type) {
        if (target != this.nestedScrollingChildRef.get()) {
            return;
        }
        int top = v.getTop();
        int newTop = top - dy;
        if (dy > 0) {
            int expandedTop = this.minOffset;
            // Stops at the expanded top: with top 500, minOffset 420 and dy 100, newTop 400
            // overshoots, so only 80 is consumed and the sheet ends at 420 in state 3.
            if (newTop < expandedTop) {
                consumed[1] = top - expandedTop;
                ViewCompat.offsetTopAndBottom(v, -consumed[1]);
                setStateInternal(3);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(v, -dy);
                setStateInternal(1);
            }
        } else if (dy < 0 && !target.canScrollVertically(-1)) {
            int collapsedTop = this.maxOffset;
            // A non-hideable sheet stops at the collapsed top: with top 580, maxOffset 607 and dy
            // −50, consumed[1] is −27, so the sheet moves down 27 to 607 and enters state 4.
            if (newTop > collapsedTop && !this.hideable) {
                consumed[1] = top - collapsedTop;
                ViewCompat.offsetTopAndBottom(v, -consumed[1]);
                setStateInternal(4);
            } else {
                consumed[1] = dy;
                ViewCompat.offsetTopAndBottom(v, -dy);
                setStateInternal(1);
            }
        }
        v.getTop();
        View sheet = this.viewRef.get();
        // Recorded for onStopNestedScroll even when dy was zero or the child took the scroll
        // itself.
        this.lastNestedScrollDy = dy;
        this.nestedScrolled = true;
    }

    @Override
    public final void lo(View view, Parcelable parcelable) {
        int savedState = ((SavedState) parcelable).state;
        if (savedState == 1 || savedState == 2) {
            savedState = 4;
        }
        this.state = savedState;
    }

    @Override
    public final Parcelable sa(View view) {
        return new SavedState(View.BaseSavedState.EMPTY_STATE, this.state);
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V v, View directTargetChild, View target, int axes, int type) {
        this.lastNestedScrollDy = 0;
        this.nestedScrolled = false;
        return (axes & 2) != 0;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        if (!v.isShown()) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        // A new down while a drag is already active is consumed without reaching the helper and
        // without resetting the tracker.
        if (this.state == 1 && actionMasked == 0) {
            return true;
        }
        p_2 dragHelper = this.viewDragHelper;
        if (dragHelper != null) {
            dragHelper.kk(motionEvent);
        }
        if (actionMasked == 0) {
            this.activePointerId = -1;
            VelocityTracker tracker = this.velocityTracker;
            if (tracker != null) {
                tracker.recycle();
                this.velocityTracker = null;
            }
        }
        if (this.velocityTracker == null) {
            this.velocityTracker = VelocityTracker.obtain();
        }
        this.velocityTracker.addMovement(motionEvent);
        // Once a move has travelled more than viewDragHelper.novelApp vertically from touchStartY,
        // the sheet and the event's pointer are passed to the helper's p.
        if (actionMasked == 2 && !this.ignoreEvents && Math.abs(this.touchStartY - motionEvent.getY()) > this.viewDragHelper.novelApp) {
            this.viewDragHelper.p(motionEvent.getPointerId(motionEvent.getActionIndex()), v);
        }
        return !this.ignoreEvents;
    }

    /**
     * -1 switches to automatic peek height. Any other value fixes the height, stores it floored at
     * 0 and recomputes maxOffset from the current parentHeight, so 1920 and 300 give 1620.
     * Repeating the current mode and value does nothing.
     */
    public final void setPeekHeight(int height) {
        if (height != -1) {
            if (!this.peekHeightAuto && this.peekHeight == height) {
                return;
            }
            this.peekHeightAuto = false;
            this.peekHeight = Math.max(0, height);
            // parentHeight is 0 before the first layout; onLayoutChild recomputes maxOffset from
            // the laid-out sizes.
            this.maxOffset = this.parentHeight - height;
        } else if (this.peekHeightAuto) {
            return;
        } else {
            this.peekHeightAuto = true;
        }
        // Only a collapsed sheet is laid out again, because only its position depends on the peek
        // height.
        if (this.state == 4 && this.viewRef != null) {
            View view = this.viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    /**
     * Stores the new state; setting the current value again does nothing.
     */
    public final void setStateInternal(int newState) {
        if (this.state == newState) {
            return;
        }
        this.state = newState;
        View view = this.viewRef.get();
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout coordinatorLayout, V v, int layoutDirection) {
        int collapsedHeight;
        // Carries fitsSystemWindows over from the parent to the sheet.
        if (ViewCompat.getFitsSystemWindows(coordinatorLayout) && !ViewCompat.getFitsSystemWindows(v)) {
            ViewCompat.setFitsSystemWindows(v, true);
        }
        // Top before the parent lays out the child, kept so that a dragging or settling sheet
        // stays where it was.
        int savedTop = v.getTop();
        coordinatorLayout.ppq(layoutDirection, v);
        this.parentHeight = coordinatorLayout.getHeight();
        if (this.peekHeightAuto) {
            if (this.peekHeightMin == 0) {
                this.peekHeightMin = coordinatorLayout.getResources().getDimensionPixelSize(R.dimen.design_bottom_sheet_peek_height_min);
            }
            // The automatic collapsed height leaves room for a 16:9 area of the parent's width and
            // is at least peekHeightMin: a 1080×1920 parent gives 1920 − 607 = 1313.
            collapsedHeight = Math.max(this.peekHeightMin, this.parentHeight - ((coordinatorLayout.getWidth() * 9) / 16));
        } else {
            collapsedHeight = this.peekHeight;
        }
        int height = v.getHeight();
        // With parent height 1920 and sheet height 1500, minOffset is 420 and maxOffset is
        // max(607, 420) = 607.
        this.minOffset = Math.max(0, this.parentHeight - height);
        this.maxOffset = Math.max(this.parentHeight - collapsedHeight, this.minOffset);
        int currentState = this.state;
        // Shifts the newly laid-out sheet by the offset for its state; state 5 on a non-hideable
        // sheet gets no shift.
        if (currentState == 3) {
            ViewCompat.offsetTopAndBottom(v, this.minOffset);
        } else if (this.hideable && currentState == 5) {
            ViewCompat.offsetTopAndBottom(v, this.parentHeight);
        } else if (currentState == 4) {
            ViewCompat.offsetTopAndBottom(v, this.maxOffset);
        } else if (currentState == 1 || currentState == 2) {
            ViewCompat.offsetTopAndBottom(v, savedTop - v.getTop());
        }
        // The helper is created once and reused across layouts.
        if (this.viewDragHelper == null) {
            this.viewDragHelper = new p_2(coordinatorLayout.getContext(), coordinatorLayout, this.dragCallback);
        }
        this.viewRef = new WeakReference<>(v);
        this.nestedScrollingChildRef = new WeakReference<>(findScrollingChild(v));
        return true;
    }

    /**
     * Reads peek height, hideable and skipCollapsed from the BottomSheetBehavior_Layout styleable
     * by index.
     */
    public GdBottomSheetBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.ixtarex.buenovela.R.styleable.BottomSheetBehavior_Layout);
        TypedValue peekValue = obtainStyledAttributes.peekValue(9);
        // A raw data value of -1 is passed through as the automatic marker; otherwise the
        // attribute is read as a pixel dimension, with -1 (automatic) when it is absent.
        if (peekValue != null) {
            int data = peekValue.data;
            if (data == -1) {
                setPeekHeight(data);
            } else {
                setPeekHeight(obtainStyledAttributes.getDimensionPixelSize(9, -1));
            }
        } else {
            setPeekHeight(obtainStyledAttributes.getDimensionPixelSize(9, -1));
        }
        this.hideable = obtainStyledAttributes.getBoolean(8, false);
        this.skipCollapsed = obtainStyledAttributes.getBoolean(12, false);
        obtainStyledAttributes.recycle();
        this.maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
    }
}
