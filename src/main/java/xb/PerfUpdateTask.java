/*
 * Carries one snapshot of SoC, platform and perf values to a background thread and passes them
 * unchanged to SensorLog.updatePerformance when run. The constructor takes its arguments in a
 * different order from that call, so both orders must stay aligned when fields change.
 */
package xb;

import com.ixtarex.buenovela.log.SensorLog;

public final class PerfUpdateTask implements Runnable {
    public final String perfTier;
    public final int perfScore;
    public final String perfRule;
    public final String platformCode;
    public final String socModel;
    public final boolean hasKnownValues;

    public PerfUpdateTask(String socModel, String platformCode, String perfTier, String perfRule, boolean hasKnownValues, int perfScore) {
        this.socModel = socModel;
        this.platformCode = platformCode;
        this.hasKnownValues = hasKnownValues;
        this.perfTier = perfTier;
        this.perfScore = perfScore;
        this.perfRule = perfRule;
    }

    @Override
    public void run() {
        SensorLog.getInstance().updatePerformance(
                socModel,
                platformCode,
                hasKnownValues,
                perfTier,
                perfScore,
                perfRule
        );
    }
}
