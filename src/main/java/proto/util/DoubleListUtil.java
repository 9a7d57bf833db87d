/*
 * Returns a mutable copy of a protobuf double list with the capacity the caller chooses.
 */
package proto.util;

import com.google.protobuf.Internal;

public final class DoubleListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.DoubleList list, int i) {
        return list.mutableCopyWithCapacity(i);
    }
}
