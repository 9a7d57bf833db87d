/*
 * Scales the held text view evenly on every animator frame, using the animated Float for both X
 * and Y scale. An animator that does not yield Float values makes the cast throw.
 */
package app.contest;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.ixtarex.buenovela.ui.writer.view.GnTabLayout;

public final class TabTextScaleListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public TabTextScaleListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        View target = this.textView;
        target.setScaleX(floatValue);
        target.setScaleY(floatValue);
    }
}
