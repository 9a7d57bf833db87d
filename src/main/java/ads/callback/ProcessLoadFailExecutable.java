/*
 * Executable that hands the stored AdError to an AdProcessCallback's processLoadFail; execute
 * throws ClassCastException for any other argument type.
 */
package ads.callback;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import data.AdError;

public final class ProcessLoadFailExecutable implements Executable {
    public final AdError callback;

    public ProcessLoadFailExecutable(AdError adError) {
        this.callback = adError;
    }

    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processLoadFail(this.callback);
    }
}
