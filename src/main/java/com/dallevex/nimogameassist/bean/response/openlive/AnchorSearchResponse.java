/*
 * Holds a parsed anchor search reply: a status code and message, then data, its result and the
 * result's content list with one entry per anchor found. No field has a setter or constructor, so
 * only code that writes fields directly, such as a reflective JSON reader, can fill them.
 */
package com.dallevex.nimogameassist.bean.response.openlive;

import java.util.List;

/**
 * Reply of the anchor search of the link dialog.
 */
public class AnchorSearchResponse {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public static class ResultBean {
            /**
             * Stays null unless the reply filled it, so data, result and content each need a null
             * check before a caller walks the list.
             */
            private List<ContentBean> content;

            public List<ContentBean> getContent() {
                return content;
            }

            public static class ContentBean {
                /**
                 * Primitive fields read 0 or false when the reply omits them, so a missing
                 * liveStatus looks the same as a value of 0.
                 */
                private long anchorId;
                private int anchorType;
                private String avatarUrl;
                private boolean isFriend;
                private String nickName;
                private int sex;
                private int liveStatus;

                public long getAnchorId() {
                    return anchorId;
                }

                public int getAnchorType() {
                    return anchorType;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public boolean isIsFriend() {
                    return isFriend;
                }

                public String getNickName() {
                    return nickName;
                }

                public int getSex() {
                    return sex;
                }

                public int getLiveStatus() {
                    return liveStatus;
                }
            }
        }
    }
}
