/*
 * Holds one static method that does nothing when it is called.
 */
package dex;

public final class NoOp {

   public static void noOp() {
   }

}
