package com.moloco.sdk.internal.bidtoken;

import org.jetbrains.annotations.NotNull;

import coroutines.ConfigRegistry;
import scheduling.DefaultScheduler;
import scheduling.IoScheduler;

public final class BidTokenDefaults {

    /**
     * Assigned once during class initialization; always holds the IoScheduler singleton.
     */
    @NotNull
    public static final IoScheduler defaults;

    static {
        // Reading the registry makes sure it is initialized before the scheduler is used.
        DefaultScheduler defaultScheduler = ConfigRegistry.defaultScheduler;
        defaults = IoScheduler.INSTANCE;
    }
}
