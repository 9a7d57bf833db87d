/*
 * Declares one callback that receives a nullable message name string.
 */
package ad.view;

import org.jetbrains.annotations.Nullable;

public interface MessageListener {

    void onMessage(@Nullable String name);
}
