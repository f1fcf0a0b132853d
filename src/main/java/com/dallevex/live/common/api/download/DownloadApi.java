/*
 * Declares a download service that fetches a URL into a directory and file name, either as a plain
 * file or as a zip, with an optional priority and a tag. Each call reports through a
 * DownloadCallback and returns an IDownloadTask handle, which stopDownload takes to cancel that
 * download. It also declares traffic statistics keyed by a product name, with start, period and
 * end calls.
 */
package com.dallevex.live.common.api.download;

public interface DownloadApi {
    /**
     * 有用户界面操作时
     */
    int PRIORITY_USER_ACTION = 400;
    /**
     * 默认下载优先级
     */
    int PRIORITY_SILENT_HIGH = 300;

    /**
     * 默认下载优先级
     */
    int PRIORITY_SILENT_NORMAL = 200;

    /**
     * 默认下载优先级
     */
    int PRIORITY_SILENT_LOW = 100;

    /**
     * The priority is one of the PRIORITY_* constants above, which run from 100 for silent low up
     * to 400 for user action.
     */
    IDownloadTask download(String url, String saveDir, String fileName, int priority, String tag, DownloadCallback callback);

    IDownloadTask download(String url, String saveDir, String fileName, String tag, DownloadCallback callback);

    /**
     * The fileType argument appears only on this overload; the shorter overloads leave it out.
     */
    IDownloadTask downloadZip(String url, String saveDir, String fileName, int priority, int fileType, String tag, DownloadCallback callback);

    IDownloadTask downloadZip(String url, String saveDir, String fileName, int priority, String tag, DownloadCallback callback);

    IDownloadTask downloadZip(String url, String saveDir, String fileName, String tag, DownloadCallback callback);

    /**
     * 停止下载
     *
     * @param task 下载对象
     */
    void stopDownload(IDownloadTask task);

    /**
     * 开始流量统计
     *
     * @param product 产品名
     */
    void startTrafficStatistics(String product);

    /**
     * 统计时间间隔, 单位为ms
     *
     * @param product 产品名
     */
    void trafficStatisticsPeriod(String product, long time);

    /**
     * 结束流量统计
     *
     * @param product 产品名
     */
    void endTrafficStatistics(String product);
}
