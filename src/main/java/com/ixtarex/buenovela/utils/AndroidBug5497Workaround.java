package com.ixtarex.buenovela.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

@SuppressWarnings("unused")
public class AndroidBug5497Workaround {

    public View contentView;
    public Activity activity;
    public int fullHeight;
    public boolean layoutPending = true;

    public static void assistActivity(Activity activity, int flag) {
        new AndroidBug5497Workaround(activity, flag);
    }

    public AndroidBug5497Workaround(Activity activity, int flag) {
        // Only flag 0 reads the status bar height. Otherwise it stays 0.
        if (flag == 0) {
            int statusBarHeightResourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");//获取status_bar_height资源的ID
            statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarHeightResourceId);//根据资源ID获取响应的尺寸值
        }

        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The first layout pass records the height before any keyboard, which is restored
                // when the keyboard closes.
                if (isLayoutPending()) {
                    fullHeight = getContentView().getHeight();
                    setLayoutPending(false);
                }
                handleGlobalLayout();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private void setLayoutPending(boolean layoutPending) {
        this.layoutPending = layoutPending;
    }

    private boolean isLayoutPending() {
        return layoutPending;
    }

    public int statusBarHeight = 0;//状态栏高度
    public int previousVisibleHeight;
    public FrameLayout.LayoutParams contentLayoutParams;

    private void handleGlobalLayout() {
        resizeContentForKeyboard();
    }

    /**
     * Resize the contentView to correct position when the keyboard is open or close
     */
    public final void resizeContentForKeyboard() {
        int currentVisibleHeight = computeVisibleHeight();
        // Skipping unchanged heights stops the loop where requestLayout fires another global
        // layout. previousVisibleHeight starts at 0, so the first pass always applies.
        if (currentVisibleHeight != previousVisibleHeight) {
            int displayHeight = contentView.getRootView().getHeight();
            int keyboardHeight = displayHeight - currentVisibleHeight;
            // A keyboard counts as open only when more than a quarter of the root is hidden. For a
            // 2000 root and 1200 visible, 800 > 500 gives a height of 1200 plus statusBarHeight.
            // Smaller gaps restore fullHeight.
            if (keyboardHeight > displayHeight / 4) {
                contentLayoutParams.height = displayHeight - keyboardHeight + statusBarHeight;
            } else {
                contentLayoutParams.height = fullHeight;
            }

            contentView.requestLayout();
            previousVisibleHeight = currentVisibleHeight;
        }
    }

    /**
     * Calculate the height that is not covered by the keyboard
     *
     * @return the height of contentView that is not covered by keyboard
     */
    public final int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);//计算出可用的显示高度
        return rect.bottom - rect.top;//返回可见区域的高度
    }

    public View getContentView() {
        return contentView;
    }

    public void setFullHeight(int fullHeight) {
        this.fullHeight = fullHeight;
    }
}
