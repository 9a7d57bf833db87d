/*
 * Declares a single method, frameTime, that takes a target time and a preference flag.
 */
package app.view.compat;

public interface FrameTimeSource {

	long frameTime(long targetTime, boolean isPreferred);

}
