// Stand-in for the Privonor offerwall SDK (not served here): its offerwall screen, with the
// renamed steps the app's shared runnables call. Nothing starts it, and the steps do nothing.
package io.privonor.sdk.internal;

import android.app.Activity;
import android.content.Context;

public class PrivonorActivity extends Activity {
    public void d() {
    }

    public void d(Context context) {
    }
}
