/*
 * Checks that StringConverter turns a list of strings into one column value and back without
 * change, and that null maps to null both ways.
 */
package com.ixtarex.buenovela.db.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StringConverterTest {

    private final StringConverter converter = new StringConverter();

    @Test
    public void listSurvivesTheColumnWithCommasAndQuotes() {
        // A comma inside a label, embedded quotes and an empty entry must all come back exactly as
        // they went in.
        List<String> labels = Arrays.asList("Romance, Drama", "\"CEO\"", "");
        String column = converter.convertToDatabaseValue(labels);
        assertEquals(labels, converter.convertToEntityProperty(column));
    }

    @Test
    public void nullStaysNull() {
        assertNull(converter.convertToDatabaseValue(null));
        assertNull(converter.convertToEntityProperty(null));
    }
}
