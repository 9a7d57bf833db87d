/*
 * Pairs a cached object with a timeout value and lets both be replaced through setters. The class
 * only stores the timeout and never checks it itself.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class CacheInfo implements Serializable {

    private static final long serialVersionUID = -4151538643318942478L;

    // 缓存的数据
    private Object cacheObj;
    // 过时时间
    private long timeOutTemp;

    /**
     * Nothing is validated, so a null object or any timeout value is stored exactly as given.
     */
    public CacheInfo(Object cacheObj, long timeOutTemp) {
        this.cacheObj = cacheObj;
        this.timeOutTemp = timeOutTemp;
    }

    public Object getCacheObj() {
        return cacheObj;
    }

    public long getTimeOutTemp() {
        return timeOutTemp;
    }

    public void setCacheObj(Object cacheObj) {
        this.cacheObj = cacheObj;
    }

    public void setTimeOutTemp(long timeOutTemp) {
        this.timeOutTemp = timeOutTemp;
    }

}
