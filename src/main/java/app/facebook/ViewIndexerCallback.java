/*
 * Graph API callback that passes each completed response straight to the Facebook SDK's codeless
 * ViewIndexer companion.
 */
package app.facebook;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.codeless.ViewIndexer;

public final class ViewIndexerCallback implements GraphRequest.Callback {
    @Override
    public final void onCompleted(GraphResponse response) {
        ViewIndexer.Companion.Buenovela(response);
    }
}
