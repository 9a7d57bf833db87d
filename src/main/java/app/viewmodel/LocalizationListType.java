package app.viewmodel;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;

import json.TypeReference;

/**
 * Captures the generic type List<LocalizationInfo> so JSON can be read into a typed list.
 */
class LocalizationListType extends TypeReference<List<LocalizationInfo>> {
    public LocalizationListType() {
    }
}
