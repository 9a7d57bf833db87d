/*
 * Declares one callback receiving position, duration and a float progress.
 */
package ad.view;

public interface ProgressListener {

    void onProgress(long position, long duration, float progress);
}
