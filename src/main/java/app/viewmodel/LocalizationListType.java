/*
 * A Gson TypeToken that captures the generic type List<LocalizationInfo> for parsing.
 */
package app.viewmodel;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LocalizationListType extends TypeToken<List<LocalizationInfo>> {
    public LocalizationListType() {
    }
}
