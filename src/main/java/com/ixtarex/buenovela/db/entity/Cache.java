/*
 * Plain holder for one Cache row, with fields in the same order as the table's columns. CacheDao
 * fills it through the full constructor or the setters and reads it back through the getters.
 */
package com.ixtarex.buenovela.db.entity;

/**
 * A cached response: JSON data under a key, with the time it was written and its lifetime.
 */
public class Cache {

    /**
     * Null until the row is inserted; CacheDao then sets it from the row id.
     */
    private Long id;
    private String key;
    private String data;
    /**
     * Both times are boxed, so either can be null, which the DAO stores as NULL.
     */
    private Long createTime;
    private Long expireTime;

    /**
     * Lets the DAO or callers build an empty object and then fill it with setters.
     */
    public Cache() {
    }

    /**
     * The parameter order matches column order, which is what CacheDao.readEntity passes.
     */
    public Cache(Long id, String key, String data, Long createTime, Long expireTime) {
        this.id = id;
        this.key = key;
        this.data = data;
        this.createTime = createTime;
        this.expireTime = expireTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

}
