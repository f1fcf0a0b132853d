/*
 * Models one page of anchors that can be invited. result holds totalCount, a pageControlView with
 * the page size, and content with the anchors of this page. Each anchor carries an id, a type, an
 * avatar url, a fan count, a friend flag, nearestMicroTime, a nickname and sex. The class has
 * getters only throughout.
 */
package com.dallevex.nimogameassist.bean.response.openlive;

import java.util.List;

/**
 * Reply of the list of anchors that may be invited to a link, a page at a time.
 */
public class AnchorInviteListResponse {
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
             * Counts entries across all pages, not the size of content. If each page but the last
             * is full, totalCount 45 with pageSize 20 gives ceil(45 / 20) = 3 pages, the last
             * holding 5 entries.
             */
            private long totalCount;
            /**
             * Null when unset, so guard it before calling getPageSize. The page size defaults to 0
             * when unset, and dividing by it to count pages would then throw, so check it first.
             */
            private PageControlViewBean pageControlView;
            /**
             * Holds only the entries of the current page; null when unset.
             */
            private List<ContentBean> content;

            public long getTotalCount() {
                return totalCount;
            }

            public PageControlViewBean getPageControlView() {
                return pageControlView;
            }

            public List<ContentBean> getContent() {
                return content;
            }

            public static class PageControlViewBean {
                private int pageSize;

                public int getPageSize() {
                    return pageSize;
                }
            }

            public static class ContentBean {
                private long anchorId;
                private int anchorType;
                private String avatarUrl;
                private long fanCount;
                /**
                 * Defaults to false when unset.
                 */
                private boolean friend;
                /**
                 * A long that defaults to 0 when unset.
                 */
                private long nearestMicroTime;
                private String nickName;
                private int sex;

                public long getAnchorId() {
                    return anchorId;
                }

                public int getAnchorType() {
                    return anchorType;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public long getFanCount() {
                    return fanCount;
                }

                public boolean isFriend() {
                    return friend;
                }

                public long getNearestMicroTime() {
                    return nearestMicroTime;
                }

                public String getNickName() {
                    return nickName;
                }

                public int getSex() {
                    return sex;
                }
            }
        }
    }
}
