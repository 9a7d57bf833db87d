/*
 * Declares one no-argument complete method, empty in AbstractEventTracker.
 */
package ad.view;

public interface Completable {
    void complete();
}
