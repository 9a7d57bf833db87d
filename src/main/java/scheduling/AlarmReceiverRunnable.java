package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * No-op task. run only reads one static field of the alarm receiver.
 */
public final class AlarmReceiverRunnable implements Runnable {
    @Override
    public final void run() {
        // Only reads the receiver's static field; the value is not used
        int value = AlarmManagerSchedulerBroadcastReceiver.Buenovela;
    }
}
