/*
 * Pairs an Activity with a BroadcastReceiver that feeds payment updates back to a recharge flow.
 * The listener passed in must be a RechargeFlow, because both constructors cast it.
 * Receiver.register registers at most once until registered is set back to false. onReceive reads
 * the "notifyInfo" serializable extra and passes it, possibly null, to the owner's onNotify.
 */
package recharge;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.lib.recharge.bean.NotifyInfo;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.support.ReceiverRegistrar;
import on.NotifyListener;

public final class ReceiverHelper {
    public final Activity activity;
    public final RechargeFlow owner;
    public final Receiver receiver;

    public ReceiverHelper(Activity activity, NotifyListener notifyListener) {
        this.activity = activity;
        this.owner = (RechargeFlow) notifyListener;
        this.receiver = new Receiver(notifyListener);
    }

    public final class Receiver extends BroadcastReceiver {
        /**
         * Set by register and cleared by the helpers' onPayFinish after they unregister.
         */
        public boolean registered;
        public final RechargeFlow flow;

        public Receiver(NotifyListener notifyListener) {
            this.flow = (RechargeFlow) notifyListener;
        }

        public final void register(Activity activity, IntentFilter intentFilter) {
            if (this.registered) {
                return;
            }
            // From API 26 onward, registration goes through ReceiverRegistrar; older versions call
            // Activity.registerReceiver directly.
            if (Build.VERSION.SDK_INT >= 26) {
                ReceiverRegistrar.register(activity, ReceiverHelper.this.receiver, intentFilter);
            } else {
                activity.registerReceiver(ReceiverHelper.this.receiver, intentFilter);
            }
            this.registered = true;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // The analytics hook runs on every broadcast, before the null checks.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // A null intent or flow forwards nothing, so onNotify is never called with no intent.
            if (this.flow == null || intent == null) {
                return;
            }
            NotifyInfo notifyInfo = (NotifyInfo) intent.getSerializableExtra("notifyInfo");
            ((NotifyListener) ReceiverHelper.this.owner).onNotify(notifyInfo);
        }
    }
}
