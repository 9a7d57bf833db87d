/*
 * Adds no members; it only fixes the base launcher's type argument to Unit.
 */
package androidx.activity.result;

import kotlin.Unit;

public final class Buenovela_2<I, O> extends callback.ResultLauncher<Unit> {
}
