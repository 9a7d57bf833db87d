/*
 * Holds a single raw list of items and has no methods.
 */
package app.registry;

import java.util.ArrayList;

public final class RegistryList {
    public final ArrayList items = new ArrayList();
}
