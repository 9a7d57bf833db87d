/*
 * Adapts the Executable interface so that running it on an AdProcessCallback reports a successful
 * load on that callback.
 */
package ads.callback;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

public final class AdSuccessExecutable implements Executable {

    @Override
    public final void execute(Object adProcessCallback) {
        ((AdProcessCallback) adProcessCallback).processLoadSuccess();
    }
}
