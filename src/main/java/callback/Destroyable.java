package callback;

/**
 * Something that holds a flow's resources until destroy releases them.
 */
public interface Destroyable {
    void destroy();
}
