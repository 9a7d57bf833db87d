package com.ixtarex.buenovela.listener;

/**
 * onClick carries a position and a data string, while onAction carries only a type code.
 */
public interface BnClickListener {

    void onClick(int pos, String data);

    void onAction(int type);

    /** A click that carries only its type code is an onAction. */
    default void onClick(int type) {
        onAction(type);
    }

}
