package app.mediation.ads;

import com.ironsource.r3;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public final class JsonConfigKt {
    static {
        // Touching the companion forces r3 to initialise when this class loads.
        r3.b_2 companion = r3.a;
    }

    /**
     * Parses the given JSON text into a config object.
     */
    @JvmStatic
    @NotNull
    public static r3 parseConfig(@NotNull String s) throws JSONException {
        return r3.a.a(s);
    }
}
