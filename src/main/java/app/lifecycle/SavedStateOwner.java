/*
 * A lifecycle owner that also exposes a SavedStateRegistry.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;

public interface SavedStateOwner extends LifecycleOwner {
    @NotNull
    androidx.savedstate.SavedStateRegistry getSavedStateRegistry();
}
