/*
 * Serializable data holder for one book's id, cover, name, introduction, language, pseudonym, view
 * count and labels, where only the id is public.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class TransBook implements Serializable {
    public String bookId;
    private String cover;
    private String bookName;
    private String introduction;
    private String language;
    private String pseudonym;
    private int viewCount;
    private List<String> labels;
}
