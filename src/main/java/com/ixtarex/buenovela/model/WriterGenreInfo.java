/*
 * Pairs two lists received together: WriterBookGenreInfo entries under bookType, and
 * WriterBookGenreInfoNew entries under genres, whose descriptions setGenreTypeList turns into
 * display strings.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WriterGenreInfo {
    private List<WriterBookGenreInfo> bookType;
    private List<WriterBookGenreInfoNew> genres;

    public List<WriterBookGenreInfo> getBookType() {
        return bookType;
    }

    public List<WriterBookGenreInfoNew> getGenres() {
        return genres;
    }

    public void setBookType(List<WriterBookGenreInfo> bookType) {
        this.bookType = bookType;
    }

    public void setGenres(List<WriterBookGenreInfoNew> genres) {
        this.genres = genres;
    }
}
