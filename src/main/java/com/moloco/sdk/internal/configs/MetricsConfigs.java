/*
 * Supplies one static operational-metrics configuration, created once when the class initializes,
 * from an endpoint string and the value 600.
 */
package com.moloco.sdk.internal.configs;

import org.jetbrains.annotations.NotNull;

public final class MetricsConfigs {

    @NotNull
    public static final OperationalMetricsConfig operationalMetrics;

    static {
        operationalMetrics = new OperationalMetricsConfig("https://opmetrics.example/v1/sdk/send/metrics/operational", 600);
    }
}
