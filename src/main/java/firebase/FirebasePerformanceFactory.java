/*
 * Dagger-generated factory that builds a FirebasePerformance from seven providers. Each get call
 * asks every provider for its current value, casts it to the matching constructor parameter type
 * and returns a new instance. The class does no caching itself; the Singleton scope is only
 * recorded as metadata.
 */
package firebase;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.di.AcceptDialog;
import app.di.BulkOrderAdapter;
import app.di.CueSerializer;
import app.di.ElementStyle;
import app.di.FillStyle;
import app.di.PerfConfigProvider;
import app.di.SexItemClickListener;

import appcore.CoreApp;
import deferred.DeferredProvider;
import inject.InstanceFactory;
import perfconfig.PerfConfig;
import settings.SettingsApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebasePerformanceFactory implements InstanceFactory {

    public final SexItemClickListener appProvider;

    public final AcceptDialog contextProvider;

    public final CueSerializer settingsProvider;

    public final BulkOrderAdapter registryProvider;

    public final ElementStyle remoteConfigProvider;

    public final PerfConfigProvider pathProvider;

    public final FillStyle sessionProvider;

    /**
     * Providers arrive in the same order in which get passes them to the FirebasePerformance
     * constructor.
     */
    public FirebasePerformanceFactory(SexItemClickListener appProvider, AcceptDialog contextProvider, CueSerializer settingsProvider, BulkOrderAdapter registryProvider, ElementStyle remoteConfigProvider, PerfConfigProvider pathProvider, FillStyle sessionProvider) {
        this.appProvider = appProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.registryProvider = registryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.pathProvider = pathProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        // The arguments must stay in this order. contextProvider and registryProvider both yield
        // DeferredProvider, so swapping them still compiles but wires the wrong dependency. A
        // provider that returns the wrong type throws ClassCastException here.
        return new FirebasePerformance((CoreApp) appProvider.get(), (DeferredProvider) contextProvider.get(), (SettingsApi) settingsProvider.get(), (DeferredProvider) registryProvider.get(), (RemoteConfigManager) remoteConfigProvider.get(), (PerfConfig) pathProvider.get(), (SessionManager) sessionProvider.get());
    }
}
