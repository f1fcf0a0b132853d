/*
 * Holds one parsed page of recruit center activities: a status code and message, then data and its
 * result, which pairs the paging info with the activities on that page. Each activity carries its
 * id, title, introduction, cover, link url and status. All fields are read only through getters
 * and stay null or 0 unless the reply supplies them.
 */
package com.dallevex.nimogameassist.bean.response.recruit;

import java.util.List;

/**
 * A page of the recruit center: the activities (status 0, 1 or 2) and the paging info.
 */
public class RecruitCenterListResponse {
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
            private PageInfoBean pageInfo;
            /**
             * May be null or empty, and pageInfo can be absent while this is present or the other
             * way round, so a caller checks each separately.
             */
            private List<RecruitCenterActivityListBean> recruitCenterActivityList;

            public PageInfoBean getPageInfo() {
                return pageInfo;
            }

            public List<RecruitCenterActivityListBean> getRecruitCenterActivityList() {
                return recruitCenterActivityList;
            }

            public static class PageInfoBean {
                private int offset;
                /**
                 * A missing count reads 0, the same as a true empty total.
                 */
                private int totalCount;

                public int getOffset() {
                    return offset;
                }

                public int getTotalCount() {
                    return totalCount;
                }
            }

            public static class RecruitCenterActivityListBean {
                private long id;
                private String title;
                private String introduction;
                private String cover;
                private String url;
                /**
                 * Kept as the raw int from the reply; no value is checked or mapped here.
                 */
                private int activityStatus;

                public long getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public String getCover() {
                    return cover;
                }

                public String getUrl() {
                    return url;
                }

                public int getActivityStatus() {
                    return activityStatus;
                }
            }
        }
    }
}
