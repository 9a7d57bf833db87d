/*
 * Guava predicate that accepts a class only when it is an interface; annotation types count as
 * interfaces too.
 */
package filters;

import com.google.common.base.Predicate;

public final class InterfaceFilter implements Predicate<Class<?>> {
	@Override
	public final boolean apply(Class<?> clazz) {
		return clazz.isInterface();
	}
}
