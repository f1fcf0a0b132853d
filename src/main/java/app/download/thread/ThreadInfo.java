/*
 * Describes one thread's share of a multi-threaded download. It records the source URL and target
 * file path, the byte range between startOffset and endOffset, and how many bytes that thread has
 * written so far. It is a plain mutable holder: ThreadInfoCache passes instances to and from
 * ThreadInfoDao to store and reload per-thread progress.
 */
package app.download.thread;

public class ThreadInfo {
    /**
     * 线程 id
     */
    private int threadIndex;

    /**
     * 下载文件的 URL
     */
    private String url;

    /**
     * Local file the downloaded bytes are written to; it is shared by every segment of the same
     * URL.
     */
    private String filePath;

    /**
     * 当前下载够长度
     */
    private long downloadedBytes;

    /**
     * 开始下载的文件偏移量
     */
    private long startOffset;

    /**
     * 结束下载的文件偏移量
     */
    private long endOffset;

    public long getStartOffset() {
        return startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public int getThreadIndex() {
        return threadIndex;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setEndOffset(long endOffset) {
        this.endOffset = endOffset;
    }

    public void setThreadIndex(int threadIndex) {
        this.threadIndex = threadIndex;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Builds a fresh segment: startOffset and downloadedBytes stay 0, so the range starts at the
     * beginning of the file.
     */
    public ThreadInfo(int threadIndex, String url, String filePath, long endOffset) {
        this.threadIndex = threadIndex;
        this.url = url;
        this.filePath = filePath;
        this.endOffset = endOffset;
    }

    /**
     * Leaves both strings null and every number 0; the setters must fill the fields before use.
     */
    public ThreadInfo() {
    }

    /**
     * Sets every field, including progress already made, for example downloadedBytes 1024 within
     * the range 0 to 4095.
     */
    public ThreadInfo(int threadIndex, String url, String filePath, long downloadedBytes, long startOffset, long endOffset) {
        this.threadIndex = threadIndex;
        this.url = url;
        this.filePath = filePath;
        this.downloadedBytes = downloadedBytes;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
