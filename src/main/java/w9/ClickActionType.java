/*
 * Plain mutable holder of a click's position and action type, both printed by toString.
 */
package w9;

public final class ClickActionType {

    public int position;

    public int actionType;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ClickActionType{");
        sb.append("position=").append(position);
        sb.append(", actionType=").append(actionType);
        sb.append('}');
        return sb.toString();
    }
}
