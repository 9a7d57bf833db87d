/*
 * Declares duration and position callbacks, each taking a nullable Integer.
 */
package ad.view;

import org.jetbrains.annotations.Nullable;

public interface PositionListener {

    void onDuration(@Nullable Integer seconds);

    void onPosition(@Nullable Integer seconds);
}
