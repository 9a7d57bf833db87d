/*
 * Checks NetworkUtils.isNetworkAvailable under Robolectric. It should be true with the default
 * connectivity, false once there is no active network, and false for a null context.
 */
package app.util4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void offlineDeviceHasNoNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(NetworkUtils.isNetworkAvailable(context));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the shadowed ConnectivityManager acts as an offline device.
        // Before this line it reports a network.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isNetworkAvailable(context));
        assertFalse(NetworkUtils.isNetworkAvailable(null));
    }
}
