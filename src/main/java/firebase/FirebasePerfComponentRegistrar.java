/*
 * Component factory: create hands the dependency container to FirebasePerfRegistrar.Buenovela and
 * returns whatever instance that call builds.
 */
package firebase;

import com.google.firebase.perf.FirebasePerfRegistrar;

import components.DependencyContainer;
import components.InstanceCreator;

public final class FirebasePerfComponentRegistrar implements InstanceCreator {

	@Override
	public final Object create(DependencyContainer fm) {
		return FirebasePerfRegistrar.Buenovela(fm);
	}
}
