/*
 * Wraps one publisher and a map of per-peer players behind a channel-style API of join, leave,
 * publish, play and cross-room calls, and reports results to registered EventHandler objects.
 * Joining and leaving only call the stream manager inherited from StreamController, then notify
 * handlers at once, without waiting for a server reply. Publishing has two steps:
 * setPublisherConfig fixes the stream names, then startPublish asks the stream manager for publish
 * info and, from its callback, logs the publisher in and attaches a listener. That listener starts
 * audio and video as each becomes ready and forwards stats and volume to handlers. Handler
 * dispatch everywhere copies mHandlerList under mHandlerLock and then calls the handlers outside
 * the lock, and player map changes are made under mPlayerListLock.
 */
package com.dallevex.wrapper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYLivePlayer;
import com.dallevex.sdk.api.HYLivePlayerConfig;
import com.dallevex.sdk.api.HYLivePlayerListenerAdapter;
import com.dallevex.sdk.api.HYLivePublishListenerAdapter;
import com.dallevex.sdk.api.HYLivePublisher;
import com.dallevex.sdk.api.HYLivePublisherConfig;
import com.dallevex.sdk.api.HYPlayerInitParam;
import com.dallevex.sdk.api.HYSDK;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public class HYVoiceChatProxy extends StreamController {
    /**
     * Pairs a Context with an HYMVideoLayout; the class is not static, so each instance also keeps
     * a reference to its enclosing proxy.
     */
    class VideoLayout {
        Context mContext;
        HYMVideoLayout mVideoLayout;

        VideoLayout(Context context, HYMVideoLayout videoLayout) {
            this.mContext = context;
            this.mVideoLayout = videoLayout;
        }
    }

    /**
     * Called at once in join, leave and internalStopCrossRoom, but from the asynchronous
     * getPublishInfo callbacks in startPublish and startCrossRoom.
     */
    public interface OnCompletion {
        void onCompletion();
    }

    /**
     * Holds either a 64-bit uid or a 32-bit int uid, flagged by mIsHuyaUid, so ids from both
     * sources can be compared through the derived int form.
     */
    public static class UserId {
        private int mAgoraUid;
        private long mUid;
        private boolean mIsHuyaUid;

        public UserId(long uid) {
            mIsHuyaUid = true;
            mUid = uid;
        }

        public UserId(int agoraUid) {
            mIsHuyaUid = false;
            mAgoraUid = agoraUid;
        }

        /**
         * Folds a long into an int: for 0x0000000100000005 the high half is 1 and the low half is
         * 5, giving 6; for 0xFFFFFFFF the high half is 0 and the low half is -1, giving -1. The
         * int addition wraps on overflow.
         */
        static int getAgoraUid(long huyaUid) {
            // sum of the high 32 bits and the sign-extended low 32 bits
            int hight32 = (int) (huyaUid >> 32);
            // Shifting left and then arithmetic-right by 32 keeps the low 32 bits with their sign
            // extended.
            int signedLow32 = (int) (huyaUid << 32 >> 32);
            int temp = hight32 + signedLow32;
            return temp;
        }

        /**
         * Wraps the raw value in a UserId, so the comparison follows the rules of equals(Object)
         * below.
         */
        public boolean equals(long uid) {
            return this.equals(new UserId(uid));
        }

        public boolean equals(int uid) {
            return this.equals(new UserId(uid));
        }

        /**
         * Two long-based ids compare by the full 64-bit value; any pair involving an int-based id
         * compares by the folded int. So UserId(6) as an int equals UserId(0x0000000100000005L).
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            UserId userId = (UserId) o;
            if (userId.mIsHuyaUid && mIsHuyaUid) {
                return userId.mUid == mUid;
            } else {
                return userId.getAgoraUid() == this.getAgoraUid();
            }
        }

        /**
         * Uses the folded int, so ids that are equal under either branch of equals always share a
         * hash code.
         */
        @Override
        public int hashCode() {
            return getAgoraUid();
        }

        public int getAgoraUid() {
            if (!mIsHuyaUid) {
                return mAgoraUid;
            } else {
                int result = getAgoraUid(mUid);
                return result;
            }
        }

        @Override
        public String toString() {
            // For a long-based id mAgoraUid was never assigned and prints as 0.
            return "UserId{" +
                "mAgoraUid=" + mAgoraUid +
                ", mUid=" + mUid +
                ", mIsHuyaUid=" + mIsHuyaUid +
                '}';
        }
    }

    /**
     * Built as a one-element array per handler in the volume callbacks; volume there is already
     * clamped to 0 when it is 10 or below.
     */
    public static class AudioVolumeInfo {
        public UserId uid;
        public int volume;

        public AudioVolumeInfo() {
        }
    }

    /**
     * Filled only with placeholder values of 1 in the publish listener of internalStartPublish.
     */
    public static class LocalVideoStats {
        public int sentBitrate;
        public int sentFrameRate;
    }

    /**
     * Every callback is an empty default, so subclasses override only what they need. All calls
     * come from this proxy's dispatch loops on whatever thread raised the event.
     */
    public static abstract class EventHandler {

        public void onJoinChannelSuccess(String channel, UserId uid) {
        }

        public void onWarning(int warn) {
        }

        public void onError(int err) {
        }

        public void onRejoinChannelSuccess() {
        }

        public void onLeaveChannel() {
        }

        public void onClientRoleChange(int oldRole, int newRole) {
        }

        public void onRemoteVideoStateChanged(UserId uid, int state) {
        }

        public void onUserJoined(UserId uid) {
        }

        public void onUserOffline(UserId uid) {
        }

        public void onUserMuteVideo(final UserId uid, final boolean mute) {
            // ignore
        }

        public void onConnectionLost() {
        }

        public void onConnectionInterrupted() {
        }

        public void onTranscodingUpdated() {

        }

        public void onVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {

        }

        public void onNetworkQuality(UserId uid, int txQuality, int rxQuality) {

        }

        public void onUserFirstVideoFrame(UserId uid) {

        }

        public void onLocalVideoStats(LocalVideoStats stats) {

        }

        public void onAudioCaptureVolume(int volume) {
        }

        public void onStreamPublished(String url, int error) {
        }

        public void onStreamUnpublished(String url) {
        }
    }

    /**
     * huyaUpdateCloudMixParam turns x, y, width and height into a left/top/right/bottom rectangle,
     * and matches uid against mUid to choose this client's own stream name.
     */
    public static class MixMediaInput {
        public int width;
        public int height;
        public long uid;
        public int x;
        public int y;
        public int zOrder;

        @Override
        public String toString() {
            return "MixMediaInput{" +
                "UserId=" + uid +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                ", zOrder=" + zOrder +
                '}';
        }
    }

    /**
     * huyaUpdateCloudMixParam places each entry as a full-frame image whose content is url, using
     * "" when url is null.
     */
    public static class MixResInput {
        public String url;
        public int x;
        public int y;
        public int height;
        public int width;
        public int zOrder;

        public MixResInput() {
        }

        @Override
        public String toString() {
            return "MixResInput{" +
                "url='" + url + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                ", zOrder=" + zOrder +
                '}';
        }
    }

    private String TAG = "HYVoiceChatProxy";

    private long mCrossUid;
    private String mCrossRoomId;
    private HYLivePublisher mPublisher = null;
    private boolean mVideoEncodingStartedHysdk = false;
    /**
     * Guarded by mPlayerListLock; at most one player per peer uid, because huyaStartPlay releases
     * any previous player for that uid before storing the new one.
     */
    private Map<Long, HYLivePlayer> mHYLivePlayers = null;// peerUid as Key
    private final Object mPlayerListLock = new Object();
    private long mUid = 0;

    private String mRoomId;

    private String mParam;
    private String mStreamName;
    private long mSeqId;
    private String mMixStreamName = null;
    /**
     * Atomic because the getPublishInfo callbacks read it; stopPublish clears it, so a reply that
     * arrives after stopPublish does not log the publisher in.
     */
    private AtomicBoolean mIsPublishing = new AtomicBoolean(false);
    /**
     * The one-shot handler from the latest leaveChannelWrapper call; a new call removes the
     * previous one first.
     */
    private EventHandler mLeaveChannelHandler;
    private final Object mHandlerLock = new Object();
    private List<EventHandler> mHandlerList = new ArrayList<EventHandler>();
    /**
     * Shared scratch list for dispatch. It is filled under mHandlerLock, iterated outside it and
     * cleared after, so a handler that calls removeHandler during a callback changes mHandlerList
     * and not the list being iterated.
     */
    private List<EventHandler> mCopyList = new ArrayList<EventHandler>();
    /**
     * join and startCrossRoom set it and leave resets it to 2; huyaStartCrossRoom starts
     * publishing only when the role passed in is 1.
     */
    private int mRole = 0;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private Map<String, String> mMiscInfo = new HashMap<>();
    /**
     * Set by updateCloudMixParam and cleared to null by stopPublish; huyaUpdateCloudMixParam
     * iterates it without a null check.
     */
    Vector<MixMediaInput> mMixMediaInputVec = new Vector<>();
    Vector<MixResInput> mMixResourceInputVec = new Vector<>();
    private HYLivePublisherConfig mPublisherConfig = new HYLivePublisherConfig();

    private Object mJoinUsesLock = new Object();
    /**
     * Raw Vector of boxed Long uids; onUserJoined and onUserOffline use it to drop duplicate join
     * and offline events.
     */
    private Vector mJoinUsers = new Vector();

    public HYVoiceChatProxy(Context context, int appId) {
        init(context, appId);
    }

    /**
     * The appId and context arguments are not read here; the publisher and the player map are
     * created once, and mPublisher is never reassigned afterwards.
     */
    private void init(Context context, int appId) {
        super.init();
        mPublisher = HYLivePublisher.create();
        mHYLivePlayers = new HashMap<>();
    }

    public Object getRtcEngine() {
        return HYSDK.getInstance();
    }

    public boolean isUseHysdk() {
        // Stream type 5 counts as the SDK path; setUseHysdk writes 5 for true and 20 for false.
        return getStreamType() == 5;
    }

    private void setUseHysdk(boolean useHysdk) {
        setStreamType(useHysdk ? 5 : 20);
    }

    long getUid() {
        return mUid;
    }

    public void addHandler(EventHandler handler) {
        YCLog.info(TAG, "addHandler handler=" + handler);
        synchronized (mHandlerLock) {
            mHandlerList.add(handler);
        }
    }

    public void removeHandler(EventHandler handler) {
        YCLog.info(TAG, "removeHandler handler=" + handler);
        synchronized (mHandlerLock) {
            mHandlerList.remove(handler);
        }
    }

    /**
     * Merges entries into the existing map, so keys from earlier calls stay unless overwritten;
     * the map is passed to every later getPublishInfo call.
     */
    public void setMiscInfo(Map<String, String> miscInfo) {
        if (miscInfo == null) {
            YCLog.info(TAG, "setMiscInfo miscInfo is null !!");
            return;
        }
        YCLog.info(TAG, "setMiscInfo miscInfo=" + miscInfo.toString());
        for (Map.Entry<String, String> entry : miscInfo.entrySet()) {
            mMiscInfo.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * setUseHysdk(true) writes type 5 and the next line overwrites it with streamType; join always
     * passes 5, so the result is the same.
     */
    private void doJoin(String roomId, long uid, int streamType) {
        setUseHysdk(true);
        setStreamType(streamType);
        joinChannelHysdk(roomId, uid);
    }

    private void leaveChannel() {
        YCLog.info(TAG, "leaveChannel");
        huyaOnLeaveChannel();
    }

    /**
     * Because leaveChannel dispatches onLeaveChannel synchronously to a copy that already holds
     * the new handler, the runnable runs before this method returns and the handler then removes
     * itself.
     */
    private void leaveChannelWrapper(final Runnable runnable) {
        if (mLeaveChannelHandler != null) {
            removeHandler(mLeaveChannelHandler);
        }
        mLeaveChannelHandler = new EventHandler() {
            @Override
            public void onError(int err) {
                YCLog.info(TAG, "leaveChannelWrapper: onError");
                runnable.run();
                removeHandler(this);
            }

            @Override
            public void onLeaveChannel() {
                YCLog.info(TAG, "leaveChannelWrapper: onLeaveChannel");
                runnable.run();
                removeHandler(this);
            }
        };
        addHandler(mLeaveChannelHandler);
        leaveChannel();
    }

    private void joinChannelHysdk(String channelName, long uid) {
        joinChannelHysdk(channelName, uid, false);
    }

    /**
     * For a cross room (isPkRoom true) mRoomId keeps the primary room. onJoinChannelSuccess fires
     * right after the join request, even when no stream manager exists.
     */
    private void joinChannelHysdk(String channelName, long uid, boolean isPkRoom) {
        if (!isPkRoom) {
            mRoomId = channelName;
        }
        YCLog.info(TAG, "joinChannelHysdk roomId:" + channelName + ", isPkRoom:" + isPkRoom + " mgr:" + getStreamManager());
        if (getStreamManager() != null) {
            getStreamManager().join(String.valueOf(channelName));
        }
        huyaOnJoinChannelSuccess(String.valueOf(channelName), uid);
    }

    /**
     * Notifies handlers only; leaving the stream manager room is done separately by
     * leaveChannelHysdk.
     */
    private void huyaOnLeaveChannel() {
        synchronized (mHandlerLock) {
            mCopyList.addAll(mHandlerList);
        }
        YCLog.info(TAG, "huyaOnLeaveChannel handlers" + mCopyList);
        for (EventHandler handler : mCopyList) {
            handler.onLeaveChannel();
        }
        mCopyList.clear();
    }

    private void huyaOnJoinChannelSuccess(String roomId, long uid) {
        synchronized (mHandlerLock) {
            mCopyList.addAll(mHandlerList);
        }
        YCLog.info(TAG, "joinChannelHysdk onJoinChannelSuccess uid:" + uid + " roomId:" + roomId + " handlers:" + mCopyList);
        for (EventHandler handler : mCopyList) {
            handler.onJoinChannelSuccess(roomId, new UserId(uid));
        }
        mCopyList.clear();
    }

    /**
     * Only informs the stream manager; handlers are notified separately through
     * huyaOnLeaveChannel.
     */
    private void leaveChannelHysdk(String roomId) {
        YCLog.info(TAG, "leaveChannelHysdk roomId:" + roomId);
        if (getStreamManager() != null) {
            getStreamManager().leave(roomId);
        }
    }


    /**
     * Stops audio, video and cloud mix and logs out, like the start of stopPublish, but keeps the
     * stream names, mix inputs and mIsPublishing unchanged.
     */
    private void stopPublishHysdk() {
        mVideoEncodingStartedHysdk = false;
        mPublisher.stopPublishAudio();
        mPublisher.stopPublishVideo();
        mPublisher.stopPublishCloudMix();
        mPublisher.logOut();
    }

    /**
     * First releases and removes every player already on streamName. The player for uid is then
     * looked up again, so if that entry is gone (released by stopPlay, huyaStopPlay or
     * stopAllPlayer), nothing is started.
     */
    private void startPlayPrivateStream(long uid, int lindId, String streamName) {
        this.stopPlay(streamName);
        HYLivePlayerConfig config = new HYLivePlayerConfig();

        config.setCodecType(HYConstant.CODEC_MIME_TYPE.CODEC_MIME_H264);
        config.setAnchorUid(uid);
        config.setCoderate(0);
        config.setLineId(lindId);
        config.setStreamType(HYConstant.STREAM_MODE_TYPE.HY_PRIVATE);
        config.setLoginModel(1);
        synchronized (mPlayerListLock) {
            HYLivePlayer player = mHYLivePlayers.get(uid);
            if (player != null) {
                player.setConfig(config);
                player.setPlayerListener(new HYLivePlayerListenerAdapter() {
                    // Only VIDEO_RENDER_START is forwarded, as onUserFirstVideoFrame for the uid
                    // from the stream config.
                    @Override
                    public void onPlayEvent(HYLivePlayer player, HYConstant.LivePlayerPlayEventType eventType) {
                        YCLog.info(TAG, "onPlayEvent, eventType=" + eventType);
                        if (eventType == HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_START) {
                            synchronized (mHandlerLock) {
                                mCopyList.addAll(mHandlerList);
                            }
                            for (final EventHandler handler : mCopyList) {
                                handler.onUserFirstVideoFrame(new UserId(uid));
                            }
                            mCopyList.clear();
                        }
                    }

                    // Uses a local list rather than mCopyList. Each speaker's reported volume is
                    // clamped: a volume of 8 is sent as 0 while totalVolume stays 8, and a volume
                    // of 25 is sent as 25 in both.
                    @Override
                    public void onAudioRenderVolume(long speakerUid, int volume) {
                        List<EventHandler> copyList = new ArrayList<EventHandler>();
                        synchronized (mHandlerLock) {
                            copyList.addAll(mHandlerList);
                        }
                        for (final EventHandler handler : copyList) {
                            AudioVolumeInfo volumeInfo[] =
                                new AudioVolumeInfo[]{new AudioVolumeInfo()};
                            volumeInfo[0].uid = new UserId(speakerUid);
                            volumeInfo[0].volume = (volume > 10 ? volume : 0);

                            handler.onVolumeIndication(volumeInfo, volume);
                        }
                        copyList.clear();
                    }
                });
                player.startPlaySytaTo(streamName, HYConstant.LINK_MIC_TYPE.LINK_MIC_PURE_AUDIO, "");
            }
        }
    }

    /**
     * Collects the keys first and removes them after the loop, because removing from a HashMap
     * while iterating its entrySet throws ConcurrentModificationException. streamName must be
     * non-null.
     */
    private void stopPlay(String streamName) {
        synchronized (mPlayerListLock) {
            List<Long> uids = new ArrayList<>();
            for (Map.Entry<Long, HYLivePlayer> entry : mHYLivePlayers.entrySet()) {
                HYLivePlayer player = entry.getValue();
                if (streamName.equals(player.getStreamName())) {
                    uids.add(entry.getKey());
                    player.release();
                }
            }

            for (Long uid : uids) {
                mHYLivePlayers.remove(uid);
            }

        }
    }

    /**
     * Requires a prior join, since mRoomId is non-empty only between join and leave.
     */
    public void enableAudio(boolean enable) {
        if (TextUtils.isEmpty(mRoomId)) {
            YCLog.info(TAG, "enableAudio had not join huya room.");
            return;
        }
        if (enable) {
            if (mPublisherConfig != null) {
                mPublisher.startPublishAudio();
            }
        } else {
            mPublisher.stopPublishAudio();
        }
    }

    public void setMicVolume(int volume) {
        if (mPublisher != null) {
            mPublisher.setMicVolume(volume);
        }
    }


    /**
     * The int uid is widened to a long key, so only peers whose uid fits in an int can be muted;
     * for example, 123 looks up 123L.
     */
    public void muteRemoteAudio(int uid, boolean mute) {
        synchronized (mPlayerListLock) {
            HYLivePlayer player = mHYLivePlayers.get((long) uid);
            if (player != null) {
                player.setMute(mute);
            }
        }
    }

    /**
     * The contains check runs outside mJoinUsesLock; a uid already listed produces no second
     * onUserJoined.
     */
    @Override
    public void onUserJoined(final long uid) {
        YCLog.info(TAG, "onUserJoined uid:" + uid);
        if (mJoinUsers.contains(uid)) {
            return;
        }
        synchronized (mJoinUsesLock) {
            mJoinUsers.add(uid);
        }
        synchronized (mHandlerLock) {
            mCopyList.addAll(mHandlerList);
        }

        for (final EventHandler handler : mCopyList) {
            handler.onUserJoined(new UserId(uid));
        }
        mCopyList.clear();
    }

    @Override
    public void onUserOffline(final long uid) {
        YCLog.info(TAG, "onUserOffline uid:" + uid);
        if (!mJoinUsers.contains(uid)) {
            return;
        }
        synchronized (mJoinUsesLock) {
            // The long argument boxes to Long and selects Vector.remove(Object), not removal by
            // index.
            mJoinUsers.remove(uid);
        }
        synchronized (mHandlerLock) {
            mCopyList.addAll(mHandlerList);
        }

        for (final EventHandler handler : mCopyList) {
            handler.onUserOffline(new UserId(uid));
        }
        mCopyList.clear();
    }

    /**
     * Sets the room, uid and role, then joins through doJoin; onJoinChannelSuccess is already
     * dispatched before completion runs.
     */
    public void join(final String channelName, final long uid, final int role, final String vendorKey,
                     final String miscVendors, final String miscMiscs, final int flag,
                     final OnCompletion completion) {
        mRoomId = channelName;
        mUid = uid;
        mRole = role;
        YCLog.info(TAG, "join roomId:" + channelName + " role:" + role);
        readDynamicConfig();
        doJoin(channelName, uid, 5);
        if (completion != null) {
            completion.onCompletion();
        }
    }

    /**
     * internalStopCrossRoom runs its completion synchronously, so the order is: leave any cross
     * room, stop publishing, leave the room in the stream manager, clear mRoomId so startPlay and
     * enableAudio refuse, notify onLeaveChannel, then release all players.
     */
    public void leave() {
        YCLog.info(TAG, "leave roomId:" + mRoomId + " role:" + mRole);
        internalStopCrossRoom(new OnCompletion() {
            @Override
            public void onCompletion() {
                if (!TextUtils.isEmpty(mRoomId)) {
                    stopPublish();
                    leaveChannelHysdk(mRoomId);
                    mRoomId = "";
                    leaveChannel();
                }
            }
        });
        stopAllPlayer();
        mRole = 2;
    }

    /**
     * A name "room1" gives mMixStreamName "room1" and mStreamName "room1-src"; an empty name
     * leaves mMixStreamName unchanged. A null name throws at equals. A null or empty URL becomes
     * "", which the getUrl().equals("") checks in startPublish and startCrossRoom rely on.
     */
    public void setPublisherConfig(String streamName, HYLivePublisherConfig config) {
        YCLog.info(TAG, "setPublisherConfig streamName:" + streamName + " config:" + config);
        mStreamName = streamName;
        if (!mStreamName.equals("")) {
            mMixStreamName = mStreamName;
            mStreamName = mStreamName + "-src";
        }
        mPublisherConfig = config;
        if (mPublisherConfig == null) {
            mPublisherConfig = new HYLivePublisherConfig();
        }
        mPublisherConfig.setEnablePureAudioPublish(true);
        if (TextUtils.isEmpty(mPublisherConfig.getUrl()))
            mPublisherConfig.setUrl("");
        if (!mPublisherConfig.isEnablePureAudioPublish()) {
            mPublisherConfig.setEnablePureAudioPublish(true);
        }
    }

    public void startPublish(final OnCompletion completion) {
        startPublish(HYConstant.PUBLISH_SOURCE.AUDIO_SOURCE_MIC, completion);
    }

    /**
     * The CDN parameter is the query of the publisher URL with a leading "&": "path?k=v" gives
     * "&k=v", and a URL without "?" gives "". When there is no stream manager the method returns
     * before mIsPublishing is set, and completion is never called.
     */
    public void startPublish(HYConstant.PUBLISH_SOURCE publishSource, final OnCompletion
        completion) {
        mPublisherConfig.setAudioSource(publishSource);
        YCLog.info(TAG, "startPublish Name:" + mStreamName + " config:" + mPublisherConfig);
        String cdnParam;
        if (mPublisherConfig.getUrl().equals("")) {
            cdnParam = "";
        } else {
            int pos = mPublisherConfig.getUrl().indexOf("?");
            cdnParam = pos < 0 ? "" : mPublisherConfig.getUrl().substring(pos + 1);
            cdnParam = pos < 0 ? "" : "&" + cdnParam;
        }
        if (getStreamManager() == null) {
            YCLog.info(TAG, "startPublish roomId:" + mRoomId + " getStreamManager() == null");
            return;
        }
        mIsPublishing.set(true);
        String crossRoomId = "";
        if (!TextUtils.isEmpty(mCrossRoomId)) {
            crossRoomId = mCrossRoomId;
        }
        getStreamManager().getPublishInfo(String.valueOf(mRoomId), mStreamName, cdnParam, mPublisherConfig.getCurCodeRate(),
            mPublisherConfig.getVideoWidth(), mPublisherConfig.getVideoHight(),
            mRole, crossRoomId, mCrossUid, 0, mMiscInfo, new HYStreamManager.IGetPublishInfoCallBack() {
                // On success the server-given stream name, sequence id and extend-layer list
                // replace the local values before the publisher logs in.
                @Override
                public void onSuccess(String streamName, long seqid, String extendlayerlist, int partialStreamType, String sessionExtend, Map<String, String> miscInfos, Map<String, String> miscVendors, String miscMiscs) {
                    YCLog.info(TAG, "startPublish getPublishInfo success streamType = " + partialStreamType + ", streamName=" + streamName + " isPublishing:" + mIsPublishing);
                    if (!mIsPublishing.get()){
                        return;
                    }
                    mStreamName = streamName;
                    setUseHysdk(true);
                    mSeqId = seqid;
                    mParam = extendlayerlist;
                    internalStartPublish();
                    if (completion != null) {
                        completion.onCompletion();
                    }
                }

                // On error the publisher still logs in, using the stream name, sequence id and
                // parameter left over from earlier.
                @Override
                public void onError(int rescode) {
                    YCLog.info(TAG, "startPublish getPublishInfo onError, use agora, rescode=" + rescode);
                    if (!mIsPublishing.get()){
                        return;
                    }
                    setUseHysdk(true);
                    internalStartPublish();
                    if (completion != null) {
                        completion.onCompletion();
                    }
                }
            });
    }

    /**
     * Clears mIsPublishing first, so pending getPublishInfo replies bail out. Nulling
     * mMixStreamName and mParam makes updateCloudMixParam store inputs without pushing them until
     * a later successful getPublishInfo sets mParam again.
     */
    public void stopPublish() {
        mIsPublishing.set(false);
        YCLog.info(TAG, "stopPublish hysdk");
        mVideoEncodingStartedHysdk = false;
        mPublisher.stopPublishAudio();
        mPublisher.stopPublishVideo();
        mPublisher.stopPublishCloudMix();
        mPublisher.logOut();
        if (getStreamManager() != null) {
            getStreamManager().removePublishStream(getStreamType());
        }
        mStreamName = null;
        mMixResourceInputVec = null;
        mMixMediaInputVec = null;
        mMixStreamName = null;
        mParam = null;
    }

    public boolean pushRawAudioData(byte[] data, long timestampMs) {
        return mPublisher.pushRawAudioData(data, timestampMs);
    }

    public boolean pushRawAudioData20ms(byte[] data, long timestampMs) {
        return mPublisher.pushRawAudioData20ms(data, timestampMs);
    }

    public boolean pushEncodedAudioData(byte[] data,
                                        int len,
                                        HYConstant.AUDIO_ENCODE_TYPE audioEncodeType,
                                        int timestampMs) {
        return mPublisher.pushEncodedAudioData(data, len, audioEncodeType, timestampMs);
    }

    //huyasdk
    public void startPlay(String roomId, long uid) {
        if (TextUtils.isEmpty(roomId) || uid == 0) {
            YCLog.info(TAG, "startPlay invalid roomId:" + roomId + " uid:" + uid);
            return;
        }
        if (TextUtils.isEmpty(mRoomId) || mUid == 0){
            YCLog.info(TAG, "startPlay error: must call join first roomId" + roomId + " uid:" + uid);
            return;
        }
        huyaStartPlay(roomId, uid);
    }

    /**
     * The new player goes into the map before the stream lookup, and startPlayPrivateStream later
     * finds it there by uid. mPlayerListLock is a reentrant monitor, so the callback can reacquire
     * it if it runs within this block. Without a stream manager the player stays in the map
     * unstarted.
     */
    private void huyaStartPlay(final String roomId, final long uid) {
        HYPlayerInitParam param = new HYPlayerInitParam();
        param.enableAudioMode = true;
        param.enableHardwareDecoder = false;
        param.enableHevcHardwareDecoder = false;
        param.viewType = HYConstant.PlayerViewType.TextureView;

        final HYLivePlayer livePlayer = HYLivePlayer.create(param);
        synchronized (mPlayerListLock) {
            HYLivePlayer oldPlayer = mHYLivePlayers.remove(uid);
            if (oldPlayer != null) {
                oldPlayer.stopPlay();
                oldPlayer.release();
            }
            mHYLivePlayers.put(uid, livePlayer);
            YCLog.info(TAG, "huyaStartPlay roomId:" + roomId + " uid:" + uid + " mgr:" + getStreamManager());
            if (getStreamManager() != null) {
                getStreamManager().findStreamInfo(String.valueOf(roomId), uid, 1, 4, -1, true, new HYStreamManager.IGetStreamInfoCallBack() {
                    @Override
                    public void onSuccess(HYStreamManager.PlayConfig config) {
                        YCLog.info(TAG, "huyaStartPlay startPlayPrivateStream config:" + config);
                        startPlayPrivateStream(config.uid, config.lindId, config.streamName);
                    }
                });
            }
        }
    }

    public void stopPlay(String roomId, long uid) {
        huyaStopPlay(roomId, uid);
        swStopPlay(roomId, uid);
    }

    /**
     * cancelFindStreamInfo is called even when no player exists, with the same room and uid that
     * huyaStartPlay passed to findStreamInfo.
     */
    private void huyaStopPlay(String roomId, long uid) {
        synchronized (mPlayerListLock) {
            HYLivePlayer player = mHYLivePlayers.get(uid);
            YCLog.info(TAG, "huyaStopPlay roomId:" + roomId + " uid:" + uid + " player:" + player);
            if (player != null) {
                player.stopPlay();
                player.release();
                mHYLivePlayers.remove(uid);
            }

            if (getStreamManager() != null) {
                getStreamManager().cancelFindStreamInfo(String.valueOf(roomId), uid);
            }
        }
    }

    /**
     * Players are released without stopPlay and pending stream lookups are not cancelled; a late
     * lookup callback then finds no player for its uid and starts nothing.
     */
    private void stopAllPlayer() {
        YCLog.info(TAG, "stopAllPlayer");
        synchronized (mPlayerListLock) {
            for (Map.Entry<Long, HYLivePlayer> entry :
                mHYLivePlayers.entrySet()) {
                HYLivePlayer player = entry.getValue();
                player.release();
            }
            mHYLivePlayers.clear();

        }
    }

    private void swStopPlay(String channelName, long uid) {
        //no implement
    }

    /**
     * Each media input rectangle goes from size to edges: x=10, y=20, width=100, height=50 gives
     * left 10, top 20, right 110, bottom 70. The output size, bitrate and frame rate come from
     * mPublisherConfig, and the audio is fixed at 44100 Hz with two channels.
     */
    private void huyaUpdateCloudMixParam() {
        Vector<HYConstant.cloudMixMediaInputInfo> cloudMixMediaInputInfoMap = new Vector<>();
        // input media data
        for (MixMediaInput mediaInputInfo : mMixMediaInputVec) {
            HYConstant.CloudMixPosInfo cloudMixPosInfo = new HYConstant.CloudMixPosInfo();
            cloudMixPosInfo.left = mediaInputInfo.x;
            cloudMixPosInfo.top = mediaInputInfo.y;
            cloudMixPosInfo.right = mediaInputInfo.x + mediaInputInfo.width;
            cloudMixPosInfo.bottom = mediaInputInfo.y + mediaInputInfo.height;
            HYConstant.cloudMixMediaInputInfo mediaInfo = new HYConstant.cloudMixMediaInputInfo();
            mediaInfo.anchorUid = mediaInputInfo.uid;
            mediaInfo.tPutPos = cloudMixPosInfo;
            mediaInfo.zOrder = mediaInputInfo.zOrder;
            mediaInfo.model = 0;
            mediaInfo.scaleModel = HYConstant.cloudMixMediaInputInfo.scaleType.aspectFill;
            mediaInfo.isCrop = false;
            // This client's own input uses the source stream name from the latest publish setup;
            // other uids are resolved by the stream manager.
            if (mediaInputInfo.uid == mUid) {
                mediaInfo.streamName = mStreamName;
            } else {
                mediaInfo.streamName = getStreamManager().getStreamName(mediaInfo.anchorUid);
            }

            cloudMixMediaInputInfoMap.add(mediaInfo);
        }
        // output info
        HYConstant.CloudMixOutputInfo cloudMixOutputSettings  = new HYConstant.CloudMixOutputInfo();
        cloudMixOutputSettings.width = mPublisherConfig.getVideoWidth();
        cloudMixOutputSettings.height = mPublisherConfig.getVideoHight();
        cloudMixOutputSettings.bitrate = mPublisherConfig.getCurCodeRate();
        cloudMixOutputSettings.frameRate = mPublisherConfig.getVideoFPS();
        cloudMixOutputSettings.videoCodeType = 1;
        cloudMixOutputSettings.audioSampleRate = 44100;
        cloudMixOutputSettings.audioChannels = 2;
        cloudMixOutputSettings.audioChannelLayout = 2;

        Vector<HYConstant.cloudMixResourceInputInfo> cloudMixResourceInputInfoMap = new Vector<>();
        // A null resource vector is treated as empty; every resource is placed over the full
        // output frame at zOrder 0.
        for (MixResInput resourceInputInfo : mMixResourceInputVec != null ? mMixResourceInputVec : new Vector<MixResInput>()) {
            HYConstant.cloudMixResourceInputInfo resourceInfo = new HYConstant.cloudMixResourceInputInfo();
            resourceInfo.tPutPos.left = 0;
            resourceInfo.tPutPos.top = 0;
            resourceInfo.tPutPos.right = mPublisherConfig.getVideoWidth();
            resourceInfo.tPutPos.bottom = mPublisherConfig.getVideoHight();
            resourceInfo.resourceType = HYConstant.ResourceType.image.getValue();
            resourceInfo.isCrop = false;
            resourceInfo.zOrder = 0;
            resourceInfo.content = resourceInputInfo.url != null? resourceInputInfo.url : "";
            resourceInfo.sName = "";
            cloudMixResourceInputInfoMap.add(resourceInfo);
        }

        // Joins the mix stream name and the server parameter, so "room1" with parameter "p" gives
        // "room1?p".
        String steamName = mMixStreamName + "?" + mParam;
        HYConstant.CloudMixCdnInfo cloudMixCdn = new HYConstant.CloudMixCdnInfo(mParam, mMixStreamName);

        mPublisher.updatePublishCloudMix(String.valueOf(mRoomId), mStreamName, steamName, HYConstant.CloudMixType.smooth,
            cloudMixMediaInputInfoMap, cloudMixResourceInputInfoMap, cloudMixCdn,
            cloudMixOutputSettings);

    }


    private void internalUpdateCloudMixParam() {
        YCLog.info(TAG, "internalUpdateCloudMixParam roomId:" + mRoomId + " mediaInput:" + mMixMediaInputVec + " resInput:" + mMixResourceInputVec + " Name:" + mMixStreamName + " param:" + mParam);
        huyaUpdateCloudMixParam();
    }


    /**
     * A null or empty media list is ignored and the previous inputs are kept. The inputs are
     * stored before the readiness check, but nothing else in this class pushes them, so a call
     * made before publish info arrives must be repeated.
     */
    public void updateCloudMixParam(Vector<MixMediaInput> mediaInputs, Vector<MixResInput> resArray) {
        YCLog.info(TAG, "updateCloudMixParam roomId:" + mRoomId + " Name:" + mMixStreamName + " param:" + mParam + " mediaInput:" + mediaInputs + " resInput:"+resArray);
        if (mediaInputs == null || mediaInputs.isEmpty()) {
            return;
        }
        mMixMediaInputVec = mediaInputs;
        mMixResourceInputVec = resArray;

        if (mMixStreamName == null || mParam == null) {
            return;
        }

        internalUpdateCloudMixParam();
    }

    public void stopCloudMix() {
        mPublisher.stopPublishCloudMix();
    }

    public void stopCrossRoom() {
        YCLog.info(TAG, "stopCrossRoom:" + mCrossRoomId + " crossUid:" + mCrossUid);
        internalStopCrossRoom(new OnCompletion() {
            @Override
            public void onCompletion() {
                YCLog.info(TAG, "stopCrossRoom completion roomId:" + mCrossRoomId + " crossUid:" + mCrossUid);
            }
        });
    }

    /**
     * Both a cross room id and a non-zero cross uid are needed. Handlers get onLeaveChannel and
     * then onJoinChannelSuccess for the primary room, and completion runs before the cross fields
     * are cleared, so it still sees them.
     */
    private void internalStopCrossRoom(final OnCompletion completion) {
        YCLog.info(TAG, "internalStopCrossRoom:" + mCrossRoomId + " crossUid:" + mCrossUid);
        if (!TextUtils.isEmpty(mCrossRoomId) && mCrossUid != 0) {
            stopPlay(mCrossRoomId, mCrossUid);
            leaveChannelHysdk(mCrossRoomId);
            huyaOnLeaveChannel();
            huyaOnJoinChannelSuccess(String.valueOf(mRoomId), mUid);
            if (completion != null) {
                completion.onCompletion();
            }
            mCrossRoomId = "";
            mCrossUid = 0;
        } else {
            if (completion != null) {
                completion.onCompletion();
            }
        }
    }

    /**
     * Rejected when the room equals the current cross room, is empty, or the uid is 0. The cross
     * fields are set before the stream manager check, so after an early return a repeat with the
     * same room is rejected until stopCrossRoom clears them.
     */
    public void startCrossRoom(String selfRoomId, long selfUid, int role,
                               final OnCompletion completion) {
        if (!TextUtils.equals(mCrossRoomId, selfRoomId) && !TextUtils.isEmpty(selfRoomId) && selfUid != 0) {
            mCrossUid = selfUid;
            mCrossRoomId = selfRoomId;
            mRole = role;

            final String targetRoomId = String.valueOf(selfRoomId);
            final String sourceRoomId = String.valueOf(mRoomId);
            YCLog.info(TAG, "startCrossRoom, selfRoomId=" + sourceRoomId + ", targetRoomId = " + selfRoomId);

            if (getStreamManager() == null) {
                YCLog.info(TAG, "startCrossRoom, selfRoomId=" + sourceRoomId + ", targetRoomId = " + selfRoomId + " getStreamManager() == null");
                return;
            }

            String cdnParam;
            if (mPublisherConfig.getUrl().equals("")) {
                cdnParam = "";
            } else {
                int pos = mPublisherConfig.getUrl().indexOf("?");
                cdnParam = pos < 0 ? "" : mPublisherConfig.getUrl().substring(pos + 1);
                cdnParam = pos < 0 ? "" : "&" + cdnParam;
            }
            getStreamManager().getPublishInfo(sourceRoomId, mStreamName != null ? mStreamName : "", cdnParam, mPublisherConfig.getCurCodeRate(),
                mPublisherConfig.getVideoWidth(), mPublisherConfig.getVideoHight(),
                mRole, targetRoomId, mCrossUid, 0, mMiscInfo, new HYStreamManager.IGetPublishInfoCallBack() {
                    // Updates the stream name, sequence id and parameter, then joins the cross
                    // room and may start publishing with them.
                    @Override
                    public void onSuccess(String streamName, long seqid, String extendlayerlist, int partialStreamType, String sessionExtend, Map<String, String> miscInfos, Map<String, String> miscVendors, String miscMiscs) {
                        YCLog.info(TAG, "startCrossRoom getPublishInfo success streamType:" + partialStreamType + " streamName=" + streamName + " isPublishing:" + mIsPublishing);
                        mStreamName = streamName;
                        mSeqId = seqid;
                        mParam = extendlayerlist;
                        doCrossRoom(partialStreamType, role);
                        if (completion != null) {
                            completion.onCompletion();
                        }
                    }

                    // On error the cross room is still joined, using the publish values already
                    // held.
                    @Override
                    public void onError(int rescode) {
                        YCLog.info(TAG, "startCrossRoom getPublishInfo onError use agora rescode:" + rescode);
                        doCrossRoom(5, role);
                        if (completion != null) {
                            completion.onCompletion();
                        }
                    }
                });
        } else {
            YCLog.info(TAG, "startCrossRoom error crossRoomId:" + mCrossRoomId);
        }
    }

    private void doCrossRoom(int partialStreamType, int role) {
        huyaStartCrossRoom(role, mCrossRoomId, mCrossUid);
    }

    /**
     * Handlers get onJoinChannelSuccess for the cross room and cross uid, while mRoomId keeps the
     * primary room. Publishing starts here only for role 1 when nothing is being published yet.
     */
    private void huyaStartCrossRoom(int role, String selfRoomId, long selfUid) {
        YCLog.info(TAG, "huyaStartCrossRoom role:" + role + " crossRoomId:" + selfRoomId + " isPublishing:" + mIsPublishing.get());
        joinChannelHysdk(selfRoomId, selfUid, true);
        if (role == 1 && !mIsPublishing.get() && isCanPublish()) {
            internalStartPublish();
        }
    }

    /**
     * mPublisher is created in init and never reassigned, so this holds after construction.
     */
    public boolean isCanPublish() {
        return mPublisher != null;
    }

    /**
     * The config must be set and the login done before the listener is attached; the ready
     * callbacks then start video and audio. A new listener replaces the previous one on every
     * call, which resets the volume counter.
     */
    private void internalStartPublish() {
        YCLog.info(TAG, "internalStartPublish fps = " + mPublisherConfig.getVideoFPS() + ", bitrate=" + mPublisherConfig.getCurCodeRate());
        mPublisher.setConfig(mPublisherConfig);
        mPublisher.login(mStreamName, mSeqId, mParam, "");
        mPublisher.setPublishListener(new HYLivePublishListenerAdapter() {
            private int mVolumnTime = 0;
            // Video publishing starts only once the publisher reports it ready;
            // mVideoEncodingStartedHysdk marks that until a stop call clears it.
            @Override
            public void onVideoPublishReady(int status){
                YCLog.info(TAG, "onVideoPublishReady status = " + status);
                mPublisher.startPublishVideo();
                mVideoEncodingStartedHysdk = true;
                synchronized (mHandlerLock) {
                    mCopyList.addAll(mHandlerList);
                }
                YCLog.info(TAG, "onVideoPublishReady onLocalVideoStats handlers:" + mCopyList);
                for (final EventHandler handler : mCopyList) {
                    LocalVideoStats stats = new LocalVideoStats();
                    stats.sentBitrate = 1; // fake value
                    stats.sentFrameRate = 1; // fake value
                    handler.onLocalVideoStats(stats);
                }
                mCopyList.clear();
            }

            @Override
            public void onAudioPublishReady(int status){
                YCLog.info(TAG, "onAudioPublishReady status = " + status);
                mPublisher.startPublishAudio();
            }

            // Only status 1 is forwarded; each handler gets placeholder stats and
            // onStreamPublished with the configured URL and error 0.
            @Override
            public void onVideoPublishStatus(int status) {
                YCLog.info(TAG, "onVideoPublishStatus status = " + status);
                if (status == 1) {
                    synchronized (mHandlerLock) {
                        mCopyList.addAll(mHandlerList);
                    }
                    YCLog.info(TAG, "onVideoPublishReady onLocalVideoStats handlers:" + mCopyList);
                    for (final EventHandler handler : mCopyList) {
                        LocalVideoStats stats = new LocalVideoStats();
                        stats.sentBitrate = 1; // fake value
                        stats.sentFrameRate = 1; // fake value
                        handler.onLocalVideoStats(stats);
                        handler.onStreamPublished(mPublisherConfig.getUrl(), 0);
                    }
                    mCopyList.clear();
                }
            }

            @Override
            public void onAudioPublishStatus(int status) {
                YCLog.info(TAG, "onAudioPublishStatus status = " + status);
            }

            // Forwards one sample in 50: calls 1 to 49 return early, call 50 is delivered, then
            // call 100, and so on. The volume reported for this client's uid is clamped to 0 when
            // it is 10 or below.
            @Override
            public void onAudioCaptureVolume(int volume) {
                mVolumnTime++;
                if (mVolumnTime % 50 != 0) {
                    return;
                }

                synchronized (mHandlerLock) {
                    mCopyList.addAll(mHandlerList);
                }
                for (final EventHandler handler : mCopyList) {
                    AudioVolumeInfo volumeInfo[] = new AudioVolumeInfo[]{new AudioVolumeInfo()};
                    volumeInfo[0].uid = new UserId(mUid);
                    volumeInfo[0].volume = (volume > 10 ? volume : 0);

                    handler.onVolumeIndication(volumeInfo, volume);
                    handler.onAudioCaptureVolume(volume);
                }
                mCopyList.clear();
            }
        });
    }

    /**
     * Stream notifications from StreamController are accepted and ignored; playback here is driven
     * by the findStreamInfo callbacks from huyaStartPlay.
     */
    @Override
    protected void onStreamInfoListNotify(String streamName) {
    }

    @Override
    protected void onStreamInfoEmptyNotify(String streamName) {
    }

    @Override
    protected void onStreamErrorNotify(String streamName, int errorcode) {
    }

    @Override
    protected void onChangeUpStreamNotify(int type, String streamName, Vector<String> sids) {
    }
}
