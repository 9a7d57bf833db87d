/*
 * Returns a mutable copy of a protobuf boolean list with the capacity the caller chooses.
 */
package proto.util;

import com.google.protobuf.Internal;

public final class BooleanListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.BooleanList list, int i) {
        return list.mutableCopyWithCapacity(i);
    }
}
