/*
 * Empty final class with no members and no behaviour.
 */
package app.compat;

public final class ConstantsHelper {}
