/*
 * Holds one process-wide static switch, sendEnabled, which starts as false.
 */
package config;

public final class GlobalFlags {
    public static boolean sendEnabled = false;
}
