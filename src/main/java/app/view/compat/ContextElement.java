/*
 * Declares a coroutine context element that exposes a possibly null value, with a singleton
 * Companion as its context key.
 */
package app.view.compat;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.Nullable;

public interface ContextElement extends CoroutineContext.Element {

	@Nullable Object getValueOrNull();

	public static final class Companion implements CoroutineContext.Key<ContextElement> {

		public static final Companion INSTANCE = new Companion();

	}
}
