/*
 * Singleton helper that runs the network side of a cloud-rendered 3D avatar session. It handles
 * the cloud game's start notice, its upstream stream status notices, cloud-mix responses and
 * heartbeat replies, and it sends start-live, encode-parameter, heartbeat, face, expression and
 * sound data; most of this goes to the net executor through post. Two Timers run heartbeats, one
 * to the cloud game over the websocket and one to the server through VirtualImageModule, and each
 * counts beats that have not been answered. If either times out, destoryVirtualImage stops the
 * game, cancels both timers and resets session state through clearData. The expected order is
 * setRoomId and setStartCloudGameRsp, then the start notice, then a stream status or cloud-mix
 * response, which sets the driver type and runs any queued runnables.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import dimens.StringUtil2;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.duowan.HUYA.ProtocolPacket;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.virtual3d.bean.HUYA.CloudHeartBeat;
import com.dallevex.live.virtual3d.bean.HUYA.EVirtualActorCmdType;
import com.dallevex.live.virtual3d.bean.HUYA.GameStartNotice;
import com.dallevex.live.virtual3d.bean.HUYA.GameStartNoticeRes;
import com.dallevex.live.virtual3d.bean.HUYA.ProtocolID;
import com.dallevex.live.virtual3d.bean.HUYA.SetEncodeParams;
import com.dallevex.live.virtual3d.bean.HUYA.StartCloudGameRsp;
import com.dallevex.live.virtual3d.bean.HUYA.StartGameLive;
import com.dallevex.live.virtual3d.bean.HUYA.StartGameLiveRes;
import com.dallevex.live.virtual3d.bean.HUYA.UpStreamStatusNotice;
import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;
import com.dallevex.live.virtual3d.session.helper.VirtualSessionInputParamCache;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.TalmeViaStatusManager;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.cache.VirtualProperties;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.delegate.TalmeViaConfigDelegate;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualRunnableManager;
import com.dallevex.live.virtual3d.virtualimage.module3d.VirtualWebsocketModule;
import com.dallevex.live.virtual3d.virtualimage.util.VirtualStatistics3DManager;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.WebSocketHelper;
import com.dallevex.live.virtualbase.constant.VirtualResourceBaseConstant;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;
import com.dallevex.live.virtualbase.util.VirtualTagUtil;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * des: 虚拟人业务 网络相关 处理
 */
public class VirtualImageNetHelper {

    private static final String TAG = "VirtualImageModule";
    private static final String TAG_POINT = "STPOINT";
    /**
     * Number of unanswered server heartbeats, held in cloudGameServerHearCount, at which the
     * server heartbeat timer tears the session down.
     */
    private static final int HEART_OVER_TIME_COUNT = 5;
    /**
     * Number of unanswered cloud game heartbeats, held in sendCloudGameCount, at which the game
     * heartbeat timer tears the session down.
     */
    private static final int HEART_OVER_TIME_UE_COUNT = 10;
    /**
     * Counts heartbeat replies that arrive 200 ms or more after the latest send within the current
     * one-minute window; reaching 3 raises the bad-network notice.
     */
    private int overNetWorkLimit;
    /**
     * Bumped on every face, expression and sound send; face and expression pass the new value to
     * VirtualCloudGameHelper as a running count.
     */
    private long sendCloudGameHeartCount;
    /**
     * Wall-clock ms of the latest cloud game heartbeat send; paired with lastRecieveUE4Time to
     * estimate half the round trip.
     */
    private volatile long lastSendUE4Time;
    /**
     * Wall-clock ms of the latest heartbeat reply, recorded only while the send-time list is not
     * empty.
     */
    private volatile long lastRecieveUE4Time;
    private volatile boolean hasConnectVirtualLiving = false;
    /**
     * Send times of cloud game heartbeats since the last clear; the timer thread adds to it and
     * the reply path reads it, so both lock on the list itself.
     */
    private final LinkedList<Long> mLastSendGameHeartTimeList = new LinkedList<>();
    /**
     * Gives the server heartbeat interval, in seconds; while it is null the server heartbeat
     * cannot start.
     */
    private volatile StartCloudGameRsp mStartCloudGameRsp;
    /**
     * Cloud game heartbeat interval in ms, taken from the start notice.
     */
    private volatile int iHeartbeatInterval;
    /**
     * 0 until a start notice supplies one; getlUid falls back to the logged-in user id while it is
     * not positive.
     */
    private volatile long lUid;
    private long lServerTimestamp;
    /**
     * Server heartbeats sent since the last server reply.
     */
    private int cloudGameServerHearCount;
    /**
     * Cloud game heartbeats sent since the last reply.
     */
    private int sendCloudGameCount;
    private TimerTask mTimerTask = null;
    private Timer mTimer = null;
    private TimerTask mTimerTaskCloud = null;
    private Timer mTimerCloud = null;
    /**
     * Set as soon as any start notice arrives, even a failed one, so checkTimeOut stops treating
     * the session as stalled.
     */
    private volatile boolean hasReciverGameStartNotice;
    private String mRoomId;
    private HandlerThread mThread;
    private volatile Handler mHandler = null;
    private volatile String bgType = VirtualResourceBaseConstant.getDef3DBkgKey();
    private volatile boolean hasPushStreamName;
    /**
     * Gates face and sound sends; becomes true once the driver type runnable has been posted.
     */
    private volatile boolean hasSetVirtualDriverType = false;
    private volatile String previewStreamName;
    /**
     * Keeps the bad-network notice to at most once per session until clearData.
     */
    private volatile boolean hasShowBadNetwork = false;

    /**
     * The instance is built when the Inner holder class is first loaded, which happens on the
     * first call here.
     */
    public static VirtualImageNetHelper getInstance() {
        return Inner.instance;
    }

    /**
     * Resets per-session values to their defaults; the room id, server timestamp and heartbeat
     * send-time list are not touched. Callers cancel the timers before this runs.
     */
    private void clearData() {
        mStartCloudGameRsp = null;
        iHeartbeatInterval = 0;
        lUid = 0;
        cloudGameServerHearCount = 0;
        sendCloudGameCount = 0;
        hasPushStreamName = false;
        hasSetVirtualDriverType = false;
        previewStreamName = "";
        bgType = VirtualResourceBaseConstant.getDef3DBkgKey();
        hasShowBadNetwork = false;
        overNetWorkLimit = 0;
        lastSendUE4Time = 0;
        lastRecieveUE4Time = 0;
        sendCloudGameHeartCount = 0;
        hasConnectVirtualLiving = false;
        hasReciverGameStartNotice = false;
        TalmeViaStatusManager.getInstance().clearGameTransparentData();
    }

    /**
     * If no start notice has arrived by the time this runs, it tears the session down and reports
     * error code 7, unless a debug UE connection is active.
     */
    public void checkTimeOut() {
        VirtualLog.info(TAG, TAG + " checkTimeOut  hasReciverGameStartNotice = " + hasReciverGameStartNotice);
        if (!hasReciverGameStartNotice) {
            if (isConnectDebugUE()) {
                return;
            }
            destoryVirtualImage();
            sendStartGameErrorEvent(7);
            VirtualStatistics3DManager.reportVirtual3DCloundNRFail();
            VirtualStatistics3DManager.reportVirtualLoadTimeFail(7);
        }
    }

    /**
     * destoryThread joins the handler thread, so this call blocks until that thread's looper has
     * quit.
     */
    public void exitLiveRoom() {
        VirtualLog.info(TAG, TAG + "  exitLiveRoom");
        destoryVirtualImage();
        destoryThread();
    }


    public void changeVirtual3DBg(String type) {
        VirtualLog.info(TAG, TAG + " -- changeVirtual3DBg helper type = " + type);
        post(VirtualCloudGameHelper.getChangeVirtual3DRunnable(type));
    }


    /**
     * The stop-mix and stop-game runnables are built with getlUid() and the room id before
     * clearData zeroes lUid, so they still carry this session's ids. The step order is: stop the
     * cloud game and the server side, cancel both heartbeat timers, reset state, then drop the
     * websocket.
     */
    public void destoryVirtualImage() {
        VirtualLog.info(TAG, TAG + "   destoryVirtualImage ");
        post(VirtualCloudGameHelper.getCloudStopMixRunnable(getlUid()));
        Runnable runnable = VirtualCloudGameHelper.stopCloudGame(getlUid(), getRoomId());
        if (runnable != null) {
            post(runnable);
        }
        stopCloudGameServerCloud(getRoomId());
        stopCloudGameHeart();
        stopCloudGameServerHeartCloud();
        clearData();
        VirtualWebsocketModule.disconnect();
    }


    /**
     * 虚拟人已经启动成功啦, push 的流名也发生改变 , 调用接口 上报
     */
    public void startLiveSuccess() {
        String streamName = getVaryStreamName();
        VirtualLog.info(TAG, "startLiveSuccess varyStreamName=" + streamName);
        // An empty configured stream name sends nothing.
        if (!TextUtils.isEmpty(streamName)) { //流名改变
            sendCloudGameStartLive(streamName);
        }
    }


    public String getBgType() {
        return bgType;
    }

    public VirtualImageNetHelper setBgType(String bgType) {
        this.bgType = bgType;
        return this;
    }

    void excuteRunnable() {
        VirtualRunnableManager.getInstance().excuteRunnable();
    }

    /**
     * Face points are dropped until setDriverTypeRunnable has run for this session.
     */
    public void sendPointToCloudGame(HYFaceInfo faceInfo, int offsetX, int offsetY) {
        if (isDebug()) {
            VirtualLog.debug(TAG_POINT, TAG_POINT + "  -- sendPointToCloudGame");
        }
        if (!hasSetVirtualDriverType) {
            return;
        }
        // The count is pre-incremented when the argument is evaluated, so it advances even if the
        // helper then returns null.
        Runnable runnable = VirtualCloudGameHelper.translateTRunnableFromFace(faceInfo, offsetX, offsetY, ++sendCloudGameHeartCount
                , getLastCloudGameHeartTimeTotalHalf());
        if (runnable == null) {
            return;
        }
        post(runnable);
    }

    /**
     * Works only in game mode and only while the transparent-background flag in
     * TalmeViaStatusManager is unset; that flag is set right after posting, so it posts at most
     * once until the flag is cleared.
     */
    void sendVirtualGameTransparent() {
        boolean enableGameTransparent = TalmeViaStatusManager.getInstance().isEnableGameTransparent();
        boolean hasCallCloudMix = TalmeViaStatusManager.getInstance().isHasCallCloudMix();
        boolean isGame = TalmeViaStatusManager.getInstance().isIsGame();
        boolean hasCallCloudMixTransparentBkg = TalmeViaStatusManager.getInstance().isHasCallCloudMixTransparentBkg();
        VirtualLog.info(TAG, TAG + " -- joinCloudMix  enableGameTransparent = " + enableGameTransparent + "--hasCallCloudMix="
                + hasCallCloudMix + "--isGame=" + isGame + "-- hasCallCloudMixTransparentBkg ==" + hasCallCloudMixTransparentBkg);
        if (!isGame) {
            return;
        }
        if (hasCallCloudMixTransparentBkg) {
            return;
        }
        if (enableGameTransparent) {
            post(VirtualCloudGameHelper.getVirtual3DBkgTransparent());
            TalmeViaStatusManager.getInstance().setHasCallCloudMixTransparentBkg(true);
        }
    }

    /**
     * Unlike face and sound, expressions are not gated by hasSetVirtualDriverType.
     */
    public void onExpression(String expType, HYFaceInfo hyFaceInfo, float sinz, float cosz, float scale, boolean flag, boolean needClearBlendMouth) {
        Runnable runnable = VirtualCloudGameHelper.onExpression(expType, hyFaceInfo, sinz, cosz, scale, flag, ++sendCloudGameHeartCount
                , getLastCloudGameHeartTimeTotalHalf(), needClearBlendMouth);
        if (runnable == null) {
            return;
        }
        post(runnable);
    }

    public void onExpression(String expType, HYFaceInfo hyFaceInfo, float sinz, float cosz, float scale, boolean flag) {
        // Defaults needClearBlendMouth to false.
        onExpression(expType, hyFaceInfo, sinz, cosz, scale, flag, false);
    }

    /**
     * 将声音检测出的 jawOpen 发送给云游戏
     */
    public void sendSoundToCloudGame(float jawOpen) {
        if (isDebug()) {
            VirtualLog.debug(TAG_POINT, TAG_POINT + "  -- sendSoundToCloudGame send jawOpen = " + jawOpen);
        }
        if (!hasSetVirtualDriverType) {
            return;
        }
        // The count is bumped even though the sound runnable does not receive it.
        ++sendCloudGameHeartCount;
        Runnable runnable = VirtualCloudGameHelper.getSoundDetectRunnable(jawOpen);
        if (runnable == null) {
            return;
        }
        post(runnable);
    }


    public void sendEmotion(int type) {
        Runnable runnable = VirtualCloudGameHelper.getEmotionRunnable(type);
        if (runnable == null) {
            return;
        }
        post(runnable);
    }

    /**
     * Hands the runnable to the net executor while holding the class lock; destoryThread holds the
     * same lock while joining, so posts wait until that finishes.
     */
    public void post(Runnable runnable) {
        synchronized (VirtualImageNetHelper.class) {
            VirtualThreadDelegate.executeNetRunnable(runnable);
        }
    }


    void cloudGameStartNotice(GameStartNotice bean) {
        // Handles the cloud game start notice.
        VirtualLog.info(TAG, TAG + "  cloudGameStartNotice ip=" + bean.getSServerIp());
        VirtualStatistics3DManager.setNotifyGameStartTime();
        VirtualStatistics3DManager.setLocalIp(bean.getSServerIp());
        // Set before the result check, so even a failed start notice stops checkTimeOut from
        // firing.
        hasReciverGameStartNotice = true;
        // A non-zero result code ends the session with error code 10.
        if (bean.iResultCode != 0) { //start cloudgame 的 code 不是0
            VirtualLog.info(TAG, TAG + " -- cloudGameStartNotice bean.iResultCode = " + bean.iResultCode + "  msg = " + bean.iResultMessage);
            destoryVirtualImage();
            sendStartGameErrorEvent(10);
            VirtualStatistics3DManager.reportVirtual3DCloudDownplayFail();
            return;
        }
        iHeartbeatInterval = bean.iHeartbeatInterval; //心跳间隔ms
        VirtualLog.info(TAG, TAG + " -- cloudGameStartNotice iHeartbeatInterval = " + iHeartbeatInterval);
        VirtualLog.info(TAG, TAG + " cloudGameStartNotice" + " -- virtual3DStreamName = " + bean.streamName);
        previewStreamName = bean.streamName;
        // lUid and lServerTimestamp must be stored before sendGameStartNoticeRes, which reads both
        // into the acknowledgement.
        lUid = bean.lUid;
        lServerTimestamp = bean.lServerTimestamp;
        sendGameStartNoticeRes();
        // If the stream is already live under a configured name, the cloud game is told to push to
        // it now rather than waiting for startLiveSuccess.
        if (!TextUtils.isEmpty(getVaryStreamName()) && isLiving()) {//流名称有变化 并且已经开播
            VirtualLog.info(TAG, TAG + "  cloudGameStartNotice sendCloudGameStartLive getVaryStreamName()=" + getVaryStreamName());
            sendCloudGameStartLive(getVaryStreamName());
        }
        // A zero or negative interval leaves the cloud game heartbeat unstarted, so its timeout
        // can never fire.
        if (iHeartbeatInterval > 0) {
            startCloudGameHeart(iHeartbeatInterval);
        }
    }

    /**
     * Runs once per session; a property picks the Apple variant or the 106 variant, and the flag
     * is set after posting so face and sound sends start flowing.
     */
    void setDriverTypeRunnable() {
        if (!hasSetVirtualDriverType) {
            if (VirtualProperties.virtualDriverAppleOpen.get()) {
                setDriverTypeRunnableAppleX();
            } else {
                setDriverTypeRunnable106();
            }
            VirtualLog.info(TAG, TAG + " --- getSetVirtualDriverType");
            hasSetVirtualDriverType = true;
        }
    }

    void startGameLiveRes(StartGameLiveRes startGameLiveRes) {
        VirtualLog.info(TAG, TAG + " -- startGameLiveRes " + " startGameLiveRes.iResultCode = " + startGameLiveRes.iResultCode);
        // A non-zero result ends the session with error code 5; zero moves on to the cloud mix.
        if (startGameLiveRes.iResultCode != 0) {
            destoryVirtualImage();
            sendStartGameErrorEvent(5);
            VirtualStatistics3DManager.reportVirtual3DCloudDownLiveFail();
            VirtualStatistics3DManager.reportVirtualLoadTimeFail(5);
        }else{
        	//cloudMix开播
        	joinCloudMix();
        }
        
    }

    /**
     * Posts the cloud-mix start only when it has not been called yet, in game mode, with
     * transparency enabled and a mix config present; the called flag is set only after a runnable
     * was actually posted.
     */
    public void joinCloudMix() {
        boolean enableGameTransparent = TalmeViaStatusManager.getInstance().isEnableGameTransparent();
        boolean hasCallCloudMix = TalmeViaStatusManager.getInstance().isHasCallCloudMix();
        boolean isGame = TalmeViaStatusManager.getInstance().isIsGame();
        StringBuilder log = new StringBuilder();
        log.append("joinCloudMix  enableGameTransparent = ").append(enableGameTransparent)
                .append("--hasCallCloudMix=").append(hasCallCloudMix)
                .append("--isGame=").append(isGame).append("--mRoomId=").append(mRoomId);
        VACloudMixtureStartReq vaCloudMixtureStartReq = TalmeViaConfigDelegate.getCloudMixStartConfig();
        // True when there is no cloud-mix config; it is used only in the log.
        boolean anchorLive = vaCloudMixtureStartReq == null;
        log.append("-- vaCloudMixtureStartReq == null =").append(anchorLive);
        VirtualLog.info(TAG, TAG + " -- " + log.toString());
        if (hasCallCloudMix) {
            return;
        }
        if (!isGame) { //不是游戏 give up  游戏的时候才需要调用 cloudMix
            return;
        }
        if (enableGameTransparent && vaCloudMixtureStartReq != null) {
            Runnable runnable = VirtualCloudGameHelper.getCloudStartMixRunnable(vaCloudMixtureStartReq);
            if (runnable != null) {
                post(runnable);
                TalmeViaStatusManager.getInstance().setHasCallCloudMix(true);
            }
        }

    }

    public void onVACloudMixtureStartRsp(boolean success, String pushStreamName) {
        VirtualLog.info(TAG, TAG + " -- onVACloudMixtureStartRsp successParam = " + success + "--streamName=" + pushStreamName);
        // On success the session counts as connected to live.
        if (success) {
            hasConnectVirtualLiving = true;
        } else {
            VirtualStatistics3DManager.reportVirtual3DCloudDownPushFail();
            success = false;
        }
        if (success) {
            VirtualImageManager.sendStartCloudGameSuccessArk(TalmeViaStatusManager.getInstance().isIsGame());
            // The first status sent after a mix carries -1 for width and height.
            boolean isFirst = true;
            VirtualImageManager.sendUpStreamStatusNotice(success, pushStreamName, -1, -1, isFirst, VirtualSessionInputParamCache.getInstance().getCallExtra());
        }
        // Runs on both paths; on failure, the clearData inside destoryVirtualImage resets the
        // driver-type flag again.
        setDriverTypeRunnable();
        // A failed mix ends the session with error code 6.
        if (!success) {
            destoryVirtualImage();
            sendStartGameErrorEvent(6);
            VirtualStatistics3DManager.reportVirtualLoadTimeFail(6);
        }
        if (success) {
            // Runs queued work only after a successful start.
            excuteRunnable();
        }
    }

    /**
     * Handles an upstream stream status from the cloud game; iStatus 0 means the push succeeded.
     */
    void recieveUpStreamStatusNotice(UpStreamStatusNotice bean) {
        VirtualLog.info(TAG, TAG + " -- recieveUpStreamStatusNotice notice.virtual3DStreamName = " + bean.streamName + " -- success " + bean.iStatus + " -- isLiving() = " + isLiving()
                + " -- getCurSteamName()= " + getCurSteamName() + "-- getVaryStreamName() = " + getVaryStreamName());
        VirtualLog.info(TAG, TAG + " -- previewStreamName = " + previewStreamName);
        VirtualStatistics3DManager.setCloudPushStreamSuccessTime();
        boolean hasuccess = true;
        if (bean.iStatus == 0) {
            hasConnectVirtualLiving = true;
        } else {
            VirtualStatistics3DManager.reportVirtual3DCloudDownPushFail();
            hasuccess = false;
        }
        // Start success is reported only for the configured live stream name, not for the preview
        // stream.
        if (StringUtil2.isEqual(getVaryStreamName(), bean.streamName) && hasuccess) {
            //开播成功
            VirtualImageManager.sendStartCloudGameSuccessArk(TalmeViaStatusManager.getInstance().isIsGame());
        }
        // Status is forwarded only for the preview stream or the configured stream; notices for
        // any other name still set the driver type and, on failure, end the session.
        if (StringUtil2.isEqual(bean.streamName, previewStreamName) || StringUtil2.isEqual(bean.streamName, getVaryStreamName())) {
            VirtualImageManager.sendUpStreamStatusNotice(hasuccess, bean.streamName, bean.iWidth, bean.iHeight, false, VirtualSessionInputParamCache.getInstance().getCallExtra());
        }
        setDriverTypeRunnable();
        if (!hasuccess) {
            destoryVirtualImage();
            sendStartGameErrorEvent(6);
            VirtualStatistics3DManager.reportVirtualLoadTimeFail(6);
        }
        if (hasuccess) {
            excuteRunnable();
        }
    }

    /**
     * A reply clears the unanswered count. Within a one-minute window, a reply that comes 200 ms
     * or more after the latest send counts as slow. Example: sends at 0, 1000 and 2000 ms with
     * replies at 250, 1300 and 2210 ms give gaps of 250, 300 and 210, and the third slow reply
     * raises the bad-network notice.
     */
    void recieveCloudGameHeart() {
        sendCloudGameCount = 0;
        synchronized (mLastSendGameHeartTimeList) {
            // With no recorded sends there is nothing to measure, so even lastRecieveUE4Time is
            // left as it was.
            if (mLastSendGameHeartTimeList.isEmpty()) {
                return;
            }
            long curTime = System.currentTimeMillis();
            lastRecieveUE4Time = curTime;
            Long firstTime = mLastSendGameHeartTimeList.getFirst();
            // Once the oldest recorded send is a minute old, the window restarts and this reply is
            // not measured.
            if (curTime - firstTime >= 1000 * 60) { //1分钟了
                mLastSendGameHeartTimeList.clear();
                overNetWorkLimit = 0;
                return;
            }
            Long last = !mLastSendGameHeartTimeList.isEmpty() ? mLastSendGameHeartTimeList.getLast() : firstTime;
            if (curTime - last >= 200) {
                overNetWorkLimit += 1;
                VirtualLog.info(TAG, TAG + " curTime = " + curTime + " -- lastSendUE4Time = " + lastSendUE4Time + "  --  offset = " + (curTime - lastSendUE4Time));
            }
            // After the notice, the counter and the window both restart.
            if (overNetWorkLimit >= 3) { //3次的检测间隔 大于200 ms
                showBadNetWork();
                overNetWorkLimit = 0;
                mLastSendGameHeartTimeList.clear();
            }

        }

    }

    void recieveCloudGameServerHeart() {
        // Any server reply clears the unanswered count.
        cloudGameServerHearCount = 0;
    }

    void setStartCloudGameRsp(StartCloudGameRsp startCloudGameRsp) {
        mStartCloudGameRsp = startCloudGameRsp;
    }

    VirtualImageNetHelper setRoomId(String roomId) {
        mRoomId = roomId;
        return this;
    }

    private void sendCloudGameServerHeartCloud() {
        // Counted before sending; the server timer tears down once this reaches
        // HEART_OVER_TIME_COUNT without a reply.
        ++cloudGameServerHearCount;
        VirtualImageInterface.CloudGameHeartBeat cloudGameHeartBeat = new VirtualImageInterface.CloudGameHeartBeat(getRoomId());
        VirtualImageModule.getInstance().CloudGameHeartBeat(cloudGameHeartBeat);
    }

    /**
     * Builds one cloud game heartbeat carrying the uid, room id, app time, audio DTS and half
     * round-trip estimate, then queues it.
     */
    private void sendCloudGameHeart() {
        ++sendCloudGameCount;
        CloudHeartBeat cloudHeartBeat = new CloudHeartBeat();
        cloudHeartBeat.lUid = getlUid();
        cloudHeartBeat.sRoomId = getRoomId();
        cloudHeartBeat.lAppTimestamp = System.currentTimeMillis();
        cloudHeartBeat.audioDts = getAudioDts();
        cloudHeartBeat.delayTime = getLastCloudGameHeartTimeTotalHalf();
        byte[] bytes = cloudHeartBeat.toByteArray();
        int eventID = EVirtualActorCmdType._EVAC_HEARTBEAT;
        sendJceData(bytes, eventID);
        if (isDebug()) {
            VirtualLog.info(TAG, TAG + "  云游戏，发送了一次心跳包 sendCloudGameCount = " + sendCloudGameCount);
        }
        // The send time is taken after queuing and appended to the window that
        // recieveCloudGameHeart measures against.
        lastSendUE4Time = System.currentTimeMillis();
        synchronized (mLastSendGameHeartTimeList) {
            mLastSendGameHeartTimeList.add(lastSendUE4Time);
        }
    }

    /**
     * Half the gap between the latest reply and the latest send; e.g. a send at 1000 and a reply
     * at 1180 give 90. It returns 0 if either is unset, or if a newer send makes the gap negative.
     */
    long getLastCloudGameHeartTimeTotalHalf() { //来回时间的一半
        long timeHalf = 0;
        if (lastRecieveUE4Time > 0 && lastSendUE4Time > 0) {
            long offset = lastRecieveUE4Time - lastSendUE4Time;
            timeHalf = offset > 0 ? offset : timeHalf;
            timeHalf = timeHalf / 2;
        }
        return timeHalf;
    }

    private void stopCloudGameServerCloud(String roomId) {
        // Without a room id, no stop request is sent to the server.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        VirtualLog.info(TAG, "stopCloudGameCloud");
        VirtualImageInterface.StopCloudGame stopCloudGameServer = new VirtualImageInterface.StopCloudGame(roomId);
        VirtualImageModule.getInstance().StopCloudGame(stopCloudGameServer);
    }

    /**
     * Cancels any earlier game heartbeat so only one runs. Ticks come on the Timer's own thread
     * after one interval, then every interval. Example: at 1000 ms with no replies, beats go out
     * at 1 to 10 s, and the tick at 11 s sees 10 and ends the session with error code 4 plus a
     * restart event.
     */
    private void startCloudGameHeart(int iHeartbeatInterval) {
        stopCloudGameHeart();
        VirtualLog.info(TAG, TAG + " startCloudGameHeart iHeartbeatInterval = " + iHeartbeatInterval);
        this.mTimer = new Timer();
        this.mTimerTask = new TimerTask() {
            public void run() {
                if ((sendCloudGameCount >= HEART_OVER_TIME_UE_COUNT)) {
                    // With a debug UE connected, the tick returns without sending, so the timer
                    // keeps running but sends no more beats.
                    if (isConnectDebugUE()) { // debug connect ue 的时候 不关闭 心跳包了
                        return;
                    }
                    VirtualLog.info(TAG, TAG + " " + " startCloudGameHeart coming destoryVirtualImage");
                    VirtualStatistics3DManager.reportVirtual3DCloudHeartTimeFail();
                    stopCloudGameHeart();
                    destoryVirtualImage();
                    sendStartGameErrorEvent(4);
                    sendReStartAllEvent();
                    VirtualStatistics3DManager.reportVirtualLoadTimeFail(4);
                } else {
                    sendCloudGameHeart();
                }
            }
        };
        this.mTimer.schedule(this.mTimerTask, iHeartbeatInterval, iHeartbeatInterval);
    }


    /**
     * Needs setStartCloudGameRsp first and a positive interval. Example: 3 seconds becomes 3000
     * ms; with no replies, beats go out at 3 to 15 s and the tick at 18 s ends the session with
     * error code 9 and a restart event.
     */
    void startCloudGameServerHeartCloud() {
        if (mStartCloudGameRsp == null) {
            return;
        }
        if ((mStartCloudGameRsp.iHeartBeatInterval > 0)) {
            stopCloudGameServerHeartCloud();
            VirtualLog.info(TAG, TAG + "  startCloudGameServerHeartCloud");
            int iHeartbeatInterval = mStartCloudGameRsp.iHeartBeatInterval * 1000; // 服务器定义的秒-> 毫秒
            this.mTimerCloud = new Timer();
            this.mTimerTaskCloud = new TimerTask() {
                public void run() {
                    if ((cloudGameServerHearCount >= HEART_OVER_TIME_COUNT)) {
                        if (isConnectDebugUE()) {// debug connect UE 的时候 不关闭心跳包
                            return;
                        }
                        VirtualLog.info(TAG, TAG + "  " + " startCloudGameServerHeartCloud coming destoryVirtualImage");
                        stopCloudGameServerHeartCloud();
                        destoryVirtualImage();
                        sendStartGameErrorEvent(9);
                        sendReStartAllEvent();
                        VirtualStatistics3DManager.reportVirtualLoadTimeFail(9);
                    } else {
                        sendCloudGameServerHeartCloud();
                    }
                }
            };
            this.mTimerCloud.schedule(this.mTimerTaskCloud, iHeartbeatInterval, iHeartbeatInterval);
        }
    }

    /**
     * Cancels and nulls the task and Timer so a later start builds new ones; when none is running
     * it only logs.
     */
    private void stopCloudGameServerHeartCloud() {
        VirtualLog.info(TAG, TAG + "  stopCloudGameServerHeartCloud");
        if (this.mTimerTaskCloud != null) {
            this.mTimerTaskCloud.cancel();
            this.mTimerTaskCloud = null;
        }
        if (this.mTimerCloud != null) {
            this.mTimerCloud.cancel();
            this.mTimerCloud = null;
        }
    }

    /**
     * Cancels and nulls the game heartbeat task and Timer; destoryVirtualImage and
     * startCloudGameHeart both rely on this.
     */
    private void stopCloudGameHeart() {
        VirtualLog.info(TAG, TAG + " -- stopCloudGameHeart");
        if (this.mTimerTask != null) {
            this.mTimerTask.cancel();
            this.mTimerTask = null;
        }
        if (this.mTimer != null) {
            this.mTimer.cancel();
            this.mTimer = null;
        }
    }

    /**
     * Sends the new codec parameters to the cloud game as a set-encode-param command.
     */
    public void changeEncodeParams(VideoCodecParams codecParams) {
        SetEncodeParams setEncodeParams = new SetEncodeParams();
        setEncodeParams.params = codecParams;
        sendJceData(setEncodeParams.toByteArray(), EVirtualActorCmdType._EVAC_SET_ENCODE_PARAM);
        VirtualLog.info(TAG, TAG + "-- changeEncodeParams");
    }

    private void sendReStartAllEvent() {
        VirtualImageManager.sendRestartCloudGameArk();
    }

    /**
     * Acknowledges the start notice by echoing the server timestamp next to the app's current
     * time, app id and current codec parameters.
     */
    private void sendGameStartNoticeRes() {
        GameStartNoticeRes gameStartNoticeRes = new GameStartNoticeRes();
        gameStartNoticeRes.setSRoomId(getRoomId());
        gameStartNoticeRes.setLUid(getlUid());
        gameStartNoticeRes.setLServerTimestamp(getlServerTimestamp());
        gameStartNoticeRes.setLAppTimestamp(System.currentTimeMillis());
        gameStartNoticeRes.setIAppID(VirtualImageConstant.getVirtualImageAppId());
        VideoCodecParams videoCodecParams = VirtualVideoCodecHelper.getCurVideoCodec();
        gameStartNoticeRes.setParams(videoCodecParams);
        String tag = VirtualTagUtil.getVirtualInputTag();
        String toJson = VirtualStringUtils.toJson(videoCodecParams);
        VirtualLog.info(TAG, tag + "-sendGameStartNoticeRes toJson=" + toJson);
        sendJceData(gameStartNoticeRes.toByteArray(), EVirtualActorCmdType._EVAC_CLOUD_GAME_START_NOTICE_RES);
    }

    /**
     * Wraps the payload and command id in a VirtualActorPacket, then in a ProtocolPacket tagged
     * with the virtual actor protocol. Serializing happens on the caller's thread; the websocket
     * send runs on the net executor.
     */
    private void sendJceData(byte[] packetBytes, int iCmd) {
        VirtualActorPacket virtualActorPacket = new VirtualActorPacket();
        virtualActorPacket.packetBytes = packetBytes;
        virtualActorPacket.iCmd = iCmd;
        ProtocolPacket protocolPacket = new ProtocolPacket();
        protocolPacket.protocolId = ProtocolID._PROTOCOL_VIRTUAL_ACTOR;
        protocolPacket.packetBytes = virtualActorPacket.toByteArray();
        post(new Runnable() {
            @Override
            public void run() {
                WebSocketHelper.subscribeMessageServer(protocolPacket, "proxy");
            }
        });
    }


    /**
     * Returns 0 when the DTS is negative or the stream is not live; otherwise it returns the
     * current audio DTS.
     */
    private long getAudioDts() {
        long curAudioDts = VirtualVideoCodecHelper.getVirtualCodeHelper().getCurAudioDts();
        VirtualLog.info(TAG, "curAudioDts=" + curAudioDts + "-- isLiving()=" + isLiving());
        if (curAudioDts < 0 || !isLiving()) {
            return 0;
        }
        return curAudioDts;
    }

    //通知云游戏开始直播推流
    private void sendCloudGameStartLive(String sStreamName) {
        // The DTS is read and logged even when the stream name then turns out empty and nothing is
        // sent.
        long curAudioDts = getAudioDts();
        VirtualLog.info(TAG, TAG + " -- sendCloudGameStartLive   sStreamName = " + sStreamName + "-audioDts=" + curAudioDts);
        if (TextUtils.isEmpty(sStreamName)) {
            return;
        }
        StartGameLive startGameLive = new StartGameLive();
        startGameLive.lUid = getlUid();
        startGameLive.sRoomId = getRoomId();
        startGameLive.streamName = sStreamName;
        VideoCodecParams videoCodecParams = VirtualVideoCodecHelper.getCurVideoCodec();
        startGameLive.params = videoCodecParams;
        // The lSid field carries the logged-in user id.
        startGameLive.setLSid(TalmeViaConfigDelegate.getUserId().lUid);
        startGameLive.setAudioDts(curAudioDts);
        String tag = VirtualTagUtil.getVirtualInputTag();
        String toJson = VirtualStringUtils.toJson(videoCodecParams);
        VirtualLog.info(TAG, tag + "-toJson=" + toJson);
        byte[] bytes = startGameLive.toByteArray();
        int eventID = EVirtualActorCmdType._EVAC_START_GAME_LIVE;
        sendJceData(bytes, eventID);
        // Marks that a start-live push request has been queued for this session.
        hasPushStreamName = true;
    }

    /**
     * Codes raised in this class: 4 game heartbeat timeout, 5 start-live rejected, 6 push or mix
     * failure, 7 no start notice, 9 server heartbeat timeout, 10 failed start notice.
     */
    private void sendStartGameErrorEvent(int typeCode) {
        VirtualImageManager.sendStartCloudGameErrorArk(typeCode, TalmeViaStatusManager.getInstance().isIsGame());
    }


    /**
     * 告诉虚拟人所在的云游戏 , 哪种表情
     */
    public void setDriverTypeRunnable106() {
        // Passes true; setDriverTypeRunnableAppleX passes false.
        Runnable runnable = VirtualCloudGameHelper.getSetVirtualDriverType(true);
        VirtualLog.info(TAG, TAG + " --- getSetVirtualDriverType setDriverTypeRunnable106");
        post(runnable);
    }

    /**
     * 告诉虚拟人所在的云游戏 , 哪种表情
     */
    public void setDriverTypeRunnableAppleX() {
        Runnable runnable = VirtualCloudGameHelper.getSetVirtualDriverType(false);
        VirtualLog.info(TAG, TAG + " --- getSetVirtualDriverType setDriverTypeRunnableAppleX");
        post(runnable);
    }

    public String getVaryStreamName() {
        // Read from config on every call, so two calls in one method can return different names.
        return TalmeViaConfigDelegate.getVirtual3DStreamName();
    }

    /**
     * Creates the HandlerThread and its Handler once each; the thread is started before getLooper
     * so the looper exists.
     */
    private void initThread() {
        if (mThread == null) {
            mThread = new HandlerThread(TAG);
            mThread.start();
        }
        if (mHandler == null) {
            mHandler = new Handler(mThread.getLooper());
        }
    }

    /**
     * Posts a quit to the looper so it runs after messages already queued, then joins and blocks
     * until the thread ends. On API 18 and above, quitSafely still lets messages already due run.
     * An interrupted join is logged, and both references are cleared either way.
     */
    private void destoryThread() {
        synchronized (VirtualImageNetHelper.class) {
            if (mHandler != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Looper looper = Looper.myLooper();
                        if (looper == null) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                            looper.quitSafely();
                        } else {
                            looper.quit();
                        }
                    }
                });
            }

            try {
                if (mThread != null) {
                    mThread.join();
                }
            } catch (InterruptedException ex) {
                VirtualLog.error(TAG, "mThread join() was interrupted", ex);
            }
            mHandler = null;
            mThread = null;
        }
    }

    private boolean isDebug() {
        return VirtualContextDelegate.debuggable();
    }

    private long getlUid() {
        // Uses the logged-in user id until a start notice supplies a positive uid, and again after
        // clearData resets it.
        if (lUid <= 0 && TalmeViaConfigDelegate.getUserId() != null) {
            return TalmeViaConfigDelegate.getUserId().lUid;
        }
        return lUid;
    }

    private long getlServerTimestamp() {
        return lServerTimestamp;
    }

    private String getRoomId() {
        return mRoomId;
    }

    private boolean isLiving() {
        return TalmeViaConfigDelegate.isLiving();
    }

    private boolean isConnectDebugUE() {
        return VirtualImageConstant.isConnectDebugUE();
    }

    private String getCurSteamName() {
        // Prefers the configured stream name and falls back to the preview name; here it is used
        // only for logging.
        String vStreamName = getVaryStreamName();
        return TextUtils.isEmpty(vStreamName) ? previewStreamName : vStreamName;
    }

    private void showBadNetWork() {
        VirtualLog.info(TAG, TAG + "  showBadNetWork");
        // Notifies at most once per session.
        if (!hasShowBadNetwork) {
            VirtualImageManager.sendBadNetWorkJudgeByHeartTime();
            hasShowBadNetwork = true;
        }

    }

    /**
     * True after a successful stream push or mix response; clearData resets it.
     */
    public boolean isHasConnectVirtualLiving() {
        return hasConnectVirtualLiving;
    }

    /**
     * Holder class whose static field is set once, when the class is initialized.
     */
    private static class Inner {
        private static VirtualImageNetHelper instance = new VirtualImageNetHelper();
    }

}
