package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * A pay way with the extra bonus percent that it adds.
 */
public class PayTypeVo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public int addition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAddition() {
        return addition;
    }

    public void setAddition(int addition) {
        this.addition = addition;
    }

}
