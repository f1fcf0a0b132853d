/*
 * Turns the media SDK's volume callbacks into speaking events for the voice room. init registers
 * mSimpleAgoraEvent with MediaSDKManager and destroy removes it, while mIsRunning drops any volume
 * callback that arrives after destroy. For each loud enough speaker, onVolumeIndication decides
 * from the base manager's seat data whether the sound is the anchor's or a seat's, then reports it
 * through MessageDispatcher. The other SDK callbacks only log.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.agora.listenerEntity.SimpleAgoraEvent;
import com.dallevex.nimogameassist.agora.manager.MediaSDKManager;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.voice_room.bean.SeatInfo;
import com.dallevex.nimogameassist.voice_room.controller.base.BaseLantaRenMgr;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.SdkType;

import java.util.ArrayList;
import java.util.List;

public class MediaSDKListenerMgr {

    private static final String TAG = "LantaRenMgr_";

    protected MessageDispatcher mMessageDispatcher;
    private BaseLantaRenMgr mBaseLantaRenMgr;
    private long mRoomId;
    private long mAnchorUid;
    private MediaSDKManager mMediaSDKManager;

    /**
     * largeUid is kept as the anchor uid that remote speakers are compared against; the room id is
     * read once here.
     */
    public MediaSDKListenerMgr(long largeUid, BaseLantaRenMgr baseLantaRenMgr, MessageDispatcher messageDispatcher) {
        mAnchorUid = largeUid;
        mBaseLantaRenMgr = baseLantaRenMgr;
        mMessageDispatcher = messageDispatcher;
        mRoomId = Properties.roomId.get();
        mMediaSDKManager = MediaSDKManager.getInstance();
    }

    public void init() {
        mIsRunning = true;
        mMediaSDKManager.addSimpleAgoraListener(mSimpleAgoraEvent);
    }


    /**
     * volatile because SDK callbacks may read the flag on a different thread from the one that
     * calls init or destroy.
     */
    private volatile boolean mIsRunning;

    private SimpleAgoraEvent mSimpleAgoraEvent = new SimpleAgoraEvent() {

        @Override
        public void onJoinChannelSuccess(String channel, long uid) {
            KLog.info(TAG, "onJoinChannelSuccess,uid:" + uid + "  isHuyaSdk:" + mMediaSDKManager.getSdkHelper().isHuyaSdk());
        }

        @Override
        public void onError(int err) {
            KLog.info(TAG, "onError,err:" + err);

        }

        @Override
        public void onSdkType(SdkType type) {
            KLog.info(TAG, "onSdkType,type:" + type);
        }

        @Override
        public void onUserJoined(long uid) {
            KLog.info(TAG, "onUserJoined,uid:" + uid);
        }

        @Override
        public void onUserOffline(long uid) {
            KLog.info(TAG, "onUserOffline,uid:" + uid);
        }

        @Override
        public void onLeaveChannel() {
            KLog.info(TAG, "onLeaveChannel,uid");
        }

        @Override
        public void onVolumeIndication(HYInteractiveLiveProxy.AudioVolumeInfo[] speakers, int totalVolume) {
            if (!mIsRunning) return;
            if (speakers == null || speakers.length <= 0) return;
            for (HYInteractiveLiveProxy.AudioVolumeInfo speaker : speakers) {
                // A speaker below volume 10 is ignored, so a uid reported at 9 raises no event.
                if (speaker.volume >= 10) {
                    try {
                        // 判断是本地音频
                        if (mBaseLantaRenMgr.isAnchor() && speaker.uid == 0 || speaker.uid == mAnchorUid) {
                            // 主播
                            mMessageDispatcher.onAnchorSpeeking();
                        } else {
                            // 麦位用户
                            List<Integer> seatIndexs = new ArrayList<>(8);
                            if (speaker.uid == 0) {
                                // 本地音频
                                SeatInfo selfSeatInfo = mBaseLantaRenMgr.getSeatInfoByUid(NLoginApi.getUdbId());
                                if (selfSeatInfo != null) {
                                    seatIndexs.add(selfSeatInfo.index);
                                }
                            } else {
                                List<SeatInfo> onMicSeatInfoList = mBaseLantaRenMgr.getOnMicSeatInfoList();
                                for (SeatInfo seatInfo : onMicSeatInfoList) {
                                    if (seatInfo.meetingSeat.lUID == speaker.uid) {
                                        seatIndexs.add(seatInfo.index);
                                    }
                                }
                            }
                            // An off-mic user or an unknown uid leaves the list empty, and then
                            // nothing is sent.
                            if (seatIndexs.size() > 0)
                                mMessageDispatcher.onMicUserSpeaking(seatIndexs);
                        }
                    }catch (Exception e){
                        KLog.info(TAG, "onVolumeIndication exception:" + e.getMessage());
                    }
                }
            }
        }
    };

    public void destroy() {
        mIsRunning = false;
        mMediaSDKManager.removeSimpleAgoraListener(mSimpleAgoraEvent);
    }
}
