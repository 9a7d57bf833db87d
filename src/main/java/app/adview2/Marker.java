/*
 * Empty interface with no methods, usable only as a type tag.
 */
package app.adview2;

public interface Marker {
}
