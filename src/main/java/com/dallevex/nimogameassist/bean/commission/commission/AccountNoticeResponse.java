/*
 * Mirrors the account-notice config reply as a read-only shape: an int code and message around a
 * data object that nests a single notice, with toString giving a log line for both levels.
 */
package com.dallevex.nimogameassist.bean.commission.commission;

/**
 * Reply of the account-notice config: one notice with its icon, text, title and the page a tap
 * opens (hasIcon 1 shows the icon).
 */
public class AccountNoticeResponse {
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

    @Override
    public String toString() {
        // The null check on data lets a reply without a payload print notice=null instead of
        // throwing; the notice part comes from NoticeBean's own toString, and a null notice also
        // prints as null.
        return "AccountNoticeResponse{code=" + code + ", message='" + message + "', notice=" + (data == null ? null : data.notice) + '}';
    }

    public static class DataBean {
        private NoticeBean notice;

        public NoticeBean getNotice() {
            return notice;
        }

        public static class NoticeBean {
            private int hasIcon;
            private String icon;
            private String langValue;
            private String title;
            private String jumpPage;

            public int getHasIcon() {
                return hasIcon;
            }

            public String getIcon() {
                return icon;
            }

            public String getLangValue() {
                return langValue;
            }

            public String getTitle() {
                return title;
            }

            public String getJumpPage() {
                return jumpPage;
            }

            @Override
            public String toString() {
                // langValue, the notice text, is left out of this log line; only hasIcon, icon,
                // title and jumpPage appear.
                return "NoticeBean{hasIcon=" + hasIcon + ", icon='" + icon + "', title='" + title + "', jumpPage='" + jumpPage + "'}";
            }
        }
    }
}
