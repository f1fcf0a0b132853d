/*
 * Declares the callbacks a share operation reports through: start, success, cancel and failure.
 * Each callback receives the ShareParams involved, and a failure also carries a ShareErrorType
 * giving its reason.
 */
package com.brisaria.social.share.listener;

import com.brisaria.social.share.ShareParams;

/**
 * 分享回调接口
 */
public interface OnShareListener {

    void onStart(ShareParams params);

    void onSuccess(ShareParams params);

    void onCancel(ShareParams params);

    void onFailed(ShareParams params, ShareErrorType errorType);

    /**
     * Each reason pairs a numeric code, 0 to 6 in declaration order, with a readable message that
     * getCode and getMessage return.
     */
    public enum ShareErrorType {

        UNKNOWN(0, "未知错误类型"),
        NOT_INSTALL(1, "指定第三方平台未安装"),
        INVALID_PARAMETER(2, "参数不合法"),
        UN_SUPPORT_MEDIA_TYPE(3, "指定第三方平台不支持该类型的分享内容"),
        UMENG_ERROR(4, "友盟分享异常"),
        RUNTIME_ERROE(5, "运行时错误"),
        IM_SHARE_FAILED(6, "IM");
        private int mCode;
        private String mMessage;

        private ShareErrorType(int code, String message) {
            this.mCode = code;
            this.mMessage = message;
        }

        public int getCode() {
            return this.mCode;
        }

        public String getMessage() {
            return this.mMessage;
        }
    }
}
