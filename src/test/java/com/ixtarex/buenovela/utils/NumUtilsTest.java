/*
 * Checks that numToEnglish names numbers in lowercase English: one word up to nineteen and for
 * whole tens, and tens joined to units by an underscore, as 21 gives twenty_one.
 */
package com.ixtarex.buenovela.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumUtilsTest {

    @Test
    public void chapterIndexBecomesTheWordOfTheReaderEvent() {
        assertEquals("one", NumUtils.numToEnglish(1));
        assertEquals("nineteen", NumUtils.numToEnglish(19));
        assertEquals("twenty", NumUtils.numToEnglish(20));
        assertEquals("twenty_one", NumUtils.numToEnglish(21));
        assertEquals("thirty", NumUtils.numToEnglish(30));
    }
}
