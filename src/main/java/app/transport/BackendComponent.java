/*
 * Transport backend contract that builds a backend from an event batch and enriches single events.
 */
package app.transport;

import events.EventData;

public interface BackendComponent
{
    com.google.android.datatransport.runtime.backends.Buenovela_2 createBackend(AutoValue_EventBatch backend);
    EventData enrich(EventData event);
}
