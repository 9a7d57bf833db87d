/*
 * A serializable response holder with a status code, a message, a request path, a client ip, a
 * region, a timestamp and a typed payload. Each value is written by a setter and read back by a
 * getter, and isSuccess reads the status.
 */
package com.lib.http.model;

import java.io.Serializable;

public class BaseEntity<E> implements Serializable {

    private long timestamp;
    private String message;
    private String path;
    private String ip;
    private String region;
    private E data;
    /**
     * A new instance has status 0, so isSuccess returns true until setStatus stores a nonzero
     * value.
     */
    private int status;



    public E getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    /**
     * The accessor pair is named Msg rather than message, so bean-style property lookups see
     * "msg".
     */
    public String getMsg() {
        return message;
    }

    public String getPath() {
        return path;
    }

    /**
     * The accessor pair is named Prov, so bean-style property lookups see "prov" for the region
     * field.
     */
    public String getProv() {
        return region;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSuccess() {
        return status == 0;
    }

    public void setData(E data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMsg(String message) {
        this.message = message;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProv(String region) {
        this.region = region;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Only status, message, ip and region are printed; timestamp, path and data are left out.
        return new StringBuilder("BaseEntity{, status=").append(status).append(", message='")
                .append(message).append(", ip='").append(ip).append(", region='").append(region).append('}').toString();
    }
}
