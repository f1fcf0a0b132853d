/*
 * Maps integer review-status codes to constants that each carry a Chinese label, and forCode turns
 * a received code back into a constant.
 */
package com.dallevex.nimogameassist.bean;

public enum CoverStatus {
    COVER_NONE(-1, "none"),
    COVER_IN_PROGRESS(0, "待审核"),
    COVER_NOT_PENALTIES(1, "不违规"),
    COVER_PENALTIES(2, "违规"),
    COVER_DOWNLOAD_FAILED(3, "下载失败");

    public int code;
    public String desc;

    CoverStatus(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code matches. Any
     * unknown code, for example 7, falls back to COVER_NONE instead of null, so callers never get
     * null here. A code of -1 also resolves to COVER_NONE.
     */
    public static CoverStatus forCode(int status) {
        for (CoverStatus coverStatus : CoverStatus.values()) {
            if (coverStatus.getCode() == status)
                return coverStatus;
        }
        return COVER_NONE;

    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "CoverStatus{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                '}';
    }
}
