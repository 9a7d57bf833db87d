package com.ixtarex.buenovela.utils;

import app.util4.Md5Utils;

/**
 * Paragraph ids for paragraph comments: the MD5 of the book, the chapter and the paragraph text,
 * so the same text in the same chapter always maps to the same id.
 */
public final class Md5Util {

    private Md5Util() {
    }

    public static String getParagraphId(String bookId, String chapterId, String paragraph) {
        return Md5Utils.md5(bookId + "_" + chapterId + "_" + paragraph);
    }
}
