package rxfunction;

import io.reactivex.functions.Predicate;

/** Untyped filter test used by the event bus. */
public interface FilterPredicate extends Predicate<Object> {
}
