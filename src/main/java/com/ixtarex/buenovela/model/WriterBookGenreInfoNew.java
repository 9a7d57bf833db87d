package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One genre that a writer can pick for a book.
 */
public class WriterBookGenreInfoNew implements Serializable {

    private static final long serialVersionUID = 1L;

    public int id;
    public String desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
