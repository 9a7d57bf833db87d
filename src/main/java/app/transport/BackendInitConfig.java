/*
 * AutoValue type that names a backend and carries its application context plus wall and monotonic
 * clocks. Only the name is marked non-null.
 */
package app.transport;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import time.Clock;

@AutoValue
public abstract class BackendInitConfig {

    @NonNull
    public abstract String backendName();

    public abstract Context applicationContext();

    public abstract Clock getWallClock();

    public abstract Clock getMonotonicClock();
}
