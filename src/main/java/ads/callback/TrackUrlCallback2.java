/*
 * Callback for a URL tracking request: on failure it passes the list, processor, the Error event's
 * action value and a TrackResult to o_2.Buenovela; success does nothing.
 */
package ads.callback;

import androidx.annotation.Nullable;

import app.data.TrackResult;
import app.proto.struct.AdProcessor;

import io.bidmachine.TrackEventType;
import io.bidmachine.core.NetworkRequest;
import io.bidmachine.o_2;

import java.util.ArrayList;

public final class TrackUrlCallback2 implements NetworkRequest.Buenovela_2 {

    public final ArrayList list;
    public final AdProcessor adProcessor;

    public TrackUrlCallback2(ArrayList list, AdProcessor adProcessor) {
        this.list = list;
        this.adProcessor = adProcessor;
    }

    @Override
    public final void Buenovela(@Nullable Object error) {
        TrackResult result = (TrackResult) error;
        // A null argument is replaced by a generic error TrackResult, so o_2.Buenovela always
        // receives a result.
        TrackResult trackResult = result == null ? TrackResult.error("Failed to track URL") : result;
        int actionValue = TrackEventType.Error.getActionValue();
        o_2.Buenovela(list, adProcessor, actionValue, trackResult);
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
    }
}
