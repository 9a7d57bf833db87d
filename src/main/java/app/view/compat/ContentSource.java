/*
 * Declares an empty final class that has no members at all.
 */
package app.view.compat;

public final class ContentSource {

}
