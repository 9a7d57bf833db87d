/*
 * Concatenates an ArrayList's elements in iteration order with a dot between neighbours: [a, b, c]
 * yields "a.b.c", one element yields itself, and an empty list yields an empty string.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.Iterator;

/** Joins the items of an ArrayList with dots. */
public final class ArrayNameJoiner {

    public static String join(ArrayList group) {
        StringBuilder sb = new StringBuilder();
        Iterator it = group.iterator();
        if (it.hasNext()) {
            while (true) {
                // Each element must be a CharSequence; any other type throws ClassCastException
                // here.
                sb.append((CharSequence) it.next());
                // Checking for a next element before appending the dot keeps a trailing dot off
                // the result.
                if (!it.hasNext()) {
                    break;
                }
                sb.append((CharSequence) ".");
            }
        }
        return sb.toString();
    }
}
