/*
 * Callbacks for a playback exception and for buffering progress with a percent and two durations.
 */
package listener;

public interface ErrorListener {
    /**
     *  播放发生错误时回调
     */
    void onError(Exception exception);

    /**
     * 缓冲刷新回调
     */
    void onBufferUpdate(int percent, long currentBuffer, long totalDuration);
}
