/*
 * Holds a single registration-status string.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class EmailModel implements Serializable {
    private static final long serialVersionUID = 2017420765739495895L;

    /**
     * 注册状态
     */
    private String status;

    /**
     * The accessors are named for the register status, but the field behind them is called status.
     */
    public String getRegisterStatus() {
        return status;
    }

    public void setRegisterStatus(String status) {
        this.status = status;
    }
}
