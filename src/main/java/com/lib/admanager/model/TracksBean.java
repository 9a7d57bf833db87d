package com.lib.admanager.model;

import java.io.Serializable;
import java.util.List;

/**
 * The strategy groups the server matched for a placement: the one that matched (a confId above
 * -1 means there is one) and those that did not, reported with the placement's events.
 */
public class TracksBean implements Serializable {
    private MatchBean match;
    private List<MatchBean> notMatchList;

    public MatchBean getMatch() {
        return match;
    }

    public List<MatchBean> getNotMatchList() {
        return notMatchList;
    }

    public static class MatchBean implements Serializable {
        private int confId = -1;
        private int userSetId;
        private String userSetName;
        private int groupId;
        private String groupName;
        private int resourceId;
        private String resourceName;

        public int getConfId() {
            return confId;
        }

        public int getUserSetId() {
            return userSetId;
        }

        public String getUserSetName() {
            return userSetName;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public int getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }
    }
}
