/*
 * Runs a fling on a WheelView one timer tick at a time. Each run clamps the starting speed, shifts
 * the scroll offset by a hundredth of it, moves the speed 20 toward zero and sends message 1000 to
 * redraw. Near zero speed it cancels itself and sends 2000 for a FLING smooth scroll.
 */
package com.ixtarex.buenovela.view.wheelview.timer;

import com.ixtarex.buenovela.view.wheelview.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    public final WheelView wheelView;
    public final float velocity;
    public float currentVelocity;

    public InertiaTimerTask(WheelView wheelview, float initialVelocity) {
        wheelView = wheelview;
        velocity = initialVelocity;
        // Sentinel meaning run has not yet taken the starting velocity.
        currentVelocity = 2.14748364E9F;
    }

    @Override
    public final void run() {
        // first run: clamp the initial velocity to +/-2000
        if(currentVelocity == 2.14748364E9F) {
            if(Math.abs(velocity) > 2000F) {
                if(velocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocity;
            }
        }
        // Any speed within 20 of zero ends the fling.
        if(Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // A speed of 2000 moves 20 px and 1980 moves 19; a positive speed lowers the offset.
        int i = (int) (currentVelocity / 100.0F);
        WheelView wheelview = wheelView;
        wheelview.setTotalScrollY(wheelview.getTotalScrollY() - i);
        if(!wheelView.isLoop()) {
            float lineSpacingMultiplier = wheelView.getItemHeight();
            // These limits apply to a non-looping wheel; itemHeight 50, initPosition 2 and 10
            // items give -100 and 350.
            float top = (-wheelView.getInitPosition()) * lineSpacingMultiplier;
            float bottom = ((float) wheelView.getItemsCount() - 1.0F - (float) wheelView.getInitPosition()) * lineSpacingMultiplier;
            double d = (double) lineSpacingMultiplier * 0.25D;
            // Within a quarter item of an end, that limit becomes the offset before this step, so
            // a step toward it, or no step at all, triggers the bounce below.
            if((double) wheelView.getTotalScrollY() - d < top)
                top = wheelView.getTotalScrollY() + i;
            else if((double) wheelView.getTotalScrollY() + d > bottom)
                bottom = wheelView.getTotalScrollY() + i;
            // bounce back when the scroll passes either end
            if(wheelView.getTotalScrollY() <= top) {
                // The 40 becomes 20 after the decrement below, so the next run ends the fling and
                // the view settles through FLING.
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if(wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }
        if(currentVelocity < 0.0F)
            currentVelocity += 20F;
        else
            currentVelocity -= 20F;
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
