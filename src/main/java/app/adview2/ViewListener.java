/*
 * Callbacks for an h_2 controller, reporting either an ErrorMessage or completion.
 */
package app.adview2;

import androidx.annotation.NonNull;

import ad.render.ErrorMessage;
import io.bidmachine.rendering.internal.controller.h_2;

public interface ViewListener {
    void onError(@NonNull h_2 controller, @NonNull ErrorMessage error);

    void onComplete(@NonNull h_2 controller);
}
