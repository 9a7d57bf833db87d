package listeners;

/**
 * The result listeners of ads.callback: get() names the listener and its target.
 */
public interface ResultListener {
    Object get();
}
