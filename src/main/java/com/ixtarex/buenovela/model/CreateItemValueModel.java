package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One choice of a writer's form (a genre, language, audience...): the key sent to the server and the text shown.
 */
public class CreateItemValueModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
