package app.mediation.ads;

import com.ironsource.e9_2;
import com.ironsource.oe_2;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class ConfigHolderKt {
    static {
        // Touching the companion forces e9_2 to initialise when this class loads.
        e9_2.c_2 companion = e9_2.a;
    }

    @JvmStatic
    @NotNull
    public static e9_2 createHolder(@NotNull oe_2 model) {
        return e9_2.a.a(model);
    }
}
