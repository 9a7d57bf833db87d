/*
 * Declares one no-argument onFinish callback, empty in AbstractEventTracker.
 */
package ad.view;

public interface FinishListener {

    void onFinish();
}
