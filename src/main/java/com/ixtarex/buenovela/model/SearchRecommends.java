/*
 * Groups the blocks of a search recommendation payload: hot words, a recommendation section, a
 * ZaldeDexResponse and a ranking block. The ranking block nests two levels. V4RankResponse carries
 * a genre id, a type id and a RankV4SearchResponse, which in turn holds the ranked content and the
 * genre list. No field has a default, so a missing block reads back as null and callers must check
 * each one.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class SearchRecommends implements Serializable {
    private static final long serialVersionUID = 2518992759341114547L;

    /**
     * These fields are public and also have getters and setters, so direct access and the
     * accessors read and write the same value.
     */
    public HotWordsInfo hotWordsInfo;
    public SectionInfo recommendInfo;
    public ZaldeDexResponse zaldeDexResponse;
    public SearchRecommends.V4RankResponse v4RankResponse;

    public HotWordsInfo getHotWordsInfo() {
        return hotWordsInfo;
    }

    public SectionInfo getRecommendInfo() {
        return recommendInfo;
    }

    public ZaldeDexResponse getZaldeDexResponse() {
        return zaldeDexResponse;
    }

    public SearchRecommends.V4RankResponse getV4RankResponse() {
        return v4RankResponse;
    }

    public void setHotWordsInfo(HotWordsInfo hotWordsInfo) {
        this.hotWordsInfo = hotWordsInfo;
    }

    public void setRecommendInfo(SectionInfo recommendInfo) {
        this.recommendInfo = recommendInfo;
    }

    public void setZaldeDexResponse(ZaldeDexResponse zaldeDexResponse) {
        this.zaldeDexResponse = zaldeDexResponse;
    }

    public void setV4RankResponse(SearchRecommends.V4RankResponse v4RankResponse) {
        this.v4RankResponse = v4RankResponse;
    }

    /**
     * It is static nested, so it can be built and serialized without an outer SearchRecommends,
     * and it keeps its own serialVersionUID.
     */
    public static class V4RankResponse implements Serializable {
        private static final long serialVersionUID = 1907503826242760439L;

        private int genreId;
        private SearchRecommends.RankV4SearchResponse rankV4SearchResponse;
        private int typeId;

        public int getGenreId() {
            return genreId;
        }

        public SearchRecommends.RankV4SearchResponse getRankV4SearchResponse() {
            return rankV4SearchResponse;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setGenreId(int genreId) {
            this.genreId = genreId;
        }

        public void setRankV4SearchResponse(SearchRecommends.RankV4SearchResponse rankV4SearchResponse) {
            this.rankV4SearchResponse = rankV4SearchResponse;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }
    }

    /**
     * Holds what V4RankResponse points to; content and genres are set independently, and either
     * may be null.
     */
    public static class RankV4SearchResponse implements Serializable {
        private static final long serialVersionUID = -3436860116058708619L;

        private RankListBookContentInfo content;
        private List<RankGenresModel> genres;

        public RankListBookContentInfo getContent() {
            return content;
        }

        public List<RankGenresModel> getGenres() {
            return genres;
        }

        public void setContent(RankListBookContentInfo content) {
            this.content = content;
        }

        public void setGenres(List<RankGenresModel> genres) {
            this.genres = genres;
        }
    }
}
