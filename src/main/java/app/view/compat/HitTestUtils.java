/*
 * Groups static geometry helpers: an index search over a vector, a point hit test against a path
 * shape, and a point-in-ellipse test.
 */
package app.view.compat;

public final class HitTestUtils {

	public static final int binarySearch(int type, collection.Vector<?> entries) {
		int min = 0;
		int max = entries.size - 1;
		while (min < max) {
			int mid = ((max - min) / 2) + min;
			if (type != 0) {
				if (type <= 0) {
					max = mid - 1;
					continue;
				}
				min = mid + 1;
				if (type >= 0) {
					continue;
				}
			}
			min = mid;
			break;
		}
		return min;
	}

	/**
	 * Returns whether a small square around ({@code x}, {@code y}) intersects {@code shape}.
	 */
	public static final boolean hitTest(float x, float y, graphics.PathShape shape) {
		// This is half the side of the probe square, so at (10, 20) the square spans 9.995 to
		// 10.005 and 19.995 to 20.005.
		float delta = 0.005f;
		geometry.Rect rect = new geometry.Rect(x - delta, y - delta, x + delta, y + delta);
		graphics.PathBuilder path = graphics.PathFactory.obtain();
		path.addRect(rect);
		graphics.PathBuilder target = graphics.PathFactory.obtain();
		target.op(shape, path, 1);
		// True here means the combined path has no results; the negation is returned after both
		// builders are reset.
		boolean result = target.results.isEmpty();
		target.reset();
		path.reset();
		return !result;
	}

	public static final boolean isInsideEllipse(
	    float x,
	    float y,
	    long centerPosition,
	    float centerX,
	    float centerY) {
		// Offsets from the center are compared with width and height as semi-axes. With width 4,
		// height 2 and a point 2 right and 1 below, 4/16 + 1/4 = 0.5, so the point is inside.
		float position = x - centerX;
		float boundedNumber = y - centerY;
		float width = geometry.Units.widthOf(centerPosition);
		float height = geometry.Units.heightOf(centerPosition);
		return (position * position / (width * width)) + (boundedNumber * boundedNumber / (height * height)) <= 1.0f;
	}

}
