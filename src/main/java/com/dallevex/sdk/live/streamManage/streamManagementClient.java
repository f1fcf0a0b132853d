package com.dallevex.sdk.live.streamManage;

import android.os.Handler;

import com.dallevex.sdk.live.utils.YCLog;

import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client of the stream manager service (rooms, their streams and the publish routes). Part of
 * the media engine stand-in: the service is not reachable here, so each request is answered on the
 * caller's callback with RES_NOT_CONNECTED and no data, and no stream pushes arrive.
 */
public class streamManagementClient {

    /** The answer code of a request the service could not be asked. */
    public static final int RES_NOT_CONNECTED = -1;

    private static final String TAG = "streamManagementClient";

    private final CopyOnWriteArrayList<Handler> mPushHandlers = new CopyOnWriteArrayList<>();

    public static streamManagementClient create() {
        return new streamManagementClient();
    }

    public void addPushMsgHandler(Handler handler) {
        if (handler != null) {
            mPushHandlers.addIfAbsent(handler);
        }
    }

    private void answer(String request, ISMCallback callback) {
        YCLog.info(TAG, request + ": stream manager not reachable");
        if (callback != null) {
            callback.onResponse(RES_NOT_CONNECTED, null);
        }
    }

    public void joinGroup(Vector<String> rooms, ISMCallback callback) {
        answer("joinGroup " + rooms, callback);
    }

    public void quitGroup(Vector<String> rooms, ISMCallback callback) {
        answer("quitGroup " + rooms, callback);
    }

    public void getStreamInfoByRoom(String roomId, ISMCallback callback) {
        answer("getStreamInfoByRoom " + roomId, callback);
    }

    public void getStreamInfoByRoom(String roomId, int type, ISMCallback callback) {
        answer("getStreamInfoByRoom " + roomId, callback);
    }

    public SMObject.PlayBackInfo getLocalPlayInfo(String streamName, int lineId, int bitRate, int type, int flag) {
        return null;
    }

    public void getPushConf(int appId, String streamName, String param, long sequence, String roomId, int bitrate,
                            int width, int height, int role, String peerRoomId, long peerUid, int mode, int type,
                            Map<String, String> ruleContext, ISMCallback callback) {
        answer("getPushConf " + streamName, callback);
    }

    public void changeMediaUpStream(String roomId, String streamName, int nodeType, Map<String, String> miscInfo,
                                    int width, int height, String oldUpUrl, Map<String, String> additionalParam,
                                    ISMCallback callback) {
        answer("changeMediaUpStream " + streamName, callback);
    }

    public void removeMediaStream(String streamName, long sequence, int streamType, ISMCallback callback) {
        answer("removeMediaStream " + streamName, callback);
    }

    public void getMediaBlockThresholdInfo(ISMCallback callback) {
        answer("getMediaBlockThresholdInfo", callback);
    }
}
