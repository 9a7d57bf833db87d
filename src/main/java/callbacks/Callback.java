package callbacks;

/**
 * A target that the ad callbacks of ads.callback (RemoveCallback and its kind) call back once their
 * result has arrived.
 */
public interface Callback {
    void call();
}
