/*
 * Returns a mutable copy of a protobuf int list with the capacity the caller chooses.
 */
package proto.util;

import com.google.protobuf.Internal;

public final class IntListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.IntList list, int i) {
        return list.mutableCopyWithCapacity(i);
    }
}
