/*
 * Drives a multi-user mix that a cloud task combines, after which the device pulls and decodes the
 * finished stream. updateUsers lays out every user's put and crop rects and calls
 * updateCloudStreamTask. That method sends the serialized layout to the media client and records
 * the layout SEI it expects back. onCloudStreamTaskResult then starts a player on the mix stream
 * name, and onStreamList watches the SEI arriving on that stream. Once the SEI equals the expected
 * value, handleSeiDataChange redraws the local composition and reports the pull; mixRunning,
 * guarded by stateLock, gates that step, and stopMix/stopPlay tear everything down.
 */
package app.mix;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.link.common.player.HYMediaDecodePlayerManager;
import app.decode.SeiBean;
import app.media2.StreamNameManager;
import app.media2.TaskStatusParser;
import app.push.config.MixStreamConfig;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.SelfTextureDraw;
import app.log2.Logger2;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.player.TimePullStream;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.link.linklayout.LinkLayoutParamsConst;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.link.mix.MixPolicyListener;
import com.dallevex.sdk.api.HYConstant;
import com.dallevex.mint.common.draw.link.LinkHardDraw;
import com.dallevex.mint.common.draw.link.LinkSoftDraw;
import link.report.LinkSessionReporter;
import ui.layout.LinkLayoutHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Also serves as the decode callback of its own player (createPlayer passes this) and as the
 * pullStream listener, whose onNoVideoData callback restarts playback.
 */
public class CloudMixPolicy extends AbstractMixDecoder implements TimePullStream.Listener {

    private static final String TAG = "CloudMixPolicy";

    private HYMediaDecodePlayerManager player;
    private String playStreamName;
    private volatile String seiData;//当前seiData
    private volatile String pendingSeiData;//接下来拉的seiData
    private final Object stateLock = new Object();
    /**
     * True between release() and reset(); handleSeiDataChange reads it under stateLock, so SEI
     * arriving after reset is ignored.
     */
    private volatile boolean mixRunning;
    //启动线下混画Mix任务的参数缓存
    private volatile String mixParamKey;
    //启动了任务
    private boolean cloudTaskActive;
    //连麦拉流状态
    private TimePullStream pullStream = new TimePullStream();

    public CloudMixPolicy(IMediaClient mediaClient, String mixTag, boolean isUseHardwareDecode,
                          LinkUser selfUser, String cloudTag, boolean smoothMix, String extra,
                          boolean selfHidden) {
        super(mediaClient, mixTag, isUseHardwareDecode, selfUser, cloudTag, smoothMix, extra, selfHidden);
    }

    /**
     * Only SEI entries of type 5 with exactly this tag count, and only when the content differs
     * from the stored seiData, so a repeated SEI does no work. With several new matching entries
     * in one list, each is handled in order and the last one stays stored.
     */
    @Override
    public void onStreamList(List<SeiBean> beans) {
        if (beans != null && beans.size() > 0) {
            for (SeiBean seiBean : beans) {
                if (seiBean.type == 5
                        && "HUYA:00000301".equals(seiBean.tag)
                        && (seiData == null || !seiData.equals(seiBean.content))) {
                    seiData = seiBean.content;
                    handleSeiDataChange();
                }
            }
        }
    }

    /**
     * Redraws only when the SEI now on the pulled stream equals the layoutSeiV2 recorded by
     * updateCloudStreamTask, meaning the pulled stream already carries the new layout. Clearing
     * pendingSeiData turns later identical SEI into no-ops. The reported URL is the listener's
     * resolved value when that is a non-empty string, otherwise the raw SEI content.
     */
    private void handleSeiDataChange() {
        Logger2.info(TAG, "onSeiDataChange pendingSeiData="
                + pendingSeiData + ",curSeiData=" + seiData);
        //其它线程去调用的
        synchronized (stateLock) {
            if (!mixRunning) {
                Logger2.info(TAG, "onSeiDataChange mix not Running");
                return;
            }
            if (isSeiDataMatched()) {
                //可以解码
                pendingSeiData = null;
                updateDraw();
                MixPolicyListener mixPolicyListener = this.mixPolicyListener;
                String url = seiData;
                if (mixPolicyListener != null) {
                    String url2 = mixPolicyListener.resolveUrl(seiData);
                    if (url2 != null && url2.length() > 0) {
                        url = url2;
                    }
                }
                LinkSessionReporter.getInstance().onStreamPulled(url, playStreamName);
            }
        }
    }

    /**
     * Called by pullStream when no video has arrived; startPlay builds a fresh player, releasing
     * the current one first.
     */
    @Override
    public void onNoVideoData() {
        startPlay();
    }

    /**
     * Returns the volume stored on the user with this uid, as written by decodeFrame, or 0 when
     * the uid is absent or the list is null or empty.
     */
    @Override
    public int getStreamIndex(long uid) {
        if (users != null && users.size() > 0) {
            for (LinkUser linkUser : users) {
                if (linkUser.getUid() == uid) {
                    return linkUser.getVolume();
                }
            }
        }
        return 0;
    }

    /**
     * Synchronized because it is reached from the task-result callback and from the pullStream
     * listener. It needs videoSize from updateUsers and playStreamName from
     * onCloudStreamTaskResult, and it sizes the decoder to the mixed output, e.g. a 720x1280
     * videoSize opens the player at 720x1280.
     */
    private synchronized void startPlay() {
        Point point = videoSize;
        if (point == null) {
            Logger2.error(TAG, "startPlay mixOutputSize is null");
            return;
        }
        Logger2.info(TAG, "startPlay=" + playStreamName + ",hardDecode=" + bitmapMode);
        // Keeps a single player on the mix stream; createPlayer stores the new one back into the
        // field.
        if (player != null) {
            releasePlayer();
        }
        boolean isHardDecode = bitmapMode;
        HYMediaDecodePlayerManager player = createPlayer(user.getUid(), isHardDecode);
        player.startPlayer(point.x, point.y, playStreamName, true, HYConstant.LINK_MIC_TYPE.LINK_MIC_RESERVED, "nf_mix");
        player.setAudioMute(false);
        player.setVoiceVolume(100);
        // Starts pullStream tracking; its onNoVideoData callback comes back to startPlay, and the
        // frame callbacks below call markVideoReceived.
        pullStream.start();
    }

    /**
     * Passes each uid's weight to the listener one entry at a time; without a listener nothing
     * happens.
     */
    @Override
    public void onMixAudioVolume(Map<Long, Integer> audioWeightMap) {
        MixPolicyListener mixPolicyListener = this.mixPolicyListener;
        if (mixPolicyListener != null) {
            for (Map.Entry<Long, Integer> entry : audioWeightMap.entrySet()) {
                mixPolicyListener.onAudioRenderVolume(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Stores the value as the matching user's volume, and only while at least two users are mixed.
     * On success the cloud task is rebuilt so the new volume enters the mix parameters, though
     * updateCloudStreamTask sends nothing if the resulting JSON equals the last one sent.
     */
    @Override
    public boolean decodeFrame(long uid, int size) {
        boolean ok = false;
        if (users != null && users.size() >= 2) {
            for (LinkUser linkUser : users) {
                if (linkUser.getUid() == uid) {
                    ok = true;
                    linkUser.setVolume(size);
                    break;
                }
            }
        }
        Logger2.info(TAG, "setUserVolume: uid=" + uid + ",volume=" + size + ",success=" + ok);
        if (ok) {
            updateCloudStreamTask(true);
        }
        return ok;
    }

    /**
     * After the base release, registers this object as pullStream's listener and sets mixRunning,
     * which opens the gate in handleSeiDataChange; reset undoes both.
     */
    @Override
    public void release() {
        super.release();
        pullStream.setListener(this);
        synchronized (stateLock) {
            mixRunning = true;
        }
    }

    /**
     * mixRunning is cleared first, under the lock, so an SEI change racing with teardown returns
     * early instead of redrawing. The listener is dropped last because stopMix still notifies it.
     */
    @Override
    public void reset() {
        //线下混画
        synchronized (stateLock) {
            mixRunning = false;
        }
        pullStream.setListener(null);
        stopMix();
        mixPolicyListener = null;
    }

    /**
     * Handles the result of the task sent by updateCloudStreamTask. A missing or empty low-latency
     * key tears playback down. A null mixParamKey means no low-latency task is outstanding
     * (stopPlay clears it), so the result is ignored. On success the player restarts only if the
     * mix stream name changed, e.g. a second success for the same name keeps the running player;
     * on failure the reporter is told instead.
     */
    public void onCloudStreamTaskResult(Map<String, String> resultMap) {
        String lowLatencyCloudMixKey = resultMap.get("low_latency_cloud_mix_key");
        if (TextUtils.isEmpty(lowLatencyCloudMixKey)) {
            //为null时候是线上混画的返回，切换成线下混画的时候会立马发一次null来的回调，
            Logger2.error(TAG, "onCloudStreamTaskRes, low_latency_cloud_mix_key is not exist");
            stopPlay();
            return;
        }
        if (mixParamKey == null) {
            return;
        }
        boolean success = TaskStatusParser.isTaskSuccess(lowLatencyCloudMixKey);
        Logger2.info(TAG, "onCloudStreamTaskRes  success = "
                + success + ",value=" + lowLatencyCloudMixKey);
        if (success) {
            String streamName = StreamNameManager.getInstance().getStreamName(false, mixTag);
            if (playStreamName == null || !playStreamName.equals(streamName)) {
                playStreamName = streamName;
                startPlay();//回调在不同的线程
            }
        } else {
            //连线上混画任务
            LinkSessionReporter.getInstance().failCloudTasks();
        }
    }

    /**
     * Partly idempotent: the cloud parameters are cleared only if a task was sent, and the
     * drawing, media client and render rect are reset only while videoSize is set, so a second
     * call just repeats stopPlay.
     */
    private void stopMix() {
        Logger2.info(TAG, "stopMix ");
        stopPlay();
        //关闭线下混画
        if (cloudTaskActive) {
            cloudTaskActive = false;
            mediaClient.sendParams(user.getStreamName(), null);
        }
        if (videoSize != null) {
            //关闭线上混画的边框
            videoSize = null;
            mediaClient.setVideoParams(null, null);
            //混画结束之后，发送stop，因为没有混画麦位了的时候需要视频编码暂停
            mediaClient.release();
            MixPolicyListener mixPolicyListener = this.mixPolicyListener;
            if (mixPolicyListener != null) {
                mixPolicyListener.setRenderRect(null);
            }
        }
    }

    /**
     * Clears the SEI pair and mixParamKey even when no player exists. The next
     * updateCloudStreamTask then sends its parameters again instead of treating them as unchanged,
     * and a late task result is ignored.
     */
    private void stopPlay() {
        if (player != null) {
            Logger2.info(TAG, "stopPlay");
            pullStream.stop();
            releasePlayer();
            playStreamName = null;
        }
        pendingSeiData = null;
        seiData = null;
        mixParamKey = null;
    }

    /**
     * selfStatusChanged is true only for the first non-null list after none. A null list or a
     * single visible user stops the mix; a hidden single user still gets a full layout. The layout
     * comes from the listener when it builds one, which also sets started, otherwise from the
     * default table.
     */
    @Override
    public void updateUsers(List<LinkUser> linkUsers, boolean mixStatusChanged) {
        boolean selfStatusChanged = this.users == null && linkUsers != null;
        boolean isMix = linkUsers != null && linkUsers.size() > 1;
        this.users = linkUsers;
        //麦下的混画流，不混画
        //线上混画  结束   ------>  线下混画开始。。。。
        if (linkUsers == null) {
            //离开房间的情况
            //关闭所有的线下混画拉流
            stopMix();
        } else if (!isMix && !hidden) {
            //关闭所有的线下混画拉流
            stopMix();
        } else {
            //麦上的流
            //是多人混画
            boolean isDouble = false;
            // The two-portrait variant applies only when self is portrait, exactly two users are
            // listed and the other user is portrait too.
            if (!user.isLangScape() && this.users.size() == 2) {
                //竖屏双人连麦的场景
                for (LinkUser linkUser : linkUsers) {
                    if (linkUser.getUid() != user.getUid() && !linkUser.isLangScape()) {
                        isDouble = true;
                        break;
                    }
                }
            }

            MixPolicyListener mixPolicyListener = super.mixPolicyListener;
            LinkLayoutConfig layoutParams = mixPolicyListener != null
                    ? mixPolicyListener.buildLayout(linkUsers, user.isLangScape()) : null;
            this.started = layoutParams != null;
            if (layoutParams == null) {
                layoutParams = LinkLayoutParamsConst.selectLayout(user.isLangScape(), isDouble, linkUsers.size());
            }
            if (layoutParams == null) {
                Logger2.error(TAG, "updateLinkUsers: layoutParams is null");
                return;
            }
            linkLayout = layoutParams;


            // Output size comes from scaleToBlock on self's pixel area (width times height) and
            // the layout's aspect pair; a null result returns before videoSize or any user rect
            // changes.
            Point outputSize = LinkLayoutHelper.scaleToBlock(user.getVideoWidth() * user.getVideoHeight(), layoutParams.getAspectX(), layoutParams.getAspectY());
            if (outputSize == null) {
                Logger2.error(TAG, "updateLinkUsers: outputSize is null");
                return;
            }
            this.videoSize = outputSize;

            for (int i = 0; i < linkUsers.size(); i++) {
                LinkUser linkUser = linkUsers.get(i);
                linkUser.setAspectRatioType(layoutParams.getType());
                // Sparse layouts pick rects by each user's render position, the others by list
                // index. A missing rect falls back to the whole frame (0,0,1,1) before toPixelRect
                // converts it against outputSize.
                RectF rectF = layoutParams.getRect(layoutParams.isSparse() ? linkUser.getRenderPos() : i);
                if (rectF == null) {
                    Logger2.error(TAG, "layoutParams.getPutRect is null uid=" + linkUser.getUid());
                    rectF = new RectF(0, 0, 1, 1);
                }
                linkUser.setPutRect(LinkLayoutHelper.toPixelRect(outputSize, rectF));
                // Positive layout offsets replace the put rect size as the target shape for the
                // centre crop of the user's video, e.g. offsets 0 and 0 with a 360x640 put rect
                // give a crop in 360x640 shape.
                int w = layoutParams.getOffsetX();
                if (w <= 0) {
                    w = linkUser.getPutRect().width();
                }
                int h = layoutParams.getOffsetY();
                if (h <= 0) {
                    h = linkUser.getPutRect().height();
                }
                linkUser.setCropRect(LinkLayoutHelper.centerCropRect(linkUser.getVideoWidth(), linkUser.getVideoHeight(), w, h));
            }


            //通知外部更改任务，可以是空
            updateCloudStreamTask(isMix);


            // Redraws here only when self first arrives or the mix state flipped; other layout
            // changes reach the screen through handleSeiDataChange once the pulled stream's SEI
            // matches.
            if (selfStatusChanged || mixStatusChanged) {
                //麦上麦下进行切换
                updateDraw();
            }
        }
    }

    /**
     * False while nothing is pending, so SEI changes outside a pending layout switch never redraw.
     */
    private boolean isSeiDataMatched() {
        return pendingSeiData != null && pendingSeiData.equals(seiData);
    }

    /**
     * With several users, builds the low-latency parameters, rejects non-positive output sizes and
     * deduplicates on the exact JSON; an unchanged string returns before anything is sent, the
     * smooth part included. With fewer users, playback stops and only the smooth part, when
     * mirrored, may be sent.
     */
    private void updateCloudStreamTask(boolean isMultiLinkUser) {
        HashMap<String, String> params = null;
        if (isMultiLinkUser) {
            MixStreamConfig lowMixParams = MixLayoutUtils.buildMixParams(
                    user.getUid(), false, started, videoSize, users, extraId, hasBorder, tag, mixPolicyListener);
            if (lowMixParams == null) {
                Logger2.error(TAG, "cloud mixParam is null");
                return;
            }
            if (lowMixParams.videoWidth <= 0
                    || lowMixParams.videoHeight <= 0) {
                Logger2.error(TAG, "outputWidth or outputHeight is 0");
                return;
            }
            lowMixParams.streamName = StreamNameManager.getInstance().getStreamName(false, mixTag);
            String mixParamString = lowMixParams.toJson();
            if (mixParamKey != null && mixParamKey.equals(mixParamString)) {
                Logger2.warn(TAG, "cloud mixParam is not change");
                return;
            }
            // Remembers the sent JSON and the layout SEI the pulled stream will carry once the
            // task applies it; handleSeiDataChange waits for that value.
            mixParamKey = mixParamString;
            //线下混画
            pendingSeiData = lowMixParams.layoutSeiV2;
            if (mixParamString != null) {
                params = new HashMap<>();
                params.put("low_latency_cloud_mix_key", mixParamString);
            }
            Logger2.info(TAG, "modifyCloudStreamTask 交互流: " + mixParamString);
        } else {
            //停止线下混画
            stopPlay();
        }
        String streamName = mixTag;//目标推流名
        // When mirrored, a second, smooth mix is built for the audience stream under its own
        // stream name, and the CDN forward session below starts on that name.
        if (mirrored) {
            //推观众的混画，需要修改smooth任务，线上混画
            MixStreamConfig mixParam = MixLayoutUtils.buildMixParams(user.getUid(), true, started, videoSize, users, extraId, hasBorder, tag, mixPolicyListener);
            if (mixParam != null) {
                streamName = StreamNameManager.getInstance().getStreamName(true, mixTag);
                mixParam.streamName = streamName;
                String mixParamString = mixParam.toJson();
                if (mixParamString != null) {
                    if (params == null) {
                        params = new HashMap<>();
                    }
                    params.put("smooth_cloud_mix_key", mixParamString);
                }
                Logger2.info(TAG, "modifyCloudStreamTask 推观众的混画: " + mixParamString);
            }
        }

        // cloudTaskActive tells stopMix that parameters were sent and must later be cleared with
        // null.
        if (params != null) {
            cloudTaskActive = true;
            mediaClient.sendParams(user.getStreamName(), params);
            if (mirrored) {
                //真正开启推观众的cdn任务
                mediaClient.startSession(user.getStreamName(), "forward_cdn_key", streamName, mixTag);
            }
            mediaClient.stop();
        }
    }

    /**
     * Callbacks are detached before stopping so late frames from the stopping player no longer
     * reach this object; stopPlayer receives the same handler used at creation.
     */
    private void releasePlayer() {
        if (player != null) {
            player.setHYDecodeDataCallback(null);
            player.setHYStreamDelayListener(null);
            player.stopPlayer(handler);
            player = null;
        }
    }

    /**
     * The handler is fetched lazily from the media client only for hard decode and then kept; soft
     * decode passes whatever handler is stored, possibly null.
     */
    private HYMediaDecodePlayerManager createPlayer(long playerUid, boolean isHardDecode) {
        if (isHardDecode) {
            if (handler == null) {
                handler = mediaClient.getHandler();
            }
        }
        HYMediaDecodePlayerManager player = new HYMediaDecodePlayerManager();
        player.setLowLatency(true);
        player.createDecodePlayer(playerUid, 0, isHardDecode, HYConstant.ClientTypeKey.HY_ANDROID_YY, false, handler);
        player.setHYDecodeDataCallback(this);
        this.player = player;
        return player;
    }

    /**
     * The background item spans the whole output with the bitmap from createBackgroundBitmap and
     * an identity crop. Self is drawn only when both its put and crop rects exist, with the crop
     * normalized against self's video size.
     */
    private void updateDraw() {
        Point point = videoSize;
        if (point == null) {
            Logger2.error(TAG, "updateDraw mixOutputSize is null");
            return;
        }

        int outputWidth = point.x;
        int outputHeight = point.y;
        List<IDraw> drawItems = new CopyOnWriteArrayList<>();
        Rect renderRect = new Rect(0, 0, outputWidth, outputHeight);
        RectF cropRect = new RectF(0, 0, 1, 1);
        Bitmap bitmap = MixLayoutUtils.createBackgroundBitmap(user.getUid(), users, point, started, tag);
        //自己的背景
        IDraw drawTextureData = createDrawData(user.getUid(), outputWidth, outputHeight, renderRect, cropRect, bitmap);
        drawItems.add(drawTextureData);
        if (user.getPutRect() != null && user.getCropRect() != null) {
            //需要绘制自己
            SelfTextureDraw selfTextureDraw = new SelfTextureDraw(outputWidth, outputHeight, user.getPutRect()
                    , MixLayoutUtils.normalizeRect(user.getCropRect(), user.getVideoWidth(), user.getVideoHeight()));
            // With a 720-wide output, a self put rect wider than 648 pixels counts as full screen.
            // Self then goes first, beneath the background item, and that item, soft or hard,
            // receives the other users' put rects.
            if (user.getPutRect().width() > outputWidth * 0.9f) {
                //全屏，需要把自己的图像放在最底部
                //需要透出其它的视频
                drawItems.add(0, selfTextureDraw);
                if (drawTextureData instanceof LinkSoftDraw) {
                    ((LinkSoftDraw) drawTextureData).setDrawRects(MixLayoutUtils.getOtherPutRects(users, user.getUid()));
                }
                if (drawTextureData instanceof LinkHardDraw) {
                    ((LinkHardDraw) drawTextureData).setDrawRects(MixLayoutUtils.getOtherPutRects(users, user.getUid()));
                }
            } else {
                drawItems.add(selfTextureDraw);
            }
        }
        DrawData data = new DrawData(outputWidth, outputHeight, drawItems);
        // Hands the composition to the media client, then gives the listener the resulting render
        // rect.
        mediaClient.setVideoParams(data, null);
        Logger2.info(TAG, "updateDraw: outputWidth=" + outputWidth + ",outputHeight" + outputHeight
                + ",selfRectPutRect=" + (user.getPutRect() != null ? user.getPutRect().toShortString() : "null")
                + ",selfRectCropRect=" + (user.getCropRect() != null ? user.getCropRect().toShortString() : "null")
                + ",drawSize=" + drawItems.size());

        MixPolicyListener mixPolicyListener = this.mixPolicyListener;
        if (mixPolicyListener != null) {
            mixPolicyListener.setRenderRect(getRenderRect());
        }
    }

    /**
     * Each decoded frame marks pullStream as receiving data and passes the texture on; the audio
     * callback below does the same, so audio alone also counts as received.
     */
    @Override
    public void onVideoFrame(long playerUid,
                             int textureId,
                             int width,
                             int height,
                             int rotation,
                             int pixelStride,
                             long pts) {
        pullStream.markVideoReceived();
        mediaClient.reportStatus(playerUid, textureId, width, height, rotation, pixelStride, "");
    }

    @Override
    public void onAudioFrame(long playerUid,
                             int sampleRate,
                             int channels,
                             int samples,
                             int[] bytesPerChannel,
                             int[] offsets,
                             byte[] data, long pts) {
        pullStream.markVideoReceived();
        mediaClient.pushFrame(playerUid, sampleRate, channels, samples, bytesPerChannel, offsets, data, "");
    }
}
