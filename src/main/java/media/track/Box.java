/*
 * Common type for boxes, each of which identifies itself with an integer code.
 */
package media.track;

public interface Box {
    int getType();
}
