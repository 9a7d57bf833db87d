/*
 * Runnable with four kinds, each forwarding the argument to something reached from the target.
 * They deliver a Runnable to p1_2.o, an ad event to a player's pa, a video event to a controller's
 * state, or a WebView to VungleWebClient.
 */
package app.tasks;

import android.webkit.WebView;

import com.google.android.exoplayer2.I_2;
import com.vungle.ads.internal.ui.VungleWebClient;

import adevents.AdEvent;

import adstate.AdStateChecker;

import app.video.playback.VideoOutputController;

import recharge.RechargeConfig;

import videoevents.VideoEvent;

public final class SwitchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SwitchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                com.applovin.impl.p1_2.o((com.applovin.impl.adview.g_2) target, (Runnable) arg);
                return;
            case 1:
                AdStateChecker checker = (AdStateChecker) target;
                // The getClass calls on checker and player make a null value fail here with
                // NullPointerException before any event is delivered.
                checker.getClass();
                int i = RechargeConfig.DEFAULT_VALUE;
                I_2 player = checker.listener.outer;
                player.getClass();
                player.pa.aew((AdEvent) arg);
                return;
            case 2:
                ((VideoOutputController.Callback) target).outer.state.update((VideoEvent) arg);
                return;
            default:
                VungleWebClient.Buenovela((VungleWebClient) target, (WebView) arg);
                return;
        }
    }
}
