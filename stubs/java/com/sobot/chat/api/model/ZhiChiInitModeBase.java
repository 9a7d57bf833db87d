// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the result of starting a chat session.
package com.sobot.chat.api.model;

import java.io.Serializable;

public class ZhiChiInitModeBase implements Serializable {
    private final String companyId;
    private final String uid;

    public ZhiChiInitModeBase(String companyId, String uid) {
        this.companyId = companyId;
        this.uid = uid;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getUid() {
        return uid;
    }
}
