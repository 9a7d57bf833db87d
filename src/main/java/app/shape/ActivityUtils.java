package app.shape;

/**
 * One trim-path transform kept by a type-1 TrackEventQueue: start (translateX) and end
 * (translateY) in percent, offset (rotation) in degrees. A disabled transform is skipped.
 */
public final class ActivityUtils {
    public boolean disabled;
    public final Value translateX = new Value();
    public final Value translateY = new Value();
    public final Value rotation = new Value();

    public static final class Value {
        public float value;

        public float getValue() {
            return value;
        }
    }
}
