/*
 * Holds a single mutable AppConfig reference, which is null until something assigns it.
 */
package holder;

import settings.AppConfig;

public final class ConfigHolder {

    public AppConfig config;

}
