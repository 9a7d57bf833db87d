/*
 * Checks whether the object returned by the config's j() exists. writeFile first calls k().a with
 * the config, deletes any existing j() target, then calls k().a with it. On an exception it
 * reports the error and invokes the config's callback with a failed Kotlin Result.
 */
package app.mediation.ads;

import com.ironsource.eb_2;
import com.ironsource.l9_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class ConfigFileWriter {

    public static boolean isFileExists(eb_2 config) {
        return config.j().exists();
    }

    public static void writeFile(eb_2 config) {
        config.k().a(config);
        if (config.j().exists()) {
            IronSourceStorageUtils.deleteFile(config.j());
        }
        try {
            // Exceptions here are not rethrown; the caller learns of them only through the
            // callback.
            config.k().a(config.j(), config.c().value(), 5, 5);
        } catch (Exception e) {
            l9_2.d().a(e);
            Function1 callback = config.i();
            callback.invoke(Result.box_impl(Result.constructor_impl(ResultKt.createFailure(e))));
        }
    }

}
