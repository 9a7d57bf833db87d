/*
 * Empty interface with no members, used only as a type tag.
 */
package marker;

public interface Marker {
}
