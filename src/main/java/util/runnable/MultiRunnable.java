/*
 * Runs one of three actions chosen by kind on two untyped arguments. Kind 0 passes an a_2 and an
 * AppLovinAd to a_2.I, and kind 1 passes a zk_2 and a String to zk_2.qk. Any other kind takes a
 * BaseViewModel2 and a DecoderHolder and gives the holder to p on the pa object reached through
 * the view model's listener.
 */
package util.runnable;

import com.applovin.impl.adview.a_2;
import com.applovin.sdk.AppLovinAd;
import com.google.android.exoplayer2.I_2;
import com.ironsource.zk_2;

import app.decoder.DecoderHolder;

import recharge.RechargeConfig;

import m20.BaseViewModel2;

public final class MultiRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.I((a_2) first, (AppLovinAd) second);
                return;
            case 1:
                zk_2.qk((zk_2) first, (String) second);
                return;
            default: {
                BaseViewModel2 viewModel = (BaseViewModel2) first;
                DecoderHolder holder = (DecoderHolder) second;
                // The empty block only acquires and releases the holder's monitor. It waits for
                // any thread holding it and sees that thread's earlier writes.
                synchronized (holder) {}
                I_2.novelApp_2 listener = viewModel.listener;
                int mode = RechargeConfig.MODE;
                listener.this$0.pa.p(holder);
                return;
            }
        }
    }

    public MultiRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
