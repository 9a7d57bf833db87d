package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * The strategy that the server matched for this user (conf, group, user set and resource), and the ones it did not match; logs carry them.
 */
public class TracksBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public MatchBean match;
    public List<MatchBean> notMatchList;

    public MatchBean getMatch() {
        return match;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public List<MatchBean> getNotMatchList() {
        return notMatchList;
    }

    public void setNotMatchList(List<MatchBean> notMatchList) {
        this.notMatchList = notMatchList;
    }

    /** One strategy: its conf, group, user set and resource. */
    public static class MatchBean implements Serializable {

        private static final long serialVersionUID = 1L;

        public int confId;
        public int groupId;
        public String groupName;
        public int userSetId;
        public String userSetName;
        public String resourceId;
        public String resourceName;

        public int getConfId() {
            return confId;
        }

        public void setConfId(int confId) {
            this.confId = confId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getUserSetId() {
            return userSetId;
        }

        public void setUserSetId(int userSetId) {
            this.userSetId = userSetId;
        }

        public String getUserSetName() {
            return userSetName;
        }

        public void setUserSetName(String userSetName) {
            this.userSetName = userSetName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }
    }
}
