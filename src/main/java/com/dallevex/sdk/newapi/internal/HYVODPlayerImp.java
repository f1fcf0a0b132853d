/*
 * Wraps a native media stream as a video-on-demand player. A play request turns a URL into a
 * network, local or file-list start request against the current stream id, gives the media player
 * a fresh data source and marks the player started. Preloads run on their own stream ids, kept in
 * a URL map; a later play of the same URL adopts that id. Engine notifications come through
 * onHandleMessage, are filtered by the current stream id and forwarded to the VOD event handler,
 * which must be set before they arrive. A successful stream switch replaces the current id and
 * keeps the old one as a backup that stopPlay stops; starts must pair with stops, and replay stops
 * first when already started.
 */
package com.dallevex.sdk.newapi.internal;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.dallevex.sdk.api.HYConstant;
import com.dallevex.sdk.api.HYVODExportConfig;
import com.dallevex.sdk.api.HYVODExportListener;
import com.dallevex.sdk.api.HYVODPlayerConfig;
import com.dallevex.sdk.api.HyVodPlayerInfo;
import com.dallevex.sdk.live.ChannelSession;
import com.dallevex.sdk.live.HYMedia;
import com.dallevex.sdk.live.YCMediaRequest;
import com.dallevex.sdk.live.YCMessage;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.harddecode.HYMCleanup;
import com.dallevex.sdk.live.video.harddecode.HYMDataSource;
import com.dallevex.sdk.live.video.harddecode.HYMVideoLayout;
import com.dallevex.sdk.live.video.harddecode.HYMediaConfig;
import com.dallevex.sdk.live.video.harddecode.HYMediaPlayer;
import com.dallevex.sdk.live.video.harddecode.StreamManager;
import com.dallevex.sdk.newapi.HYPlayer.HYPlayerInitParam;
import com.dallevex.sdk.newapi.HYPlayer.HYStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.HYVODPlayer;
import com.dallevex.sdk.newapi.HYPlayer.HYVodStreamConfig;
import com.dallevex.sdk.newapi.HYPlayer.IHYPlayerEventHandler;
import com.dallevex.sdk.newapi.HYPlayer.IHYVodPlayerEventHandler;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

public class HYVODPlayerImp extends HYPlayerImp implements HYVODPlayer {
    private static final String TAG = "HYSDK/VODPlayer";

    /**
     * Sent as the app id with every YCSetConfigs and YCSetStreamConfigs request this class makes,
     * so global and per-stream settings share one scope.
     */
    private static final int appId = 66;
    private static int streamType = HYConstant.STREAM_MODE_TYPE.VOD_HLS.getType();

    /**
     * Keys of the string parameter map passed with start, preload and switch requests; the values
     * are always strings, so numbers and flags are written with Long.toString or as "1"/"0".
     */
    private static final String tagSeekTo = "vodSeekTo";
    private static final String tagFirstTSUrl = "vodFirstTSUrl";
    private static final String tagFirstTSRange = "vodFirstTSByteRange";
    private static final String tagExteranlStartTime = "vodExternalStartTime";
    private static final String tagUIStartTime = "vodUIStartTime";
    private static final String tagLiveVodMode = "LiveVodMode";
    private static final String tagFileIndex = "fileIndex";
    private static final String tagEnableLog = "vodEnableLog";
    private static final String tagPreloadInfo = "vodPreloadInfo";
    private static final String tagVideoSourceId = "videoSourceId";
    private static final String tagLineId = "LineId";
    private static final String tagJsonConfig = "bizReportJson";
    private static final String tagLiveVodDomain = "LiveVodDomain";

    /**
     * URL of the stream being played, already trimmed by handlePlayURL on the handlePlay path; it
     * is "" after stopPlay, and its bytes go with most per-stream requests such as pause, seek and
     * the get-parameter queries.
     */
    private String mUrl = "";
    /**
     * Set by the render listener on the first rendered frame and cleared by stopPlay; the Playing
     * state notification is held back while it is false.
     */
    private boolean mIsRenderStarted = false;
    /**
     * Uid reported by the last audio stream start; it is only logged and is reset to 0 on stop.
     */
    private long mUid = 0;


    private StreamManager mStreamManager;

    /**
     * Source of the parameters used by every play path; setStreamConfig replaces the object and
     * setConfig copies fields into it.
     */
    HYVodStreamConfig mVodStreamConfig = new HYVodStreamConfig();

    private IHYVodPlayerEventHandler mVodPlayerEventHandler;
    /**
     * Queue of deferred notifications; a Playing state change is pushed here and runs only when
     * onRenderStart flushes it.
     */
    private HYMCleanup mCleanup = new HYMCleanup("VODPlayState");

    /**
     * Pending UI and business begin times; playRemote sends each one once, only when nonzero, and
     * then resets it to 0.
     */
    private long mUIBeginTime = 0;
    private long mBussinessBeginTime = 0;

    private boolean mEnableVideoRender = true;

    private int mAudioLevelValue = -1;
    private boolean bAudioLevel = false;

    private HYVODPlayerConfig mConfig = new HYVODPlayerConfig();
    /**
     * Maps a trimmed preload URL to the stream id allocated for it; an entry is removed when a
     * play adopts it or stopPreload stops it, and release stops whatever is left.
     */
    private Map<String, Long> mPreloadMap = new HashMap<>();
    /**
     * Stream ids that were the main stream before a successful switch; they keep running until
     * stopPlay stops and removes them all.
     */
    private Set<Long> mBackupStreamIds =  new HashSet<>();
    /**
     * Extra reporting fields set through setAdditionalType; playRemote writes them as one JSON
     * object, and stopPlay clears them.
     */
    private HashMap<String, Long> mAdditionalType = new HashMap<>();

    /**
     * Builds the player in a fixed order: decoder flags are sent globally, a stream id is
     * allocated, per-stream video settings are applied to it, and then the stream manager and
     * media player are wired to that id.
     */
    public HYVODPlayerImp(HYPlayerInitParam initParam) {
        super(initParam, false);


        Map<Integer, Integer> globalConfig = new HashMap<>();
        // 3000: hardware decoder, 3001: HEVC hardware decoder (1 = on, 0 = off)
        globalConfig.put(3000, initParam.enableHardwareDecoder ? 1 : 0);
        globalConfig.put(3001, initParam.enableHevcHardwareDecoder ? 1 : 0);

        // The decoder switches go out globally before any stream exists, and setVideoStreamConfigs
        // repeats them for the stream once it is allocated.
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(appId, globalConfig));

        // The id allocated here is the one used until a preload is adopted or a switch completes;
        // every later request and message filter uses mStreamId.
        mStreamId = mMedia.getStreamID(streamType, 0, 0, null);

        // Must follow the getStreamID call, because setVideoStreamConfigs targets mStreamId.
        setVideoStreamConfigs();

        // The listener reacts to the engine's stream events for this id: an audio start reapplies
        // the stored mute and audio-level settings, so they hold for a stream that starts after
        // they were set.
        mStreamManager = new StreamManager(new StreamManager.StreamManagerListener() {
            @Override
            public void audioStreamStart(long streamId, long uid) {
                YCLog.info(TAG, "audioStreamStart, streamId : " + streamId + " ,uid : " + uid + mDescription);

                mUid = uid;
                // mMuteAudioStream is the flag written by setAudioMute and by stopPlay, so a new
                // audio stream picks up the last requested mute state.
                mute(mMuteAudioStream);
                setAudioLevel(mSetAudioLevelValue, bSetAudioLevel);
            }

            @Override
            public void audioStreamStop(long streamId, long uid) {
                YCLog.info(TAG, "audioStreamStop, streamId : " + streamId + " ,uid : " + uid + mDescription);
            }

            @Override
            public void videoStreamStart() {
            }

            @Override
            public void videoStreamStop() {
            }

            @Override
            public void videoStreamArrived(long streamId, long groupId) {
                // Reads mDataSource once into a local, because play paths and switch completion
                // replace the field; a null data source skips the group id.
                HYMDataSource ds = mDataSource;
                if (ds != null) {
                    ds.setGroupId(groupId);
                }
            }
        }, mStreamId);

        // The callbacks above read mDescription only when they run, so building it after the
        // stream manager still gives their logs the stream id.
        mDescription = "[HYVODPlayer@" + mStreamId + "]";
        HYMediaConfig config = new HYMediaConfig();
        config.setString("description", mDescription);
        config.setString("mime", "video/avc");
        config.setBoolean("hardDecode", initParam.enableHardwareDecoder);
        config.setBoolean("hevcHardDecode", initParam.enableHevcHardwareDecoder);
        // Chooses TextureView output when the view type is TextureView; any other view type sets
        // this to false.
        config.setBoolean("textureView", initParam.viewType.equals(HYConstant.PlayerViewType.TextureView));
        config.setBoolean("resetHardDecoderIfSizeChanged", false);
        config.setBoolean("VRMode", initParam.enableVRMode);
        if (initParam.enableVRMode) {
            config.setObject("VRStyle", initParam.vrStyle);
        }
        // An external surface from the init parameters goes to the media config and is marked as
        // external; without one, the media player keeps its own output.
        if (initParam.externalSurface != null) {
            config.setSurface(initParam.externalSurface);
            config.setBoolean("externalSurface", true);
        }
        mMediaPlayer.updateMediaConfig(config);
        // The first rendered frame releases notifications held since playback started: it sets
        // mIsRenderStarted, then posts work to the message handler that flushes mCleanup and
        // reports VIDEO_RENDER_START.
        mMediaPlayer.setRenderListener(new HYMediaPlayer.OnRenderListener() {
            @Override
            public void onRenderStart() {
                YCLog.info(TAG, "onRenderStart" + mDescription);

                mIsRenderStarted = true;
                // Posting keeps the flush and the event callback on mMsgHandler's thread instead
                // of running them inside the render callback.
                mMsgHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCleanup.flush();
                        if (mVodPlayerEventHandler != null) {
                            mVodPlayerEventHandler.onPlayEvent(mPlayerInterface, HYConstant.LivePlayerPlayEventType.VIDEO_RENDER_START);
                        }
                    }
                });

            }
        });

    }

    /**
     * Records an id that stopped being the main stream, so removeAndStopAllBackupStream can stop
     * it later.
     */
    private void addBackupStreamId(long streamId){
        mBackupStreamIds.add(streamId);
    }

    /**
     * Shared entry for start, startPlay, replay and startRePlay: a null or empty URL is only
     * logged; otherwise leading blanks are trimmed and the URL goes to playRemote when it is a
     * network URL, or to playLocal.
     */
    private void handlePlay(String url, boolean bReplay, long seekTime) {

        if (url != null && url.length() > 0)
        {
            String newUrl = handlePlayURL(url);
            boolean bNetworkUrl = com.dallevex.sdk.live.utils.Utils.checkIsNetworkUrl(newUrl);
            if (bNetworkUrl)
            {
                playRemote(newUrl, bReplay, seekTime);
            }
            else
            {
                playLocal(newUrl, bReplay);
            }
        }
        else
        {
            YCLog.error(TAG, "handlePlay failed. invalid url. url=" + (url == null ? "null" : url));
        }

    }

    private String handlePlayURL(String url) {

        if (url.substring(0, 1).contains(" ") || url.substring(0, 1).contains("\t"))
        {
            do {
                url = url.replaceFirst("\\s*", "");
            } while (url.length() > 0 && (url.substring(0, 1).contains(" ") || url.substring(0, 1).contains("\t")));
        }
        return url;
    }

    /**
     * Copies every entry of from into to, putting "" where a value is null, so {"a": null} becomes
     * {"a": ""}. Every caller passes a freshly created HashMap, so the entries land in the
     * caller's map, and a null from leaves it empty.
     */
    private static void mapCopy(Map to, Map from)
    {
        if (to == null)
        {
            to = new HashMap();
        }

        if (from == null) {
            return;
        }

        Set<Map.Entry> entries = from.entrySet();
        for (Map.Entry entry : entries) {
            Object k = entry.getKey();
            to.put(k, from.get(k) != null ? from.get(k) : "");
        }

    }

    public HYVODPlayerConfig getConfig() {
        return mConfig;
    }

    @Override
    public HYConstant.PlayerType getPlayerType() {
        return HYConstant.PlayerType.VOD_PLAYER;
    }

    /**
     * Restarts playback at playbacktTime. If a play is still active it is stopped first while
     * keeping the current mute flag. Network stream settings are then reapplied and the seek,
     * external start and UI start times are stored in the config map before handlePlay runs with
     * the replay flag.
     */
    @Override
    public void replay(String url, long playbacktTime) {
        YCLog.info(TAG, "rePlay url:" + url + " playback time: " + playbacktTime + " state:" + mIsStart + mDescription);

        // A replay without a matching stop would otherwise be refused by the play paths' mIsStart
        // check.
        if (mIsStart.get())
        {
            YCLog.error(TAG, "rePlay not match with stopPlay" + mDescription);
            stopPlay(mMuteAudioStream);
        }

        // Stream settings can only be sent to an allocated id; with id 0 this step is skipped.
        if (mStreamId != 0)
        {
            /* set stream configs: 1501 force IPv6, 4103 free data */
            Map<Integer, Integer> streamConfig = new HashMap<>();
            streamConfig.put(1501, mVodStreamConfig.isForceIpv6() ? 1 : 0);
            streamConfig.put(4103, mVodStreamConfig.getIsFreeData() ? 1 : 0);
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(appId, streamConfig, mStreamId));

            setVideoStreamConfigs();
        }


        // The map is written back with setMap, so these keys are also in the config for later
        // plays; playRemote overwrites the seek and time keys with its own values anyway.
        Map<String, String> params = mVodStreamConfig.getMap();

        if (params == null) {
            params = new HashMap<>();
        }

        params.put(tagSeekTo, Long.toString(playbacktTime));
        params.put(tagExteranlStartTime, Long.toString(mVodStreamConfig.getStartTime()));
        params.put(tagUIStartTime, Long.toString(Calendar.getInstance().getTimeInMillis()));
        mVodStreamConfig.setMap(params);
        // handlePlay receives the seek time directly; playRemote uses it only when it is above 0.
        handlePlay(url, true, playbacktTime);
    }

    /**
     * Replays through handlePlay without the stream-setting refresh and config-map updates that
     * replay performs.
     */
    public void startRePlay(String url, long seekTime) {

        handlePlay(url, true, seekTime);
    }

    /**
     * Starts a file-list stream on the current id, adopting a preloaded id when the same untrimmed
     * URL was preloaded. It is refused while a play is active.
     */
    @Override
    public void playFilelist(String url, long seekTime) {
        YCLog.info(TAG, "startFilelist url:" + url + mDescription);

        if (mIsStart.get()) {
            YCLog.error(TAG, "startPlay not match with stop play " + mDescription);
            return;
        }

        // The URL is not trimmed here, so it matches a preload entry only if it was given without
        // leading blanks.
        if (mPreloadMap.containsKey(url)) {
            mStreamId = mPreloadMap.get(url);
            mPreloadMap.remove(url);
            YCLog.info(TAG, "startPlay use preload:" + url + mDescription);
        }

        YCLog.info(TAG, "streamType: " + streamType + " url: " + url);

        mUrl = url;
        // A new data source bound to the (possibly adopted) id must be set and the player started
        // before the start request, so decoded data has somewhere to go.
        HYMDataSource ds = mDataSource =new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(ds);
        mMediaPlayer.start();
        Map<String, String> params = mVodStreamConfig.getMap();

        if (params == null) {
            params = new HashMap<>();
        }

        // Only the seek key is added; the preload, start-time and reporting keys that playRemote
        // sets are not sent for file lists.
        params.put(tagSeekTo, Long.toString(seekTime));

        Vector<Integer> encodeStream = new Vector<>();
        encodeStream.clear();

        // The encodeStream vector is sent empty; the ts info from the stream config goes with the
        // request.
        mMedia.requestMethod(
                new YCMediaRequest.YCStartStream(
                        HYConstant.STREAM_MODE_TYPE.VOD_FILE_LIST.getType(),
                        0,
                        0,
                        0,
                        url.getBytes(),
                        0,
                        null,
                        params,
                        mStreamId,
                        0,
                        0,
                        0,
                        0,
                        HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                        encodeStream,
                        mVodStreamConfig.getTsInfo()
                ));

        // Set only after the request is issued; stopPlay acts only when this flag is true.
        mIsStart.set(true);
    }

    /**
     * Same as playFilelist, but the request carries a file index and always uses the current
     * stream id without checking the preload map.
     */
    @Override
    public void playFilelistEX(String url, int index, long seekTime) {
        YCLog.info(TAG, "startFilelist url:" + url + mDescription);

        if (mIsStart.get()) {
            YCLog.error(TAG, "startPlay not match with stop play " + mDescription);
            return;
        }


        mUrl = url;
        HYMDataSource ds = mDataSource = new HYMDataSource(mStreamId);

        mMediaPlayer.setDataSource(ds);
        mMediaPlayer.start();
        Map<String, String> params = mVodStreamConfig.getMap();

        if (params == null) {
            params = new HashMap<>();
        }

        // Index and seek position both travel as strings in the parameter map, for example index 2
        // and seek 1500 give "2" and "1500".
        params.put(tagFileIndex, Integer.toString(index));
        params.put(tagSeekTo, Long.toString(seekTime));

        Vector<Integer> encodeStream = new Vector<>();
        encodeStream.clear();

        mMedia.requestMethod(
                new YCMediaRequest.YCStartStream(
                        HYConstant.STREAM_MODE_TYPE.VOD_FILE_LIST_EX.getType(),
                        0,
                        0,
                        0,
                        url.getBytes(),
                        0,
                        null,
                        params,
                        mStreamId,
                        0,
                        0,
                        0,
                        0,
                        HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                        encodeStream,
                        mVodStreamConfig.getTsInfo()
                ));

        mIsStart.set(true);
    }

    /**
     * Pause and resume send the same request with the flag true or false, for the current stream
     * id and URL; neither checks mIsStart.
     */
    @Override
    public void pause() {

        YCLog.info(TAG, "pause url:" + mUrl + " state:" + mIsStart + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCPauseStream(mStreamId, true,  mUrl.getBytes()));
    }

    @Override
    public void resume() {
        YCLog.info(TAG, "resume url:" + mUrl + " state:" + mIsStart + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCPauseStream(mStreamId, false,  mUrl.getBytes()));
    }

    /**
     * Sends the speed unchanged to the engine for the current stream and URL.
     */
    @Override
    public void setTrickPlaySpeed( int speed) {
        YCLog.info(TAG, "setTrickPlaySpeed speed:" + speed + " state:" + mIsStart + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCVodSetTrickPlaySpeed(mStreamId, speed, mUrl.getBytes()));
    }

    /**
     * Seeks the current stream; exportMedia also calls this to move to the export's begin time.
     */
    @Override
    public void seekTo(long playbacktTime) {
        YCLog.info(TAG, "seekTo:" + playbacktTime + " url:" + mUrl + " state:" + mIsStart + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCVodSeek(mStreamId, playbacktTime, mUrl.getBytes()));
    }

    /**
     * Returns 0 when not started; otherwise the request is sent synchronously and the played time
     * is read back from the same request object after requestMethod returns.
     */
    @Override
    public long getPlaybackTime() {
        if (!mIsStart.get())
        {
            YCLog.error(TAG, "getPlaybackTime url:" + mUrl + " state:" + mIsStart + mDescription);
            return 0;
        }

        YCMediaRequest.YCVodGetParams params = new YCMediaRequest.YCVodGetParams(mStreamId,
                YCMediaRequest.YCVodGetParams.ParamsType.E_VOD_GET_PLAYED_TIME,
                mUrl.getBytes());

        mMedia.requestMethod(params);
        return params.getParam();
    }

    @Override
    public long getTotalTime() {
        if (!mIsStart.get())
        {
            YCLog.error(TAG, "getTotalTime url:" + mUrl + " state:" + mIsStart + mDescription);
            return 0;
        }

        YCMediaRequest.YCVodGetParams params = new YCMediaRequest.YCVodGetParams(mStreamId,
                YCMediaRequest.YCVodGetParams.ParamsType.E_VOD_GET_TOTAL_TIME,
                mUrl.getBytes());

        mMedia.requestMethod(params);
        return params.getParam();
    }

    /**
     * Returns null in three cases, each logged: the player is not started, the engine has no
     * channel session, or the session has no info for mStreamId.
     */
    @Override
    public HyVodPlayerInfo getPlayerInfo() {
        if (!mIsStart.get())
        {
            YCLog.info(TAG, "getPlayerInfo url:" + mUrl + " state:" + mIsStart + mDescription);
            return null;
        }

        ChannelSession channelSession = mMedia.getChannelSession();
        if (channelSession == null)
        {
            YCLog.error(TAG, "getPlayerInfo error, channel session is null. url=" + mUrl + ", state=" + mIsStart + mDescription);
            return null;
        }

        HyVodPlayerInfo info = channelSession.vodGetVodPlayerInfo(mStreamId);
        if (info != null) {
            return info;
        }
        else
        {
            YCLog.error(TAG, "getPlayerInfo error. url=" + mUrl + ", state=" + mIsStart + mDescription);
            return null;
        }
    }

    /**
     * Reports Stop without asking the engine when not started; otherwise the engine's numeric
     * state is mapped with VodPlayState.valueOf.
     */
    @Override
    public HYConstant.VodPlayState getPlayState() {
        if (!mIsStart.get()) {
            YCLog.info(TAG, "getPlayState url:" + mUrl + " state:" + mIsStart + mDescription);
            return HYConstant.VodPlayState.Stop;
        }

        YCMediaRequest.YCVodGetParams params = new YCMediaRequest.YCVodGetParams(mStreamId,
                YCMediaRequest.YCVodGetParams.ParamsType.E_VOD_GET_PLAYER_STATE,
                mUrl.getBytes());
        mMedia.requestMethod(params);
        return HYConstant.VodPlayState.valueOf((int) params.getParam());
    }

    /**
     * Queries the engine synchronously, like the played-time query, but without checking mIsStart.
     */
    @Override
    public long getPlayCodeRate() {

        YCLog.info(TAG, "mStreamId:" + mStreamId + " url:" + mUrl + "getPlayCodeRate");
        YCMediaRequest.YCGetPlayCodeRate params = new YCMediaRequest.YCGetPlayCodeRate(
                mStreamId,
                mUrl.getBytes());
        mMedia.requestMethod(params);
        return params.getCodeRate();
    }

    @Override
    public void setPlayCodeRate(Long codeRate) {
        YCLog.info(TAG, "mStreamId:" + mStreamId + " url:" + mUrl + "setPlayCodeRate:" + codeRate);
        mMedia.requestMethod(new YCMediaRequest.YCSetPlayCodeRate(
                mStreamId,
                mUrl.getBytes(),
                codeRate));
    }

    /**
     * Recording is anchored at the current render pts; when that pts is 0 (no stream id, or
     * nothing rendered yet) the call returns without recording. All three times are cast to int
     * for the request.
     */
    @Override
    public void startRecord(long begin, long end, String outPath) {

        long videoRenderPts = getVideoRenderPts();
        YCLog.info(TAG, "startRecord StreamId: " + mStreamId + " videoRenderPts: " + videoRenderPts + mDescription);

        if (videoRenderPts == 0) {
            return;
        }

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCStartRecord((int) videoRenderPts, (int) begin, (int) end, outPath, mStreamId));
    }

    /**
     * Synchronous query of the recorder's cached duration for the current stream id.
     */
    @Override
    public long getRecordCatchDuration() {
        YCMediaRequest.YCGetRecordParams params = new YCMediaRequest.YCGetRecordParams(
                mStreamId,
                YCMediaRequest.YCGetRecordParams.ParamsType.E_VOD_GET_CATCH_DURATION);

        HYMedia.getInstance().requestMethod(params);
        return params.getParam();
    }

    /**
     * Applies to the current stream and URL; setStreamConfig calls it when a maximum cache time
     * other than -1 is configured.
     */
    public void setMaxCacheRomTime(int cacheTimeMs) {
        YCLog.info(TAG, "setMaxCacheRomTime timeInMs:" + cacheTimeMs + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCVodSetMaxCacheTime(mStreamId, cacheTimeMs, mUrl.getBytes()));
    }

    /**
     * Stored only; playRemote sends it once and resets it, so it affects just the next network
     * play.
     */
    @Override
    public void setBusinessBeginTime(long businessBeginTime) {
        mBussinessBeginTime = businessBeginTime;
    }

    /**
     * Stored only; the isVodLive flag is not kept, and playRemote always sends true with the
     * stored time.
     */
    @Override
    public void setOnUiBegin(boolean isVodLive, long uiBeginTime){
        mUIBeginTime = uiBeginTime;
    }

    /**
     * Seeks to the export's begin timestamp first so the exported media starts there, then hands
     * the config and listener to the media player; it returns true whether or not a media player
     * exists.
     */
    @Override
    public boolean exportMedia(HYVODExportConfig config, HYVODExportListener listener) {
        YCLog.info(TAG, "exportMedia " + config + mDescription);

        seekTo(config.beginTimestamp);
        if (mMediaPlayer != null) {
            mMediaPlayer.exportMedia(config, listener);
        }
        return true;
    }

    @Override
    public void getScreenshot(HYMediaPlayer.OnScreenshotListener listener){
        mMediaPlayer.getScreenshot(listener);
    }

    @Override
    public void stopExport(boolean clear) {
        if (mMediaPlayer != null) {
            mMediaPlayer.stopExport(clear);
        }
    }

    @Override
    public void setScale(float value) {
        YCLog.info(TAG, "setScale:" + value + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setScale(value);
        }
    }

    @Override
    public void setRotate(float x, float y, float z) {
        YCLog.info(TAG, "setRotate horizontalAngle:" + x + " verticalAngle:" + y + " angle:" + z + mDescription);

        if (mMediaPlayer != null) {
            mMediaPlayer.setRotate(x, y, z);
        }
    }


    /**
     * Tears down an active play in a fixed order: clear the start and render flags, store the mute
     * flag, stop the main stream, stop every backup stream, stop the media player, then forget the
     * URL and the reporting fields. When not started it only logs.
     */
    private void stopPlay(boolean bStopAudioStream) {
        YCLog.info(TAG, "stopPlay url:"+mUrl + " state:" + mIsStart + " mute:"+bStopAudioStream + mDescription);

        if (mIsStart.get()) {

            mIsStart.set(false);
            mIsRenderStarted = false;
            // Keeps the requested mute state so the next audio stream start reapplies it through
            // the stream manager listener.
            mMuteAudioStream = bStopAudioStream;
            mUid = 0;
            // The main stream is stopped before the backups, and both before the media player, so
            // the engine stops delivering to the player before it stops.
            mMedia.requestMethod(new YCMediaRequest.YCStopStream(mStreamId));
            removeAndStopAllBackupStream();
            mMediaPlayer.stop();
            mUrl = "";
            mAdditionalType.clear();
        }
    }

    /**
     * Starts loading a URL on a newly allocated stream id without rendering it, and records the id
     * under the trimmed URL for a later play to adopt. A null or empty URL is only logged.
     */
    @Override
    public void startPreload(String url, HYVodStreamConfig config) {
        if (url != null && url.length() > 0)
        {
            String newUrl = handlePlayURL(url);
            boolean bNetworkUrl = com.dallevex.sdk.live.utils.Utils.checkIsNetworkUrl(newUrl);

            YCLog.info(TAG, "preload url:" + newUrl + mDescription);

            // A URL that is already playing or already preloaded is not loaded twice, so each
            // trimmed URL has at most one preload id.
            if (mUrl.equals(newUrl)) {
                YCLog.info(TAG, "preload player already start" + mDescription);
                return;
            }

            if (mPreloadMap.containsKey(newUrl)) {
                YCLog.info(TAG, "preload player already preload" + mDescription);
                return;
            }

            Map<String, String> params = new HashMap<>();

            if (config.getMap() != null) {
                mapCopy(params, config.getMap());
            }

            // The preload gets its own id, so its engine events never pass the mStreamId filter in
            // onHandleMessage until a play adopts it.
            long streamId = mMedia.getStreamID(streamType, 0, 0, null);

            if (bNetworkUrl) {
                // Settings are sent only while nothing is playing; the IPv6 and free-data switches
                // go to the new preload id.
                if (!mIsStart.get()) {
                    /* set stream configs: 1501 force IPv6, 4103 free data */
                    Map<Integer, Integer> streamConfig = new HashMap<>();
                    streamConfig.put(1501, config.isForceIpv6() ? 1 : 0);
                    streamConfig.put(4103, config.getIsFreeData() ? 1 : 0);
                    HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(appId, streamConfig, streamId));
                    setVideoStreamConfigs();
                }
                params.put(tagPreloadInfo, config.getPreloadStr());
                params.put(tagExteranlStartTime, Long.toString(config.getStartTime()));
                params.put(tagLiveVodMode, config.getLiveVodMode() ? "1" : "0");
                params.put(tagLiveVodDomain, config.getLiveVodDomain());
                params.put(tagVideoSourceId, Long.toString(config.getVideoSourceId()));
                params.put(tagLineId, Long.toString(config.getLineId()));
            } else {
                // Local preloads only refresh the video settings and send none of the network
                // reporting keys.
                if (!mIsStart.get()) {
                    setVideoStreamConfigs();
                }
            }

            // Recorded before the request goes out, so stopPreload and release can stop it even if
            // the engine reports nothing.
            mPreloadMap.put(newUrl, streamId);

            mMedia.requestMethod(new YCMediaRequest.YCVodPreload(
                    streamType,
                    newUrl.getBytes(),
                    config.getDefaultCodeRate(),
                    config.getIpList(),
                    params,
                    streamId,
                    config.getTsInfo()));

        }
        else
        {
            YCLog.error(TAG, "handlePlay failed. invalid url. url=" + (url == null ? "null" : url));
        }
    }

    /**
     * Stops the preload stream for the trimmed URL and forgets it; a URL that was never preloaded
     * or was already adopted is ignored.
     */
    @Override
    public void stopPreload(String url) {
        if (url != null && url.length() > 0)
        {
            String newUrl = handlePlayURL(url);
            YCLog.info(TAG, "stopPreload url:" + newUrl + mDescription);

            if (mPreloadMap.containsKey(newUrl)) {
                long streamId = mPreloadMap.get(newUrl);
                mMedia.requestMethod(new YCMediaRequest.YCStopStream(streamId));
                mPreloadMap.remove(newUrl);
            }
        }
        else
        {
            YCLog.error(TAG, "handlePlay failed. invalid url. url=" + (url == null ? "null" : url));
        }
    }


    /**
     * Stores the flag and forwards it to the media player.
     */
    public void enableVideoRender(boolean enable) {
        mEnableVideoRender = enable;
        mMediaPlayer.enableVideoRender(enable);
    }

        /**
         * Applies to the current stream and URL only, so after a switch or a new play it must be
         * set again.
         */
        @Override
    public void setLoopPlay(boolean enable) {
        YCLog.info(TAG, "setLoopPlay bLoop:" + enable + mDescription);
        mMedia.requestMethod(new YCMediaRequest.YCVodSetLoopPlay(mStreamId, enable, mUrl.getBytes()));
    }

    /**
     * Always returns -1 without starting anything.
     */
    @Override
    public int start(String url, int[] cdnHosts) {
        // 视频点播不支持私有协议，所以此接口不可用。
        return -1;
    }

    @Override
    public int start(String url, HYConstant.LINK_MIC_TYPE sytaToType, String udbUID) {
        // 视频点播不支持私有协议，所以此接口不可用。
        throw new UnsupportedOperationException("HYVODPlayer not support play HY private stream");
    }

    /**
     * Replaces the active stream config. A null argument gets IllegalArgumentException; an
     * argument of another subtype fails at the cast with ClassCastException. The log flag is
     * written into the config's map, the minimum cache time is sent globally, and a maximum cache
     * time is applied only when it is not -1.
     */
    @Override
    public void setStreamConfig(HYStreamConfig streamConfig) {

        HYVodStreamConfig config = (HYVodStreamConfig) streamConfig;

        if (config == null) {
            String errorMsg = "streamConfig is not a object of type HYLiveStreamConfig";
            throw new IllegalArgumentException(errorMsg);
        }

        // Written as "1" or "0" under tagEnableLog, so later starts that read this map carry the
        // log switch.
        if (config.getMap() != null) {
            config.getMap().put(tagEnableLog, config.isEnableVODLogOutput() ? "1" : "0");
        }

        Map<Integer, Integer> globalConfig = new HashMap<>();
        // 2000: minimum cache time in ms
        globalConfig.put(2000, config.minCacheTimeInMs);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(appId, globalConfig));

        if (mMediaPlayer != null) {
            if (config.getMaxCacheTimeInMs() != -1) {
                setMaxCacheRomTime(config.getMaxCacheTimeInMs());
            }
        }

        // Both fields end up pointing at the same object; later play paths read mVodStreamConfig.
        this.mStreamConfig = streamConfig;
        this.mVodStreamConfig = config;

        YCLog.info(TAG, "setConfig: " + this.mStreamConfig + " streamId:" + mStreamId + " " + mDescription);
    }

    /**
     * Copies each field of the player config into mVodStreamConfig, which the play paths read,
     * then sends the minimum cache time globally.
     */
    public void setConfig(HYVODPlayerConfig streamConfig) {
        mConfig = streamConfig;

        mVodStreamConfig.minCacheTimeInMs = mConfig.minCacheTimeInMs;
        mVodStreamConfig.setIpList(mConfig.getIpList());
        mVodStreamConfig.setMap(mConfig.getMap());
        mVodStreamConfig.setRecorderCacheDir(mConfig.getRecorderCacheDir());
        mVodStreamConfig.setMaxRecordSeconds(mConfig.getMaxRecordSeconds());
        mVodStreamConfig.setDefaultCodeRate(mConfig.getDefaultCodeRate());
        mVodStreamConfig.setStartTime(mConfig.getStartTime());
        mVodStreamConfig.setLiveVodMode(mConfig.getLiveVodMode());
        mVodStreamConfig.setSeekPosition(mConfig.getSeekPosition());
        mVodStreamConfig.setForceIpv6(mConfig.isForceIpv6());
        mVodStreamConfig.setGameId(mConfig.getGameId());
        mVodStreamConfig.setEnableVODLogOutput(mConfig.isEnableVODLogOutput());
        mVodStreamConfig.setPreloadStr(mConfig.getPreloadStr());
        mVodStreamConfig.setLiveVodDomain(mConfig.getLiveVodDomain());
        mVodStreamConfig.setLineId(mConfig.getLineId());
        mVodStreamConfig.setVideoSourceId(mConfig.getVideoSourceId());
        mVodStreamConfig.setIsFreeData(mConfig.getIsFreeData());
        mVodStreamConfig.setTsInfo(mConfig.getTsInfo());

        YCLog.info(TAG, "setConfig: " + mConfig+ " streamId:" + mStreamId + mDescription);
        Map<Integer, Integer> globalConfig = new HashMap<>();
        // 2000: minimum cache time in ms
        globalConfig.put(2000, mConfig.minCacheTimeInMs);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetConfigs(appId, globalConfig));

        // Recorder settings are sent for the current stream id only when a cache directory is set;
        // an empty or null directory skips them.
        if (!TextUtils.isEmpty(mConfig.getRecorderCacheDir())) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetRecorderConfigs(
                    mConfig.getRecorderCacheDir(),
                    mConfig.getMaxRecordSeconds(),
                    mStreamId));
        }
    }

    /**
     * Passes the new URL and last domain to the engine for the current stream; mUrl is not
     * changed.
     */
    @Override
    public void updateLiveVodUrl(String url, String lastDomain){
        YCLog.info(TAG, "updateLiveVodUrl URL" + url + "mStreamId:" + mStreamId + "domain:" + lastDomain);
        HashMap<String, String> params = new HashMap<>();
        params.put(tagLiveVodDomain, lastDomain);
        mMedia.requestMethod(new YCMediaRequest.YCVodUpdateUrl(mStreamId, url.getBytes(), params));
    }

    /**
     * A null handler is rejected with ClassCastException after the field is assigned; a handler of
     * another type fails at the cast. Most message cases call this handler without a null check,
     * so it must be set before engine events arrive.
     */
    @Override
    public void setPlayerEventHandler(IHYPlayerEventHandler playerEventHandler) {
        mVodPlayerEventHandler = (IHYVodPlayerEventHandler) playerEventHandler;

        if (mVodPlayerEventHandler == null) {
            throw new ClassCastException("handler");
        }

        super.setPlayerEventHandler(playerEventHandler);
    }

    @Override
    public void setVideoScaleMode(HYMVideoLayout layout, HYConstant.ScaleMode mode) {
        mMediaPlayer.setVideoScaleMode(layout, mode);
    }

    @Override
    public void resetHttpDnsIps(List<String> ips) {
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCResetHttpDnsIps(mStreamId, mUrl.getBytes(), ips));
    }

    @Override
    public void addVideoView(Context context, HYMVideoLayout layout) {
        YCLog.info(TAG, "addVideoView streamId: " + mStreamId + mDescription);
        mMediaPlayer.addVideoLayout(context, layout);
    }

    @Override
    public void removeVideoView(HYMVideoLayout layout) {
        mMediaPlayer.removeVideoLayout(layout);
    }

    @Override
    public void setVoiceVolume(int volume) {
        YCLog.info(TAG, "setVoiceVolume, volume:  " + volume + mDescription);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetVoiceVolume(mStreamId, volume));
    }

    @Override
    public void setUseAsteroid(boolean enable) {

        YCLog.info(TAG, "setUseAsteroid:" + enable + mDescription);
        if (mMediaPlayer != null) {
            mMediaPlayer.setUseAsteroid(enable);
        }
    }

    @Override
    public void removeVideoRenderedPtsListener() {
    }


    /**
     * Asks the engine to switch from the current stream to a new one on a freshly allocated id,
     * and returns 1 once the request is sent, or 0 when no stream id exists. The switch takes
     * effect only when message 1110 reports success for the current id.
     */
    @Override
    public long switchStream(String streamUrl, HYVodStreamConfig streamConfig) {


        if (0 == mStreamId) {
            YCLog.info(TAG, "switchStream failed by mStreamId is zero" );
            return 0;
        }

        YCLog.info(TAG, "switchStream url: " + streamUrl + " streamId:" + mStreamId + mDescription);
        Map<String, String> params = new HashMap<>();
        // A null config falls back to the active stream config.
        HYVodStreamConfig cfg = streamConfig == null ? mVodStreamConfig : streamConfig;

        if (cfg.getMap() != null) {
            mapCopy(params, cfg.getMap());
        }

        // The seek key is sent only in live VOD mode; otherwise the copied map decides the seek,
        // if it has one.
        if (cfg.getLiveVodMode()) {
            params.put(tagSeekTo, Long.toString(cfg.getSeekPosition()));
        }

        params.put(tagPreloadInfo, cfg.getPreloadStr());
        params.put(tagExteranlStartTime, Long.toString(cfg.getStartTime()));
        params.put(tagUIStartTime, Long.toString(Calendar.getInstance().getTimeInMillis()));
        params.put(tagLiveVodMode, cfg.getLiveVodMode() ? "1" : "0");
        params.put(tagLiveVodDomain, cfg.getLiveVodDomain());
        params.put(tagVideoSourceId, Long.toString(cfg.getVideoSourceId()));
        params.put(tagLineId, Long.toString(cfg.getLineId()));
        // This id becomes mStreamId only after message 1110 reports success; until then the old id
        // stays current.
        long newStreamId = mMedia.getStreamID(streamType, 0, 0, null);
        mMedia.requestMethod(new YCMediaRequest.YCSwitchVodStream(
                newStreamId,
                mStreamId,
                0,
                cfg.getDefaultCodeRate(),
                streamUrl,
                cfg.getIpList(),
                params,
                0));

        return 1;
    }

    /**
     * All three plain start entry points call handlePlay with no replay and seek 0, and report 0
     * whether or not playback started.
     */
    public int start(String url) {

        handlePlay(url, false, 0);
        return 0;
    }

    @Override
    public int start(String url, HYConstant.PULL_STREAM_REASON reason) {
        handlePlay(url, false, 0);
        return 0;
    }

    public void startPlay(String url) {
        handlePlay(url, false, 0);
    }

    @Override
    public void setUseDoubleScreen(boolean enable) {

        YCLog.info(TAG, "setUseDoubleScreen:" + enable + mDescription);

        if (mMediaPlayer != null) {
            mMediaPlayer.setUseDoubleScreen(enable);
        }
    }

    /**
     * Both pts getters return 0 for an unallocated stream. With hardware decoding the value comes
     * from the media player, otherwise from the engine for mStreamId.
     */
    @Override
    public long getVideoRenderOriginPts() {
        if (mStreamId == 0) {
            YCLog.error(TAG, "getVideoRenderOriginPts with invalid streamId, " + mDescription);
            return 0;
        }

        if (mInitParam.enableHardwareDecoder) {
            return mMediaPlayer.getRendrPTS();
        }
        return mMedia.getVideoRenderOriginPts(mStreamId);
    }

    @Override
    public long getVideoRenderPts() {
        if (mStreamId == 0) {
            YCLog.error(TAG, "getVideoRenderPts with invalid streamId, " + mDescription);
            return 0;
        }

        if (mInitParam.enableHardwareDecoder) {
            return mMediaPlayer.getRendrPTS();
        }
        return mMedia.getVideoRenderPts(mStreamId);
    }

    /**
     * Runs the base release first and stops here if it fails; otherwise it stops every remaining
     * preload stream, releases the stream manager and empties the preload map.
     */
    @Override
    public boolean release() {
        boolean result = super.release();

        if (!result)
            return false;

        Iterator<Map.Entry<String, Long>> iterator;

        for (iterator = mPreloadMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry<String, Long> entry = iterator.next();

            // Entries with a null id are skipped, so a malformed entry cannot stop the loop by
            // unboxing null.
            if (entry.getValue() != null) {
                long streamId = entry.getValue();
                mMedia.requestMethod(new YCMediaRequest.YCStopStream(streamId));
            }
        }

        mStreamManager.release();

        mPreloadMap.clear();
        return result;
    }

    /**
     * Stores the flag before sending it, so a later audio stream start reapplies the same mute
     * state through the stream manager listener.
     */
    public void setAudioMute(boolean mute) {
        YCLog.info(TAG, "setMute, mUid:  " + mUid + " mute:" + mute + mDescription);
        this.mMuteAudioStream = mute;
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetUidMute(mStreamId, mute ? 1 : 0));
    }

    /**
     * Runs the base implementation first, then sends the level and append flag for the current
     * stream id.
     */
    @Override
    public void setAudioLevel(int level, boolean bAppend) {
        super.setAudioLevel(level, bAppend);
        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetAudioLevel(mStreamId, level, bAppend));
    }

    /**
     * Duplicate keys overwrite; the values are sent only by the next playRemote and are cleared
     * when playback stops.
     */
    @Override
    public void setAdditionalType(String type, long value) {
        mAdditionalType.put(type, value);
        YCLog.info(TAG, "setAdditionalType, key: " + type + ", value: " + value);
    }

    @Override
    public void enableEnhance(boolean enable) {
    }


    /**
     * Always false; enableEnhance stores and sends nothing.
     */
    @Override
    public boolean checkIsEnhance() {
        return false;
    }//增强默认是关的

    /**
     * Dispatches engine messages by code. Almost every case handles a message only when its stream
     * id equals mStreamId, so events for preload, backup or pending-switch streams are dropped;
     * codes 1100 to 1102 and 1503 are forwarded without that check.
     */
    @Override
    protected void onHandleMessage(Message msg) {
        switch (msg.what)
        {
            case 123:
            {
                YCMessage.VideoViewerStatInfo info = (YCMessage.VideoViewerStatInfo) msg.obj;

                // Message type 123 carries viewer statistics; they are forwarded only for the
                // current stream.
                if (mStreamId == info.streamID) {

                    long payload = 0;
                    int type = 0;

                    // statistic keys checked in order: 541, 1035, 1036
                    if (info.statMap.containsKey(541)) {
                        payload = info.statMap.get(541).intValue();
                        type = 541;
                    } else if (info.statMap.containsKey(1035)) {
                        payload = info.statMap.get(1035).intValue();
                        type = 1035;
                    } else if (info.statMap.containsKey(1036)) {
                        payload = info.statMap.get(1036).intValue();
                        type = 1036;
                    }

                    // The first key present in the order 541, 1035, 1036 is the one reported; for
                    // example a map holding both 1035 and 1036 reports key 1035 with its value
                    // widened to long.
                    HYConstant.VodStatisticsKey key = HYConstant.VodStatisticsKey.valueOf(type);

                    HashMap<String, Long> extData = new HashMap<>();
                    extData.put("value", payload);
                    extData.put("uid", info.uid);
                    extData.put("mBitRate", (long) info.mBitRate);
                    extData.put("timeInterval", (long) info.timeInterval);
                    mVodPlayerEventHandler.onStatistic(key, extData);

                }
                break;
            }
            // Decoded frames are handed to the listener and then released, so the listener must
            // copy any data it keeps.
            case 605: {
                YCMessage.DecodedVideoData frame = (YCMessage.DecodedVideoData) msg.obj;
                if (mStreamId == frame.streamId) {
                    mVodPlayerEventHandler.onDecodedVideoData(this, frame.width, frame.height, frame.arraySize, frame.strides, frame.offsets, 0, frame.data);
                    frame.release();
                }
                break;
            }
            case 606: {
                YCMessage.DecodedAudioData audioFrame = (YCMessage.DecodedAudioData) msg.obj;
                if (mStreamId == audioFrame.streamId) {
                    mVodPlayerEventHandler.onDecodedAudioData(audioFrame.sampleRate, audioFrame.channels, audioFrame.bitsPerSample, audioFrame.data);
                    audioFrame.release();
                }
                break;
            }
            // A Playing state that comes before the first rendered frame, with video rendering
            // enabled, is queued in mCleanup and sent when onRenderStart flushes it, so Playing
            // follows VIDEO_RENDER_START; every other state is sent at once.
            case 700: {
                YCMessage.VodStateChange stateChange = (YCMessage.VodStateChange) msg.obj;
                if (mStreamId == stateChange.streamId) {
                    HYConstant.VodPlayState state = HYConstant.VodPlayState.valueOf(stateChange.state);
                    if (state.equals(HYConstant.VodPlayState.Playing) && !mIsRenderStarted && mPlayerConfig.isEnableVideoRender()) {//起播状态时，只有在开启视频流渲染的情况下才等待首帧渲染后再通知
                        YCLog.info(TAG, "onVodPlayerStateChange playing wait for renderingStart " + " listener:" + mVodPlayerEventHandler + mDescription);
                        // push is keyed "PlayingState", so the deferred notification is stored
                        // under one name in mCleanup.
                        mCleanup.push("PlayingState", new Runnable() {
                            @Override
                            public void run() {
                                mVodPlayerEventHandler.onStateChanged(HYVODPlayerImp.this, HYConstant.VodPlayState.Playing);
                            }
                        });
                    } else {
                        YCLog.info(TAG, "onVodPlayerStateChange what:" + msg.what + " state:" + state + " listener:" + mVodPlayerEventHandler + mDescription);
                        mVodPlayerEventHandler.onStateChanged(HYVODPlayerImp.this, state);
                    }
                }
            }
            break;
            case 701: {
                YCMessage.VodBufferChange bufferChange = (YCMessage.VodBufferChange) msg.obj;
                if (mStreamId == bufferChange.streamId) {
                    mVodPlayerEventHandler.onBufferingChanged(this, bufferChange.percent);
                }
                break;
            }
            case 702: {
                YCMessage.VodTotalTime totalTime = (YCMessage.VodTotalTime) msg.obj;
                if (mStreamId == totalTime.streamId) {
                    mVodPlayerEventHandler.onPlaybackTotalTime(this, totalTime.totalTime);
                }
                break;
            }
            case 703: {
                YCMessage.VodPlayTimeChange playTime = (YCMessage.VodPlayTimeChange) msg.obj;

                if (mStreamId == playTime.streamId) {
                    mVodPlayerEventHandler.onPlaybackTimeChanged(this, playTime.playedTime);
                }
                break;
            }
            case 704: {
                YCMessage.VodCacheTimeChange cacheTime = (YCMessage.VodCacheTimeChange) msg.obj;
                if (mStreamId == cacheTime.streamId) {
                    mVodPlayerEventHandler.onCacheTimeChanged(this, cacheTime.cacheTime);
                }
                break;
            }
            // The numeric error code is mapped with VodErrorCode.valueOf, and the HTTP-style
            // status code is passed through unchanged.
            case 708: {

                YCMessage.VodError vodError = (YCMessage.VodError) msg.obj;

                if (mStreamId == vodError.streamId) {
                    HYConstant.VodErrorCode errCode = HYConstant.VodErrorCode.valueOf(vodError.errorCode);
                    YCLog.info(TAG, "onVodPlayerError what:" + msg.what + " code:" + errCode + " status:" + vodError.statusCode + mDescription);
                    mVodPlayerEventHandler.onVodError(this, errCode, vodError.statusCode);
                }
                break;
            }
            case 705: {

                YCMessage.VodVideoSize videoSize = (YCMessage.VodVideoSize) msg.obj;
                if (mStreamId == videoSize.streamId) {
                    YCLog.info(TAG, "onVodPlayerVideoSize what:" + msg.what + " w:" + videoSize.width + " h:" + videoSize.height + mDescription);
                    mVodPlayerEventHandler.onVideoSizeChanged(this, videoSize.width, videoSize.height);
                }
                break;
            }
            // The reported angle goes to the listener and is also applied to the media player as a
            // rotation about the z axis, with x and y set to 0.
            case 709: {

                YCMessage.VodVideoRotateAngle rotateAngle = (YCMessage.VodVideoRotateAngle) msg.obj;

                if (mStreamId == rotateAngle.streamId) {
                    YCLog.info(TAG, "onVodPlayerVideoRotateAngle what:" + msg.what + " angle:" + rotateAngle.angle + mDescription);
                    mVodPlayerEventHandler.onVideoRotateAngle(rotateAngle.angle);
                }

                if (mMediaPlayer != null && mStreamId == rotateAngle.streamId) {
                    // The rotation is applied to the media player only for the current stream id.
                    mMediaPlayer.setRotate(0f,0f,rotateAngle.angle);
                }

            }
            break;

            case 710: {
                YCMessage.VodCacheRomTime cacheRomTime = (YCMessage.VodCacheRomTime) msg.obj;
                if (mStreamId == cacheRomTime.streamId) {

                    mVodPlayerEventHandler.onCacheRomTime(cacheRomTime.time);
                }
                break;
            }
            // A duration of 0 asks the listener for a full M3U8 update, and any other value asks
            // for an append.
            case 711: {
                YCMessage.VodPlayNeedUpdateM3U8Url m3u8Url = (YCMessage.VodPlayNeedUpdateM3U8Url) msg.obj;

                YCLog.info(TAG, "onVodPlayerNeedUpdateM3U8Url stream id:" + m3u8Url.streamId + "player streamId:" + mStreamId + "duration:" + m3u8Url.duration );
                if (mStreamId == m3u8Url.streamId) {

                    if (m3u8Url.duration == 0) {
                        mVodPlayerEventHandler.onNeedUpdateM3u8(this, HYConstant.VodLiveM3u8UpdateDuration.VODLIVE_UPDATE_FULL);

                    } else {
                        mVodPlayerEventHandler.onNeedUpdateM3u8(this, HYConstant.VodLiveM3u8UpdateDuration.VODLIVE_UPDATE_APPEND);
                    }
                }
                break;
            }
            // Wraps the engine frame into HYDecodedVideoData with the frame's pts and fixed -1L
            // and null arguments before delivery; unlike code 605, the frame is not released here.
            case 712: {

                YCMessage.VodPlayerDecodedVideoData videoData = (YCMessage.VodPlayerDecodedVideoData) msg.obj;

                if (mStreamId == videoData.streamId) {

                    HYConstant.HYDecodedVideoData data = new HYConstant.HYDecodedVideoData(
                        videoData.width,
                        videoData.height,
                        videoData.arraySize,
                        videoData.strides,
                        videoData.offsets,
                        videoData.data,
                        -1L,
                        videoData.pts,
                        null
                    );

                    mVodPlayerEventHandler.onDecodedVideoData(data);
                }
                break;
            }
            case 713: {
                YCMessage.VodPlayerDecodedAudioData audioData = (YCMessage.VodPlayerDecodedAudioData) msg.obj;
                if (mStreamId == audioData.streamId) {
                    mVodPlayerEventHandler.onDecodedAudioData(audioData.sampleRate, audioData.channels, audioData.bitPerSamples, audioData.data);
                }
                break;
            }
            case 714: {
                YCMessage.HYVodPlayerFilelistInfo info = (YCMessage.HYVodPlayerFilelistInfo) msg.obj;
                if (mStreamId == info.streamId) {
                    mVodPlayerEventHandler.vodPlayerFilelistInfo(info.notifys);
                }
                break;
            }
            case 715: {
                YCMessage.HYVodPlayerSeekComplete info = (YCMessage.HYVodPlayerSeekComplete) msg.obj;
                if (mStreamId == info.streamId) {
                    YCLog.info(TAG, "onVodPlayerSeekComplete isComplete:" + info.isComplete + " seekToTime:" + info.seekToTime + " listener:" + mVodPlayerEventHandler + mDescription);
                    mVodPlayerEventHandler.vodPlayerSeekComplete(info.isComplete, info.seekToTime);
                }
                break;
            }
            case 716: {
                YCMessage.VodLiveDomainChange vodLiveDomainChange = (YCMessage.VodLiveDomainChange) msg.obj;
                YCLog.info(TAG, "onVodPlayerVodLiveDomainChange stream id:" + vodLiveDomainChange.streamId + "player streamId:" + mStreamId + "seektime:" + vodLiveDomainChange.seektime);
                if (mStreamId == vodLiveDomainChange.streamId) {
                    mVodPlayerEventHandler.onVodLiveDomainChange(this, vodLiveDomainChange.seektime);

                }
                break;
            }
            case 1107: {
                YCMessage.VODPlayerInfo info = (YCMessage.VODPlayerInfo) msg.obj;
                if (mStreamId == info.streamId) {
                    YCLog.info(TAG, String.format(Locale.ENGLISH, "onVodPlayerInfo. playedTime=%d, tsUrl=%s, tsIndex=%d, tsLength=%d, tsOffset=%d, firstTsPts=%d, startTime=%d", info.playedTime,
                            info.vodPlayerTsInfo.tsUrl, info.vodPlayerTsInfo.tsIndex, info.vodPlayerTsInfo.tsLength, info.vodPlayerTsInfo.tsOffset, info.vodPlayerTsInfo.firstTsPts, info.vodPlayerTsInfo.tsStartTime));
                    mVodPlayerEventHandler.onPlayerExitInfo(this, info.playedTime, info.vodPlayerTsInfo);
                }
                break;
            }
            case 1108:{
                YCMessage.VODPlayerFirstRenderTime info = (YCMessage.VODPlayerFirstRenderTime) msg.obj;
                if (mStreamId == info.streamId) {
                    YCLog.info(TAG, "onPlayerFirstRenderTime :" + info.renderTime );
                    mVodPlayerEventHandler.onPlayerFirstRenderTime(this, info.renderTime);
                }

                break;
            }
            // Completes a switch started by switchStream, matched on the main stream id. On
            // success the old id becomes a backup, the new id becomes current and the media player
            // gets a data source for it; the listener is told the result either way.
            case 1110:{
                YCMessage.VodSwitchComplete info = (YCMessage.VodSwitchComplete) msg.obj;
                if (mStreamId == info.mainStreamId) {
                    YCLog.info(TAG, "onVodSwitchComplete. mainStreamId: " + info.mainStreamId + " backupStreamId: " + info.backupStreamId + " isSuccess: " + info.isSuccess);
                    if (info.isSuccess) {
                        // The old main stream is not stopped here; it stays in mBackupStreamIds
                        // until stopPlay stops it.
                        addBackupStreamId(info.mainStreamId);
                        // From here on every request and message filter uses the new id, so later
                        // events for the old id are dropped.
                        mStreamId = info.backupStreamId;
                        mDataSource = new HYMDataSource(mStreamId);
                        mMediaPlayer.setDataSource(mDataSource);
                    }
                    mVodPlayerEventHandler.onVodSwitchComplete(info.isSuccess);
                }
                break;
            }
            case 1111:{
                YCMessage.PlayPreloadInfo info = (YCMessage.PlayPreloadInfo) msg.obj;
                if (mStreamId == info.streamId){
                    YCLog.info(TAG, "onPreloadInfo :" + info.info);
                    mVodPlayerEventHandler.onPreloadInfo(info.info);
                }
                break;
            }
            // One of the few cases that checks for a missing handler before calling it.
            case 1502:{
                YCMessage.BandWidthReport bandwidthReport = (YCMessage.BandWidthReport) msg.obj;
                if (mStreamId == bandwidthReport.streamId) {
                    if (mVodPlayerEventHandler != null) {
                        mVodPlayerEventHandler.onBandWidthReport(bandwidthReport.bandWidthMap);
                    }
                }
                break;
            }
            // Forwarded for any stream id whenever a handler is set.
            case 1503:{
                YCMessage.UploadSDKLog uploadSDKLog = (YCMessage.UploadSDKLog) msg.obj;
                if (mVodPlayerEventHandler != null) {
                    YCLog.info(TAG, "onNotifyUploadSDKLog :" + uploadSDKLog.reportType);
                    mVodPlayerEventHandler.onNotifyUploadSDKLog(uploadSDKLog.reportType, uploadSDKLog.reportContent);
                }
                break;
            }
            case 1103: {
                YCMessage.RecorderStatus recorderStatus = (YCMessage.RecorderStatus) msg.obj;
                if (mStreamId == recorderStatus.streamId) {
                    mVodPlayerEventHandler.onRecorderStatus(recorderStatus.level, recorderStatus.status, recorderStatus.param1, recorderStatus.param2);
                }
                break;
            }
            case 1104: {
                YCMessage.RecorderRecord recorderRecord = (YCMessage.RecorderRecord) msg.obj;
                if (mStreamId == recorderRecord.streamId) {
                    mVodPlayerEventHandler.onRecorderRecord(recorderRecord.status, recorderRecord.path, recorderRecord.duration);
                }
                break;
            }
            case 1105:{
                YCMessage.PlayRenderInfo playRenderInfo = (YCMessage.PlayRenderInfo) msg.obj;
                if (mStreamId == playRenderInfo.streamId) {
                    YCLog.info(TAG, "onPlayRenderInfo :" + playRenderInfo.renderCount);
                    mVodPlayerEventHandler.onPlayRenderInfo(this, playRenderInfo.renderCount);
                }
                break;
            }
            // Codes 1100, 1101 and 1102 reach the handler without a stream id check.
            case 1100:{
                YCMessage.SwitchingState switchingState = (YCMessage.SwitchingState) msg.obj;
                mVodPlayerEventHandler.onSwitchingState(this, HYConstant.SwitchingState.valueOf(switchingState.state));
                break;
            }
            case 1101:{
                YCMessage.SwitchingTypes switchingTypes = (YCMessage.SwitchingTypes) msg.obj;
                mVodPlayerEventHandler.onCanSwitchingTypes(this, switchingTypes.types);
                break;
            }
            case 1102:{
                YCMessage.PlayCodeRateType playCodeRateType = (YCMessage.PlayCodeRateType) msg.obj;
                mVodPlayerEventHandler.onNowPlayCodeRateType(this, playCodeRateType.codeRate, playCodeRateType.name);
                break;
            }
            // Unknown codes are ignored.
            default:
                break;

        }

    }

    /**
     * Starts a network VOD stream. It is refused while playing; otherwise it adopts a preloaded id
     * for the URL, reapplies stream settings, attaches a new data source, then builds the
     * parameter map from the config plus seek, timing and reporting keys and sends the start
     * request.
     */
    private void playRemote(String url, boolean bReplay, long seekTime) {
        YCLog.info(TAG, "startPlay url:" + url + mDescription);

        if (mIsStart.get()) {
            YCLog.error(TAG, "startPlay not match with stopPlay" + mDescription);
            return;
        }

        // The URL here is already trimmed by handlePlay, so it matches a key stored by
        // startPreload.
        if (mPreloadMap.containsKey(url)) {
            mStreamId = mPreloadMap.get(url);
            mPreloadMap.remove(url);
            YCLog.info(TAG, "startPlay use preload:" + url + mDescription);
        }

        // Settings are sent to the adopted or current id; with id 0 nothing is sent.
        if (mStreamId != 0) {
            Map<Integer, Integer> streamConfigs = new HashMap<>();
            streamConfigs.put(1501, mVodStreamConfig.isForceIpv6() ? 1 : 0);
            streamConfigs.put(4103, mVodStreamConfig.getIsFreeData() ? 1 : 0);
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(appId, streamConfigs, mStreamId));
            setVideoStreamConfigs();
        }

        mUrl = url;
        // The data source must be bound to the final id before the start request, or frames from
        // the adopted stream would not reach the player.
        HYMDataSource ds = mDataSource = new HYMDataSource(mStreamId);

        mMediaPlayer.setDataSource(ds);
        mMediaPlayer.start();

        Map<String, String> params = new HashMap<>();
        if (mVodStreamConfig.getMap() != null)
        {
            mapCopy(params, mVodStreamConfig.getMap());
        }

        // Default seek of 0, replaced below in some cases; any seek value copied from the config
        // map is overwritten here.
        params.put(tagSeekTo, Long.toString(0));
        // Both begin times are sent once per value and reset to 0, so later plays skip them until
        // they are set again.
        if (mUIBeginTime != 0) {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnUiBegin(true, mUIBeginTime, mStreamId));
            mUIBeginTime = 0;
        }

        if (mBussinessBeginTime != 0)
        {
            HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetOnBusinessBegin(true, mBussinessBeginTime, mStreamId));
            mBussinessBeginTime = 0;
        }
        params.put(tagFirstTSUrl, mVodStreamConfig.getFirstTSUrl());
        // Seek priority: a replay with seekTime above 0 uses it (replay at 5000 sends "5000");
        // otherwise live VOD mode uses the configured seek position; otherwise 0 stays. For
        // example, a plain start in live mode with position 1200 sends "1200".
        if (bReplay && seekTime > 0) {
            params.put(tagSeekTo, Long.toString(seekTime));
        } else if (mVodStreamConfig.getLiveVodMode()) {
            params.put(tagSeekTo, Long.toString(mVodStreamConfig.getSeekPosition()));
        } else if (!bReplay) {
            params.put(tagSeekTo, Long.toString(0));
        }

        // 添加打点字段
        try {

            // Each reporting field becomes a numeric JSON member, so {"k": 5} is sent as the
            // string {"k":5}; an empty map sends "{}", and a JSON error only skips this key.
            JSONObject jobj = new JSONObject();

            for (String key: mAdditionalType.keySet()) {
                long value = mAdditionalType.get(key);
                jobj.put(key, value);
            }

            params.put(tagJsonConfig, jobj.toString());

        } catch (JSONException e) {
            YCLog.info(TAG, "JsonObject exception: " + e);
        }

        // These keys overwrite any values copied from the config map, so the config's own fields
        // win.
        params.put(tagPreloadInfo, mVodStreamConfig.getPreloadStr());
        params.put(tagExteranlStartTime, Long.toString(mVodStreamConfig.getStartTime()));
        params.put(tagUIStartTime, Long.toString(Calendar.getInstance().getTimeInMillis()));
        params.put(tagLiveVodMode, mVodStreamConfig.getLiveVodMode() ? "1" : "0");
        params.put(tagLiveVodDomain, mVodStreamConfig.getLiveVodDomain());
        params.put(tagVideoSourceId, Long.toString(mVodStreamConfig.getVideoSourceId()));
        params.put(tagLineId, Long.toString(mVodStreamConfig.getLineId()));

        Vector<Integer> encodeStream = new Vector<>();
        encodeStream.clear();

        // Only network plays pass the default code rate, IP list and game id; local and file-list
        // starts send 0 or null there.
        mMedia.requestMethod(
                new YCMediaRequest.YCStartStream(
                        streamType,
                        0,
                        0,
                        0,
                        url.getBytes(),
                        mVodStreamConfig.getDefaultCodeRate(),
                        mVodStreamConfig.getIpList(),
                        params,
                        mStreamId,
                        0,
                        mVodStreamConfig.getGameId(),
                        0,
                        0,
                        HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                        encodeStream,
                        mVodStreamConfig.getTsInfo()
                ));


        // Marked started only after the request is sent; a failed early return leaves the flag
        // false.
        mIsStart.set(true);
    }


    private void playLocal(String url) {
        YCLog.info(TAG, "startLocalPlay url:" + url + mDescription);

        if (mIsStart.get()) {
            YCLog.error(TAG, "startPlay not match with stopPlay" + mDescription);
            return;
        }

        YCLog.info(TAG, "streamType: " + streamType + " url: " + url);

        mUrl = url;
        HYMDataSource ds = mDataSource = new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(ds);
        mMediaPlayer.start();

        Vector<Integer> encodeStream = new Vector<>();
        encodeStream.clear();

        mMedia.requestMethod(
                new YCMediaRequest.YCStartStream(
                        HYConstant.STREAM_MODE_TYPE.VOD_LOCAL.getType(),
                        0,
                        0,
                        0,
                        url.getBytes(),
                        0,
                        null,
                        null,
                        mStreamId,
                        0,
                        0,
                        0,
                        HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                        encodeStream,
                        mVodStreamConfig.getTsInfo()
                ));

        mIsStart.set(true);
    }


    /**
     * Starts a local file on the current or adopted preload id. A replay keeps any seek value
     * copied from the config map; a fresh start forces seek 0.
     */
    private void playLocal(String url, boolean bReplay) {
        YCLog.info(TAG, "startLocalPlay url:" + url + mDescription);

        if (mIsStart.get()) {
            YCLog.error(TAG, "startPlay not match with stop play " + mDescription);
            return;
        }

        // Local preloads are found by the same trimmed URL key that startPreload stored.
        if (mPreloadMap.containsKey(url)) {
            mStreamId = mPreloadMap.get(url);
            mPreloadMap.remove(url);
            YCLog.info(TAG, "startPlay use preload:" + url + mDescription);
        }

        YCLog.info(TAG, "streamType: " + streamType + " url: " + url);


        mUrl = url;
        HYMDataSource ds = mDataSource = new HYMDataSource(mStreamId);
        mMediaPlayer.setDataSource(ds);
        mMediaPlayer.start();
        Map<String, String> params = new HashMap<>();
        if (mVodStreamConfig.getMap() != null) {
            mapCopy(params, mVodStreamConfig.getMap());
        }
        if (!bReplay) {
            params.put(tagSeekTo, Long.toString(0));
        }

        // Video settings are applied after the data source is set but before the start request;
        // with id 0 they are skipped.
        if (mStreamId != 0) {
            setVideoStreamConfigs();
        }

        Vector<Integer> encodeStream = new Vector<>();
        encodeStream.clear();

        // Uses the local stream mode with no code rate or IP list; the parameter map and ts info
        // are still sent.
        mMedia.requestMethod(
                new YCMediaRequest.YCStartStream(
                        HYConstant.STREAM_MODE_TYPE.VOD_LOCAL.getType(),
                        0,
                        0,
                        0,
                        url.getBytes(),
                        0,
                        null,
                        params,
                        mStreamId,
                        0,
                        0,
                        0,
                        0,
                        HYConstant.PULL_STREAM_REASON.DEFAULT_PULL_STREAM,
                        encodeStream,
                        mVodStreamConfig.getTsInfo()
                ));

        mIsStart.set(true);
    }


    /**
     * Stops every backup stream and empties the set, removing through the iterator so the set is
     * not changed while it is being iterated; stopPlay calls it after stopping the main stream.
     */
    private void removeAndStopAllBackupStream(){
        Iterator it=mBackupStreamIds.iterator();
        while(it.hasNext()){
            Long streamId = (Long)it.next();
            // stop backup stream
            mMedia.requestMethod(new YCMediaRequest.YCStopStream(streamId));
            // 删除该streamId
            it.remove();
        }
        // The logged count is taken after removal, so it is 0 whenever this loop runs to the end.
        YCLog.info(TAG, "removeAllBackupStream target stream " +mStreamId+ " has " + mBackupStreamIds.size() + " backupstreams");
    }

    /**
     * Stops with audio unmuted, so a later audio stream start is not muted by the stored flag.
     */
    @Override
    public void stop() {
        stopPlay(false);
    }


    /**
     * Sends the decoder and VR switches from the init parameters to mStreamId; it runs at
     * construction and again before each play, because the id can change through preload adoption
     * or switching.
     */
    private void setVideoStreamConfigs() {
        Map<Integer, Integer> config = new HashMap<>();
        // 3000/3001: hardware / HEVC hardware decoder, 128: VR mode, 129: VR style
        config.put(3000, mInitParam.enableHardwareDecoder ? 1 : 0);
        config.put(3001, mInitParam.enableHevcHardwareDecoder ? 1 : 0);
        config.put(128, mInitParam.enableVRMode ? 1 : 0);

        // The VR style is sent as its enum ordinal, and only when VR mode is on and a style is
        // set; otherwise no entry is sent for it.
        if (mInitParam.enableVRMode && mInitParam.vrStyle != null) {
            config.put(129, mInitParam.vrStyle.ordinal());
        }

        HYMedia.getInstance().requestMethod(new YCMediaRequest.YCSetStreamConfigs(appId, config, mStreamId));
    }
}
