/*
 * Callback that receives each API call's sequence, method, success flag, message and recorder.
 */
package huya.com.network.listener;

import huya.com.network.ApiRecorder;

public interface ApiTrackListener {
    /**
     * 接口请求结果响应回调接口
     */
    void onTrack(int sequence, String apiMethod, boolean isSucceed, String msg, ApiRecorder apiRecorder);
}
