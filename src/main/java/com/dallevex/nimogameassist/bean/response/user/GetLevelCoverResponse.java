/*
 * Holds a parsed level cover reply: code and message, then data and its result with a review
 * status and a list of screenshots, each an int key paired with an image url. The fields are read
 * through getters only.
 */
package com.dallevex.nimogameassist.bean.response.user;

import java.util.List;

/**
 * Reply of the anchor's level cover (the cover unlocked by the anchor level): the review status and one screenshot url per key.
 */
public class GetLevelCoverResponse {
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
             * Unlike the other fields this one is public, so it can be read or changed directly as
             * well as through getStatus.
             */
            public int status;
            private List<ScreenshotsViewListBean> screenshotsViewList;

            public int getStatus() {
                return status;
            }

            public List<ScreenshotsViewListBean> getScreenshotsViewList() {
                return screenshotsViewList;
            }

            public static class ScreenshotsViewListBean {
                private int key;
                private String url;

                public int getKey() {
                    return key;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
