/*
 * Single-method interface whose deserialize result may be null.
 */
package serialization;

import org.jetbrains.annotations.Nullable;

public interface Deserializable {
    @Nullable
    Object deserialize();
}
