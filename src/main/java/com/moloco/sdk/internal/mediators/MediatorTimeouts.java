/*
 * Maps a mediator name to a timeout, returned as a Kotlin Duration packed into a long. Both
 * methods recognize the same three names, MAX, LevelPlay and AdMob, and return 60 seconds for null
 * or any other name. They differ only in the value given to the known names: 8 seconds in
 * longTimeout and 26 seconds in shortTimeout.
 */
package com.moloco.sdk.internal.mediators;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.Nullable;

public final class MediatorTimeouts {

    public static final long longTimeout(@Nullable String mediator) {
        if (mediator != null) {
            // Branches on the hash first, then confirms with equals, so a different string whose
            // hash collides still falls through to the default.
            int hashCode = mediator.hashCode();
            if (hashCode == 76100) {
                if (mediator.equals("MAX")) {
                    return DurationKt.toDuration(8, DurationUnit.SECONDS);
                }
            } else if (hashCode != 63085501) {
                // Only hashes other than those of MAX and AdMob reach this branch, so here only
                // LevelPlay can match.
                if (hashCode == 347625656 && mediator.equals("LevelPlay")) {
                    return DurationKt.toDuration(8, DurationUnit.SECONDS);
                }
            } else if (mediator.equals("AdMob")) {
                return DurationKt.toDuration(8, DurationUnit.SECONDS);
            }
        }
        // Example: null, "max" (case differs) or "Unity" all end here with 60 seconds.
        return DurationKt.toDuration(60, DurationUnit.SECONDS);
    }

    /**
     * Matches names exactly as longTimeout does, but the known mediators get 26 seconds.
     */
    public static final long shortTimeout(@Nullable String mediator) {
        if (mediator != null) {
            int hashCode = mediator.hashCode();
            if (hashCode == 76100) {
                if (mediator.equals("MAX")) {
                    return DurationKt.toDuration(26, DurationUnit.SECONDS);
                }
            } else if (hashCode != 63085501) {
                if (hashCode == 347625656 && mediator.equals("LevelPlay")) {
                    return DurationKt.toDuration(26, DurationUnit.SECONDS);
                }
            } else if (mediator.equals("AdMob")) {
                return DurationKt.toDuration(26, DurationUnit.SECONDS);
            }
        }
        return DurationKt.toDuration(60, DurationUnit.SECONDS);
    }
}
