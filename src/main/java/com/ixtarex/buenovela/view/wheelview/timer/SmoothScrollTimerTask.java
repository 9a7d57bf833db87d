/*
 * Eases a WheelView's scroll offset across a given pixel distance, one timer run at a time. Each
 * run moves a tenth of what remains and sends message 1000 to redraw. When the distance is used
 * up, or a non-looping wheel would reach an end, the task cancels itself and sends 3000 to report
 * the selected item.
 */
package com.ixtarex.buenovela.view.wheelview.timer;

import com.ixtarex.buenovela.view.wheelview.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTimerTask extends TimerTask {
    public final WheelView wheelView;
    public int targetOffset;
    public int remainingDistance;
    public int step;

    public SmoothScrollTimerTask(WheelView lv, int realTotalOffset) {
        this.wheelView = lv;
        this.targetOffset = realTotalOffset;
        // Sentinel meaning run has not yet copied targetOffset.
        remainingDistance = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if(remainingDistance == Integer.MAX_VALUE)
            remainingDistance = targetOffset;
        // move a tenth of the remaining distance, at least one pixel
        step = (int) ((float) remainingDistance * 0.1F);
        // Truncation gives 0 for remainders under 10 in magnitude. For example, 45 gives steps of
        // 4, then 4, then 3, and single pixels once the remainder is below 10.
        if(step == 0)
            if(remainingDistance < 0)
                step = -1;
            else
                step = 1;
        // This check comes before the move, so a final remainder of one pixel or less is not
        // applied.
        if(Math.abs(remainingDistance) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
        if(!wheelView.isLoop()) {
            float f = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * f;
            float bottom = ((float) wheelView.getItemsCount() - 1.0F - (float) wheelView.getInitPosition()) * f;
            // Reaching or passing either limit undoes this step and ends the scroll at the
            // previous offset.
            if((float) wheelView.getTotalScrollY() <= top || (float) wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.cancelFuture();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        wheelView.getHandler().sendEmptyMessage(1000);
        remainingDistance -= step;
    }
}
