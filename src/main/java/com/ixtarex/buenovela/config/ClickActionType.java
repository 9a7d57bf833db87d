/*
 * Holds a pair of ints, a position and an action type, set by the constructor though both fields
 * stay public and writable; toString prints both.
 */
package com.ixtarex.buenovela.config;

public class ClickActionType {
    public int position;
    public int actionType;

    public ClickActionType(int position, int actionType) {
        this.position = position;
        this.actionType = actionType;
    }

    public int getActionType() {
        return actionType;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "ClickActionType{" +
                "position=" + position +
                ", actionType=" + actionType +
                '}';
    }
}
