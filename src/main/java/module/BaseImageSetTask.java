/*
 * Abstract subclass of BaseModule that adds no members of its own.
 */
package module;

public abstract class BaseImageSetTask extends BaseModule {
}
