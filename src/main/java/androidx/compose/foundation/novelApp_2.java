/*
 * Keeps the platform tap timeout and, inside composition, wraps the current Android View read from
 * the composition locals in a function object returned to the caller.
 */
package androidx.compose.foundation;

import compose.ComposerScope;

import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.runtime.Composable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class novelApp_2 {
    public static final int novelApp;
    public static final long Buenovela;

    static {
        novelApp = 0;
        // Read once at class load, in milliseconds.
        Buenovela = ViewConfiguration.getTapTimeout();
    }

    @Composable
    @NotNull
    public static final Function0 Buenovela(@Nullable ComposerScope composer) {
        // Start and end must pair around the consume call so the composer's groups stay balanced.
        composer.startReplaceableGroup(-1990508712);
        Function0 result = new Clickable_androidKt$isComposeRootInScrollableContainer$1((View) composer.consume(AndroidCompositionLocals_androidKt.o));
        composer.endReplaceableGroup();
        return result;
    }
}
