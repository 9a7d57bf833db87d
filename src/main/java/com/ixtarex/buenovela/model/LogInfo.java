/*
 * Holds where a logged item sits as public String fields named in snake case plus one boolean,
 * with getters and setters that mirror those names. Callers either fill fields one by one after
 * the empty constructor or pass all eleven Strings to the full constructor at once. Neither
 * constructor sets keyBookRecommend, the only non-String field, so it stays false unless its
 * setter or field is written afterwards.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * Where a logged item sits: module, channel, column and content with their names and positions.
 */
public class LogInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String module;
    public String channel_id;
    public String channel_name;
    /**
     * Positions are Strings, not numbers, so a caller with an int index must convert it; for
     * example, 3 becomes "3".
     */
    public String channel_pos;
    public String column_id;
    public String column_name;
    public String column_pos;
    public String content_id;
    public String content_name;
    public String content_pos;
    public String content_type;
    public boolean keyBookRecommend;

    /**
     * Leaves every String field null and keyBookRecommend false, for callers that set fields one
     * at a time.
     */
    public LogInfo() {
    }

    /**
     * All eleven parameters are Strings, so swapping two of them, such as a name and a position,
     * still compiles and silently logs wrong values; keep the order module, then channel, column
     * and content each as id, name and position, with content_type last.
     */
    public LogInfo(String module, String channel_id, String channel_name, String channel_pos, String column_id, String column_name, String column_pos, String content_id, String content_name, String content_pos, String content_type) {
        this.module = module;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_pos = channel_pos;
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_pos = content_pos;
        this.content_type = content_type;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_pos() {
        return channel_pos;
    }

    public void setChannel_pos(String channel_pos) {
        this.channel_pos = channel_pos;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getColumn_pos() {
        return column_pos;
    }

    public void setColumn_pos(String column_pos) {
        this.column_pos = column_pos;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public String getContent_pos() {
        return content_pos;
    }

    public void setContent_pos(String content_pos) {
        this.content_pos = content_pos;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public boolean isKeyBookRecommend() {
        return keyBookRecommend;
    }

    public void setKeyBookRecommend(boolean keyBookRecommend) {
        this.keyBookRecommend = keyBookRecommend;
    }

}
