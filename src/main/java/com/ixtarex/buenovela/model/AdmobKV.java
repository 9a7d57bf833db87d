package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * One custom key of an AdMob bid request, with its values.
 */
public class AdmobKV implements Serializable {

    private static final long serialVersionUID = 1L;

    public String key;
    public List<String> values;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

}
