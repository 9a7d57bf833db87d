/*
 * Supplies a static text footer for a SmartRefresh layout: a LinearLayout holding one centered
 * TextView. Every drag, release, animation and state callback is empty, so only the layout's own
 * sliding makes the footer appear, and callers change what it shows through the public label.
 */
package reader.xo.widget.panel;

import util.DensityUtil;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class PanelFooter extends LinearLayout implements RefreshFooter {

    public final TextView footerLabel;

    public PanelFooter(Context context) {
        this(context, null);
    }

    public PanelFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The third argument is a height, not a style attribute. A height of 0 makes the label fill
     * the footer; any other value is passed through DensityUtil.dpToPx, as with the horizontal
     * panel's 32. The text is 12dip, centered, black at alpha 0x70 (112 of 255, about 44% opaque).
     */
    public PanelFooter(Context context, @Nullable AttributeSet attrs, int height) {
        super(context, attrs);
        footerLabel = new TextView(context);
        footerLabel.setGravity(Gravity.CENTER);
        footerLabel.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12f);
        footerLabel.setTextColor(0x70000000);
        addView(footerLabel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : DensityUtil.dpToPx(context, height)));
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public final void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public final void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public final boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public final void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public final void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }

    @Override
    public final void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
    }


    /**
     * Returning 0 lets the layout close the footer with no extra delay once loading finishes,
     * whether or not it succeeded.
     */
    @Override
    public final int onFinish(@NonNull RefreshLayout layout, boolean success) {
        return 0;
    }

    @Override
    public final void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer slide along with the content when the user drags past the
        // last page, instead of staying fixed beneath it.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public final boolean setNoMoreData(boolean noMoreData) {
        // Returns true for every argument and stores nothing, so the label looks the same with or
        // without more data.
        return true;
    }
}
