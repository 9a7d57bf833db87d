/*
 * Shrinks an activity's content view to the visible window area while a soft keyboard covers part
 * of the screen, and restores it afterwards. The static entry point builds an instance that hooks
 * a global layout listener onto the first child of the content frame. On each layout pass the
 * listener compares the visible frame height with the last one seen and, on a change, rewrites
 * that child's layout height and requests a new layout.
 */
package com.ixtarex.buenovela.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class KeyboardResizeHelper {
    private int statusBarHeight;
    private int usableHeightPrevious;
    private boolean isFirstLayout = true;

    private int fullHeight;
    private Activity activity;

    private View contentView;
    private FrameLayout.LayoutParams contentLayoutParams;

    /**
     * The listener registered in the constructor holds this instance, so the result need not be
     * stored.
     */
    public static void assistActivity(Activity activity) {
        new KeyboardResizeHelper(activity);
    }

    private KeyboardResizeHelper(Activity activity) {
        int statusBarHeightResourceId = activity.getResources().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
        );
        statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightResourceId);

        this.activity = activity;
        FrameLayout content = (FrameLayout) this.activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirstLayout) {
                    // The height seen on the first layout pass is the full height restored when
                    // the keyboard hides.
                    fullHeight = contentView.getHeight();
                    isFirstLayout = false;
                }
                possiblyResizeChildOfContent();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first pass always resizes.
        if (usableHeightNow != usableHeightPrevious) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = rootViewHeight - usableHeightNow;
            // A gap of more than a quarter of the root height counts as a keyboard: with a 2000 px
            // root and 1200 px visible, 800 > 500, so the height becomes 1200.
            if (heightDifference > (rootViewHeight / 4)) {
                contentLayoutParams.height = rootViewHeight - heightDifference;//keyboard shown
            } else {
                contentLayoutParams.height = fullHeight; // keyboard hidden
            }
            contentView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
}
