/*
 * An event record ordered by priority, holding a type, log text, creation time and a public
 * failure count that starts at 0 and is not set by either constructor.
 */
package com.ixtarex.buenovela.db.entity;

public class Events implements Comparable<Events> {
    public int priority;
    public int failsTimes = 0;


    private Long id;
    public int type;
    private String log;
    private long createTime = 0;


    public Events(Long id, int priority, int type, String log, long createTime) {
        this.id = id;
        this.priority = priority;
        this.type = type;
        this.log = log;
        this.createTime = createTime;
    }

    public Events() {
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public Long getId() {
        return this.id;
    }

    public String getLog() {
        return this.log;
    }

    public int getPriority() {
        return this.priority;
    }

    public int getType() {
        return this.type;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sorts ascending by priority: priority 1 against 3 gives -2, so the lower number comes first
     * in sorted collections or a priority queue.
     */
    @Override
    public int compareTo(Events r) {
        return this.priority - r.priority;
    }
}
