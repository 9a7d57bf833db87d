/*
 * Checks that JsonUtils writes a list to JSON text and reads it back as objects of a given class,
 * and that text which is not a list gives an empty list rather than an exception.
 */
package com.ixtarex.buenovela.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    /**
     * A static nested class with public fields, so it can be made and filled without an enclosing
     * test instance.
     */
    public static class Cpm {
        public String id;
        public double price;
    }

    @Test
    public void storedListReadsBackAsItsElementType() {
        Cpm cpm = new Cpm();
        cpm.id = "max";
        cpm.price = 1.5;
        String stored = JsonUtils.toString(Arrays.asList(cpm));
        // Cpm.class is passed so the elements come back as Cpm; reading id and price would fail on
        // any other element type.
        List<Cpm> list = JsonUtils.getList(stored, Cpm.class);
        assertEquals(1, list.size());
        assertEquals("max", list.get(0).id);
        assertEquals(1.5, list.get(0).price, 0.0);
    }

    @Test
    public void brokenTextGivesAnEmptyList() {
        assertTrue(JsonUtils.getList("{not a list", Cpm.class).isEmpty());
    }
}
