/*
 * Requests the app set ID from the Google Play services AppSet client and registers an
 * AppSetIdListener to store the result in the holder. run() hands this task to TaskRunner.execute,
 * fetchAppSetId makes the request, and onError sends failures to LogDelegate.
 */
package ads.callback;

import android.content.Context;

import com.google.android.gms.appset.AppSet;

import data.TaskRunner;

import util.LogDelegate;

import work.Task;

public final class AppSetTask implements Task {
    public final AppSetHolder holder;
    public final Context context;

    public AppSetTask(AppSetHolder appSetHolder, Context context) {
        this.holder = appSetHolder;
        this.context = context;
    }

    @Override // work.Task
    public final void fetchAppSetId() {
        AppSetHolder appSetHolder = this.holder;
        // getClass() forces a NullPointerException here if the holder is null, before any request
        // is started.
        appSetHolder.getClass();
        AppSet.getClient(this.context).getAppSetIdInfo().addOnSuccessListener(new AppSetIdListener(appSetHolder));
    }

    @Override // work.Task
    public final void onError(Throwable th) {
        LogDelegate.logException(th);
    }

    @Override // work.Task
    public final void run() {
        TaskRunner.execute(this);
    }
}
