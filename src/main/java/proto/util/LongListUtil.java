/*
 * Returns a mutable copy of a protobuf long list with the capacity the caller chooses.
 */
package proto.util;

import com.google.protobuf.Internal;

public final class LongListUtil {
    public static Internal.ProtobufList copyWithCapacity(Internal.LongList list, int i) {
        return list.mutableCopyWithCapacity(i);
    }
}
