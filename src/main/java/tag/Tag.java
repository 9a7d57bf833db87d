/*
 * Empty marker interface with no methods to implement.
 */
package tag;

public interface Tag {

}
