/*
 * Holds one day's word totals under a date string, and derives the day-of-month number from that
 * string.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class CalendarInfo implements Serializable {

    private static final long serialVersionUID = 476324321361479361L;

    private String day;

    private int totalWords;

    private int invalidTotalWords;

    public String getDay() {
        return day;
    }

    /**
     * Splits day on hyphens and parses the third piece, so a three-piece value ending in 17 gives
     * 17. A null day, a non-numeric third piece, or any count of pieces other than three gives 0
     * because the exception is swallowed.
     */
    public int getDayInteger() {
        int res = 0;

        try {
            String[] date = day.split("-");
            if (date.length == 3) {
                res = Integer.parseInt(date[2]);
            }
        } catch (Exception e) {
        }

        return res;
    }


    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }


    public int getTotalWords() {
        return totalWords;
    }

    public void setDay(String day) {
        this.day = day;
    }


    public void setTotalWords(int totalWords) {
        this.totalWords = totalWords;
    }
}
