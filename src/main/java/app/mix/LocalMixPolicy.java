/*
 * Mixes on the device: one decode player per remote user's stream, composed together with the
 * device's own camera image. updateUsers computes the layout, releases players whose stream left,
 * starts players for new remote users with video and rebuilds streamNames, then sends the smooth
 * mix task when mirrored and redraws. players and streamNames are guarded by stateLock and are
 * created in release(), which must run before updateUsers or stopMix. pendingPlayerUids, guarded
 * by pendingLock, holds uids still waiting for a first frame. Where both locks are held, stateLock
 * is taken before pendingLock.
 */
package app.mix;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.link.common.player.HYMediaDecodePlayerManager;
import app.media2.StreamNameManager;
import app.push.config.MixStreamConfig;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.SelfTextureDraw;
import app.log2.Logger2;
import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.linklayout.LinkLayoutConfig;
import com.dallevex.link.linklayout.LinkLayoutParamsConst;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.link.mix.MixPolicyListener;
import com.dallevex.sdk.api.HYConstant;
import link.report.LinkSessionReporter;
import ui.layout.LinkLayoutHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalMixPolicy extends AbstractMixDecoder {

    private static final String TAG = "LocalMixPolicy";

    private List<String> streamNames;//streamName
    private Map<String, HYMediaDecodePlayerManager> players;//key:streamName value:player
    private final Object stateLock = new Object();//streamNames资源锁
    private volatile String pendingPlayerUids = "";//当前拉流的uid
    /**
     * Guards pendingPlayerUids; when nested it is taken inside stateLock.
     */
    private final Object pendingLock = new Object();

    public LocalMixPolicy(IMediaClient mediaClient, String mixTag, boolean isUseHardwareDecode,
                          LinkUser selfUser, String cloudTag, boolean smoothMix,
                          String extra, boolean selfHidden) {
        super(mediaClient, mixTag, isUseHardwareDecode, selfUser, cloudTag, smoothMix, extra, selfHidden);
    }

    /**
     * Players are cleared on every call. Parameters, drawing and render rect are reset only while
     * videoSize is set, so a repeat call only clears the already empty players.
     */
    private void stopMix() {
        Logger2.info(TAG, "stopMix ");
        clearPlayers();
        if (videoSize != null) {
            videoSize = null;
            mediaClient.sendParams(user.getStreamName(), null);
            mediaClient.setVideoParams(null, null);

            MixPolicyListener mixPolicyListener = this.mixPolicyListener;
            if (mixPolicyListener != null) {
                mixPolicyListener.setRenderRect(null);
            }
        }
    }

    /**
     * Stops the mix first so the listener still receives setRenderRect(null), then drops it.
     */
    @Override
    public void reset() {
        stopMix();
        mixPolicyListener = null;
    }

    /**
     * A null list or a single visible user stops the mix. Otherwise the layout comes from the
     * listener, which also sets started, or from the default table. The table picks the
     * two-portrait variant when exactly two users are both portrait. The output size is derived
     * from self's pixel area and the layout aspect.
     */
    @Override
    public void updateUsers(List<LinkUser> linkUsers, boolean mixStatusChanged) {
        boolean isMix = linkUsers != null && linkUsers.size() > 1;
        this.users = linkUsers;
        //麦下的混画流，不混画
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
            if (!user.isLangScape() && this.users.size() == 2) {
                //竖屏双人连麦的场景
                for (LinkUser linkUser : linkUsers) {
                    if (linkUser.getUid() != user.getUid() && !linkUser.isLangScape()) {
                        isDouble = true;
                        break;
                    }
                }
            }

            MixPolicyListener mixPolicyListener = this.mixPolicyListener;
            LinkLayoutConfig layoutParams = mixPolicyListener != null ? mixPolicyListener.buildLayout(linkUsers, user.isLangScape()) : null;
            this.started = layoutParams != null;
            if (layoutParams == null) {
                layoutParams = LinkLayoutParamsConst.selectLayout(user.isLangScape(), isDouble, linkUsers.size());
            }
            if (layoutParams == null) {
                Logger2.error(TAG, "updateLinkUsers: layoutParams is null");
                return;
            }
            linkLayout = layoutParams;

            Point outputSize = LinkLayoutHelper.scaleToBlock(user.getVideoWidth() * user.getVideoHeight(), layoutParams.getAspectX(), layoutParams.getAspectY());
            if (outputSize == null) {
                Logger2.error(TAG, "updateLinkUsers: outputSize is null");
                return;
            }
            this.videoSize = outputSize;

            synchronized (stateLock) {
                // Releases players whose stream name no user in the new list carries; names still
                // present keep their player, so an unchanged user is not pulled again.
                for (String streamName : streamNames) {
                    boolean current = true;
                    for (LinkUser linkUser : linkUsers) {
                        //新的和旧的一致的时候，就不需要重新拉流
                        if (streamName != null && streamName.equals(linkUser.getStreamName())) {
                            current = false;
                            break;
                        }
                    }
                    if (current) {
                        HYMediaDecodePlayerManager remove = players.remove(streamName);
                        releasePlayer(remove);
                        Logger2.info(TAG, "updateMultiLinkUsers remove: " + streamName);
                    }
                }
                // streamNames is rebuilt from scratch and holds only remote users with a stream name
                // that have video or a player kept from an earlier update.
                streamNames.clear();
                for (int i = 0; i < linkUsers.size(); i++) {
                    LinkUser linkUser = linkUsers.get(i);
                    // Users with zero width or height get a put rect but no new crop rect and no
                    // new player.
                    boolean hasVideo = linkUser.getVideoWidth() > 0 && linkUser.getVideoHeight() > 0;
                    linkUser.setAspectRatioType(layoutParams.getType());
                    RectF rectF = layoutParams.getRect(layoutParams.isSparse() ? linkUser.getRenderPos() : i);
                    if (rectF == null) {
                        Logger2.error(TAG, "layoutParams.getPutRect is null uid=" + linkUser.getUid());
                        rectF = new RectF(0, 0, 1, 1);
                    }
                    linkUser.setPutRect(LinkLayoutHelper.toPixelRect(outputSize, rectF));
                    if (hasVideo) {
                        //队友画面按照视频比例进行居中裁切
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

                    // Only a remote user with video gets a player when none exists. A remote user
                    // without video stays listed only if its player survived, and self never gets
                    // one. For example, self plus remote A with video plus remote B at 0x0 without
                    // a player yields streamNames [A].
                    if (TextUtils.isEmpty(linkUser.getStreamName())) {
                        Logger2.error(TAG, "streamName is null");
                    } else if (linkUser.getUid() != user.getUid() && hasVideo) {
                        //跳过自己、没有视频的
                        HYMediaDecodePlayerManager player = players.get(linkUser.getStreamName());
                        if (player == null) {
                            addPlayer(linkUser);
                            Logger2.info(TAG, "updateMultiLinkUsers add: " + linkUser.getStreamName());
                        }
                        streamNames.add(linkUser.getStreamName());
                    } else if (linkUser.getUid() != user.getUid() && players.containsKey(linkUser.getStreamName())) {
                        streamNames.add(linkUser.getStreamName());
                    }
                }
            }

            // Both run on every accepted layout update, after stateLock is released.
            startSmoothMix();
            updateDraw();
        }
    }

    /**
     * Passes the texture on and removes the uid from the pending list; the first frame of each
     * stream, audio or video, triggers the pull report.
     */
    @Override
    public void onVideoFrame(long playerUid,
                             int textureId,
                             int width,
                             int height,
                             int rotation,
                             int pixelStride,
                             long pts) {
        mediaClient.reportStatus(playerUid, textureId, width, height, rotation, pixelStride, null);
        removePendingPlayer(playerUid);
    }

    @Override
    public void onAudioFrame(long playerUid,
                             int sampleRate,
                             int channels,
                             int samples,
                             int[] bytesPerChannel,
                             int[] offsets,
                             byte[] data, long pts) {
        mediaClient.pushFrame(playerUid, sampleRate, channels, samples, bytesPerChannel, offsets, data, null);
        removePendingPlayer(playerUid);
    }

    /**
     * Forwards the value to the listener as that uid's audio render volume; without a listener it
     * is dropped.
     */
    @Override
    public void onFrameLost(long playerUid, int bytesPerChannel) {
        MixPolicyListener mixPolicyListener = this.mixPolicyListener;
        if (mixPolicyListener != null) {
            mixPolicyListener.onAudioRenderVolume(playerUid, bytesPerChannel);
        }
    }

    /**
     * Frames without data are skipped.
     */
    @Override
    public void onDataFrame(long playerUid,
                            int sampleRate,
                            int channels,
                            int dataLen,
                            byte[] data) {
        if (data != null) {
            mediaClient.pushAudio(playerUid, sampleRate, channels, dataLen, data);
        }
    }

    /**
     * Returns the volume stored on the user with this uid, or 0 when the uid is absent or the list
     * is null or empty.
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
     * Needs at least two users. Updates the user's stored volume and the voice volume of the first
     * player with that uid, then resends the smooth mix, which returns at once unless mirrored.
     */
    @Override
    public boolean decodeFrame(long uid, int size) {
        boolean ok = false;
        if (users != null && users.size() >= 2) {
            for (LinkUser linkUser : users) {
                if (linkUser.getUid() == uid) {
                    ok = true;
                    linkUser.setVolume(size);
                    //遍历players拿到这个streamUid
                    for (HYMediaDecodePlayerManager value : players.values()) {
                        if (value.getUid() == uid) {
                            value.setVoiceVolume(size);
                            break;
                        }
                    }
                    break;
                }
            }
        }
        Logger2.info(TAG, "setUserVolume: uid=" + uid + ",volume=" + size + ",success=" + ok);
        if (ok) {
            startSmoothMix();
        }
        return ok;
    }

    /**
     * Creates the empty list and map that updateUsers, decodeFrame and clearPlayers work on.
     */
    @Override
    public void release() {
        super.release();
        synchronized (stateLock) {
            streamNames = new ArrayList<>();
            players = new HashMap<>();
        }
    }

    /**
     * Accepts null because players.remove returns null for a name without a player; callbacks are
     * detached before the player stops.
     */
    private void releasePlayer(HYMediaDecodePlayerManager player) {
        if (player != null) {
            player.setHYDecodeDataCallback(null);
            player.setHYStreamDelayListener(null);
            player.stopPlayer(handler);
        }
    }

    /**
     * Matches whole uids by padding with commas. With pending "12,34," and uid 34, ",12,34,"
     * contains ",34,", the replace gives ",12," and substring(1) leaves "12,". A uid 2 would not
     * match inside 12. Only the first frame per uid finds a match, so each stream is reported once
     * per add.
     */
    private void removePendingPlayer(long playerUid) {
        boolean first;
        synchronized (pendingLock) {
            first = ("," + pendingPlayerUids).contains("," + playerUid + ",");
            if (first) {
                pendingPlayerUids = ("," + pendingPlayerUids).replace("," + playerUid + ",", ",").substring(1);
                Logger2.info(TAG, "mPendingPlayerUids=" + pendingPlayerUids);
            }
        }
        if (first) {
            //每根麦第一次拉到流之后，更新
            LinkSessionReporter.getInstance().onStreamPulled(user.getUid() + "," + playerUid, "");
        }
    }

    /**
     * The uid is appended before the player starts so an early first frame already finds it. The
     * player is registered under its stream name before startPlayer, sized to the user's video.
     */
    private void addPlayer(LinkUser linkUser) {
        synchronized (pendingLock) {
            pendingPlayerUids += linkUser.getUid() + ",";
        }
        HYMediaDecodePlayerManager player = createPlayer(linkUser.getUid());
        players.put(linkUser.getStreamName(), player);
        player.startPlayer(linkUser.getVideoWidth(), linkUser.getVideoHeight(), linkUser.getStreamName(), true
                , HYConstant.LINK_MIC_TYPE.LINK_MIC_RESERVED, "nf_live");
    }

    /**
     * The handler is fetched lazily only in bitmap mode and then kept; each player sends its
     * decoded frames back to this object.
     */
    private HYMediaDecodePlayerManager createPlayer(long playerUid) {
        if (bitmapMode) {
            if (handler == null) {
                handler = mediaClient.getHandler();
            }
        }
        HYMediaDecodePlayerManager player = new HYMediaDecodePlayerManager();
        player.setLowLatency(true);
        player.createDecodePlayer(playerUid, 0, bitmapMode, HYConstant.ClientTypeKey.HY_ANDROID_YY, false, handler);
        player.setHYDecodeDataCallback(this);
        return player;
    }

    /**
     * Does nothing unless mirrored. Unlike the cloud policy's task, nothing is deduplicated, so
     * every call resends the smooth parameters and restarts the forward session.
     */
    private void startSmoothMix() {
        if (!mirrored) {
            return;
        }
        MixStreamConfig mixParam = MixLayoutUtils.buildMixParams(
                user.getUid(), true, started, videoSize, users, extraId, hasBorder, tag, mixPolicyListener);
        if (mixParam == null) {
            Logger2.info(TAG, "smoothMixParam is null");
            return;
        }
        mixParam.streamName = StreamNameManager.getInstance().getStreamName(true, mixTag);
        String mixParamString = mixParam.toJson();
        Logger2.info(TAG, "modifyCloudStreamTask 推观众的混画: " + mixParamString);
        HashMap<String, String> params = new HashMap<>();
        params.put("smooth_cloud_mix_key", mixParamString);
        mediaClient.sendParams(user.getStreamName(), params);
        mediaClient.startSession(user.getStreamName(), "forward_cdn_key", mixParam.streamName, mixTag);
        mediaClient.stop();

    }

    /**
     * Stops every player, then empties both collections and the pending uids so later first frames
     * are not reported.
     */
    private void clearPlayers() {
        synchronized (stateLock) {
            for (HYMediaDecodePlayerManager player : players.values()) {
                releasePlayer(player);
            }
            players.clear();
            streamNames.clear();
            synchronized (pendingLock) {
                pendingPlayerUids = "";
            }
        }
    }

    /**
     * Remote users are drawn in list order, each over a no-data bitmap, and self is skipped in the
     * loop. Self is added last, on top, when both its rects exist, unless its put rect spans the
     * output.
     */
    protected void updateDraw() {
        Point point = videoSize;
        if (point == null) {
            Logger2.error(TAG, "updateDraw mixOutputSize is null");
            return;
        }

        int outputWidth = point.x;
        int outputHeight = point.y;
        List<IDraw> drawItems = new CopyOnWriteArrayList<>();
        List<LinkUser> list = users;
        if (list != null && list.size() > 0) {
            for (LinkUser linkUser : list) {
                // 把所有的队友都渲染出来
                //可能自己没有视频数据，放在最上层渲染
                if (user != null && linkUser.getUid() == user.getUid()) {
                    continue;
                }
                int w = linkUser.getVideoWidth();
                int h = linkUser.getVideoHeight();
                // Zero video size falls back to the put rect size, e.g. a 0x0 user in a 360x640
                // slot gets a 360x640 bitmap and a crop normalized against 360x640.
                if (w == 0 || h == 0) {
                    //宽高不准确了
                    w = linkUser.getPutRect().width();
                    h = linkUser.getPutRect().height();
                }
                Bitmap bitmap = MixLayoutUtils.createNoDataBitmap(w, h);
                RectF srcRect = MixLayoutUtils.normalizeRect(linkUser.getCropRect(), w, h);
                IDraw drawItem = createDrawData(linkUser.getUid(), outputWidth, outputHeight, linkUser.getPutRect(), srcRect, bitmap);
                drawItems.add(drawItem);
            }
        }
        if (user.getPutRect() != null && user.getCropRect() != null) {
            //需要绘制自己
            SelfTextureDraw selfTextureDraw = new SelfTextureDraw(outputWidth, outputHeight, user.getPutRect()
                    , MixLayoutUtils.normalizeRect(user.getCropRect(), user.getVideoWidth(), user.getVideoHeight()));
            // With a 720-wide output, a self put rect wider than 648 pixels goes to index 0,
            // beneath every remote user.
            if (user.getPutRect().width() > outputWidth * 0.9f) {
                //全屏，需要把自己的图像放在最底部
                //需要透出其它的视频
                drawItems.add(0, selfTextureDraw);
            } else {
                drawItems.add(selfTextureDraw);
            }
        }

        DrawData data = new DrawData(outputWidth, outputHeight, drawItems);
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
}
