/*
 * TypeToken subclass whose getType yields a List of LocalizationInfo, used by Gson to parse cached
 * JSON.
 */
package com.ixtarex.buenovela.viewmodels;

import com.google.gson.reflect.TypeToken;
import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;

public class LocalizationListType extends TypeToken<List<LocalizationInfo>> {

    public LocalizationListType(LocalizationCacheObserver observer) {
    }
}
