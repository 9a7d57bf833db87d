/*
 * Declares two entry points for signal collection for an ad format, one without and one with a
 * collection config string. Both take a ScarCallback and a SignalsHolder.
 */
package app.signals;

import android.content.Context;

import scar.ScarCallback;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

public interface SignalCollector {
    void collectSignals(
            Context activityContext,
            UnityAdFormat adFormat,
            ScarCallback callback,
            SignalsHolder holder);

    void collectSignalsWithConfig(
            Context activityContext,
            String signalCollectionConfig,
            UnityAdFormat adFormat,
            ScarCallback callback,
            SignalsHolder holder);
}
