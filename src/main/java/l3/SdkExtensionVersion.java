/*
 * Offers two version queries that first test Build.VERSION.SDK_INT and only then call into
 * SdkExtensions through nested delegate singletons. Each delegate forwards to a separate top-level
 * class, and @DoNotInline keeps that call in its own method rather than merged into the
 * version-checked caller.
 */
package l3;

import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

/**
 * @see Sdk31ExtensionVersion
 */
public final class SdkExtensionVersion {

    /**
     * @return the version of SDK extension 1000000 on API 33 and later, or 0 before
     */
    public static int extensionVersion() {
        // For example, SDK_INT 34 reads extension 1000000, while SDK_INT 30 returns 0 without
        // touching SdkExtensions.
        if (Build.VERSION.SDK_INT >= 33) {
            return Sdk1000000Delegate.INSTANCE.getVersion();
        }
        return 0;
    }

    /**
     * Reached only from legacyExtensionVersion, which calls it solely on API 31 and 32.
     */
    @RequiresApi(30)
    public static final class Sdk31Delegate {

        @NotNull
        public static final Sdk31Delegate INSTANCE = new Sdk31Delegate();

        @DoNotInline
        public final int getVersion() {
            return Sdk31ExtensionVersion.get();
        }
    }

    /**
     * @return the version of SDK extension 31 on API 31 and 32, or 0 otherwise
     */
    public static int legacyExtensionVersion() {
        switch (Build.VERSION.SDK_INT) {
            // S and S_V2 are API 31 and 32, so API 33 and later return 0 here even though
            // extensionVersion covers them.
            case Build.VERSION_CODES.S:
            case Build.VERSION_CODES.S_V2:
                return Sdk31Delegate.INSTANCE.getVersion();
            default:
                return 0;
        }
    }

    @RequiresApi(30)
    public static final class Sdk1000000Delegate {

        @NotNull
        public static final Sdk1000000Delegate INSTANCE = new Sdk1000000Delegate();

        @DoNotInline
        public final int getVersion() {
            return Sdk1000000ExtensionVersion.get();
        }
    }
}
