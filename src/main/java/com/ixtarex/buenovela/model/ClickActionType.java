/*
 * Records which action type was triggered at which list position, with an optional JSON string
 * attached.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class ClickActionType implements Serializable {

    private static final long serialVersionUID = 6639076065904939286L;
    private int position;
    private int actionType;

    private String jsonString;

    public int getActionType() {
        return actionType;
    }

    public int getPosition() {
        return position;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Prints only position and actionType; for example, position 2 and actionType 5 give
     * ClickActionType{position=2, actionType=5}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClickActionType{");
        builder.append("position=");
        builder.append(position);
        builder.append(", actionType=");
        builder.append(actionType);
        builder.append('}');
        return builder.toString();
    }

    /**
     * This two-argument constructor is the only one, so jsonString stays null until setJsonString
     * is called.
     */
    public ClickActionType(int position, int actionType) {
        this.position = position;
        this.actionType = actionType;
    }
}
