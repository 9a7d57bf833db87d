/*
 * Declares a final SexItemClickListener subclass that adds no members.
 */
package callback;

public final class Result1 extends SexItemClickListener {

}
