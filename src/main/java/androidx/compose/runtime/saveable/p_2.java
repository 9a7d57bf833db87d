/*
 * Obtains a SaveableStateHolderImpl through novelApp_2.Buenovela with an empty array,
 * SaveableStateHolderImpl.d and a factory, then attaches the composition's current state registry
 * before returning it.
 */
package androidx.compose.runtime.saveable;

import compose.ComposerScope;

import androidx.compose.runtime.Composable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import state.StateRegistry;

public final class p_2 {
    @Composable
    @NotNull
    public static final SaveableStateHolderImpl Buenovela(@Nullable ComposerScope composer) {
        composer.startReplaceableGroup(15454635);
        SaveableStateHolderImpl saveableStateHolderImpl = (SaveableStateHolderImpl) novelApp_2.Buenovela(new Object[0], SaveableStateHolderImpl.d, SaveableStateHolderKt$rememberSaveableStateHolder$1.INSTANCE, composer, 4);
        // Reassigned on every call, so the holder uses whichever registry the current composition
        // provides.
        saveableStateHolderImpl.p = (StateRegistry) composer.consume(SaveableStateRegistryKt.Buenovela);
        composer.endReplaceableGroup();
        return saveableStateHolderImpl;
    }
}
