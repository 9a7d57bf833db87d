/*
 * Success listener for the app set ID request that writes the returned ID into the shared
 * AppSetHolder.
 */
package ads.callback;

import androidx.annotation.UiThread;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AppSetIdListener implements OnSuccessListener {

    public final AppSetHolder holder;

    public AppSetIdListener(AppSetHolder appSetHolder) {
        this.holder = appSetHolder;
    }

    @Override
    @UiThread
    public final void onSuccess(Object obj) {
        AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
        // Only an ID whose scope value is 2 is stored; any other scope leaves the holder's current
        // value unchanged.
        if (appSetIdInfo.getScope() == 2) {
            this.holder.appSetId = appSetIdInfo.getId();
        }
    }
}
