package com.ixtarex.buenovela.log;

import java.util.HashMap;

/**
 * Order page events for the third-party trackers; both go through NRTrackLog.logEvent with the
 * same parameters, the show when the unlock page binds an order and the click when it is paid.
 */
public class ThirdLog {

    public static void orderShow(String bookId, String chapterId, String bonus, String coins,
                                 String amount, String status, String chapterIndex, String unit) {
        NRTrackLog.logEvent("order_show", orderParams(bookId, chapterId, bonus, coins, amount, status, chapterIndex, unit));
    }

    public static void orderClick(String bookId, String chapterId, String bonus, String coins,
                                  String amount, String status, String chapterIndex, String unit) {
        NRTrackLog.logEvent("order_click", orderParams(bookId, chapterId, bonus, coins, amount, status, chapterIndex, unit));
    }

    private static HashMap<String, Object> orderParams(String bookId, String chapterId, String bonus, String coins,
                                                       String amount, String status, String chapterIndex, String unit) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("book_id", bookId);
        params.put("chapter_id", chapterId);
        params.put("bonus", bonus);
        params.put("coins", coins);
        params.put("amount", amount);
        params.put("status", status);
        params.put("chapter_index", chapterIndex);
        params.put("unit", unit);
        return params;
    }
}
