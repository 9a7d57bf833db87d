/*
 * Callback reporting a banner's new position, type and store item.
 */
package com.ixtarex.buenovela.listener;

import com.ixtarex.buenovela.model.StoreItemInfo;

public interface BannerChangedListener {
    void onBannerChanged(int position, String type, StoreItemInfo itemInfo);
}
