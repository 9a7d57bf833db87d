/*
 * Loads NopLoggingEventBuilder services through a stored class loader as a PrivilegedAction;
 * ServiceLoader.load is lazy, so providers are located only when the result is iterated.
 */
package l30;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import o30.NopLoggingEventBuilder;

public final class ClassLoaderAction implements PrivilegedAction {

    public final ClassLoader loader;

    public ClassLoaderAction(ClassLoader cl) {
        this.loader = cl;
    }

    @Override
    public final Object run() {
        return ServiceLoader.load(NopLoggingEventBuilder.class, this.loader);
    }
}
