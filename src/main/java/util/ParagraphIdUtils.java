package util;

import com.ixtarex.buenovela.utils.Md5Util;

/**
 * The id of a commented paragraph, as Md5Util builds it from the book, the chapter and the text.
 */
public final class ParagraphIdUtils {

    private ParagraphIdUtils() {
    }

    public static String build(String bookId, String chapterId, String paragraph) {
        return Md5Util.getParagraphId(bookId, chapterId, paragraph);
    }
}
