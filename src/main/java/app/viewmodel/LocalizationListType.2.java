package app.viewmodel;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;

class LocalizationListType extends pl.Buenovela_2<List<LocalizationInfo>> {
    public LocalizationListType() {
    }
}
