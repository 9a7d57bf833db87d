package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * The task pop-up: whether it is on and how many times it shows.
 */
public class TaskPopupConfVo implements Serializable {

    private static final long serialVersionUID = 1L;

    public int status;
    public int count;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

}
