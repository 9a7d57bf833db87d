/*
 * Background step after referrer client setup. run hands the task to BulkOrderAdapter.execute
 * rather than calling runSafely directly. runSafely stores the install begin time in milliseconds
 * when setup returned OK, then ends the client connection whether or not the code was OK.
 */
package ads.callback;

import app.data.BulkOrderAdapter;
import app.util4.AppLogger;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.concurrent.atomic.AtomicLong;

import task.SafeRunnable;

public final class InstallReferrerTask implements SafeRunnable {
    public final InstallReferrerHolder.ClientHolder.StateListener  holder;

    public final int responseCode;

    public InstallReferrerTask(InstallReferrerHolder.ClientHolder.StateListener  holder, int i)
    {
        this.holder = holder;
        this.responseCode = i;
    }

    @Override
    public final void runSafely()
    {
        InstallReferrerHolder.ClientHolder owner = holder.owner;
        InstallReferrerClient client = owner. client;

        // Only an OK setup code allows reading the referrer; other codes skip straight to closing
        // the connection.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK)
        {
            AtomicLong atomicLong = InstallReferrerHolder.installBeginTimestamp;

            long ref = 0L;

            try
            {
                // The API gives seconds, so 1,700,000,000 is stored as 1,700,000,000,000 ms; a
                // zero value or a caught exception stores 0 and overwrites any earlier value.
                long l = client.getInstallReferrer().getInstallBeginTimestampSeconds();
                if (l != 0L) ref = l * 1000L;
            }
            catch(Exception throwable){
                AppLogger.logException(throwable);
            }

            atomicLong
                    .set(ref);
        }

        client.endConnection();
    }

    @Override
    public final void onError(Throwable throwable)
    {
        AppLogger.logException(throwable);
    }


    @Override
    public final void run()
    {
        BulkOrderAdapter.execute(this);
    }
}
