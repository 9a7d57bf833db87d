/*
 * Wraps a single boolean result, read with isData and set with setData.
 */
package com.ixtarex.buenovela.model;

public class HideUserCommentModel {
    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
