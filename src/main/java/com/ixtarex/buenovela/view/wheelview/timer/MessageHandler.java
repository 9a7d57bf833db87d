/*
 * Dispatches the integer codes that the wheel's timer tasks send to WheelView calls: 1000 redraws
 * the view, 2000 starts a FLING smooth scroll, 3000 reports the selected item, and any other code
 * is ignored.
 */
package com.ixtarex.buenovela.view.wheelview.timer;

import android.os.Handler;
import android.os.Message;

import com.ixtarex.buenovela.view.wheelview.WheelView;

public final class MessageHandler extends Handler {

    public final WheelView wheelView;

    /**
     * The implicit no-argument Handler constructor binds to the Looper of the creating thread,
     * where these calls then run.
     */
    public MessageHandler(WheelView wheelview) {
        wheelView = wheelview;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000 :
                wheelView.invalidate();
                break;
            case 2000 :
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000 :
                wheelView.onItemSelected();
                break;
            default :
                break;

        }
    }
}
