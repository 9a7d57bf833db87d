/*
 * Lets an implementer take four padding values at once and report each.
 */
package w7;

public interface SuperPadding {

    void setSuperPadding(int left, int top, int right, int bottom);

    int getSuperPaddingLeft();

    int getSuperPaddingTop();

    int getSuperPaddingRight();

    int getSuperPaddingBottom();
}
