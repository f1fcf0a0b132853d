/*
 * Reads the feedback-list reply: a string status and message, then data holding the list of
 * issues, each with its id, int status and subtype name. All levels are read-only, and any level
 * the reply omits is null.
 */
package com.dallevex.nimogameassist.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * The user's feedback issues of the customer service (status 6 has an unread reply).
 */
public class FeedBackListResponse {
    /**
     * A String at this level, while each issue's status is an int.
     */
    private String status;
    private String message;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<IssueListBean> issueList;

        public List<IssueListBean> getIssueList() {
            return issueList;
        }

        /**
         * Only the issue items are Serializable, so a single item can travel in a Bundle or
         * Intent; the outer reply and DataBean cannot.
         */
        public static class IssueListBean implements Serializable {
            private int issueId;
            private int status;
            private String subTypeName;

            public int getIssueId() {
                return issueId;
            }

            public int getStatus() {
                return status;
            }

            public String getSubTypeName() {
                return subTypeName;
            }
        }
    }
}
