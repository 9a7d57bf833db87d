// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): a custom field of a left message.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class SobotLeaveMsgFieldModel implements Serializable {
    public final String fieldId;
    public final String fieldValue;
    public final String fieldName;

    public SobotLeaveMsgFieldModel(String fieldId, String fieldValue, String fieldName) {
        this.fieldId = fieldId;
        this.fieldValue = fieldValue;
        this.fieldName = fieldName;
    }
}
