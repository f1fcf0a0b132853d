package com.brisaria.social.login.listener;

/**
 * 第三方授权监听
 *
 */
public interface OnLoginListener
{
    /**
     * 授权失败类型
     */
    enum LoginErrorType
    {
        /**
         * Codes run 0 to 6 in declaration order. Code and message are fixed per constant, and the
         * message text is the default Chinese description of the error.
         */
        UNKNOWN(0, "未知错误类型")
        , NOT_INSTALL(1, "指定第三方平台未安装")
        , INVALID_PARAMETER(2, "参数不合法")
        , UN_SUPPORT_MEDIA_TYPE(3, "指定第三方平台不支持该类型的分享内容")
        , RUNTIME_ERROE(4, "运行时错误")
        , NORMAL_ERROE(5, "授权失败")
        , NORMAL_CANCEL(6, "取消授权")
        ;

        private int    mCode;
        private String mMessage;

        LoginErrorType(int code, String message)
        {
            mCode = code;
            mMessage = message;
        }

        /**
         * Stable numeric code for the error type; UNKNOWN is 0.
         */
        public int getCode()
        {
            return mCode;
        }

        public String getMessage()
        {
            return mMessage;
        }
    }

    /**
     * 授权成功
     *
     * @param userId 用户ID
     * @param code 服务器临时票据
     * @param token 授权凭证
     * @param nickName 昵称
     * @param avatar 头像
     */
    void onAuthSuccess(String userId, String code, String token, String nickName, String avatar);

    /**
     * 授权失败
     *
     * @param type    类型
     * @param message 信息
     */
    void onAuthFail(LoginErrorType type, String message);

}
