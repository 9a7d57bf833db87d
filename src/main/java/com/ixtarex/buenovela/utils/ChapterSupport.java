/*
 * Counts words in chapter text, with a separate Thai path because Thai writes words without
 * spaces. getWordSize picks the path from the current app language and falls back to the
 * space-based count if that check throws.
 */
package com.ixtarex.buenovela.utils;

import app.util4.LanguageUtils;
import java.text.BreakIterator;
import java.util.Locale;

public class ChapterSupport {

    /**
     * 泰语分词处理
     */
    public static long getThaiWordSize(String content) {
        if (StringUtil.isEmpty(content)) {
            return 0;
        }
        Locale locale = new Locale("th", "TH");
        BreakIterator wordIterator = BreakIterator.getWordInstance(locale);
        wordIterator.setText(content);
        long wordCount = 0;
        int start = wordIterator.first();
        int end;
        // next() returns -1 (BreakIterator.DONE) after the last boundary; each span between
        // boundaries counts only if it holds a letter or digit, so spaces and punctuation are
        // skipped.
        while ((end = wordIterator.next()) != -1) {
            if (hasLetterOrDigit(content, start, end)) {
                wordCount++;
            }
            start = end;
        }
        return wordCount;
    }

    private static boolean hasLetterOrDigit(String text, int start, int end) {
        // Steps by code point so characters outside the basic plane are tested whole.
        for (int i = start; i < end; ) {
            int cp = text.codePointAt(i);
            if (Character.isLetterOrDigit(cp)) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }


    /**
     * 单词统计规则：试着过滤下中缀前后缀和标点符号、空格、数字  it's driver trying-out
     */
    public static long getWordSizeBySpace(String content) {
        long size = 0;
        if (StringUtil.isEmpty(content)) {
            return size;
        }
        String regexHanZi = "[\\u4e00-\\u9fa5]";
        // Each Han character in the U+4E00 to U+9FA5 range counts as one word and is removed
        // before splitting: "你好 ok" gives 2 plus 1.
        String replaceHanZi = content.replaceAll(regexHanZi, "");
        long hanZiSize = content.length() - replaceHanZi.length();

        String regex = "['\\-]";
        // Dropping apostrophes and hyphens keeps "it's" and "trying-out" as one word each.
        String replaceContent = replaceHanZi.replaceAll(regex, "");

        String regex_symbol = "[\\s\\p{Zs}\n\\d，。《》？；’‘：“”【】、）（……￥！·=;.,/~!@#$%^&*()_+|}{\":><?\\[\\]]";

        String valueContent = replaceContent.replaceAll(regex_symbol, " ");
        // Runs of separators leave empty pieces, which are not counted: "its 3 dogs" becomes "its
        // dogs" and yields 2.
        String[] wordsList = valueContent.split(" ");
        if (wordsList != null) {
            for (String word : wordsList) {
                if (!StringUtil.isEmpty(word)) {
                    size++;
                }
            }
        }

        return size + hanZiSize;
    }


    public static long getWordSize(String content) {
        if (StringUtil.isEmpty(content)) {
            return 0;
        }
        try {

            if (LanguageUtils.getCurrentLanguage().equals("th")) {
                return getThaiWordSize(content);
            }
        } catch (Throwable e) {
            return getWordSizeBySpace(content);
        }
        return getWordSizeBySpace(content);
    }
}
