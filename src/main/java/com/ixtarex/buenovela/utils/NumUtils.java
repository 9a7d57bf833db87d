package com.ixtarex.buenovela.utils;

/**
 * Numbers as English words, for event names such as "reader_three".
 */
public final class NumUtils {

    private static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six", "seven",
            "eight", "nine", "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen",
            "seventeen", "eighteen", "nineteen"};
    private static final String[] TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty",
            "seventy", "eighty", "ninety"};

    private NumUtils() {
    }

    /** 0 to 99 in words, tens and ones joined by "_" (21 is "twenty_one"); other numbers as digits. */
    public static String numToEnglish(int num) {
        if (num < 0 || num > 99) return String.valueOf(num);
        if (num < 20) return ONES[num];
        return num % 10 == 0 ? TENS[num / 10] : TENS[num / 10] + "_" + ONES[num % 10];
    }
}
