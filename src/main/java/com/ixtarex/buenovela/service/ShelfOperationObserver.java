/*
 * Handles the shelf-operation reply requested at boot. It keeps a non-null reply in AppConst for
 * preloading only while shelfOperationPreloadEnabled is on, and ignores failures.
 */
package com.ixtarex.buenovela.service;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.model.NewShelfOperation;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.LogUtils;

public class ShelfOperationObserver extends BaseObserver<NewShelfOperation> {
    public ShelfOperationObserver(BootManager bootManager) {
    }

    @Override
    public void onSuccess(NewShelfOperation response) {
        if(response!=null&&AppConst.shelfOperationPreloadEnabled){
            LogUtils.e("运营位预加载测试 onNetSuccess");
            AppConst.setPreLoadShelfOperation(response);
        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }
}
