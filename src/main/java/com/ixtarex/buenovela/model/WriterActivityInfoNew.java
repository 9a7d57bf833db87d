/*
 * Describes one contest with a numeric id, a title and a checked flag that setChecked can change
 * after loading.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A writing contest that a new book can take part in.
 */
public class WriterActivityInfoNew implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String title;
    /**
     * setChecked changes the shared instance, so every holder of it sees the change. It is false
     * until set.
     */
    public boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
