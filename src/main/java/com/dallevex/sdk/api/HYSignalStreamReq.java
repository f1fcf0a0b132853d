/*
 * Tracks one signal stream request: start derives a stream id from the name and anchor uid,
 * registers this object with HYMedia as that id's listener and sends the start request, and stop
 * sends the stop request before unregistering. Incoming data and status callbacks go to the
 * listener given to start, while receive and loss counters are logged in windows of at least five
 * seconds.
 */
package com.dallevex.sdk.api;

import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.Vector;

public class HYSignalStreamReq implements IHYSignalStreamReqListener {
    private static final String TAG = "HYSDK/HYSignalStreamReq";
    private String mStreamName;
    private long mStreamId;
    private long mAnchorUid;
    /**
     * Start of the current logging window; both counters are reset whenever it advances.
     */
    private long mLastPrintTime;
    private long mReceiveCnt;
    private long mLossCnt;
    private HYSignalStreamManagerListenerAdapter mDataLister = null;

    private HYSignalStreamReq() {
        this.mStreamName = "";
        this.mStreamId = 0L;
        this.mAnchorUid = 0L;
        this.mLastPrintTime = 0L;
        this.mReceiveCnt = 0L;
        this.mLossCnt = 0L;
        this.mLastPrintTime = System.currentTimeMillis();
        YCLog.info("HYSDK/HYSignalStreamReq", "create HYSignalStreamReq : " + this);
    }

    public static HYSignalStreamReq create() {
        return new HYSignalStreamReq();
    }

    /**
     * Logs when force is set or at least 5000 ms have passed: with the last print at 1000 and now
     * at 6500 the gap is 5500, so it logs, moves the window start to 6500 and zeroes both
     * counters.
     */
    private void printStreamStatus(boolean force) {
        long currentTimeMs = System.currentTimeMillis();
        if(currentTimeMs - this.mLastPrintTime >= 5000L || force) {
            YCLog.info("HYSDK/HYSignalStreamReq", "HYSignalStreamReq : in past " + (currentTimeMs - this.mLastPrintTime) + "ms, mStreamName = " + this.mStreamName + ", streamId = " + this.mStreamId + ", mReceiveCnt = " + this.mReceiveCnt + ", mLossCnt = " + this.mLossCnt);
            this.mLastPrintTime = currentTimeMs;
            this.mReceiveCnt = 0L;
            this.mLossCnt = 0L;
        }

    }

    public void onSignalStreamData(Vector<byte[]> vecData, int averFramePostion) {
        this.mReceiveCnt += (long)vecData.size();
        // The vector size is summed into the receive counter and each call's averFramePostion into
        // the loss counter.
        this.mLossCnt += averFramePostion;
        this.printStreamStatus(false);
        // Null until start supplies a listener, so data arriving earlier is only counted.
        if(this.mDataLister != null) {
            this.mDataLister.onSignalStreamData(this.mStreamName, this.mAnchorUid, vecData, averFramePostion);
        }

    }

    public void onSignalStreamReqStatus(int status) {
        YCLog.info("HYSDK/HYSignalStreamReq", "onSignalStreamReqStatus, mStreamName = " + this.mStreamName + ", mAnchorUid = " + this.mAnchorUid + ", mStreamId = " + this.mStreamId + ", status = " + HYConstant.signalStreamReqStatus.toString(status));
        if(this.mDataLister != null) {
            this.mDataLister.onSignalStreamReqStatus(this.mStreamName, this.mAnchorUid, status);
        }

    }

    void release() {
        // Forces a last status log so counts gathered since the previous window are still
        // reported.
        this.printStreamStatus(true);
        YCLog.info("HYSDK/HYSignalStreamReq", "release HYSignalStreamReq streamId:" + this.mStreamId);
    }

    void start(String streamName, long anchorUid, HYSignalStreamManagerListenerAdapter listener) {
        // The anchor uid is narrowed to int for the id, keeping only its low 32 bits: 4294967297
        // becomes 1.
        this.mStreamId = HYMedia.getInstance().generateStreamId(streamName, (int)anchorUid);
        this.mStreamName = streamName;
        this.mAnchorUid = anchorUid;
        this.mDataLister = listener;
        YCLog.info("HYSDK/HYSignalStreamReq", "start HYSignalStreamReq,streamName = " + this.mStreamName + ", anchorUid = " + this.mAnchorUid + ", mStreamId = " + this.mStreamId + this);
        // Registered before the start request so callbacks for the new id find this object.
        HYMedia.getInstance().setSignalStreamReqListener(this.mStreamId, this);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartSignalStream(streamName, this.mAnchorUid, this.mStreamId));
    }

    void stop() {
        YCLog.info("HYSDK/HYSignalStreamReq", "stop HYSignalStreamReq, mStreamId = " + this.mStreamId + this);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStopSignalStream(this.mStreamId));
        // Unregistered after the stop request, so callbacks sent in between still reach this
        // object.
        HYMedia.getInstance().setSignalStreamReqListener(this.mStreamId, (IHYSignalStreamReqListener)null);
    }
}
