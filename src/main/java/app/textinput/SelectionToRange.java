/*
 * Guava Function returning a RequestItem's value; any other input fails the cast.
 */
package app.textinput;

import model.RequestItem;

public final class SelectionToRange implements ValueHolder, com.google.common.base.Function {
    @Override
    public Object apply(Object o) {
        return ((RequestItem) o).value;
    }
}
