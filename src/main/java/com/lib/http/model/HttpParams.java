package com.lib.http.model;

import java.io.Serializable;
import java.util.LinkedHashMap;

/** The common request parameters; a request starts with a copy of the global ones. */
public class HttpParams implements Serializable {
    public LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
        }
    }
}
