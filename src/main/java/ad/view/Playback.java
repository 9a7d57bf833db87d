/*
 * Declares the delay scheduling contract AbstractEventTracker implements with pause and resume.
 */
package ad.view;

public interface Playback {

    void schedule(long delay);

    void pause();

    void resume();
}
