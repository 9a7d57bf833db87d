/*
 * Compares two objects by a kind chosen at construction: kind 0 delegates to n7_2.Buenovela on two
 * o7_2 values, and any other kind orders Buenovela_2.novelApp_2 entries in descending order.
 */
package app.tasks;

import com.applovin.impl.n7_2;
import com.applovin.impl.o7_2;

import io.bidmachine.media3.ui.Buenovela_2;

import java.util.Comparator;

/** Comparator that dispatches on kind. */
public final class ItemComparator implements Comparator {

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return n7_2.Buenovela((o7_2) a, (o7_2) b);
            default:
                Buenovela_2.novelApp_2 left = ((Buenovela_2.novelApp_2) a);
                Buenovela_2.novelApp_2 right = ((Buenovela_2.novelApp_2) b);
                // Operands are swapped, so larger Buenovela values sort first: 5 against 3 gives
                // Integer.compare(3, 5) = -1, placing the 5 first; ties fall back to p, then d,
                // both also reversed.
                int result = Integer.compare(right.Buenovela, left.Buenovela);
                if (result == 0) {
                    result = right.p.compareTo(left.p);
                    if (result == 0) {
                        result = right.d.compareTo(left.d);
                    }
                }
                return result;
        }
    }
}
