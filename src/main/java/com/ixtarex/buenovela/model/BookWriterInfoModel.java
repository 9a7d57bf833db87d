package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * One list of choices of the writer's book form.
 */
public class BookWriterInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<String> info;

    public BookWriterInfoModel() {
    }

    public List<String> getInfo() {
        return info;
    }

    public void setInfo(List<String> info) {
        this.info = info;
    }

}
