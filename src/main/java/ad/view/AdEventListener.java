/*
 * Declares one callback, onAppearanceChanged, taking a non-null AppearanceParams.
 */
package ad.view;

import org.jetbrains.annotations.NotNull;

import ad.render.AppearanceParams;

public interface AdEventListener {

    void onAppearanceChanged(@NotNull AppearanceParams params);
}
