/*
 * Success listener for a Play services task: when the task succeeds, the untyped result and the
 * Kotlin Function1 given at construction are both passed to AndroidAppSetIdDataSource.Buenovela.
 */
package appset;

import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import kotlin.jvm.functions.Function1;

public final class AppSetIdSuccessListener implements OnSuccessListener {
    public final Function1 callback;

    public AppSetIdSuccessListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        AndroidAppSetIdDataSource.Buenovela(obj, this.callback);
    }
}
