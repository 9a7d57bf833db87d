/*
 * Declares no members; its static initializer makes one MapUtil.putColorNames call when the class
 * loads.
 */
package render;

import util.runnable.MapUtil;

import java.util.HashMap;

public final class RenderLine {

    static {
        MapUtil.putColorNames(-23296, new HashMap<>(), "orange", -16181, "pink");
    }
}
