/*
 * Declares getters for a scale factor and for a long-valued offset, pivot and size.
 */
package app.view.compat;

public interface ViewConfigurationProvider {

	public float getScaleFactor();

	public long getOffset();

	public long getPivot();

	public long getSize();

}
