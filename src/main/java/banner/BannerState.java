/*
 * Plain mutable state with no logic: two flags and an index, which start as false, false and 0.
 */
package banner;

public final class BannerState {
    public boolean circular;
    public boolean tryStartPlayer;
    public int currentPlayIndex;
}
