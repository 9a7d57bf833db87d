/*
 * Receives the outcome of signal collection: a signals string or an error message.
 */
package app.signals;

public interface SignalsCallback {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String errorMsg);
}
