/*
 * An empty generic marker type and one shared raw Marker instance.
 */
package markers;

public final class Holder<R> {
    public static final Marker INSTANCE = new Marker<>();

    public static final class Marker<R> {
    }
}
