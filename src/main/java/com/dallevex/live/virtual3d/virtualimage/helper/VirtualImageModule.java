/*
 * Receives server packets for the virtual-image cloud game and sends its HTTP requests, all
 * through one lazily created singleton. Incoming packets go through cloudGame: the outer packet is
 * parsed on the calling thread, and the inner command is dispatched on a net-thread runnable to
 * helper singletons by iCmd. The outgoing start flow is StartCloudGame, then StartCloudGameRsp,
 * which stores the response, starts the server heartbeat and opens the websocket. From then on,
 * disconnect events go through shouldReConnect, which either schedules a delayed reconnect on a
 * main-looper Handler or tears the image down and reports an error. The reconnect flag and counter
 * are shared state, and onWebSocketClear resets them; the idol save, update, get and delete
 * requests report their results to VirtualEditDelegate or a listener.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.duowan.HUYA.ProtocolPacket;
import com.duowan.HUYA.UserId;
import com.duowan.auk.http.v2.wup.WupError;
import com.dallevex.live.virtual3d.bean.HUYA.CloudGameHeartBeatReq;
import com.dallevex.live.virtual3d.bean.HUYA.CloudGameHeartBeatRsp;
import com.dallevex.live.virtual3d.bean.HUYA.CloudHeartBeat;
import com.dallevex.live.virtual3d.bean.HUYA.DeleteVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.DeleteVirtualIdolInfoRsp;
import com.dallevex.live.virtual3d.bean.HUYA.EVirtualActorCmdType;
import com.dallevex.live.virtual3d.bean.HUYA.GameStartNotice;
import com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.GetVirtualIdolInfoRsp;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.ProtocolID;
import com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoReq;
import com.dallevex.live.virtual3d.bean.HUYA.SaveVirtualIdolInfoRsp;
import com.dallevex.live.virtual3d.bean.HUYA.StartCloudGameReq;
import com.dallevex.live.virtual3d.bean.HUYA.StartCloudGameRsp;
import com.dallevex.live.virtual3d.bean.HUYA.StartGameLiveRes;
import com.dallevex.live.virtual3d.bean.HUYA.StopCloudGameReq;
import com.dallevex.live.virtual3d.bean.HUYA.StopCloudGameRsp;
import com.dallevex.live.virtual3d.bean.HUYA.UpStreamStatusNotice;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualActorPacket;
import com.dallevex.live.virtual3d.bean.HUYA.VirtualIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.kHuyaVirtualActorPacketType;
import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.TalmeViaStatusManager;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualEditDelegate;
import com.dallevex.live.virtual3d.virtualimage.delegate.TalmeViaConfigDelegate;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualReConnectClearEvent;
import com.dallevex.live.virtual3d.virtualimage.helper.cloudmix.VirtualCloudMixHelper;
import com.dallevex.live.virtual3d.virtualimage.listener.Virtual3DDeleListener;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualImageModifyHelper;
import com.dallevex.live.virtual3d.virtualimage.module3d.VirtualWebsocketModule;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtual3d.virtualimage.util.VirtualStatistics3DManager;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.CloudGameOnWebSocketDisConnected;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.CloudGameSuccess;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.CloudGameWebSocketFirstDisConnected;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.ConnectSuccessWebSocket;
import com.dallevex.live.virtual3d.virtualimage.virtualwwebsocket.event.ConnectWebSocket;
import com.dallevex.live.virtual3d.virtualimage.wup.CloudGameHeartBeatFunction;
import com.dallevex.live.virtual3d.virtualimage.wup.DeleteVirtualImageIdolFunction;
import com.dallevex.live.virtual3d.virtualimage.wup.GetVirtualImageIdolFunction;
import com.dallevex.live.virtual3d.virtualimage.wup.SaveVirtualImageIdolFunction;
import com.dallevex.live.virtual3d.virtualimage.wup.StartCloudGameFunction;
import com.dallevex.live.virtual3d.virtualimage.wup.StopCloudGameFunction;
import com.dallevex.live.virtual3d.virtualimage.wup.UpdateVirtualImageIdolFunction;
import com.dallevex.live.virtualbase.delegate.VirtualConfigTest;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.dallevex.live.virtualbase.util.VirtualFrameLog;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import com.duowan.live.one.util.NetworkUtil;

import java.util.ArrayList;

/**
 * description :
 * 处理与应用层逻辑
 */
public class VirtualImageModule implements VirtualNoProguard {
    private static final String TAG = "VirtualImageModule";

    /**
     * Frame logger used only when VirtualConfigTest.isLogTest() is on; volatile because release()
     * may set it to null while cloudGame rebuilds it, possibly from another thread.
     */
    private volatile VirtualFrameLog virtualFrameLog = new VirtualFrameLog();
    /**
     * Holder class: the JVM creates the instance once, on the first getInstance() call, and class
     * initialisation makes that creation thread-safe without locking.
     */
    private static class Inner {
        private static VirtualImageModule one = new VirtualImageModule();
    }

    public static VirtualImageModule getInstance() {
        return Inner.one;
    }

    public void onStart() {
        VirtualLog.info(TAG, "init");
    }

    public void onStop() {
        VirtualLog.info(TAG, "onStop");
    }
    /**
     * Entry point for server push packets; it optionally records a frame in the test log and then
     * always hands the packet to cloudGameImpl.
     */
    public void cloudGame(ProtocolPacket packet){
        if(VirtualConfigTest.isLogTest()){
            // Reads the volatile field once into a local, so a concurrent release() cannot make
            // the onFrame call below hit null between the check and the use.
            VirtualFrameLog frameLog = virtualFrameLog;
            if(frameLog == null){
                frameLog = new VirtualFrameLog();
                virtualFrameLog = frameLog;
            }
            frameLog.onFrame("cloudGame");
        }
        cloudGameImpl(packet);
    }
    /**
     * A null packet is logged and dropped; any protocolId other than the virtual-actor one is
     * ignored without a log beyond the optional common log.
     */
    public void cloudGameImpl(ProtocolPacket packet) {
        if (packet == null) {
            VirtualLog.info(TAG, "cloudGame packet == null");
            return;
        }
        if (VirtualImageConstant.isLogCommon()) {
            VirtualLog.info(TAG, "VirtualImageModule cloudGame packet.protocolId = " + packet.protocolId);
        }
        if (packet.protocolId == ProtocolID._PROTOCOL_VIRTUAL_ACTOR) {
            handleVirtualMsg(packet);
        }
    }

    /**
     * Parsing of the outer packet happens on the caller's thread; only the command dispatch moves
     * to the net runnable.
     */
    private void handleVirtualMsg(ProtocolPacket packet) {
        Object object = VirtualParseHelper.parseJceResponse(packet.packetBytes, VirtualActorPacket.class);
        // A failed parse, or a result of any other type, ends handling here with nothing logged.
        if (!(object instanceof VirtualActorPacket)) {
            return;
        }
        //解析jce数据
        final VirtualActorPacket virtualActorPacket = (VirtualActorPacket) object;
        if (VirtualImageConstant.isLogCommon()) {
            VirtualLog.info(TAG, "VirtualImageModule cloudGame virtualActorPacket.iCmd = " + virtualActorPacket.iCmd);
        }
        // The parsed packet is captured as a final local so the runnable can use it; dispatch runs
        // on whatever thread VirtualThreadDelegate.executeNetRunnable uses for network work.
        VirtualThreadDelegate.executeNetRunnable(new Runnable() {
            @Override
            public void run() {
                handleVirtualMsgInner(virtualActorPacket);
            }
        });
    }

    /**
     * Each case parses packetBytes into the bean that matches iCmd and forwards it only when the
     * parse yields that type; an unknown iCmd falls through the switch and is ignored.
     */
    private void handleVirtualMsgInner(VirtualActorPacket virtualActorPacket) {
        Object object;
        switch (virtualActorPacket.iCmd) {
            case EVirtualActorCmdType._EVAC_CLOUD_GAME_START_NOTICE:
                object = VirtualParseHelper.parseJceResponse(virtualActorPacket.packetBytes, GameStartNotice.class);
                if (object instanceof GameStartNotice) {
                    GameStartNotice gameStartNotice = (GameStartNotice) object;
                    VirtualImageNetHelper.getInstance().cloudGameStartNotice(gameStartNotice);
                }
                break;
            case EVirtualActorCmdType._EVAC_START_GAME_LIVE_RES:
                object = VirtualParseHelper.parseJceResponse(virtualActorPacket.packetBytes, StartGameLiveRes.class);
                if (object instanceof StartGameLiveRes) {
                    StartGameLiveRes gameStartNotice = (StartGameLiveRes) object;
                    VirtualImageNetHelper.getInstance().startGameLiveRes(gameStartNotice);
                }
                break;
            // Pushed heartbeats go to VirtualImageNetHelper.recieveCloudGameHeart(), which is a
            // different method from the recieveCloudGameServerHeart() that the HTTP heartbeat
            // response reaches.
            case EVirtualActorCmdType._EVAC_HEARTBEAT:
                Object heart = VirtualParseHelper.parseJceResponse(virtualActorPacket.packetBytes, CloudHeartBeat.class);
                if (heart instanceof CloudHeartBeat) {
                    VirtualImageNetHelper.getInstance().recieveCloudGameHeart();
                }
                // The debug log is written even when the heartbeat body fails to parse.
                if (isDebug()) {
                    VirtualLog.info(TAG, "VirtualImageModule cloudGame 收到云游戏心跳包");
                }
                break;
            case EVirtualActorCmdType._EVAC_CloudStreamMixture:
                object = VirtualParseHelper.parseJceResponse(virtualActorPacket.packetBytes, HuyaVirtualActorPacket.class);
                if (object instanceof HuyaVirtualActorPacket) {
                    HuyaVirtualActorPacket huyaVirtualActorPacket = (HuyaVirtualActorPacket) object;
                    VirtualCloudMixHelper.handleServerData(huyaVirtualActorPacket);
                }
                break;
            case EVirtualActorCmdType._EVAC_UPSTREAM_STATUS_NOTICE:
                object = VirtualParseHelper.parseJceResponse(virtualActorPacket.packetBytes, UpStreamStatusNotice.class);
                if (object instanceof UpStreamStatusNotice) {
                    UpStreamStatusNotice upStreamStatusNotice = (UpStreamStatusNotice) object;
                    VirtualImageNetHelper.getInstance().recieveUpStreamStatusNotice(upStreamStatusNotice);
                }
                break;
            // Actor data is handed to the modify helper first; only a NotifyMaterials packet then
            // also schedules the delayed start-up work in sendExcuteRunnable.
            case EVirtualActorCmdType._EVAC_VIRTUAL_ACTOR_DATA_TO_APP:
                object = VirtualParseHelper.parseJceResponse(virtualActorPacket.packetBytes, HuyaVirtualActorPacket.class);
                if (object instanceof HuyaVirtualActorPacket) {
                    HuyaVirtualActorPacket virtualActorPacketNotice = (HuyaVirtualActorPacket) object;
                    VirtualImageModifyHelper.getInstance().handleServerData(virtualActorPacketNotice);
                    if (virtualActorPacketNotice.type == kHuyaVirtualActorPacketType._kHuyaVirtualActorPacketType_NotifyMaterials) {
                        sendExcuteRunnable();
                    }
                }
                break;
        }
    }

    private boolean isDebug() {
        return VirtualContextDelegate.debuggable();
    }

    /**
     * Created lazily on the main looper and shared by reConnect and sendExcuteRunnable, so
     * removeCallbacksAndMessages(null) in either reConnect or onWebSocketClear also cancels the
     * other's pending runnable.
     */
    Handler mainHandler;

    /**
     * Set to true once a start response is handled or a connect succeeds; while it is false, a
     * disconnect leads to teardown instead of a retry.
     */
    boolean hasReWebSocketConnectSuccess = false;
    /**
     * Retry counter; it is reset to zero only when shouldReConnect gives up and in
     * onWebSocketClear, not on a successful connect.
     */
    int reConnectCount = 0;
    int reConnectCountMax = 5;
    /**
     * When false, shouldReConnect returns false before the flag and counter are read or changed.
     */
    private boolean openReConnect = true;

    /**
     * 长连接断开时重连或销毁
     *
     * @param event
     */
    public void onWebSocketDisConnected(CloudGameOnWebSocketDisConnected event) {
        VirtualLog.info(TAG, "VirtualImageModule -- onWebSocketDisConnected reConnectCount=" + reConnectCount);

        // A later disconnect retries or tears down; teardown reports error type 2 to the ark
        // message and to the load-time statistics.
        if (shouldReConnect()) {
            reConnect();
        } else {
            VirtualImageNetHelper.getInstance().destoryVirtualImage();
            VirtualImageManager.sendStartCloudGameErrorArk(2, TalmeViaStatusManager.getInstance().isIsGame());

            VirtualStatistics3DManager.reportVirtualLoadTimeFail(2);
        }
    }

    /**
     * Handles the first disconnect of a connection; unlike onWebSocketDisConnected it reports type
     * 1 and may also report a server connect error.
     */
    public void onWebSocketFirstDisConnected(CloudGameWebSocketFirstDisConnected event) {
        // The count is copied before shouldReConnect runs, because the give-up branch resets
        // reConnectCount to 0 and the check at the bottom needs the value as it was.
        final int tReconnectCount = reConnectCount;
        VirtualLog.info(TAG, "VirtualImageModule -- onWebSocketDisConnected First reConnectCount=" + reConnectCount);

        // Treated as available when no Context is present, so the server-error report below is not
        // suppressed just because the network cannot be checked.
        boolean networkAvailable = true;
        if (VirtualContextDelegate.getContext() != null) {
            networkAvailable = NetworkUtil.isNetworkAvailable(VirtualContextDelegate.getContext());
            if (!networkAvailable) {
                VirtualLog.info(TAG, "VirtualImageModule -- onWebSocketDisConnected networkAvailable=" + networkAvailable);
            }
        }

        if (shouldReConnect()) {
            reConnect();
        } else {
            VirtualImageNetHelper.getInstance().destoryVirtualImage();
            VirtualImageManager.sendStartCloudGameErrorArk(1, TalmeViaStatusManager.getInstance().isIsGame());
            VirtualStatistics3DManager.reportVirtualLoadTimeFail(1);
            // Reports a server connect error only when the device is online and no retry had
            // happened yet, so a failure after earlier retries or while offline is not counted
            // here.
            if (networkAvailable && tReconnectCount <= 0) {
                VirtualStatistics3DManager.reportServerConnectError();
            }
        }
    }

    /**
     * Cancels any pending reconnect or delayed start-up runnable, resets the retry state, and
     * closes the websocket.
     */
    public void onWebSocketClear(VirtualReConnectClearEvent event) {
        VirtualLog.info(TAG, "VirtualImageModule -- onWebSocketClear");
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        hasReWebSocketConnectSuccess = false;
        reConnectCount = 0;
        VirtualWebsocketModule.disconnect();
    }

    /**
     * Marks the connection as having succeeded so the next disconnect is allowed to retry; the
     * counter keeps its value.
     */
    public void onWebSocketConnectedSuccess(ConnectSuccessWebSocket connectSuccess) {
        VirtualLog.info(TAG, "VirtualImageModule -- onWebSocketConnectedSuccess");
        hasReWebSocketConnectSuccess = true;
    }

    /**
     * Schedules one connect attempt on the main looper after a back-off that grows by one second
     * per attempt.
     */
    private void reConnect() {
        VirtualLog.info(TAG, "VirtualImageModule -- reConnect");
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        // Clears earlier posts first, so two disconnects in a row leave only one pending attempt.
        mainHandler.removeCallbacksAndMessages(null);
        // Uses the count that shouldReConnect has already raised: first retry count 1 gives 1000
        // ms, the sixth gives 6000 ms.
        long delay = reConnectCount * 1 * 1000;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VirtualWebsocketModule.getInstance().connectWebSocket(new ConnectWebSocket());
            }
        }, delay);
    }

    /**
     * Runs after a NotifyMaterials packet: the PK delegate, if one is set, registers its protos at
     * once, and the remaining start-up calls follow on the main looper 1000 ms later.
     */
    private void sendExcuteRunnable() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        // The delegate is looked up again inside the runnable, because it may have been set or
        // cleared during the delay.
        if (PkSubDelegateHelper.getInstance().getDelegate() != null) {
            PkSubDelegateHelper.getInstance().getDelegate().registerNeedProto();
        }
        // Order inside the runnable: the driver-type runnable is set before excuteRunnable runs,
        // then the PK init data and the transparent game message are sent.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VirtualImageNetHelper.getInstance().setDriverTypeRunnable();
                VirtualImageNetHelper.getInstance().excuteRunnable();
                if (PkSubDelegateHelper.getInstance().getDelegate() != null) {
                    PkSubDelegateHelper.getInstance().getDelegate().sendInitDataToUE4();
                }
                VirtualImageNetHelper.getInstance().sendVirtualGameTransparent();
            }
        }, 1000l);
    }

    /**
     * 是否需要重新建立长连接
     *
     * @return
     */
    private boolean shouldReConnect() {
        // Decides whether to retry and updates the shared counter as a side effect, so each call
        // is one consumed attempt.
        VirtualLog.info(TAG, "VirtualImageModule -- shouldReConnect hasReWebSocketConnectSuccess=" + hasReWebSocketConnectSuccess
                + " --reConnectCount=" + reConnectCount);
        if (!openReConnect) {
            return false;
        }
        // Trace with reConnectCountMax 5: counts 0 through 5 each pass, rising to 1 through 6, for
        // six retries; the seventh call sees 6, resets the state and returns false.
        if (hasReWebSocketConnectSuccess) {
            if (reConnectCount <= reConnectCountMax) {
                reConnectCount++;
                return true;
            } else {
                // Giving up clears both the flag and the counter, so a later start begins with no
                // retries used.
                hasReWebSocketConnectSuccess = false;
                reConnectCount = 0;
                return false;
            }
        } else {
            // Without a prior success nothing is retried, and the state is reset all the same.
            hasReWebSocketConnectSuccess = false;
            reConnectCount = 0;
            return false;
        }
    }

    /**
     * 停止云游戏
     *
     * @param
     */
    public void StopCloudGame(final VirtualImageInterface.StopCloudGame request) {

        VirtualLog.info(TAG, "VirtualImageModule  livemodule StopCloudGame");
        // Builds the stop request from the caller's room id and the current user id; the result is
        // only logged, and nothing else is notified.
        final StopCloudGameReq stopCloudGameReq = new StopCloudGameReq();
        // In debug-UE mode the room id is the fixed one that StartCloudGame's response also
        // forces, so stop and heartbeat requests name the same room.
        if (isConnectDebugUE()) {
            stopCloudGameReq.sRoomId = "9666";
        } else {
            stopCloudGameReq.sRoomId = request.sRoomId;
        }
        stopCloudGameReq.tId = TalmeViaConfigDelegate.getUserId();

        StopCloudGameFunction stopCloudGameFunction = new StopCloudGameFunction(stopCloudGameReq) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "VirtualImageModule StopCloudGame->onError:%s ", error.getMessage());
            }

            @Override
            public void onResponse(StopCloudGameRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "VirtualImageModule StopCloudGame->onResponse... ", response);
            }
        };
        stopCloudGameFunction.execute();
    }

    /**
     * 处理启动云游戏的响应并建立长连接
     *
     * @param response
     */
    public void StartCloudGameRsp(final StartCloudGameRsp response) {
        // Stores the response before the heartbeat starts, so the helper holds the room data when
        // heartbeats begin.
        VirtualImageNetHelper.getInstance().setStartCloudGameRsp(response);

        VirtualImageNetHelper.getInstance().startCloudGameServerHeartCloud();

        VirtualWebsocketModule.getInstance().connectWebSocket(new ConnectWebSocket());
        // Set after connectWebSocket is called, so a disconnect of this first connection goes down
        // the retry path instead of the teardown path.
        hasReWebSocketConnectSuccess = true;
    }

    /**
     * 启动云游戏
     *
     * @param request
     */
    public void StartCloudGame(final VirtualImageInterface.StartCloudGame request) {
        // lUid falls back to -1 only for the log line; the request itself carries the UserId
        // object, which may be null.
        UserId userId = TalmeViaConfigDelegate.getUserId();
        long lUid = -1;
        if (userId != null) {
            lUid = userId.lUid;
        }
        VirtualLog.info(TAG, "VirtualImageModule  StartCloudGame lUid = " + lUid
                + "-- gameId = " + VirtualImageConstant.getVirtualImageGameId()
                + "-- appid = " + VirtualImageConstant.getVirtualImageAppId()
                + "--request.gameId=" + request.gameId
                + "--request.extraParam=" + request.extraParam);
        final StartCloudGameReq startCloudGameReq = new StartCloudGameReq();
        startCloudGameReq.sGameId = request.gameId;
        startCloudGameReq.tId = userId;
        startCloudGameReq.iSignalProtocol = 1;
        startCloudGameReq.iAppId = VirtualImageConstant.getVirtualImageAppId();
        startCloudGameReq.sStartupArgs = request.extraParam;//通知参数
        // Marks the request time so the load-time statistics can measure up to
        // setStartCloudGameReqRespTime in onResponse.
        VirtualStatistics3DManager.setStartCloudGameReqReqTime();
        StartCloudGameFunction startCloudGameFunction = new StartCloudGameFunction(startCloudGameReq) {

            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "VirtualImageModule StartCloudGame->onError:%s ", error.getMessage());
                // Start failure is error type 3; the statistics code is the WupError mCode when
                // the error is of that type, otherwise -1.
                VirtualImageManager.sendStartCloudGameErrorArk(3, TalmeViaStatusManager.getInstance().isIsGame());
                int errorCode = -1;
                if (error instanceof WupError) {
                    errorCode = ((WupError) error).mCode;
                }
                VirtualStatistics3DManager.reportVirtual3DStartGameFail(errorCode);
                VirtualStatistics3DManager.reportVirtualLoadTimeFail(3);
            }

            @Override
            public void onResponse(StartCloudGameRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "VirtualImageModule StartCloudGame->onResponse... ", response);
                // The websocket address is rebuilt only when a server IP is present; otherwise
                // WEBSOCKET_SERVER keeps whatever value it had before.
                if (response != null && !TextUtils.isEmpty(response.sServerIP)) {
                    VirtualLog.info(TAG, "response.sServerIP origin =  " + response.sServerIP
                            + " -- port = " + response.iServerPort + " -- roomId=" + response.sRoomId);
                    // Debug-UE mode overwrites the server IP, port and room id in the response
                    // object itself, so every later step below sees the overridden values.
                    if (isConnectDebugUE()) {
                        response.sServerIP = "203.0.113.10";
                        response.iServerPort = 17999;
                        response.sRoomId = "9666";
                    }
                    VirtualLog.info(TAG, "response.sServerIP = " + response.sServerIP
                            + " -- port = " + response.iServerPort + " -- roomId=" + response.sRoomId);
                    VirtualWebsocketModule.WEBSOCKET_SERVER = "ws://" + response.sServerIP + ":" + response.iServerPort;
                }
                VirtualStatistics3DManager.setStartCloudGameReqRespTime();
                // Room id and server IP go to the net helper and statistics before
                // cloudGameSuccess is sent and before StartCloudGameRsp opens the connection.
                VirtualImageNetHelper.getInstance().setRoomId(response.sRoomId);
                VirtualStatistics3DManager.setRoomId(response.sRoomId);
                VirtualStatistics3DManager.setServerIp(response.sServerIP);
                VirtualWebsocketModule.getInstance().cloudGameSuccess(new CloudGameSuccess(response.sRoomId));
                StartCloudGameRsp(response);
            }
        };
        startCloudGameFunction.execute();
    }

    /**
     * Single switch for the debug-UE overrides used by the stop, start and heartbeat requests.
     */
    public boolean isConnectDebugUE() {
        return VirtualImageConstant.isConnectDebugUE();
    }

    /**
     * 保存虚拟形象
     *
     * @param request
     */
    public void SaveVirtualImageIdol(final VirtualImageInterface.SaveVirtualIdolInfo request) {
        // Wraps the caller's idol info with the current user id; the editor is told about both
        // outcomes through VirtualEditDelegate.
        final SaveVirtualIdolInfoReq saveVirtualIdolInfoReq = new SaveVirtualIdolInfoReq();
        saveVirtualIdolInfoReq.tId = TalmeViaConfigDelegate.getUserId();
        saveVirtualIdolInfoReq.tInfo = request.mInfo;
        VirtualLog.info(TAG, "VirtualImageModule  SaveVirtualImageIdol");
        SaveVirtualImageIdolFunction saveVirtualImageIdolFunction = new SaveVirtualImageIdolFunction(saveVirtualIdolInfoReq) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "SaveVirtualImageIdol->onError:%s ", error.getMessage());
                // On failure the editor gets false with a null id; on success it gets true with
                // the id returned by the server.
                VirtualEditDelegate.onSaveVirtualIdolInfoSuccess(new VirtualImageInterface.SaveVirtualIdolInfoSuccess(false, null));
            }

            @Override
            public void onResponse(SaveVirtualIdolInfoRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "SaveVirtualImageIdol->onResponse... ", response);
                VirtualEditDelegate.onSaveVirtualIdolInfoSuccess(new VirtualImageInterface.SaveVirtualIdolInfoSuccess(true, response.sId));

            }
        };
        saveVirtualImageIdolFunction.execute();
    }

    /**
     * 更新虚拟形象
     *
     * @param request
     */
    public void UpdateVirtualImageIdol(final VirtualImageInterface.UpdateVirtualIdolInfo request) {
        // Reuses the save request bean; only the function class sent and the delegate callback
        // differ from SaveVirtualImageIdol.
        final SaveVirtualIdolInfoReq saveVirtualIdolInfoReq = new SaveVirtualIdolInfoReq();
        saveVirtualIdolInfoReq.tId = TalmeViaConfigDelegate.getUserId();
        saveVirtualIdolInfoReq.tInfo = request.mInfo;
        VirtualLog.info(TAG, "VirtualImageModule  UpdateVirtualImageIdol");

        UpdateVirtualImageIdolFunction updateVirtualImageIdolFunction = new UpdateVirtualImageIdolFunction(saveVirtualIdolInfoReq) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "UpdateVirtualImageIdol->onError:%s ", error.getMessage());
                VirtualEditDelegate.onUpdateVirtualIdolInfoResponse(new VirtualImageInterface.UpdateVirtualIdolInfoResponse(false));
            }

            @Override
            public void onResponse(SaveVirtualIdolInfoRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "UpdateVirtualImageIdol->onResponse... ", response);

                // The update callback carries only a success flag, without an id.
                VirtualEditDelegate.onUpdateVirtualIdolInfoResponse(new VirtualImageInterface.UpdateVirtualIdolInfoResponse(true));

            }
        };
        updateVirtualImageIdolFunction.execute();
    }

    /**
     * 获取虚拟形象列表
     */
    public void GetVirtualImageIdol(final VirtualImageInterface.GetVirtualIdolInfo request, final String selectMyImageId) {
        // Fetches idols by vId; on success the cache is filled and the selection saved before the
        // editor is notified, so the editor reads an up-to-date cache.
        final GetVirtualIdolInfoReq getVirtualIdolInfoReq = new GetVirtualIdolInfoReq();
        getVirtualIdolInfoReq.tId = TalmeViaConfigDelegate.getUserId();
        getVirtualIdolInfoReq.vId = request.vId;
        VirtualLog.info(TAG, "VirtualImageModule  UpdateVirtualImageIdol");
        GetVirtualImageIdolFunction getVirtualImageIdolFunction = new GetVirtualImageIdolFunction(getVirtualIdolInfoReq) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "GetVirtualImageIdol->onError:%s ", error.getMessage());
                VirtualEditDelegate.onGetVirtualIdolInfoSuccess(new VirtualImageInterface.GetVirtualIdolInfoSuccess(false, null));
            }

            @Override
            public void onResponse(GetVirtualIdolInfoRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "GetVirtualImageIdol->onResponse... ", response);

                // The list may be null; the size is logged only when it is not, and null is still
                // stored in the cache and passed to the editor.
                ArrayList<VirtualIdolInfo> list = response.vVirtualIdolInfo;
                if (list != null) {
                    VirtualLog.info(TAG, "GetVirtualImageIdol->onResponse size ", list.size());
                }
                // Cache data is set before saveEditImage, so the selected id is saved against the
                // new list.
                VirtualCloudDataCacheManager.getInstance().setVirtualImageData(response.vVirtualIdolInfo);
                VirtualCloudDataCacheManager.getInstance().saveEditImage(selectMyImageId);
                VirtualEditDelegate.onGetVirtualIdolInfoSuccess(new VirtualImageInterface.GetVirtualIdolInfoSuccess(true, response.vVirtualIdolInfo));

            }
        };
        getVirtualImageIdolFunction.execute();
    }

    /**
     * 删除虚拟形象
     */
    public void DeleteVirtualImageIdol(final VirtualImageInterface.DeleteVirtualIdolInfo request, final Virtual3DDeleListener deleListener) {
        // Deletes on the server by vId, but the local cache entry and the listener callback use
        // request.modelId.
        final DeleteVirtualIdolInfoReq getVirtualIdolInfoReq = new DeleteVirtualIdolInfoReq();
        getVirtualIdolInfoReq.tId = TalmeViaConfigDelegate.getUserId();
        getVirtualIdolInfoReq.vId = request.vId;
        VirtualLog.info(TAG, "VirtualImageModule  DeleteVirtualImageIdol");
        DeleteVirtualImageIdolFunction deleteVirtualImageIdolFunction = new DeleteVirtualImageIdolFunction(getVirtualIdolInfoReq) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "DeleteVirtualImageIdol->onError:%s ", error.getMessage());
                if (deleListener != null) {
                    deleListener.onFail();
                }
            }

            @Override
            public void onResponse(DeleteVirtualIdolInfoRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "DeleteVirtualImageIdol->onResponse... ", response);
                // The cache is changed only after the server answers, so a failed delete leaves
                // the local list unchanged.
                VirtualCloudDataCacheManager.getInstance().deleteImageItem(request.modelId);
                if (deleListener != null) {
                    deleListener.onSuccess(request.modelId);
                }
            }
        };
        deleteVirtualImageIdolFunction.execute();
    }


    public void CloudGameHeartBeat(final VirtualImageInterface.CloudGameHeartBeat request) {
        final CloudGameHeartBeatReq cloudGameHeartBeatReq = new CloudGameHeartBeatReq();
        // Same debug-UE room override as StopCloudGame, so the heartbeat names the room the client
        // is using.
        if (isConnectDebugUE()) {
            cloudGameHeartBeatReq.sRoomId = "9666";
        } else {
            cloudGameHeartBeatReq.sRoomId = request.sRoomId;
        }
        // The send time is captured once, so the error and success logs can be matched to the
        // request they belong to.
        final long currentTimeMillis = System.currentTimeMillis();
        VirtualLog.error(TAG, "CloudGameHeartBeat->" + " requesting time=" + currentTimeMillis);
        cloudGameHeartBeatReq.tId = TalmeViaConfigDelegate.getUserId();
        CloudGameHeartBeatFunction cloudGameHeartBeatFunction = new CloudGameHeartBeatFunction(cloudGameHeartBeatReq) {
            @Override
            public void onError(VolleyError error) {
                super.onError(error);
                VirtualLog.error(TAG, "CloudGameHeartBeat->" + "onError time=%s, :%s ", currentTimeMillis, error.getMessage());

            }

            @Override
            public void onResponse(CloudGameHeartBeatRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "CloudGameHeartBeat->" + "success time=%s, onResponse... ", currentTimeMillis, response);
                // A successful HTTP heartbeat reaches the net helper through
                // recieveCloudGameHeart(response).
                recieveCloudGameHeart(response);
            }
        };
        cloudGameHeartBeatFunction.execute();
    }


    /**
     * 收到云游戏服务端心跳响应
     *
     * @param response
     */
    public void recieveCloudGameHeart(CloudGameHeartBeatRsp response) {
        // The response body is not read; only its arrival is passed on.
        VirtualImageNetHelper.getInstance().recieveCloudGameServerHeart();
    }

    public void release() {
        // Drops the frame logger; if test logging is still on, the next cloudGame call creates a
        // new one.
        virtualFrameLog = null;
    }
}
