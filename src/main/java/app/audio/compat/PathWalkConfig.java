/*
 * Non-final class whose two constructors have empty bodies, so the int argument is not kept.
 */
package app.audio.compat;

public class PathWalkConfig {

    public PathWalkConfig() {}

    public PathWalkConfig(int i) {}
}
