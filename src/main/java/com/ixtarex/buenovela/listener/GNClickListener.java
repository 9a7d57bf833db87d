/*
 * Click callbacks for a view, each variant carrying no payload or a text, index, object or
 * ClickActionType; implementers must supply all five.
 */
package com.ixtarex.buenovela.listener;

import android.view.View;

import com.ixtarex.buenovela.config.ClickActionType;

public interface GNClickListener {

    void onViewClick(View view);
    void onTextClick(View view, String text);
    void onIndexClick(View view, int position);
    void onObjectClick(View view, Object object);
    void onActionClick(View view, ClickActionType type);


}
