package huya.com.network.download;

/**
 * Progress of one download of the network module.
 */
public interface DownloadListener {

    void onSuccess();

    /**
     * @param progress percent done, 0 to 100
     */
    void onProgress(int progress);

    void onError(int errorCode);
}
