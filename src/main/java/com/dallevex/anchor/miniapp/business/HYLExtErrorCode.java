/*
 * Integer error codes for mini-app operations; UNKNOWN is -1 and the rest fall in the 9000 range.
 */
package com.dallevex.anchor.miniapp.business;

public class HYLExtErrorCode {
    public static final int UNKNOWN = -1;
    public static final int TOAST_VERIFY_FAILED = 9010;
    public static final int AUTHORITY_UNABLE = 9015;//校验权限失败
    public static final int UPLOAD_IMG_FAILED = 9014;
    public static final int GET_VERSION_TYPE_FAILED = 9019;
}
