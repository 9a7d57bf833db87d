/*
 * Injected holder for the application context, a wall clock and a monotonic clock.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

import time.Clock;

public final class BackendDependencies
{
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    /**
     * Both clock parameters share the type Clock, so only the WallTime and Monotonic qualifiers
     * decide which binding each one receives.
     */
    @Inject
    public BackendDependencies(Context context, @WallTime Clock wallClock,
                               @Monotonic Clock monotonicClock
    )
    {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
