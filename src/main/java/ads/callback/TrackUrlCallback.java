/*
 * Network callback for tracking URL requests. On failure it passes the URLs, the processor, the
 * event type's action value and an error to o_2.Buenovela; on success the returned string is not
 * used.
 */
package ads.callback;

import androidx.annotation.Nullable;

import io.bidmachine.TrackEventType;
import io.bidmachine.core.NetworkRequest;
import io.bidmachine.o_2;

import java.util.ArrayList;

import data.AdError;
import app.proto.struct.AdProcessor;

public final class TrackUrlCallback implements NetworkRequest.Buenovela_2 {
    public final TrackEventType eventType;
    public final AdProcessor processor;
    public final ArrayList urls;

    public TrackUrlCallback(ArrayList arrayList, AdProcessor adProcessor, TrackEventType trackEventType) {
        this.urls = arrayList;
        this.processor = adProcessor;
        this.eventType = trackEventType;
    }

    @Override
    public final void Buenovela(@Nullable Object obj) {
        AdError adError;
        AdError adError2 = (AdError) obj;
        // A null error is replaced with a generic AdError, so each failure is reported with an
        // error object.
        if (adError2 != null) {
            adError = adError2;
        } else {
            adError = AdError.of("Failed to track URL");
        }
        int actionValue = this.eventType.getActionValue();
        o_2.Buenovela(this.urls, this.processor, actionValue, adError);
    }

    @Override
    public final void onSuccess(@Nullable Object obj) {
        String str = (String) obj;
    }
}
