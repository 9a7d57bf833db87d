/*
 * Declares the lifecycle of a renderable view, from preparing it and attaching it to a ViewGroup
 * through stopping, clearing and finishing, with a nullable content view and non-null settings.
 */
package ad.view;

import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ad.render.RenderSettings;

public interface RenderView {

    void prepare();

    boolean isReady();

    void attach(@NotNull ViewGroup container);

    void resume();

    void stop();

    void clear();

    void finish();

    @Nullable
    View getContentView();

    @NotNull
    RenderSettings getSettings();
}
