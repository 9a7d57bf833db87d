/*
 * Type with no members, carrying no state or behavior.
 */
package util.runnable;

public final class Placeholder {

}
