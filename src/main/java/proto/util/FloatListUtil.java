/*
 * Returns a mutable copy of a protobuf float list with the capacity the caller chooses.
 */
package proto.util;

import com.google.protobuf.Internal;

public final class FloatListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.FloatList list, int i) {
        return list.mutableCopyWithCapacity(i);
    }
}
