/*
 * Base controller for a voice room session. start builds the API client, listener dispatcher, seat
 * manager and volume monitor, then registers this object with Dispatcher for nine packet types;
 * release tears all of it down again. Pushed packets and heartbeat replies both go through
 * notifySeatManager into the seat manager, which shares the listener dispatcher created in start.
 * Seat queries and listener calls expect start to have run, because the seat manager and
 * dispatcher are null otherwise. Subclasses supply the role check, room id, plugin setup and the
 * initRoom hook that release calls, and may run a heartbeat through startHeartbeat.
 */
package lantaren;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.voice_room.api.LantaRenApi;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.dallevex.nimogameassist.voice_room.controller.LantaRenHeartbeatMgr;
import com.dallevex.nimogameassist.voice_room.controller.base.ILantaRen;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.charmvalueservant.CharmValueRsq;
import com.calnorel.wup.livemeetingserverbase.MeetingHeartBeatRsp;
import com.calnorel.wup.livemeetingserverbase.MeetingInfo;
import com.calnorel.wup.livemeetingserverbase.MeetingInviteResponse;
import com.calnorel.wup.nimobase.LiveEndNotice;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;
import com.calnorel.wup.sundryserverbase.DiceGameRsp;
import com.calnorel.wup.sundryserverbase.FingerGuessingGameRsp;
import com.calnorel.wup.useremoticon.LantaRenEmojiNotice;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.rx.RxUtils;

import app.chat.emotion.LantaRenSeatManager;
import app.chat.emotion.VoiceVolumeMonitor;
import app.chat.emotion.LantaRenListenerDispatcher;

import app.dispatch.Dispatcher;

import app.push2.OpenLiveApi;

import errorhandling.ErrorHandler;

import io.reactivex.functions.Consumer;

import lantaren.events.LantaRenEventAdapter;

/**
 * Acts as the packet receiver for Dispatcher, as the room controller and as the heartbeat listener
 * at once.
 */
public abstract class LantaRenManager implements IDistribute, ILantaRen, LantaRenHeartbeatMgr.IHeartbeatListener {

    //是否是主播
    protected boolean anchor;
    //voice room API
    protected LantaRenApi lantaRenApi;
    //voice room事件分发器
    protected LantaRenListenerDispatcher roomController;
    //CompositeDisposable 管理
    private CompositeDisposable disposables;
    //seat管理
    private LantaRenSeatManager seatManager;
    //消息分发器
    private VoiceVolumeMonitor messageDispatcher;
    //房间状态
    private boolean running;
    //心跳包
    private LantaRenHeartbeatMgr heartbeatMgr;

    /**
     * Gives the same priority, 0, for every uri.
     */
    @Override
    public int priority(String uri) {
        return 0;
    }

    /**
     * Each of the nine classes registered here arrives at handlerPacket. This is called only from
     * start, and release undoes it with Dispatcher.unregister(this).
     */
    private void registerPacketHandlers() {
        //开播和结束直播信息
        Dispatcher.register(MeetingInfo.class, this);
        //最新一次的邀请回复
        Dispatcher.register(MeetingInviteResponse.class, this);
        //观众列表变更
        Dispatcher.register(WS_RoomAttendeeChange.class, this);
        //送礼
        Dispatcher.register(SendItemSubBroadcastPacket.class, this);
        //石头剪刀布游戏结果
        Dispatcher.register(FingerGuessingGameRsp.class, this);
        //骰子游戏结果
        Dispatcher.register(DiceGameRsp.class, this);
        //直播结束通知
        Dispatcher.register(LiveEndNotice.class, this);
        //核心用户贡献值变化通知
        Dispatcher.register(CharmValueRsq.class, this);
        //房间 emoji 表情数据推送
        Dispatcher.register(LantaRenEmojiNotice.class, this);
    }

    /**
     * Forwards the heartbeat failure reason to the listener dispatcher through postSessionId.
     */
    @Override
    public void onHeartbeatError(String reason) {
        roomController.postSessionId(reason);
    }

    /**
     * Passes the heartbeat reply's tInfo to the seat manager with refreshIncome true, while pushed
     * packets pass false.
     */
    @Override
    public void onHeartbeatSuccess(MeetingHeartBeatRsp heartBeatRsp) {
        notifySeatManager(heartBeatRsp.tInfo, true);
    }

    /**
     * Every registered packet is forwarded except gift broadcasts with another uri, and the what
     * argument is not read. Example: a SendItemSubBroadcastPacket with uri 9001 is dropped, while
     * a DiceGameRsp with any uri is forwarded.
     */
    @Override
    public void handlerPacket(long uri, Object result, Result what) {
        if (result instanceof SendItemSubBroadcastPacket) {
            //送礼广播只处理 uri 为 9000 的
            if (uri != 9000) {
                return;
            }
        }
        notifySeatManager(result, false);
    }

    /**
     * The container is created lazily, and release disposes and nulls it, so a call after release
     * starts a new container.
     */
    protected final void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected void notifySeatManager(Object result, boolean refreshIncome) {
        // Reads the field once so the null check and the call see the same manager. Before start
        // or after release the packet is simply dropped.
        LantaRenSeatManager manager = seatManager;
        if (manager != null) {
            manager.handlePacket(result, refreshIncome);
        }
    }

    /**
     * Synchronized and guarded by running, so a second start before release does nothing.
     */
    public final synchronized void start() {
        if (running) {
            return;
        }
        lantaRenApi = new LantaRenApi();
        lantaRenApi.init();
        anchor = checkAnchorRole();
        // The dispatcher must exist before seatManager.init and the volume monitor, because both
        // receive it.
        roomController = new LantaRenListenerDispatcher();
        seatManager = new LantaRenSeatManager();
        seatManager.init(roomController);
        messageDispatcher = new VoiceVolumeMonitor(getRoomId(), this, roomController);
        messageDispatcher.startMonitor();
        // Handlers are registered only after the seat manager exists, so packets delivered from
        // here on can reach it.
        registerPacketHandlers();
        initPlugins();
        running = true;
    }

    /**
     * Does nothing unless start has run. The heartbeat is stopped before the dispatcher and seat
     * manager that its callbacks use are cleared.
     */
    public final synchronized void release() {
        if (!running) {
            return;
        }
        stopHeartbeat();
        // Subclass hook, called while every component is still set.
        initRoom();
        if (messageDispatcher != null) {
            messageDispatcher.stopMonitor();
            messageDispatcher = null;
        }
        if (roomController != null) {
            roomController.clearListeners();
            roomController = null;
        }
        // Disposes the game requests tracked through addDisposable.
        RxUtils.disposeQuietly(disposables);
        disposables = null;
        // Stops delivery for all nine classes registered in start.
        Dispatcher.unregister(this);
        if (seatManager != null) {
            seatManager.reset();
            seatManager = null;
        }
        if (lantaRenApi != null) {
            lantaRenApi.destroy();
            lantaRenApi = null;
        }
        running = false;
    }

    /**
     * Not synchronized, unlike isUserOnMic. Both read seatManager, which is null before start and
     * after release, so both need a running manager.
     */
    public final boolean isUserOnSeat(long userId) {
        return seatManager.isUidOnMic(userId);
    }

    public final synchronized boolean isUserOnMic(long uid) {
        return seatManager.hasSeatOfUid(uid);
    }

    /**
     * Registers roomEvent as a listener on the room dispatcher. It does nothing before start or
     * after release.
     */
    public final synchronized void sendMessage(LantaRenEventAdapter roomEvent) {
        if (roomController != null) {
            roomController.addListener(roomEvent);
        }
    }

    /**
     * Removes a listener added through sendMessage, and does nothing when the dispatcher is null.
     */
    public final synchronized void updateRoomState(LantaRenEventAdapter roomEvent) {
        if (roomController != null) {
            roomController.removeListener(roomEvent);
        }
    }

    /**
     * Returns the host seat last stored by updateSeat, read without locking.
     */
    public final SeatInfo getSelfSeat() {
        return seatManager.getHostSeat();
    }

    public final synchronized List<SeatInfo> getSeats() {
        return seatManager.getOnMicSeats();
    }

    public final synchronized SeatInfo getSeatByUserId(long uid) {
        return seatManager.findSeatByUid(uid);
    }

    /**
     * Reads getSeats from the seat manager without locking, whereas getSeats above calls
     * getOnMicSeats instead.
     */
    public List<SeatInfo> getSeatSnapshot() {
        return seatManager.getSeats();
    }

    /**
     * Requests a dice game for the room id held in GalneNexPrefs, not the one from getRoomId. A
     * reply with iCode 0 calls success with null, and any other code, say 3, calls error with the
     * message and that code. Transport failures only log and show a toast, so error is never
     * called for them. The subscription is tracked so that release disposes it.
     */
    public void playDiceGame(final long rewardSeatId, final Consumer<Void> success, final Consumer<ServerError> error) {
        addDisposable(OpenLiveApi.playDiceGame(GalneNexPrefs.roomId.getValue())
                .subscribe(new Consumer<DiceGameRsp>() {
                    @Override
                    public void accept(DiceGameRsp iCode) throws Exception {
                        NLog.info("LantaRenMgr_", "diceGame success,code:" + iCode + "  msg:" + iCode.sMessage);
                        if (iCode.iCode != 0) {
                            error.accept(new ServerError(iCode.sMessage, iCode.iCode));
                        } else {
                            success.accept(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("LantaRenMgr_", "diceGame throwable :" + throwable.getMessage());
                        ErrorHandler.showErrorToast(throwable);
                    }
                }));
    }

    /**
     * Follows the same flow as playDiceGame: a nonzero iCode goes to error, 0 goes to success, and
     * throwables end in a toast.
     */
    public void playFingerGuessingGame(final long rewardSeatId, final Consumer<Void> success, final Consumer<ServerError> error) {
        addDisposable(OpenLiveApi.playFingerGuessingGame(GalneNexPrefs.roomId.getValue())
                .subscribe(new Consumer<FingerGuessingGameRsp>() {
                    @Override
                    public void accept(FingerGuessingGameRsp iCode) throws Exception {
                        NLog.info("LantaRenMgr_", "fingerGuessingGame success,code:" + iCode + "  msg:" + iCode.sMessage);
                        if (iCode.iCode != 0) {
                            error.accept(new ServerError(iCode.sMessage, iCode.iCode));
                        } else {
                            success.accept(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("LantaRenMgr_", "fingerGuessingGame throwable :" + throwable.getMessage());
                        ErrorHandler.showErrorToast(throwable);
                    }
                }));
    }

    /**
     * 判断是否是主播角色
     */
    public abstract boolean checkAnchorRole();

    /**
     * Called at the end of start, after the packet handlers are registered.
     */
    protected abstract void initPlugins();

    /**
     * Called from release after the heartbeat stops and before the components are cleared.
     */
    protected abstract void initRoom();

    /**
     * Stores the host seat that getSelfSeat returns, so it needs a started manager.
     */
    protected void updateSeat(SeatInfo seatInfo) {
        seatManager.setHostSeat(seatInfo);
    }

    /**
     * Creates at most one heartbeat manager. While one exists, later calls are ignored even with a
     * different roomId or uid. The role is read again from checkAnchorRole rather than from the
     * anchor field.
     */
    protected void startHeartbeat(String roomId, long uid) {
        if (heartbeatMgr == null) {
            heartbeatMgr = new LantaRenHeartbeatMgr();
            heartbeatMgr.start(checkAnchorRole(), uid, roomId, this);
        }
    }

    /**
     * Clearing the field lets a later startHeartbeat create a fresh manager.
     */
    protected void stopHeartbeat() {
        if (heartbeatMgr != null) {
            heartbeatMgr.stop();
            heartbeatMgr = null;
        }
    }

    /**
     * 获取房间ID
     */
    protected abstract long getRoomId();
}
