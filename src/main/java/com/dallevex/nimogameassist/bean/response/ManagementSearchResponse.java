/*
 * Models the manager search reply as code, message and data, where data.result.users lists the
 * matching users. Each user entry holds a nickname, two long ids, an avatar url and a last login
 * time. Every level has setters except lastLoginTime, which has only a getter, so code outside the
 * class can read it but cannot assign it.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * Search result of the room manager screen: the users that match, built from the WUP reply
 * (code 200 is success).
 */
public class ManagementSearchResponse {
    private int code;
    private String message;
    /**
     * data starts null, its result starts null, and users starts as a null list. A caller walking
     * down to the users must check each level, and must treat an empty list and a null list as
     * separate cases.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Entries keep the order in which they were supplied; the class does not sort them or
             * remove duplicates.
             */
            private List<UsersBean> users;

            public List<UsersBean> getUsers() {
                return users;
            }

            public void setUsers(List<UsersBean> users) {
                this.users = users;
            }

            public static class UsersBean {
                private String nickName;
                /**
                 * udbUserId and userId are two separate long ids, and both default to 0 when
                 * unset, so a 0 here may mean the value was never set.
                 */
                private long udbUserId;
                private long userId;
                private String avatarUrl;
                /**
                 * The only user field without a setter; it defaults to 0 when unset.
                 */
                private long lastLoginTime;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public long getUdbUserId() {
                    return udbUserId;
                }

                public void setUdbUserId(long udbUserId) {
                    this.udbUserId = udbUserId;
                }

                public long getUserId() {
                    return userId;
                }

                public void setUserId(long userId) {
                    this.userId = userId;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public long getLastLoginTime() {
                    return lastLoginTime;
                }
            }
        }
    }
}
