/*
 * Puts a position and a label id into a tracking map under keys the caller chooses. The other two
 * methods forward to putParams unchanged.
 */
package app.adapter;

import java.util.HashMap;

public final class TrackParams {
    public static void putParams(int position, String positionKey, String key, String labelId, HashMap params) {
        // The position is boxed to Integer, and any earlier values under the same keys are
        // replaced.
        params.put(positionKey, position);
        params.put(key, labelId);
    }

    /** The names other callers use for putParams. */
    public static void putIntAndString(int position, String positionKey, String key, String labelId, HashMap params) {
        putParams(position, positionKey, key, labelId, params);
    }

    public static void fillTrackParams(int position, String positionKey, String key, String labelId, HashMap params) {
        putParams(position, positionKey, key, labelId, params);
    }
}
