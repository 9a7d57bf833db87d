/*
 * Offers a single static method, noOp, whose body is empty.
 */
package app.view.compat;

public final class NoOpCompat {

	public static void noOp() {
	}

}
