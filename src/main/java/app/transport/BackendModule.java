/*
 * Dagger module that declares no bindings of its own.
 */
package app.transport;

@com.google.android.datatransport.runtime.dagger.Module
public abstract class BackendModule {
}
