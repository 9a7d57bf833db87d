/*
 * Holds a growable vector of references, seeded with a 16-slot array, beside a reference queue of
 * the same type.
 */
package app.view.compat;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

import org.jetbrains.annotations.NotNull;

public final class ReferenceCache<T> {

	@NotNull
	public final collection.Vector<Reference<T>> refs = new collection.Vector<>(new Reference[16]);

	@NotNull
	public final ReferenceQueue<T> queue = new ReferenceQueue<>();
}
