/*
 * Empty handle type that downloads return and stopDownload takes back.
 */
package com.dallevex.live.common.api.download;

public interface IDownloadTask {
}
