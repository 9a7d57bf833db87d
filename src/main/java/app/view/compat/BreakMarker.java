/*
 * Declares an empty interface with no methods; AgeLayoutBinder implements it.
 */
package app.view.compat;

public interface BreakMarker {
}
