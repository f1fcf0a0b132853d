package com.dallevex.nimogameassist.core.http.download;

/**
 * 文件下载相关错误码
 *
 */
public class DownloadErrorCode {
    /**
     * 磁盘空间不足
     */
    public static final int ERR_DISK_NOT_ENOUGH = 1000;

    /**
     * 响应体为空
     */
    public static final int ERR_DISK_RESPONSEBODY_IS_NULL = 1001;

    /**
     * 文件大小错误
     */
    public static final int ERR_FILE_SIZE = 1002;
}
