/*
 * Gives collectors a Runnable that reports the contents of a SignalsHolder to a SignalsCallback.
 * Each run calls exactly one callback method, chosen from the holder's values and error at that
 * moment.
 */
package app.signals;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class SignalCollectorBase implements SignalCollector {
    public final class SignalDeliveryTask implements Runnable {
        public final SignalsCallback callback;
        public final SignalsHolder holder;

        public SignalDeliveryTask(SignalsCallback callback, SignalsHolder holder) {
            this.callback = callback;
            this.holder = holder;
        }

        // Delivers the collected signals as JSON; with none collected, reports the error or an empty result.
        @Override
        public final void run() {
            SignalsHolder signals = this.holder;

            // Collected values win over any recorded error, so a holder with both still reports
            // success.
            if (signals.values.size() > 0) {
                final HashMap signalsMap = this.holder.values;
                // For example, a map holding a=1 becomes the string {"a":1}.
                final String signalsDataAsStringJson = new JSONObject(signalsMap).toString();

                this.callback.onSignalsCollected(signalsDataAsStringJson);
            } else {
                String errorMsg = signals.error;

                // A null error with no values counts as success with an empty string, not as a
                // failure.
                if (errorMsg == null) {
                    this.callback.onSignalsCollected("");
                } else {
                    this.callback.onSignalsCollectionFailed(errorMsg);
                }
            }
        }
    }
}
