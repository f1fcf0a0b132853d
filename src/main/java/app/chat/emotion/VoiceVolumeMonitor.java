/*
 * Turns volume reports from AgoraManager into speaking events for the voice room. startMonitor
 * registers a callback adapter and stopMonitor removes it. While the monitor runs, each speaker
 * loud enough is mapped either to an anchor-speaking event or to the seat indexes held by that
 * uid, and the result is posted through the dispatcher. The other SDK callbacks only log.
 */
package app.chat.emotion;

import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.SdkType;

import agora.dispatch.InteractiveLiveCallbackAdapter;

import java.util.ArrayList;
import java.util.List;

import app.log2.Logger2;

public class VoiceVolumeMonitor {
    private static final String TAG = "LantaRenMgr_";
    private lantaren.LantaRenManager roomApi;
    private AgoraManager agoraManager;
    protected LantaRenListenerDispatcher notifier;
    private long localUid;
    private long sdkConfigValue;
    /**
     * volatile so that a stop on one thread is seen by the callback thread; it is checked on every
     * report, so reports arriving after stopMonitor are dropped.
     */
    private volatile boolean running;

    public VoiceVolumeMonitor(long localUID,
                              lantaren.LantaRenManager roomApi,
                              LantaRenListenerDispatcher notifier) {
        this.localUid = localUID;
        this.roomApi = roomApi;
        this.notifier = notifier;
        this.sdkConfigValue = GalneNexPrefs.longSetting.get();
        this.agoraManager = AgoraManager.getInstance();
    }

    public void stopMonitor() {
        running = false;
        agoraManager.removeCallback(agoraListener);
    }

    public void startMonitor() {
        // Set before the callback is added, so the first report after registration is not dropped
        // by the running check.
        running = true;
        agoraManager.addCallback(agoraListener);
    }

    private InteractiveLiveCallbackAdapter agoraListener
            = new InteractiveLiveCallbackAdapter() {
        @Override
        public void onError(int err) {
            //错误回调
            Logger2.debug(TAG, "onError,err:" + err);
        }

        @Override
        public void onVolumeIndication(HYInteractiveLiveProxy.AudioVolumeInfo[] speakers, int totalVolume) {
            //房内用户说话音量回调
            if (!running || speakers == null || speakers.length <= 0) {
                return;
            }
            for (HYInteractiveLiveProxy.AudioVolumeInfo info : speakers) {
                // Quieter speakers are ignored: a volume of 9 is skipped, while 10 or more goes
                // on.
                if (info.volume >= 10) {
                    try {
                        // uid 0 counts as the anchor only when checkAnchorRole is true; a report
                        // carrying localUid counts as the anchor in any role.
                        if ((roomApi.checkAnchorRole() && info.uid == 0) || info.uid == localUid) {
                            notifier.postAnchorSpeaking();
                        } else {
                            List<Integer> indexes = new ArrayList<>(8);
                            // Reached with uid 0 only when checkAnchorRole is false; the seat is
                            // then looked up by the logged-in user's id.
                            if (info.uid == 0) {
                                SeatInfo seatInfo = roomApi.getSeatByUserId(
                                        NLoginApi.getUserUdbId());
                                if (seatInfo != null) {
                                    indexes.add(seatInfo.index);
                                }
                            } else {
                                // Every seat whose lUID matches is added; for example, uid 555
                                // sitting in seat 2 yields the list [2].
                                for (SeatInfo seatInfo : roomApi.getSeats()) {
                                    if (seatInfo.meetingSeat.lUID == info.uid) {
                                        indexes.add(seatInfo.index);
                                    }
                                }
                            }
                            // Posted once per loud speaker, so three loud guests in one report
                            // produce three separate posts.
                            if (indexes.size() > 0) {
                                notifier.postSpeakingSeats(indexes);
                            }
                        }
                    } catch (Exception e) {
                        // The catch is inside the per-speaker loop, so an exception for one
                        // speaker is logged and the remaining speakers are still processed.
                        Logger2.debug(TAG, "onVolumeIndication exception:" + e.getMessage());
                    }
                }
            }
        }

        /**
         * 加入频道成功回调
         * @param channel 频道号
         * @param uid     用户 ID
         */
        @Override
        public void onJoinChannelSuccess(String channel, long uid) {
            Logger2.debug(TAG, "onJoinChannelSuccess,uid:" + uid + "  isHuyaSdk:" + agoraManager.getHelper().isUsingHysdk());
        }

        @Override
        public void onLeaveChannel() {
            //离开频道回调
            Logger2.debug(TAG, "onLeaveChannel,uid");
        }

        @Override
        public void onUserOffline(long uid) {
            Logger2.debug(TAG, "onUserOffline,uid:" + uid);
        }

        @Override
        public void onUserJoined(long uid) {
            Logger2.debug(TAG, "onUserJoined,uid:" + uid);
        }

        @Override
        public void onSdkType(SdkType sdkType) {
            Logger2.debug(TAG, "onSdkType,type:" + sdkType);
        }
    };
}
