/*
 * Fixes the key type to String, matching the String keys that the inherited getters cast to Key.
 */
package app.config;

public final class StringConfigStore extends ConfigStore<String> {}
