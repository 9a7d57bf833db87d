/*
 * When the status view's retry is tapped, a new empty EventMessage is posted on the default RxBus
 * for any subscriber.
 */
package com.ixtarex.buenovela.ui.home.shelf;

import com.ixtarex.buenovela.view.StatusView;

import app.util4.EventMessage;

import app.callback3.RxBus;

public class ShelfStatusRefreshListener2 implements StatusView.StatusViewRetryCallback {
    @Override
    public void onRetryClick() {
        RxBus.getDefault().post(new EventMessage());
    }
}
