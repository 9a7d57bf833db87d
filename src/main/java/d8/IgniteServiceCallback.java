/*
 * Callbacks for a bound service: connection success or failure, authentication success or failure,
 * and onOdtUnsupported.
 */
package d8;

import android.content.ComponentName;
import android.os.IBinder;

public interface IgniteServiceCallback {
    void onIgniteServiceConnected(ComponentName componentName, IBinder iBinder);

    void onIgniteServiceConnectionFailed(String reason);

    void onIgniteServiceAuthenticationFailed(String reason);

    void onIgniteServiceAuthenticated(String str);

    void onOdtUnsupported();
}
