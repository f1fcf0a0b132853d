/*
 * Provides the shared base of a stream player: it ties one media stream in the shared HYMedia
 * engine to an app's IHYPlayerEventHandler. The constructor starts a private HandlerThread and
 * registers its Handler with HYMedia. Unless audio mode is on, it also builds an HYMediaPlayer
 * from the init parameters. Engine messages reach handle(), are matched to this player by stream
 * id or speaker uid, and become event-handler callbacks. Media-player callbacks are posted to the
 * same thread, so every read and write of mRtcEventHandler in this class runs there. Settings go
 * out as numbered config maps and request objects through HYMedia.requestMethod, and release()
 * tears down the stream, Handler registration, media player and thread in that order.
 */
package com.dallevex.sdk.newapi.internal;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYPluginFilter;
import com.dallevex.sdk.live.HYAutoDecodeConfig;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMDataSource;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaConfig;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;
import com.dallevex.sdk.live.video.harddecode.VideoDecoderCenter;
import com.dallevex.sdk.newapi.HYPlayer.HYLiveStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.HYPlayer.HYStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.IHYPlayerEventHandler;
import com.dallevex.sdk.newapi.HYPlayer.VRRenderMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class HYPlayerImp implements HYPlayer {
    private static final String TAG = "HYSDK/HYMediaPlayer";

    /**
     * Set once by release() and not cleared in this class; notifyRenderStart, setPlayerConfig and
     * the screenshot, view and scale methods check it to turn late calls into no-ops.
     */
    protected AtomicBoolean mIsRelease = new AtomicBoolean(false);

    protected HYStreamConfig mStreamConfig;
    protected HYPlayerConfig mPlayerConfig = new HYPlayerConfig();
    protected HYMDataSource mDataSource;

    protected HYMediaPlayer mMediaPlayer;
    /**
     * Final, so the protected no-arg constructor has to assign null; that constructor also leaves
     * the thread, Handler and init param unset.
     */
    protected final HYMedia mMedia;

    protected int mAppId = 0;
    protected String mStreamName = "";
    /**
     * Never assigned in this class, so it stays 0 until something outside it sets it. A value of 0
     * is treated as "no stream": isMyStreamId rejects it, updatePlayerConfig and updateConfig skip
     * stream-scoped configs, and the pts getters return 0.
     */
    protected long mStreamId = 0;
    /**
     * Filled from an audio speaker message with state 1. The codec type message is matched against
     * this uid, and render volume callbacks report it.
     */
    protected long mSpeakerId = 0;
    protected long mBussinessBeginTime = 0;
    protected boolean mMuteAudioStream = false;
    /**
     * Changed in this class only through updatePlayFlag; while true, setPlayerConfig takes the
     * reduced updateConfig path and notifyRenderStart is allowed to reach the engine.
     */
    protected AtomicBoolean mIsStart = new AtomicBoolean(false);
    /**
     * Last render volume received for this stream, returned as-is by getSpeakerVolume; it stays 0
     * until the first such message.
     */
    private int mSpeakeVolume = 0;
    /**
     * Stays -1 until setAudioLevel stores a caller value.
     */
    protected int mSetAudioLevelValue = -1;
    protected boolean bSetAudioLevel = false;
    protected Object mEventHandlerLock = null;
    protected HYPlayerInitParam mInitParam;
    /**
     * Suffix added to log lines, built from hashCode() so logs from several players can be told
     * apart; it is also handed to the media player as its "description".
     */
    protected String mDescription;

    /**
     * Per-stream metadata keyed by byte. It is taken from the video-arrive message and set to null
     * on video stop; getVideoWidth and getVideoHeight return 0 while it is null.
     */
    protected Map<Byte, Integer> mMetaDatas;
    protected HandlerThread mHandleThread;
    protected Handler mMsgHandler;
    protected IHYPlayerEventHandler mRtcEventHandler;

    /**
     * Passed as the source player in every onPlayEvent callback.
     */
    protected HYPlayer mPlayerInterface;

    /**
     * Leaves every field except mMedia at its initializer, so no Handler, thread or media player
     * exists after this constructor.
     */
    protected HYPlayerImp() {
        mMedia = null;
    }

    public HYPlayerImp(HYPlayerInitParam initParam, boolean isLivePlayer) {
        mPlayerInterface = this;
        mEventHandlerLock = new Object();
        // The thread must be started before getLooper() is called, or the Handler below would have
        // no looper to attach to.
        mHandleThread = new HandlerThread("[HY]HYPlayerImp");
        mHandleThread.start();
        // Every message this Handler receives, whether from HYMedia or posted by this class, runs
        // handle() on the private thread, one at a time.
        mMsgHandler = new Handler(mHandleThread.getLooper()) {
            public void handleMessage(Message msg) {
                handle(msg);
            }
        };
        mDescription = " [HYPlayerImp@" + (this.hashCode()) + "]";
        mMedia = HYMedia.getInstance();

        mInitParam = initParam;

        // From this call on, HYMedia can deliver engine messages to this player, even before a
        // stream is started.
        mMedia.addMsgHandler(mMsgHandler);
        mAppId = mMedia.getAppId();

        // With audio mode on, no HYMediaPlayer is created and mMediaPlayer stays null; that is why
        // most video methods below check it for null first.
        if (!initParam.enableAudioMode) {
            HYMediaConfig param = new HYMediaConfig();
            // Auto mode overwrites the caller's initParam, so both hardware-decoder flags end up
            // equal to the recommended choice. getVideoRenderPts later reads the overwritten flag.
            if (initParam.enableDecodeAutoMode) {
                boolean recommendWay = HYAutoDecodeConfig.getRecommendWay(initParam.enableHardwareDecoder);
                initParam.enableHevcHardwareDecoder = recommendWay;
                initParam.enableHardwareDecoder = recommendWay;
            }
            param.setString("description", mDescription);
            param.setString("mime", HYConstant.CODEC_MIME_TYPE.CODEC_MIME_NONE.getType());
            param.setBoolean("is_live_player", isLivePlayer);
            param.setBoolean("hardDecode", initParam.enableHardwareDecoder);
            // Passes a boolean that is true only when the requested view type is TextureView.
            param.setBoolean("textureView", initParam.viewType.equals(HYConstant.PlayerViewType.TextureView));
            param.setBoolean("hevcHardDecode", initParam.enableHevcHardwareDecoder);
            param.setBoolean("VRMode", initParam.enableVRMode);
            param.setBoolean("pluginFilterMode", initParam.enablePluginFilter);
            param.setBoolean("decode_lowdelay_mode", initParam.enableLowdelayMode);
            if (initParam.enableVRMode && initParam.vrStyle != null) {
                param.setObject("VRStyle", initParam.vrStyle);
            }
            // An external surface is handed to the player, and the "externalSurface" flag tells
            // the player it came from outside; updatePlayerConfig also reports it to the engine.
            if (initParam.externalSurface != null) {
                param.setSurface(initParam.externalSurface);
                param.setBoolean("externalSurface", true);
            }
            if (initParam.audioMode == HYPlayerInitParam.LivePlayerAudioMode.PLAYER_PROXY_AUDIO_WITHOUT_VIDEO) {
                param.setBoolean("audio_room_mode", true);
            }
            // Order matters: setMediaPlayerListener dereferences mMediaPlayer, which exists only
            // after createHYMediaPlayer returns.
            createHYMediaPlayer(param);
            setMediaPlayerListener();
        }
        YCLog.info(TAG, "create live player param:" + initParam + mDescription);
    }

    /**
     * Builds the media player with an error listener. The listener may be called on any thread, so
     * it only posts work to the player's own thread.
     */
    protected void createHYMediaPlayer(HYMediaConfig param) {
        mMediaPlayer = HYMediaPlayer.create(param, new HYMediaPlayer.OnErrorListener() {
            @Override
            public void onError(HYConstant.LivePlayerError error) {
                mMsgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        YCLog.info(TAG, "onError:" + error + " listener:" + mRtcEventHandler + mDescription);
                        // Hard decode failures are recorded in HYAutoDecodeConfig before the
                        // handler check, so they are kept even when no event handler is set yet.
                        if (error == HYConstant.LivePlayerError.HARD_DECODE_ERROR || error == HYConstant.LivePlayerError.HARD_HEVC_DECODE_ERROR) {
                            HYAutoDecodeConfig.setHardDecodeError(true);
                        }
                        if (mRtcEventHandler != null) {
                            // Converts the error through its integer value, so the two enums must
                            // keep matching values for each error.
                            mRtcEventHandler.onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError.fromValue(error.getValue()));
                        }
                    }
                });
            }
        });
    }


    /**
     * Registers render, size and format listeners on the media player; each one posts its work to
     * mMsgHandler so callbacks reach the app on the same thread as engine events.
     */
    protected void setMediaPlayerListener() {
        mMediaPlayer.setRenderListener(new HYMediaPlayer.OnRenderListener() {
            @Override
            public void onRenderStart() {
                // The timestamp is taken when the render starts, before posting, so queue delay on
                // the handler thread does not skew the value given to onRenderStamp.
                long time = System.currentTimeMillis();
                mMsgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        YCLog.info(TAG, "onRenderStart streamId:" + mStreamId + " listener:" + mRtcEventHandler + mDescription);
                        if (mRtcEventHandler != null) {
                            mRtcEventHandler.onRenderStamp(HYPlayerImp.this, time);
                            mRtcEventHandler.onPlayEvent(mPlayerInterface, HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_START);
                        }
                        // Runs after the app callbacks, and even when no handler is set, so the
                        // engine learns about the render start either way.
                        notifyRenderStart();
                    }
                });
            }

            @Override
            public void onRenderStop(final long timeoutInterval) {
                mMsgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        YCLog.info(TAG, "onRenderStop:" + timeoutInterval + " streamId:" + mStreamId + " listener:" + mRtcEventHandler + mDescription);
                        if (mRtcEventHandler != null) {
                            mRtcEventHandler.onPlayEvent(mPlayerInterface, HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_STOP);
                        }
                    }
                });
            }
        });
        mMediaPlayer.setVideoSizeListener(new HYMediaPlayer.OnVideoSizeListener() {
            @Override
            public void onVideoSizeChanged(final int width, final int height) {
                mMsgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        YCLog.info(TAG, "onVideoSizeChanged streamId:" + mStreamId + " listener:" + mRtcEventHandler + mDescription);
                        if (mRtcEventHandler != null) {
                            mRtcEventHandler.onVideoSizeChanged(width, height);
                        }
                    }
                });
            }
        });
        mMediaPlayer.setVideoFormatListener(new HYMediaPlayer.OnVideoFormatListener() {
            @Override
            public void onVideoFormatChanged(final MediaFormat format) {
                mMsgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        YCLog.info(TAG, "onVideoFormatChanged streamId:" + mStreamId + " listener:" + mRtcEventHandler + mDescription);
                        if (mRtcEventHandler != null) {
                            mRtcEventHandler.onVideoFormatChanged(format);
                        }
                    }
                });
            }
        });
    }

    /**
     * Forwards a render start to the engine for mStreamId only while the player is started and not
     * released; otherwise it just logs an error.
     */
    private void notifyRenderStart() {
        if (!mIsStart.get() || mIsRelease.get()) {
            YCLog.error(TAG, "notifyRenderStart isStart:" + mIsStart.get()
                    + " isRelease:" + mIsRelease.get() + " streamId:" + mStreamId + mDescription);
            return;
        }
        mMedia.requestMethod(new YCMediaRequest.YCNotifyRenderStart(mStreamId));
    }

    // Splits a comma separated string into its parts
    private List<String> stringToList(String text) {
        // For example "a,b,c" yields a then b then c: each pass cuts the text before the first
        // comma, and the final part, which has no comma, is added before the loop stops.
        List<String> list = new ArrayList<>();
        // An empty string gives an empty list; with a trailing comma, as in "a,", the loop ends
        // once the remaining text is empty, so the list holds only "a".
        while (text.length() > 0) {
            int index = text.indexOf(",");
            if (index <= 0) {
                list.add(text);
                break;
            }
            list.add(text.substring(0, index));
            text = text.substring(index + 1);
        }
        return list;
    }

    @Override
    abstract public int start(String streamName, HYConstant.PULL_STREAM_REASON reason);

    @Override
    abstract public int start(String streamName, HYConstant.LINK_MIC_TYPE sytaToType, String extra);

    @Override
    abstract public void stop();

    @Override
    public abstract void setStreamConfig(HYStreamConfig streamConfig);

    @Override
    public HYStreamConfig getStreamConfig(){
        return mStreamConfig;
    }

    protected boolean checkPlayModeByDymConifg(HYLiveStreamConfig config, HYPlayerConfig p_cfg) {
        boolean ret = false;
        if (config == null){
            return false;
        }
        try {
            String content = HYMedia.getInstance().getSdkConfig("PlayModeUid");
            if (content == null || content.isEmpty()) {
                YCLog.info(TAG, "no playmode config uid:" + config.getAnchorUid());
                return ret;
            }

            // A setting of only commas, such as ",", splits to a zero-length array, which the next
            // check turns into "no config".
            String[] items = content.split(",");
            YCLog.info(TAG, "find playmode config uid:" + config.getAnchorUid() + " content:" + content +  "length:" + items.length);
            if (items.length == 0) {
                YCLog.info(TAG, "no playmode config uid:" + config.getAnchorUid());
                return ret;
            }

            Map<Long, PlayModeParam> playModeMap = new HashMap<Long, PlayModeParam>();

            for (int k = 0; k < items.length; k++) {
                // Entries that do not split on '-' into exactly five parts are skipped without
                // error; the other entries are still read.
                String[] PlayModeParam = items[k].split("-");
                YCLog.info(TAG, "find playmode config uid:" + config.getAnchorUid() + " content:" + items[k] +  "PlayModeParam.length:" + PlayModeParam.length);
                if (PlayModeParam.length == 5) {
                    long uid = Long.parseLong(PlayModeParam[0]);
                    PlayModeParam param = new PlayModeParam();
                    param.line = Integer.parseInt(PlayModeParam[1]);
                    param.loginModle = Integer.parseInt(PlayModeParam[2]);
                    param.videoMinBuffer = Integer.parseInt(PlayModeParam[3]);
                    param.audioMinBuffer = Integer.parseInt(PlayModeParam[4]);
                    // If the same uid appears twice, the later entry replaces the earlier one in
                    // the map.
                    playModeMap.put(uid, param);
                    YCLog.info(TAG,"find one playmode dym config, uid："+uid
                            +" loginModle:"+param.loginModle+" videoMinBuffer:"+param.videoMinBuffer+" audioMinBuffer:"+param.audioMinBuffer);
                }
            }
            if (playModeMap != null && playModeMap.containsKey(config.getAnchorUid())) {
                PlayModeParam param = playModeMap.get(config.getAnchorUid());
                // An entry applies when its line equals the stream's line id, or when the stream
                // is HY_PRIVATE and the entry's line is 4. A uid match on another line only logs
                // and leaves ret false.
                if (config.getLineId() == param.line ||
                        (config.getStreamType() == HYConstant.STREAM_MODE_TYPE.HY_PRIVATE && param.line == 4)) {
                    config.setLoginModel(param.loginModle);
                    if (p_cfg != null) {
                        p_cfg.setVideoMinBuffer(param.videoMinBuffer);
                        p_cfg.setAudioMinBuffer(param.audioMinBuffer);
                        // The new buffers are pushed to the engine and player right away, so a
                        // later updatePlayerConfig from the caller sends them again.
                        updatePlayerConfig();
                    }
                    ret = true;
                }
                YCLog.info(TAG, "use new playmode config, uid："+ config.getAnchorUid() +
                    " loginModle:"+param.loginModle+" videoMinBuffer:"+param.videoMinBuffer+" audioMinBuffer:"+param.audioMinBuffer);
            }
        }
        catch(Exception exception) {
            // A non-numeric field anywhere in the setting throws inside the loop, before any
            // matching, so no entry is applied and false is returned.
            YCLog.info(TAG, "Parse dym config error, uid："+ config.getAnchorUid());
        }
        return ret;
    }


    /**
     * Holds one parsed entry; line, loginModle, videoMinBuffer and audioMinBuffer take the second
     * through fifth dash-separated fields in that order.
     */
    protected class PlayModeParam {
        public long uid;
        public int line;
        public int loginModle;
        public int videoMinBuffer;
        public int audioMinBuffer;
    }

    @Override
    public int[] getVideoPosition() {
        // Returns null, so callers must handle a missing position unless a subclass overrides
        // this.
        return null;
    }

    @Override
    public void mute(boolean mute) {
        YCLog.info(TAG, "setMute with StreamId: " + mStreamId + " mute: " + mute+mDescription);
        // The flag is kept so the mute state can be sent again when an audio speaker arrives, as
        // done in handle().
        mMuteAudioStream = mute;
        YCMediaRequest.YCSetUidMute request = new YCMediaRequest.YCSetUidMute(mStreamId, mute ? 1 : 0);
        HYMedia.getInstance().requestMethod(request);
    }

    @Override
    public boolean isMuted() {
        return mMuteAudioStream;
    }

    @Override
    public boolean release() {
        YCLog.info(TAG, "release player streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        // A second call returns false without doing anything; the flag is set before stop() so
        // concurrent checks already see the player as released.
        if (mIsRelease.get()) {
            return false;
        }
        mIsRelease.set(true);
        // Stops the stream before the Handler is unregistered, so messages caused by stopping can
        // still be delivered.
        stop();
        // After this no new engine messages are routed here; messages already queued may still run
        // until the thread quits.
        mMedia.removeMsgHandler(mMsgHandler);

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }

        // HandlerThread.quit() drops any messages still in the queue, so posted callbacks that
        // have not run yet are lost.
        mHandleThread.quit();
        return true;
    }

    @Override
    public long getStreamId() {
        return mStreamId;
    }

    @Override
    public String getStreamName() {
        return mStreamName;
    }

    @Override
    public void enableRender(boolean enableRender) {
        // Stored in mPlayerConfig as well, so later config updates reapply this choice instead of
        // resetting it.
        mPlayerConfig.setEnableVideoRender(enableRender);
        if (mMediaPlayer != null) {
            mMediaPlayer.enableVideoRender(enableRender);
        }
    }

    @Override
    public boolean isEnableRender() {
        return mPlayerConfig.isEnableVideoRender();
    }

    @Override
    public boolean isPlaying() {
        // Reports the start flag only; it does not query the engine or the renderer.
        return mIsStart.get();
    }

    @Override
    public void setVoiceVolume(int volume) {
        YCLog.info(TAG, "setVoiceVolume, volume:  " + volume + mDescription);
        // Volume is scoped to this player's stream id; with mStreamId still 0 the request carries
        // 0.
        YCMediaRequest.YCSetVoiceVolume request = new YCMediaRequest.YCSetVoiceVolume(mStreamId, volume);
        HYMedia.getInstance().requestMethod(request);
    }

    @Override
    public void adjustRenderVolume(int value) {
        YCLog.info(TAG, "adjustRenderVolume:" + value);
        // Unlike setVoiceVolume, this call passes no stream id to HYMedia.
        HYMedia.getInstance().SetVirtualSpeakerVolume(value);
    }

    @Override
    public boolean setLoudspeakerStatus(HYConstant.AudioLoudspeakerStatusStrategy status) {
        YCLog.info(TAG, "setLoudspeakerStatus: " + status.getValue());
        return HYMedia.getInstance().setLoudspeakerStatus(status);
    }

    @Override
    public void setBusinessBeginTime(long time) {
        mBussinessBeginTime = time;
        // Sends the time together with a true flag and the current stream id, so it should be
        // called after the stream id is known.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnBusinessBegin(true, mBussinessBeginTime, mStreamId));
        YCLog.info(TAG, "setBusinessBeginTime:" + time);
    }

    @Override
    public void setMonitorListener(HYMediaPlayer.OnMonitorListener listener) {
        YCLog.info(TAG, "setMonitorListener listener:" + listener + mDescription);
        // With no media player, as in audio mode, the listener is logged and then dropped.
        if (mMediaPlayer != null) {
            mMediaPlayer.setMonitorListener(listener);
        }
    }

    @Override
    public void setSeiDataListener(HYMediaPlayer.OnSeiDataListener listener) {
        YCLog.info(TAG, "setSeiDataListener listener:" + listener + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setSeiDataListener(listener);
        }
    }

    @Override
    public void setPlayerConfig(HYPlayerConfig config) {
        // A started player gets only the reduced updateConfig path. A released player that is not
        // started ignores the new config entirely, and mPlayerConfig keeps its old value.
        if (mIsStart.get() || mIsRelease.get()) {
            YCLog.info(TAG, "setConfig: " + config.toString() + " streamId:" + mStreamId + " isStart:" + mIsStart.get() + " isRelease:" + mIsRelease.get() + mDescription);
            if (mIsStart.get()) {
                updateConfig(config);
            }
            return;
        }
        this.mPlayerConfig = config;
        YCLog.info(TAG, "setConfig: " + config + " streamId:" + mStreamId + mDescription);
        if (mStreamConfig != null && mStreamConfig instanceof  HYLiveStreamConfig){
            // The dynamic play mode may override both buffer sizes in the new config and push them
            // once, before the full push below.
            checkPlayModeByDymConifg((HYLiveStreamConfig)mStreamConfig, this.mPlayerConfig);
        }
        updatePlayerConfig();
    }

    @Override
    public int getVideoWidth() {
        if (mMetaDatas != null && mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) != null) {
            // The resolution is packed as width in the high 16 bits and height in the low 16 bits;
            // for example 0x050002D0 gives width 0x0500, which is 1280.
            return (mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) >> 16) & 0x0000FFFF;
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (mMetaDatas != null && mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) != null) {
            // With the same packing, 0x050002D0 gives height 0x02D0, which is 720.
            return mMetaDatas.get((byte) YCMessage.VideoMetaDataKey.MST_VIDEO_RESOLUTION) & 0x0000FFFF;
        }
        return 0;
    }

    /**
     * Runs on the private thread for every message from HYMedia. Each case casts msg.obj to the
     * type that message id carries, checks that the data belongs to this player, then forwards it
     * to the event handler if one is set. onHandleMessage is called after the switch.
     */
    public void handle(Message msg) {
        switch (msg.what) {
            case 801: {
                YCMessage.VideoStageTime data = (YCMessage.VideoStageTime) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onVideoStageTime(data.videoStage, data.timestamp);
                    }
                }
            }
            break;
            case 405: {
                YCMessage.CodeTypeInfo data = (YCMessage.CodeTypeInfo) msg.obj;
                // Matched on the speaker uid, not the stream id, so it only fires after an audio
                // speaker message with state 1 has set mSpeakerId.
                if (mSpeakerId == data.uid) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onVideoCodeType(data.codeType);
                    }
                }
            }
            break;
            case 204: {
                YCMessage.AudioVolumeInfo data = (YCMessage.AudioVolumeInfo) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onVoiceRenderVolume(data.uid, data.volume);
                    }
                }
            }
            break;
            case 202: {
                YCMessage.AudioSpeakerInfo data = (YCMessage.AudioSpeakerInfo) msg.obj;
                // This direct comparison, unlike isMyStreamId, also matches when both ids are 0.
                if (mStreamId == data.streamId) {
                    switch (data.state) {
                        case 1:
                            mSpeakerId = data.uid;
                            // Sends the stored mute state again, so a mute() made before the audio
                            // arrived also applies to the new speaker.
                            YCMediaRequest.YCSetUidMute request = new YCMediaRequest.YCSetUidMute(mStreamId, mMuteAudioStream ? 1 : 0);
                            HYMedia.getInstance().requestMethod(request);
                            HYConstant.LivePlayerPlayEventType event = HYConstant.LivePlayerPlayEventType.AUDIO_STREAM_ARRIVE;
                            YCLog.info(TAG, "onPlayEvent:" + event + " streamId:" + mStreamId + mDescription);
                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onPlayEvent(mPlayerInterface, event);
                            }
                            break;
                        case 2:
                            event = HYConstant.LivePlayerPlayEventType.AUDIO_STREAM_STOP;
                            YCLog.info(TAG, "onPlayEvent:" + event + " streamId:" + mStreamId + mDescription);
                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onPlayEvent(mPlayerInterface, event);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            break;
            case 216: {
                YCMessage.AudioRenderVolumeInfo data = (YCMessage.AudioRenderVolumeInfo) msg.obj;
                if (mStreamId == data.streamId) {
                    mSpeakeVolume = data.volume;
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onVoiceRenderVolume(mSpeakerId, data.volume);
                    }

                }
            }
            break;
            case 109: {
                YCMessage.NoVideoInfo data = (YCMessage.NoVideoInfo) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onNoVideoInfo(data.reason);
                    }
                }
            }
            break;
            case 102: {
                YCMessage.VideoStreamInfo data = (YCMessage.VideoStreamInfo) msg.obj;
                if (mStreamId == data.streamId) {
                    HYConstant.LivePlayerPlayEventType event;
                    switch (data.state) {
                        case 1:
                            event = HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_ARRIVE;
                            YCLog.info(TAG, "onPlayEvent:" + event + mDescription);
                            // Metadata is kept before the data source check, so getVideoWidth and
                            // getVideoHeight work even when mDataSource is null.
                            mMetaDatas = data.metaDatas;
                            if (mDataSource == null){
                                return;
                            }
                            mDataSource.setGroupId(data.userGroupId);
                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onPlayEvent(mPlayerInterface, event);
                            }
                            break;
                        case 2:
                            event = HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_START;
                            YCLog.info(TAG, "onPlayEvent:" + event + mDescription);
                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onPlayEvent(mPlayerInterface, event);
                            }
                            break;
                        case 3:
                            event = HYConstant.LivePlayerPlayEventType.VIDEO_STREAM_STOP;
                            YCLog.info(TAG, "onPlayEvent:" + event + mDescription);
                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onPlayEvent(mPlayerInterface, event);
                            }
                            // Cleared after the stop callback, so the width and height getters
                            // return 0 until the next video arrive.
                            mMetaDatas = null;
                            break;
                        case 4:
                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onPlayEvent(mPlayerInterface, HYConstant.LivePlayerPlayEventType.STREAM_BROKEN_NOTIFY);
                            }
                            break;
                    }
                }
            }
            break;
            case 101: {
                YCMessage.VideoLinkInfo data = (YCMessage.VideoLinkInfo) msg.obj;
                if (mStreamId == data.streamID) {
                    // States 0 to 3 each replace this default with a link event; other states
                    // leave it unchanged.
                    HYConstant.LivePlayerPlayEventType event = HYConstant.LivePlayerPlayEventType.PLAY_EVENT_UNKNOW;
                    switch (data.state) {
                        case 0:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_CONNECT;
                            break;
                        case 1:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_CONNECTED;
                            // For a connected link, the ip and port callback runs before the
                            // STREAM_LINK_CONNECTED play event that follows the switch.
                            if (mRtcEventHandler != null){
                                mRtcEventHandler.onVideoLinkInfoNotify(data.ip, data.port);
                                YCLog.info(TAG, "onVideoLinkInfoNotity Connected, state: " +data.state +", ip:"+ data.ip + ", port:" + (int) data.port);
                            }
                            break;
                        case 2:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_DISCONNECTED;
                            break;
                        case 3:
                            event = HYConstant.LivePlayerPlayEventType.STREAM_LINK_SERVER_REJECT;
                            break;
                        // This state only triggers onVideoLinkError; the check after the switch
                        // keeps it out of onPlayEvent.
                        case 0x10:
                            if (mRtcEventHandler != null){
                                mRtcEventHandler.onVideoLinkError();
                                YCLog.info(TAG, "onVideoLinkInfoNotity ConnectError, state: " +data.state);
                            }
                            break;
                    }
                    // Only states up to 3 become play events.
                    if (mRtcEventHandler != null && data.state <= 3) {
                        mRtcEventHandler.onPlayEvent(mPlayerInterface, event);
                    }
                }
            }
            break;
            case 103: {
                YCMessage.VideoRenderInfo data = (YCMessage.VideoRenderInfo) msg.obj;
                if (mStreamId == data.streamId) {
                    HYConstant.LivePlayerPlayEventType event;
                    switch (data.state) {
                        case 0:
                            if (mRtcEventHandler != null) {
                                // Render state 0 is reported as a remote video state change for
                                // mStreamName with the fixed values 4, 0 and 0; state 1 becomes a
                                // VIDEO_RENDER_STOP play event.
                                mRtcEventHandler.onRemoteVideoStateChanged(mStreamName, 4, 0, 0);
                            }
                            break;
                        case 1:
                            event = HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_STOP;
                            if (mRtcEventHandler != null) {
                                mRtcEventHandler.onPlayEvent(mPlayerInterface, event);
                            }
                            break;
                    }
                }
            }
            break;
            case 123: {
                YCMessage.VideoViewerStatInfo data = (YCMessage.VideoViewerStatInfo) msg.obj;
                if (isMyStreamId(data.streamID)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onVideoViewerStat(data.uid, data.statMap, data.streamMap, data.streamName, data.streamHost, data.mBitRate, data.timeInterval, data.streamUrl);
                    }
                }
            }
            break;
            case 606: {
                YCMessage.DecodedAudioData data = (YCMessage.DecodedAudioData) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onDecodedAudioData(data.sampleRate, data.channels, data.bitsPerSample, data.data);
                    }
                    // data.release() runs only after the callback returns, and only for this
                    // player's stream; data for other streams is not released here.
                    data.release();
                }
            }
            break;
            case 605: {
                YCMessage.DecodedVideoData data = (YCMessage.DecodedVideoData) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onDecodedVideoData(data);
                    }
                    data.release();
                }
            }
            break;
            case 806: {
                YCMessage.MixAudioVolume data = (YCMessage.MixAudioVolume) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onMixAudioVolume(data.mpUidsVolume);
                    }
                }
            }
            break;
            case 807: {
                YCMessage.TransTimeInfo data = (YCMessage.TransTimeInfo) msg.obj;
                // Delivered without any stream or uid check, so each player that receives this
                // message forwards it.
                if (mRtcEventHandler != null) {
                    mRtcEventHandler.onTransTimeInfo(data.frameId, data.timeInfos);
                }
            }
            break;
            case 1103: {
                YCMessage.RecorderStatus data = (YCMessage.RecorderStatus) msg.obj;
                if (mStreamId == data.streamId) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onRecorderStatus(data.level, data.status, data.param1, data.param2);
                    }
                }
            }
            break;
            case 1104: {
                YCMessage.RecorderRecord data = (YCMessage.RecorderRecord) msg.obj;
                if (mStreamId == data.streamId) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onRecorderRecord(data.status, data.path, data.duration);
                    }
                }
            }
            break;
            case 400:{
                YCMessage.VideoNoHardDecodeInfo data = (YCMessage.VideoNoHardDecodeInfo) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        // A codecType of 2002 selects the HEVC error variants; hwHevcDecode or
                        // hwDecode then picks the hard or soft one.
                        if(data.codecType == 2002){
                            if(data.hwHevcDecode) {
                                mRtcEventHandler.onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError.HARD_HEVC_DECODE_NOSUPPORT);
                            } else {
                                mRtcEventHandler.onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError.SOFT_HEVC_DECODE_NOSUPPORT);
                            }
                        } else {
                            if(data.hwDecode) {
                                mRtcEventHandler.onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError.HARD_DECODE_NOSUPPORT);
                            } else {
                                mRtcEventHandler.onVideoDecodeError(HYConstant.HYPlayerVideoDecodeError.SOFT_DECODE_NOSUPPORT);
                            }
                        }
                    }
                }
            }
            break;
            case 129: {
                YCMessage.VideoMetaDataInfo data = (YCMessage.VideoMetaDataInfo) msg.obj;
                // Also unfiltered, and it reports only the message's metadata, without touching
                // mMetaDatas.
                if (mRtcEventHandler != null) {
                    mRtcEventHandler.onMetadataReceived(data.metaDatas);
                }
            }
            break;
            case 108: {
                YCMessage.VideoMetaInfo data = (YCMessage.VideoMetaInfo) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                        mRtcEventHandler.onVideoMetaInfoNotify(data.bitRate, data.frameRate);
                    }
                }
            }
            break;
            case 111:{
                YCMessage.VideoFrameLossInfo data = (YCMessage.VideoFrameLossInfo) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                            mRtcEventHandler.onVideoFrameLossNotify(data.duration, data.frameRate, data.playCnt, data.netLossCnt, data.discardCnt, data.rawFrameEmptyCnt);
                    }
                }
            }
            break;
            case 110:{
                YCMessage.VideoDecodeSlowInfo data = (YCMessage.VideoDecodeSlowInfo) msg.obj;
                if (isMyStreamId(data.streamId)) {
                    if (mRtcEventHandler != null) {
                            mRtcEventHandler.onVideoDecodeSlowNotify(data.bitRate, data.frameRate, data.decodeRate, data.width, data.height);
                    }
                }
            }
        }
        // Runs for every message id, including those the switch does not know, so subclasses can
        // add handling without changing this method.
        onHandleMessage(msg);
    }

    /**
     * Empty by default; subclasses override it and run on the same thread as handle().
     */
    protected void onHandleMessage(Message msg) {
    }

    protected boolean isMyStreamId(long streamId) {
        // A zero id never matches, so messages sent before a stream id is assigned, or carrying id
        // 0, are ignored by the cases that use this check.
        return streamId != 0 && mStreamId == streamId;
    }

    /**
     * Pushes the full player config. App-wide numbered configs go to the engine first, then media
     * player settings, then the recorder config if a cache dir is set, and finally stream-scoped
     * configs when a stream id exists. A null config sends nothing.
     */
    protected void updatePlayerConfig() {
        if (mPlayerConfig == null){
            return;
        }

        Map<Integer, Integer> configs = new HashMap<>();

        // The numeric keys pair each engine setting with a config getter: 106 takes the video min
        // buffer and 202 the audio min buffer; boolean settings are sent as 1 or 0.
        configs.put(106, mPlayerConfig.getVideoMinBuffer());
        configs.put(202, mPlayerConfig.getAudioMinBuffer());
        configs.put(1500, mPlayerConfig.isEnableDecoderLowDelayMode() ? 1 : 0);
        // Reads mInitParam, so this method needs the public constructor to have run.
        configs.put(130, mInitParam.externalSurface != null ? 1 : 0);
        configs.put(1211, mPlayerConfig.isCallbackDecodedVideoData() ? 1 : 0);
        configs.put(1212, mPlayerConfig.isCallbackDecodedAudioData() ? 1 : 0);

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(mAppId, configs));
        // Skipped in audio mode. Otherwise it sends the codec mime and reset-on-size-change flag,
        // then reapplies the render enable state from the config.
        if (mMediaPlayer != null) {
            HYMediaConfig config = new HYMediaConfig();
            config.setString("mime", mPlayerConfig.getCodecType().getType());
            config.setBoolean("resetHardDecoderIfSizeChanged", mPlayerConfig.isReSetDecoderIfSizeChanged());
            // The low-delay flag is passed to the player only when HYMedia's global low-delay
            // switch is on; key 1500 above is sent to the engine either way.
            if (HYMedia.getInstance().getEnableDecodeLowDelay()) {
                config.setBoolean("decode_lowdelay_mode", mPlayerConfig.isEnableDecoderLowDelayMode());
            }
            mMediaPlayer.updateMediaConfig(config);
            mMediaPlayer.enableVideoRender(mPlayerConfig.isEnableVideoRender());
        }


        // An empty or null cache dir skips the recorder config; TextUtils.isEmpty treats both the
        // same.
        if (!TextUtils.isEmpty(mPlayerConfig.getRecorderCacheDir())) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetRecorderConfigs(
                    mPlayerConfig.getRecorderCacheDir(),
                    mPlayerConfig.getMaxRecordSeconds(),
                    mStreamId));
        }
        // The decoded-data callback flags are sent a second time, scoped to the stream, once a
        // stream id exists.
        if (mStreamId != 0) {
            Map<Integer, Integer> streamConfigs = new HashMap<>();
            streamConfigs.put(1211, mPlayerConfig.isCallbackDecodedVideoData() ? 1 : 0);
            streamConfigs.put(1212, mPlayerConfig.isCallbackDecodedAudioData() ? 1 : 0);
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, streamConfigs, mStreamId));
        }
    }

    /**
     * Only writer of mIsStart in this class; callers decide when the player counts as started or
     * stopped.
     */
    void updatePlayFlag(boolean start) {
        mIsStart.set(start);
    }

    /**
     * Used while playing. It sends only the buffer sizes, the render enable state and the
     * stream-scoped decoded-data flags, not the codec, low-delay, external surface or recorder
     * settings that updatePlayerConfig sends.
     */
    private void updateConfig(HYPlayerConfig config) {
        YCLog.info(TAG, "updateConfig: " + config + " streamId:" + mStreamId + mDescription);
        mPlayerConfig = config;
        Map<Integer, Integer> configs = new HashMap<>();
        configs.put(106, mPlayerConfig.getVideoMinBuffer());
        configs.put(202, mPlayerConfig.getAudioMinBuffer());

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(mAppId, configs));
        if (mMediaPlayer != null) {
            mMediaPlayer.enableVideoRender(mPlayerConfig.isEnableVideoRender());
        }
        if (mStreamId != 0) {
            Map<Integer, Integer> streamConfigs = new HashMap<>();
            streamConfigs.put(1211, mPlayerConfig.isCallbackDecodedVideoData() ? 1 : 0);
            streamConfigs.put(1212, mPlayerConfig.isCallbackDecodedAudioData() ? 1 : 0);
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(mAppId, streamConfigs, mStreamId));
        }
    }

    @Override
    public void setPlayerEventHandler(final IHYPlayerEventHandler handler) {
        YCLog.info(TAG, "setPlayerListener listener:" + handler);
        // The assignment is posted, so the new handler is not set when this method returns.
        // Messages queued before the post are still delivered to the previous handler.
        mMsgHandler.post(new Runnable() {
            @Override
            public void run() {
                YCLog.info(TAG, "handle setPlayerListener listener:" + handler);
                mRtcEventHandler = handler;
            }
        });
    }

    /**
     * Returns false, and changes nothing, when VR mode was not enabled at init or no media player
     * exists. VR_NORMAL clears both modes, while the other two modes each set one flag and leave
     * the other as it was.
     */
    public boolean setVRRenderMode(VRRenderMode vrMode) {
        YCLog.info(TAG, "setRenderMode mode=" + vrMode);

        if(!mInitParam.enableVRMode){
            return false;
        }

        if(mMediaPlayer != null){
            switch (vrMode){
                case VR_NORMAL:{
                    mMediaPlayer.setUseAsteroid(false);
                    mMediaPlayer.setUseDoubleScreen(false);
                    break;
                }
                case VR_Asteroid:{
                    mMediaPlayer.setUseAsteroid(true);
                    break;
                }
                case VR_DoubleScreen:{
                    mMediaPlayer.setUseDoubleScreen(true);
                    break;
                }
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public void setUseAsteroid(boolean enable){
        YCLog.info(TAG, "setUseAsteroid:" + enable+ mDescription);
        if(mMediaPlayer != null){
            mMediaPlayer.setUseAsteroid(enable);
        }
    }

    @Override
    public void setUseDoubleScreen(boolean enable){
        YCLog.info(TAG, "setUseDoubleScreen:" + enable+ mDescription);
        if(mMediaPlayer != null){
            mMediaPlayer.setUseDoubleScreen(enable);
        }
    }

    @Override
    public void setScale(float scale){
        YCLog.info(TAG, "setScale:" + scale+ mDescription);
        if(mMediaPlayer != null){
            mMediaPlayer.setScale(scale);
        }
    }

    @Override
    public void setRotate(float rx, float ry, float rz){
        if(mMediaPlayer != null){
            mMediaPlayer.setRotate(rx, ry, rz);
        }
    }

    @Override
    public long getVideoRenderPts() {
        // With no stream id, both pts getters log an error and return 0, which startRecord treats
        // as "do not record".
        if(mStreamId == 0){
            YCLog.error(TAG, "getVideoRenderPts with invalid streamId, " + mDescription);
            return 0;
        }
        // The source follows the hardware-decoder flag, which auto decode mode may have
        // overwritten in the constructor. Hardware decoding reads the player's render PTS;
        // otherwise the engine is asked for this stream.
        if(mInitParam.enableHardwareDecoder) {
            return mMediaPlayer.getRendrPTS();
        } else {
            return mMedia.getVideoRenderPts(mStreamId);
        }
    }

    @Override
    public long getVideoRenderOriginPts() {
        if(mStreamId == 0){
            YCLog.error(TAG, "getVideoRenderOriginPts with invalid streamId, " + mDescription);
            return 0;
        }
        if(mInitParam.enableHardwareDecoder){
            // With hardware decoding, this returns the same player PTS as getVideoRenderPts.
            return mMediaPlayer.getRendrPTS();
        } else {
            return mMedia.getVideoRenderOriginPts(mStreamId);
        }
    }

    @Override
    public long getRecordCatchDuration() {
        // The request object carries the result: after requestMethod returns, the value is read
        // from the same object.
        YCMediaRequest.YCGetRecordParams requestParam = new YCMediaRequest.YCGetRecordParams(mStreamId, YCMediaRequest.YCGetRecordParams.ParamsType.E_VOD_GET_CATCH_DURATION);
        HYMedia.getInstance().requestMethod(requestParam);
        return requestParam.getParam();
    }

    @Override
    public void updateAppConfig(Map<Integer, Integer> config) {
        YCLog.info(TAG, "updateAppConfig: " + config + " streamId:" + mStreamId);
        // The caller's map is sent as-is under this player's app id, with no stream scope.
        YCMediaRequest.YCSetConfigs setRequest = new YCMediaRequest.YCSetConfigs(mAppId, config);
        HYMedia.getInstance().requestMethod(setRequest);
    }

    @Override
    public void setAudioLevel(int audioLevel, boolean bOpen) {
        YCLog.info(TAG, "setLivePlayerAudioLevel level:" + audioLevel + " bOpen:" + bOpen + mDescription);
        // Only stores the level and flag; nothing is sent to the engine here.
        mSetAudioLevelValue = audioLevel;
        bSetAudioLevel = bOpen;
    }

    @Override
    public void startRecord(long beginTime, long duration, String path) {
        // The current render pts marks where the recording starts; a pts of 0 ends the call
        // without sending a request.
        long position = getVideoRenderPts();
        YCLog.info(TAG, "startRecord StreamId: " + mStreamId + " videoRenderPts: " + position + mDescription);
        if (position == 0) return;

        // Position, begin time and duration are narrowed to int for the request.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartRecord((int) position, (int) beginTime, (int) duration, path, mStreamId));
    }

    public long getSpeakerId() {
        return mSpeakerId;
    }

    @Override
    public int getSpeakerVolume(){
        return mSpeakeVolume;
    }

    @Override
    public void setHardDecoderStaff(HYConstant.HardDecoderStaffMode mode){
        // Any mode other than GPURENDER maps to SIMPLIFIED. The choice goes to a static method of
        // VideoDecoderCenter and is not tied to this player instance.
        VideoDecoderCenter.HardDecoderStaffVersion hardDecodestuffMode = VideoDecoderCenter.HardDecoderStaffVersion.SIMPLIFIED;
        if(mode == HYConstant.HardDecoderStaffMode.GPURENDER){
            hardDecodestuffMode = VideoDecoderCenter.HardDecoderStaffVersion.GPURENDER;
        }
        VideoDecoderCenter.ChooseHardDecoderStaff(hardDecodestuffMode);
    }

    @Override
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener){
        YCLog.info(TAG, "getScreenshot streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        // Ignored after release or without a media player, so the listener is not called in those
        // cases.
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.getScreenshot(listener);
        }
    }

    @Override
    public void addVideoView(Context context, HYMVideoLayout videoLayout){
        YCLog.info(TAG, "addVideoView streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.addVideoLayout(context, videoLayout);
        }
    }

    @Override
    public void addVideoView(Context context, HYMVideoLayout videoLayout, int isTextureView){
        YCLog.info(TAG, "addVideoView streamId:" + mStreamId + " isTextureView:" + isTextureView + " isRelease:" + mIsRelease.get() + mDescription);
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.addVideoLayout(context, videoLayout);
        }
    }

    @Override
    public void removeVideoView(HYMVideoLayout videoLayout){
        YCLog.info(TAG, "removeVideoView streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        // Unlike the add methods, removal is still passed on after release, as long as the player
        // object exists.
        if (mMediaPlayer != null) {
            mMediaPlayer.removeVideoLayout(videoLayout);
        }
    }

    @Override
    public void setVideoScaleMode(HYMVideoLayout videoLayout, HYConstant.ScaleMode scaleType){
        YCLog.info(TAG, "setVideoScaleMode layout:" + videoLayout + " mode:" + scaleType + " streamId:" + mStreamId + " isRelease:" + mIsRelease.get() + mDescription);
        if (mMediaPlayer != null && !mIsRelease.get()) {
            mMediaPlayer.setVideoScaleMode(videoLayout, scaleType);
        }
    }

    @Override
    public HYPlayerConfig getPlayerConfig(){
        return this.mPlayerConfig;
    }

    @Override
    public boolean addFilter(HYPluginFilter filter){
        YCLog.info(TAG,"addFilter");
        // Filters are added to the shared HYMedia instance, not to this player's media player.
        return HYMedia.getInstance().addPluginFilter(filter);
    }

    @Override
    public boolean removeFilter(HYPluginFilter filter){
        YCLog.info(TAG,"removeFilter");
        return HYMedia.getInstance().removePluginFilter(filter);
    }

    @Override
    public void cancelAllMessageCallback(boolean removeInHandlerThread) {
        // Passes this player's Handler, so only callbacks that target this player are cancelled.
        HYMedia.getInstance().cancelAllMessageCallback(mMsgHandler,removeInHandlerThread);
    }

    @Override
    public void cancelMessageCallback(int msgid, boolean removeInHandlerThread) {
        HYMedia.getInstance().cancelMessageCallback(mMsgHandler,msgid,removeInHandlerThread);
    }

}
