/*
 * Wraps one page of users in three levels: the outer holder, a FollowersBean page with its paging
 * counts, and a RecordsBean for each user. All three levels are serializable beans of public
 * fields with plain accessors, and the only logic is the writer check on a user's role. Any level
 * may be null until filled, so a reader walking from the holder down to a user's fields must check
 * each step.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a user's followers or followings.
 */
public class FollowingListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; getFollowers does not create an empty page.
     */
    public FollowersBean followers;

    public FollowersBean getFollowers() {
        return followers;
    }

    public void setFollowers(FollowersBean followers) {
        this.followers = followers;
    }

    /** One page of users. */
    public static class FollowersBean implements Serializable {

        private static final long serialVersionUID = 1L;

        public List<RecordsBean> records;
        /**
         * pages, current and total are plain ints that read 0 when absent; nothing here checks
         * that current stays within pages or that total matches the records.
         */
        public int pages;
        public int current;
        public int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /** One follower or followed user. */
        public static class RecordsBean implements Serializable {

            /**
             * Each nested class keeps its own serialVersionUID of 1L, since Java serialization
             * checks each class's id separately.
             */
            private static final long serialVersionUID = 1L;

            public String id;
            public String nickname;
            public String pseudonym;
            public String avatar;
            public String role;
            public boolean follow;
            public boolean pullBlack;

            /** Role "rw" is a writer, whose pen name is shown. */
            public boolean isAuthor() {
                // The constant comes first, so a null role yields false instead of throwing; the
                // match is exact and case-sensitive, so "RW" or " rw" is not a writer.
                return "rw".equals(role);
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPseudonym() {
                return pseudonym;
            }

            public void setPseudonym(String pseudonym) {
                this.pseudonym = pseudonym;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getRole() {
                return role;
            }

            public void setRole(String role) {
                this.role = role;
            }

            /**
             * Uses the get prefix for a boolean, unlike isAuthor and isPullBlack beside it.
             */
            public boolean getFollow() {
                return follow;
            }

            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public boolean isPullBlack() {
                return pullBlack;
            }

            public void setPullBlack(boolean pullBlack) {
                this.pullBlack = pullBlack;
            }
        }
    }
}
