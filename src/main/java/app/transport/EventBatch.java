/*
 * AutoValue type holding an iterable of events and optional extra bytes, with a static builder()
 * factory for creating instances.
 */
package app.transport;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import events.EventItem;

@AutoValue
public abstract class EventBatch {
    public abstract Iterable<EventItem> getEvents();

    /**
     * May be null when a batch carries no extras.
     */
    @Nullable
    public abstract byte[] getExtras();

    public static AutoValue_EventBatch.Builder builder() {
        return new AutoValue_EventBatch.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
    }
}
