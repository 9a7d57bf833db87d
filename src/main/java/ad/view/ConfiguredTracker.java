/*
 * Supplies AbstractEventTracker with a tag taken from an ElementName configuration; all scheduling
 * behavior is inherited, and the tag is the config's name field, read on each call.
 */
package ad.view;

import androidx.annotation.NonNull;

import ad.render.ElementName;

import io.bidmachine.rendering.internal.event.c_2;

public final class ConfiguredTracker extends AbstractEventTracker {

    @NonNull
    public final ElementName config;

    public ConfiguredTracker(@NonNull ElementName config, @NonNull c_2 animationEventInterceptor) {
        super(animationEventInterceptor);
        this.config = config;
    }

    @NonNull
    @Override
    public final String getTag() {
        return config.name;
    }
}
