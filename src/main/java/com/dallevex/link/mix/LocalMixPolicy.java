/*
 * Pulls the streams of the other link users into local decode players and hands each decoded
 * frame, texture or audio buffer to the media client, which composites them with the local
 * picture. start() creates the stream-name list and player map, and must run before
 * updateLinkUsers or stop, because both use them. updateLinkUsers picks a layout and output size,
 * gives every user a put rect and crop rect, and starts or stops players to match the new user
 * list. It then refreshes the cloud mix task and rebuilds the draw list. The first decoded frame
 * of each started player triggers one pull-success report through a shared pending-uid string.
 */
package com.dallevex.link.mix;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.player.HYMediaDecodePlayerManager;
import com.dallevex.link.common.session.report.LinkSdkStatisticsCore;
import com.dallevex.link.linklayout.LinkLayoutHelper;
import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.link.linklayout.LinkLayoutParamsConst;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.mint.common.cloudmix.StreamNameMgr;
import com.dallevex.mint.common.cloudmix.bean.BaseMixParam;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.SelfTextureDraw;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.sdk.api.HYConstant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 本地混画策略。
 * 拉取连麦用户的流，将播放器回调过来的数据投递给本地混画
 */
public class LocalMixPolicy extends BaseMixPolicy {
    private static final String TAG = "LocalMixPolicy";
    /**
     * Guards mStreamNameList and mPlayerMap, which start, updateLinkUsers and stopAllPlay each
     * read or replace.
     */
    private final Object mLock = new Object();

    /**
     * Stream names of remote users that currently own a player; emptied and rebuilt on every
     * updateLinkUsers pass.
     */
    private List<String> mStreamNameList;
    /**
     * One decode player per remote stream name; the key lets a departed stream's player be found,
     * removed and destroyed.
     */
    private Map<String, HYMediaDecodePlayerManager> mPlayerMap;

    /**
     * Uids of started players still waiting for their first decoded frame, each wrapped in commas;
     * starting uids 7 then 9 gives ",7,,9,".
     */
    private volatile String mPendingPlayerUids = "";
    /**
     * Guards updates of mPendingPlayerUids.
     */
    private final Object mPendingLock = new Object();

    public LocalMixPolicy(IMediaClient mediaClient, String streamName, boolean isUse, LinkUser selfInfo,
            String fixedStreamName, boolean multiMix, String mLang, boolean needMagicOutput) {
        super(mediaClient, streamName, isUse, selfInfo, fixedStreamName, multiMix, mLang, needMagicOutput);
    }

    @Override
    public void start() {
        super.start();

        synchronized (mLock) {
            // Replaces any earlier containers outright; players held by a previous map are not
            // stopped here.
            mStreamNameList = new ArrayList<>();
            mPlayerMap = new HashMap<>();
        }
    }

    @Override
    public void stop() {
        // stopMix runs before the listener is cleared so its onRenderSizeChange(null) can still be
        // delivered.
        stopMix();
        mMixPolicyListener = null;
    }

    private void stopMix() {
        MintLog.info(TAG, "stopMix ");

        //断开播放器
        stopAllPlay();

        // Params are cleared and the listener told only while an output size is set; nulling it
        // first means a repeated stop sends nothing again.
        if (mMixOutputSize != null) {
            mMixOutputSize = null;

            mMediaClient.sendParams(mSelfInfo.getStreamName(), null);
            mMediaClient.setVideoParams(null, null);
            if (mMixPolicyListener != null) {
                mMixPolicyListener.onRenderSizeChange(null);
            }
        }
    }

    @Override
    public void updateLinkUsers(List<LinkUser> mLinkUsers, boolean needMixAudio) {
        List<LinkUser> oldLinkUsers = this.mLinkUsers;
        int oldCount = this.mLinkUsers != null ? this.mLinkUsers.size() : 0;
        //参数确定
        boolean multiMix = mLinkUsers != null && mLinkUsers.size() > 1;
        boolean doTwoUserMix = false;
        // Two-user mixing applies only when self is portrait, there are exactly two users, and the
        // other user is portrait too.
        if (!mSelfInfo.isLangScape() && mLinkUsers != null && mLinkUsers.size() == 2) {
            for (LinkUser tmpUser : mLinkUsers) {
                if (tmpUser.getUid() != mSelfInfo.getUid() && !tmpUser.isLangScape()) {
                    doTwoUserMix = true;
                    break;
                }
            }
        }
        // Stored before the null check, so after a null update getUserVolume, setUserVolume and
        // updateDraw see no users.
        this.mLinkUsers = mLinkUsers;
        if (mLinkUsers == null) {

            stopMix();
            return;
        }

        //单人且创建时不改变布局，停止混画
        if (!multiMix && !mChangeRenderLayoutAtCreate) {
            stopMix();

            return;
        }
        //自定义  不是横屏  两路混画
        LinkLayoutParams itemLayoutParams = mMixPolicyListener.getCustomLayoutParams(mLinkUsers, mSelfInfo.isLangScape());
        // Records whether the listener supplied the layout; the cloud mix parameters are built
        // with this flag.
        mIsCustomLayout = itemLayoutParams != null;
        if (itemLayoutParams == null) {
            itemLayoutParams = LinkLayoutParamsConst.getLayoutParams(mSelfInfo.isLangScape(), doTwoUserMix, mLinkUsers.size());
        }
        if (itemLayoutParams == null) {
            MintLog.error(TAG, "updateLinkUsers: layoutParams is null");
            return;
        }
        this.mLinkLayoutParams = itemLayoutParams;
        //步骤1：获取输出分辨率，首先确实宽高比，再确定长宽值；
        int ratio = mSelfInfo.getVideoWidth() * mSelfInfo.getVideoHeight();

        Point outputSize = LinkLayoutHelper.outputSize(ratio, itemLayoutParams.getOutputSizeRatioWidth(), itemLayoutParams.getOutputSizeRatioHeight());
        if (outputSize == null) {
            MintLog.error(TAG, "updateLinkUsers: outputSize is null");
            return;
        }
        mMixOutputSize = outputSize;
        //步骤2：开始所有的上下麦流
        synchronized (mLock) {
            //先移除需要停流的
            for (String streamName : mStreamNameList) {
                boolean needRemove = true;
                for (LinkUser user : mLinkUsers) {
                    if (streamName != null && streamName.equals(user.getStreamName())) {
                        needRemove = false;
                        break;
                    }
                }
                if (needRemove) {
                    stopOnePlay(mPlayerMap.remove(streamName));
                    MintLog.info(TAG, "updateMultiLinkUsers remove: " + streamName);
                }
            }
            // Refilled below with only the streams that keep or gain a player.
            mStreamNameList.clear();

            //添加
            for (int i = 0; i < mLinkUsers.size(); ++i) {
                LinkUser item = mLinkUsers.get(i);
                boolean isValidSize = item.getVideoWidth() > 0 && item.getVideoHeight() > 0;
                // Geometry is set for every user, self included, before the filters below, so the
                // draw list and cloud mix have put and crop rects for all of them.
                item.setAspectRatioType(itemLayoutParams.getAspectRatioType());
                //按key或按index顺序获取摆放位置
                RectF rectF = itemLayoutParams.getPutRect(itemLayoutParams.isGetPutByKey() ? item.getRenderPos() : i);

                if (rectF == null) {
                    MintLog.error(TAG, "layoutParams.getPutRect is null uid=" + item.getUid());
                    // A missing layout slot falls back to the whole output, so the user still gets
                    // a put rect.
                    rectF = new RectF(0f, 0f, 1f, 1f);
                }
                item.setPutRect(LinkLayoutHelper.getPutRect(outputSize, rectF));
                if (isValidSize) {
                    // Crop aspect comes from the layout when set, else from the put rect, so the
                    // video is center-cropped to the slot's shape.
                    int cropWidth = itemLayoutParams.getItemCropRectRatioWidth() > 0 ? itemLayoutParams.getItemCropRectRatioWidth() : item.getPutRect().width();
                    int cropHeight = itemLayoutParams.getItemCropRectRatioHeight() > 0 ? itemLayoutParams.getItemCropRectRatioHeight() : item.getPutRect().height();
                    item.setCropRect(LinkLayoutHelper.centerCropRect(item.getVideoWidth(), item.getVideoHeight(), cropWidth, cropHeight));
                }
                if (TextUtils.isEmpty(item.getStreamName())) {
                    MintLog.error(TAG, "streamName is null");
                    continue;
                }
                // Self is never played back; its picture comes from the local texture in
                // updateDraw.
                if (item.getUid() == mSelfInfo.getUid()) {
                    continue;
                }
                // A user whose video size is not yet known gets no player and no list entry on
                // this pass.
                if (!isValidSize) {
                    continue;
                }
                // Existing players keep running; only streams without one start a new player.
                if (mPlayerMap.get(item.getStreamName()) == null) {
                    startOnePlay(item);
                    MintLog.info(TAG, "updateMultiLinkUsers add: " + item.getStreamName());
                }
                mStreamNameList.add(item.getStreamName());
            }

        }

        //步骤3：更新云端混画任务
        modifyCloudStreamTask();

        //步骤4：绘制出来
        updateDraw();
    }

    @Override
    public boolean setUserVolume(long uid, int volume) {
        boolean result = false;
        if (mLinkUsers != null && mLinkUsers.size() >= 2) {
            for (LinkUser item : mLinkUsers) {
                if (item.getUid() == uid) {
                    result = true;
                    item.setVolume(volume);
                    break;
                }
            }

            if (result) {
                for (HYMediaDecodePlayerManager player : mPlayerMap.values()) {
                    if (player.getUid() == uid) {
                        player.setVoiceVolume(volume);
                        break;
                    }
                }
            }
        }
        MintLog.info(TAG, "setUserVolume: uid=" + uid + ",volume=" + volume + ",success=" + result);
        if (result) {
            modifyCloudStreamTask();
        }
        return result;
    }

    @Override
    public int getUserVolume(long uid) {
        // Unknown uids and an empty or null user list both yield 0.
        if (mLinkUsers != null && mLinkUsers.size() > 0) {
            for (LinkUser item : mLinkUsers) {
                if (item.getUid() == uid) {
                    return item.getVolume();

                }
            }
        }
        return 0;
    }

    private void modifyCloudStreamTask() {
        // Without CDN forwarding there is no cloud mix task to update.
        if (!mNeedForwardCdn) {
            return;
        }
        // Builds the audience-facing mix from the current users, output size, layout flag and
        // background colour; a null result means nothing is sent.
        BaseMixParam smoothMixParam = CloudMixConfigHelper.createCloudMixParam(mSelfInfo.getUid(), true, mIsCustomLayout, mMixOutputSize, mLinkUsers, mLang, mNeedRenderNick, mCloudMixBgColor, mMixPolicyListener);
        if (smoothMixParam != null) {
            smoothMixParam.outputStreamName = StreamNameMgr.getInstance().getStreamName(true, mFixedStreamName);
            String jsonParam = smoothMixParam.toJson();
            MintLog.info(TAG, "modifyCloudStreamTask 推观众的混画: " + jsonParam);
            Map<String, String> paramMap = new HashMap<>();
            // The JSON travels under this key on the self stream's params.
            paramMap.put("smooth_cloud_mix_key", jsonParam);
            mMediaClient.sendParams(mSelfInfo.getStreamName(), paramMap);
            //添加推转码的流到新的流通道上
            mMediaClient.startSession(mSelfInfo.getStreamName(), "forward_cdn_key", smoothMixParam.outputStreamName, mFixedStreamName);

            mMediaClient.stop();
        } else {
            MintLog.info(TAG, "smoothMixParam is null");
        }
    }

    protected void updateDraw() {
        // Read once into a local, so a concurrent stopMix nulling the field cannot break the size
        // reads below.
        Point mixOutputSize = mMixOutputSize;
        if (mixOutputSize == null) {
            MintLog.error(TAG, "updateDraw mixOutputSize is null");
            return;
        }
        int width = mixOutputSize.x;
        int height = mixOutputSize.y;
        List<IDraw> DrawList = new CopyOnWriteArrayList<>();
        if (mLinkUsers != null && mLinkUsers.size() > 0) {
            for (LinkUser item : mLinkUsers) {
                if (mSelfInfo != null && item.getUid() == mSelfInfo.getUid()) {
                    continue;
                }
                int contentWidth = item.getVideoWidth();
                int contentHeight = item.getVideoHeight();
                // With no known video size the put rect size is used instead, so the placeholder
                // bitmap and crop normalisation never get zero dimensions.
                if (contentWidth == 0 || contentHeight == 0) {
                    contentWidth = item.getPutRect().width();
                    contentHeight = item.getPutRect().height();
                }
                Bitmap bitmap = CloudMixConfigHelper.createNoDataBitmap(contentWidth, contentHeight);
                // Turns the pixel crop rect into fractions of the content size for texture
                // sampling.
                RectF uvCropRect = CloudMixConfigHelper.normalizingRect(item.getCropRect(), contentWidth, contentHeight);
                DrawList.add(createDraw(item.getUid(), width, height, item.getPutRect(), uvCropRect, bitmap));
            }
        }
        //自己的画面接近铺满时放在最底层
        if (mSelfInfo.getPutRect() != null && mSelfInfo.getCropRect() != null) {
            RectF uvCropRect = CloudMixConfigHelper.normalizingRect(mSelfInfo.getCropRect(), mSelfInfo.getVideoWidth(), mSelfInfo.getVideoHeight());
            IDraw selfDraw = new SelfTextureDraw(width, height, mSelfInfo.getPutRect(), uvCropRect);

            // Self goes to index 0, the bottom layer, when its slot spans over 90% of the output
            // width; with a 720-wide output that means wider than 648.
            if (mSelfInfo.getPutRect().width() > width * 0.9f) {
                DrawList.add(0, selfDraw);
            } else {
                DrawList.add(selfDraw);
            }
        }
        DrawData data = new DrawData(width, height, DrawList);
        // Hands the finished layer list and output size to the media client for local compositing.
        mMediaClient.setVideoParams(data, null);
        MintLog.info(TAG, "updateDraw: outputWidth=" + width + ",outputHeight" + height + ",selfRectPutRect=" + (mSelfInfo.getPutRect() != null ? mSelfInfo.getPutRect().toShortString() : "null") + ",selfRectCropRect=" + (mSelfInfo.getCropRect() != null ? mSelfInfo.getCropRect().toShortString() : "null") + ",drawSize=" + DrawList.size());
        if (mMixPolicyListener != null) {
            // The listener gets the new preview rect after every redraw.
            mMixPolicyListener.onRenderSizeChange(getPreviewRect());
        }
    }

    private void startOnePlay(final LinkUser item) {
        synchronized (mPendingLock) {
            // The uid is registered before the player exists, so its first decoded frame cannot
            // arrive before it can be matched.
            mPendingPlayerUids += "," + item.getUid() + ",";
        }
        HYMediaDecodePlayerManager player = createPlayer(item.getUid());
        mPlayerMap.put(item.getStreamName(), player);
        player.startPlayer(item.getVideoWidth(), item.getVideoHeight(), item.getStreamName(), true, HYConstant.LINK_MIC_TYPE.LINK_MIC_RESERVED, "nf_live");
    }

    private HYMediaDecodePlayerManager createPlayer(final long uid) {
        // With hard decode the GL handler is fetched from the media client once and reused,
        // including when players are destroyed.
        if (mUseHardDecode && mGlHandler == null) {
            mGlHandler = mMediaClient.getHandler();
        }

        HYMediaDecodePlayerManager player = new HYMediaDecodePlayerManager();
        player.setLowLatency(true);
        player.createDecodePlayer(uid, 0, mUseHardDecode
                , HYConstant.ClientTypeKey.HY_ANDROID_YY, false, mGlHandler);
        // This policy receives every player's decode callbacks, which push frames and audio to the
        // media client.
        player.setHYDecodeDataCallback(this);
        return player;
    }

    private void stopOnePlay(HYMediaDecodePlayerManager player) {
        if (player != null) {
            // Callbacks are detached before destroy so no further frames reach this policy from a
            // dying player.
            player.setHYDecodeDataCallback(null);
            player.setHYStreamDelayListener(null);
            player.destroy(mGlHandler);
        }
    }

    private void stopAllPlay() {
        synchronized (mLock) {
            for (HYMediaDecodePlayerManager player : mPlayerMap.values()) {
                stopOnePlay(player);
            }
            mPlayerMap.clear();
            mStreamNameList.clear();
            synchronized (mPendingLock) {
                // Pending uids are reset with the players, so players started later report their
                // first frame afresh.
                mPendingPlayerUids = "";
            }
        }
    }

    @Override
    public void onHYSoftDecodeVideo(long uid, int videoWidth, int videoHeight, int rotate, int[] dataLen, int[] offset, byte[] data, long timestamp) {
        // Software-decoded frames are pushed as raw planes with their lengths and offsets.
        mMediaClient.pushFrame(uid, videoWidth, videoHeight, rotate, dataLen, offset, data, null);
        checkFirstDataCome(uid);
    }

    /**
     * Shared by both video decode callbacks; audio never triggers the report.
     */
    private void checkFirstDataCome(long uid) {
        // The list holds each uid between commas, so matching on ",uid," finds one entry;
        // removing it means the pull-success report below is sent once per started player, on its
        // first decoded frame.
        synchronized (mPendingLock) {
            if (mPendingPlayerUids.contains("," + uid + ",")) {
                mPendingPlayerUids = mPendingPlayerUids.replace("," + uid + ",", "");
                MintLog.info(TAG, "mPendingPlayerUids=" + mPendingPlayerUids);
                // The report key joins self uid and remote uid, e.g. "100,7".
                LinkSdkStatisticsCore.getInstance().onPullStreamSuccess(mSelfInfo.getUid() + "," + uid, "");
            }
        }
    }

    @Override
    public void onHYHardDecodeVideo(long uid, int videoWidth, int videoHeight, int rotate, int texture, int yuvFrameType, long timestamp) {
        // Hardware-decoded frames arrive as a texture id and are passed on with their frame type.
        mMediaClient.reportStatus(uid, videoWidth, videoHeight, rotate, texture, yuvFrameType, null);
        checkFirstDataCome(uid);
    }


    @Override
    public void onHYDecodeAudio(long uid, int sampleRate, int channels, int bitrate,final byte[] audioData) {
        // Null audio buffers are dropped rather than forwarded.
        if (audioData != null) {
            mMediaClient.pushAudio(uid, sampleRate, channels, bitrate, audioData);
        }
    }

    @Override
    public void onLocalMixAudioVolume(long uid, int volume) {
        // Read once into a local so a concurrent stop clearing the field cannot cause a null call.
        MixPolicyListener listener = mMixPolicyListener;
        if (listener != null) {
            listener.onAudioRenderVolume(uid, volume);
        }
    }

}
