/*
 * Serializable bean that pairs an AuthorInfo with a RecordsBean plus one flag, read and written
 * only through plain getters and setters.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class AuthorInfoModel implements Serializable {

    private static final long serialVersionUID = -3185596723518337834L;

    private AuthorInfo authorInfo;
    private RecordsBean recordsBean;

    /**
     * Defaults to false; its bean accessors are isShowStatusView and setShowStatusView.
     */
    private boolean isShowStatusView;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public RecordsBean getRecordsBean() {
        return recordsBean;
    }

    public boolean isShowStatusView() {
        return isShowStatusView;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setRecordsBean(RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    public void setShowStatusView(boolean showStatusView) {
        isShowStatusView = showStatusView;
    }
}
