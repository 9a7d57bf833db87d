/*
 * Carries one search result response: hot words, web search entries, the main result, a
 * recommendation section and a CPS block. Each block is a separate nullable reference with a
 * getter and a setter, and no method combines or checks them. Two accessors are named differently
 * from their fields: getCpsModel and setCpsModel use cpsInfo, and getResultInfo and setResultInfo
 * use searchResult. Code that maps by field name and code that calls these methods therefore refer
 * to the same value by different names.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class SearchResultModel implements Serializable {

    private static final long serialVersionUID = -3034334604236200695L;
    private List<HotWord> hotWords;
    private List<WebSearchVo> webSearchVos;
    private SearchResultInfo searchResult;
    private SectionInfo recommendInfo;
    private CPSModel cpsInfo;

    public CPSModel getCpsModel() {
        return cpsInfo;
    }

    public List<HotWord> getHotWords() {
        return hotWords;
    }

    public SectionInfo getRecommendInfo() {
        return recommendInfo;
    }

    public SearchResultInfo getResultInfo() {
        return searchResult;
    }

    public List<WebSearchVo> getWebSearchVos() {
        return webSearchVos;
    }

    public void setCpsModel(CPSModel cpsInfo) {
        this.cpsInfo = cpsInfo;
    }

    public void setHotWords(List<HotWord> hotWords) {
        this.hotWords = hotWords;
    }

    public void setRecommendInfo(SectionInfo recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    public void setResultInfo(SearchResultInfo searchResult) {
        this.searchResult = searchResult;
    }

    public void setWebSearchVos(List<WebSearchVo> webSearchVos) {
        this.webSearchVos = webSearchVos;
    }

    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing
     * SearchResultModel and needs one in order to be created. It declares no serialVersionUID of
     * its own.
     */
    public class CPSModel implements Serializable {
        private String bookId;
        private String bookName;
        /**
         * Stored as a raw int; nothing in this class defines or checks its valid values.
         */
        private int effective;
        private String keyWord;
        private String tips;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public int getEffective() {
            return effective;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public String getTips() {
            return tips;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setEffective(int effective) {
            this.effective = effective;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * Unlike CPSModel this class is static, so entries can be built on their own. Each entry has
     * an int id, an avatar, a pseudonym and a book count, and type is a free string with no fixed
     * set of values here.
     */
    public static class WebSearchVo implements Serializable {
        private static final long serialVersionUID = 2109814792941763553L;

        private int authorId;
        private String avatar;
        private int bookCount;
        private String pseudonym;
        private String type;

        public int getAuthorId() {
            return authorId;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBookCount() {
            return bookCount;
        }

        public String getPseudonym() {
            return pseudonym;
        }

        public String getType() {
            return type;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBookCount(int bookCount) {
            this.bookCount = bookCount;
        }

        public void setPseudonym(String pseudonym) {
            this.pseudonym = pseudonym;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
