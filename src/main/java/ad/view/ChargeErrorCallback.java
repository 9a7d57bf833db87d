/*
 * Declares one no-argument onPrepare callback, left empty in AbstractEventTracker.
 */
package ad.view;

public interface ChargeErrorCallback {

    void onPrepare();
}
