/*
 * Checks ShapeDrawables.createShape. A radius of 12 gives a GradientDrawable with that corner
 * radius and the given fill colour, while a radius of -1 sets neither.
 */
package app.util4;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapeDrawablesTest {

    @Test
    public void roundedShapeTakesRadiusAndColour() {
        GradientDrawable shape = ShapeDrawables.createShape(12, Color.RED);
        assertEquals(12f, shape.getCornerRadius(), 0f);
        assertEquals(ColorStateList.valueOf(Color.RED), shape.getColor());
    }

    @Test
    public void negativeRadiusLeavesShapePlain() {
        // At -1 the corner radius keeps its default of 0 and no colour is set, so getColor returns
        // null even though red was passed.
        GradientDrawable shape = ShapeDrawables.createShape(-1, Color.RED);
        assertEquals(0f, shape.getCornerRadius(), 0f);
        assertEquals(null, shape.getColor());
    }
}
