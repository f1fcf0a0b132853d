/*
 * Models the feedback detail reply with a text status at the top and a second status inside data.
 * Each entry of communicationVOs pairs one post and its time with a reply and its time. All times
 * are kept as preformatted strings, and the class has getters only.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * The exchange of one feedback issue: each post with its reply and their times; the issue status
 * is GM_REPLY or USER_LOOK once answered.
 */
public class QAFeedBackDetailResponse {
    /**
     * The top-level status is a String, unlike the int code of the other replies, so it must be
     * compared as text.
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
        /**
         * Separate from the top-level status: this one belongs to the issue carried in data.
         */
        private String status;
        private List<CommunicationVOsBean> communicationVOs;

        public String getStatus() {
            return status;
        }

        public List<CommunicationVOsBean> getCommunicationVOs() {
            return communicationVOs;
        }

        public static class CommunicationVOsBean {
            private String detail;
            private String postTimeStr;
            /**
             * reply and replyTimeStr are null when the reply leaves them unset, so check them
             * before showing them.
             */
            private String reply;
            private String replyTimeStr;

            public String getDetail() {
                return detail;
            }

            public String getPostTimeStr() {
                return postTimeStr;
            }

            public String getReply() {
                return reply;
            }

            public String getReplyTimeStr() {
                return replyTimeStr;
            }
        }
    }
}
