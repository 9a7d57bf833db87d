/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package proto.util;

public interface ProtoMarker {
}
