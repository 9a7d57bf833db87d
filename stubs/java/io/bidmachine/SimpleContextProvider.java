// Stand-in for the BidMachine SDK (io.bidmachine:ads, not served here): the context holder that
// app.util5.AppUtils asks for the Activity behind a context.
package io.bidmachine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class SimpleContextProvider {
    private final Context context;

    public SimpleContextProvider(Context context) {
        this.context = context;
    }

    /** The Activity that the context is or wraps, or null when there is none. */
    public Activity getActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
