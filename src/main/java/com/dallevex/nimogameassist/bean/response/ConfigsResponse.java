/*
 * Parses the activity-config reply into four nested levels: code and message, DataBean, ResultBean
 * and a list of ActivityInfoViewsBean. Each activity carries an id, a type, a title, a jump url
 * and three time strings. Every level has only getters, and any level the reply omits is null.
 */
package com.dallevex.nimogameassist.bean.response;

import java.util.List;

/**
 * Reply of the activity config query: the activities on offer, each with its page and the server's
 * begin, end and current time, so that whether it is open doesn't depend on the device clock.
 */
public class ConfigsResponse {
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
             * Null rather than empty when the reply lacks the list, so check it before iterating.
             */
            private List<ActivityInfoViewsBean> activityInfoViews;

            public List<ActivityInfoViewsBean> getActivityInfoViews() {
                return activityInfoViews;
            }

            public static class ActivityInfoViewsBean {
                /**
                 * 0 when the reply omits it, which a lookup by id cannot tell apart from a real 0.
                 */
                private long activityId;
                private int activityType;
                private String title;
                private String jumpUrl;
                /**
                 * The times stay strings as sent; comparing beginTime and endTime with nowTime
                 * needs all three parsed the same way first.
                 */
                private String beginTime;
                private String endTime;
                private String nowTime;

                public long getActivityId() {
                    return activityId;
                }

                public int getActivityType() {
                    return activityType;
                }

                public String getTitle() {
                    return title;
                }

                public String getJumpUrl() {
                    return jumpUrl;
                }

                public String getBeginTime() {
                    return beginTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getNowTime() {
                    return nowTime;
                }
            }
        }
    }
}
