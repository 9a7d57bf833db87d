/*
 * Concatenates a list's elements in iteration order with dots between them: [x, y] gives "x.y" and
 * an empty list gives an empty string.
 */
package app.tasks;

import java.util.Iterator;
import java.util.List;

/** Joins the items of a list with dots. */
public final class NameJoiner {

    public static String join(List group) {
        StringBuilder sb = new StringBuilder();
        Iterator it = group.iterator();
        if (it.hasNext()) {
            while (true) {
                // A non-CharSequence element throws ClassCastException at this cast.
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) ".");
            }
        }
        return sb.toString();
    }
}
