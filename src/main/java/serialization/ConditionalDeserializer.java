/*
 * Interface that pairs a readiness check with a deserialize call whose result may be null.
 */
package serialization;

import org.jetbrains.annotations.Nullable;

public interface ConditionalDeserializer {
    boolean isReady();

    @Nullable
    Object deserialize();
}
