/*
 * Runs cloud mixing for a multi-user link session and shows the mixed stream locally.
 * updateLinkUsers picks a layout, derives the output size and each user's put and crop rects, then
 * modifyCloudStreamTask turns them into JSON tasks sent through the media client. A successful
 * task result in onCloudStreamTaskRes starts a decode player on the mixed stream, and its decoded
 * frames are pushed back into the media client. The SEI content seen in that stream is compared
 * with the seiData of the last sent task, and a match triggers updateDraw. start must come before
 * SEI handling takes effect, and stop tears down the player, the tasks and the draw data.
 */
package com.dallevex.link.mix;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.player.HYMediaDecodePlayerManager;
import app.decode.SeiBean;
import com.dallevex.link.common.player.TimePullStream;
import com.dallevex.link.common.session.report.LinkSdkStatisticsCore;
import com.dallevex.link.linklayout.LinkLayoutHelper;
import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.link.linklayout.LinkLayoutParamsConst;
import com.dallevex.link.media.IMediaClient;
import com.dallevex.mint.common.cloudmix.StreamNameMgr;
import com.dallevex.mint.common.cloudmix.TaskStatus;
import com.dallevex.mint.common.cloudmix.bean.BaseMixParam;
import com.dallevex.mint.common.draw.DrawData;
import com.dallevex.mint.common.draw.IDraw;
import com.dallevex.mint.common.draw.SelfTextureDraw;
import com.dallevex.mint.common.draw.link.LinkHardDraw;
import com.dallevex.mint.common.draw.link.LinkSoftDraw;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.sdk.api.HYConstant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudMixPolicy extends BaseMixPolicy implements TimePullStream.Listener {

    private static final String TAG = "CloudMixPolicy";

    private HYMediaDecodePlayerManager mPlayer; //播放器
    private String mMixStreamName; // 混流流名

    /**
     * Holds the seiData of the last sent low-latency task; it is cleared when the same value
     * arrives in the pulled stream's SEI, or by stopPlay.
     */
    private volatile String mPendingSeiData; // 待确认Sei
    /**
     * Holds the latest SEI content read from the pulled stream, which isPendingLayout compares
     * with mPendingSeiData.
     */
    private volatile String mCurSeiData; // 确定的Sei
    /**
     * Holds the JSON of the last sent low-latency task; null means not in cloud-mix mode, and it
     * is used for dedupe and to drop late task results.
     */
    private volatile String mCloudMixJson; // 混流参数

    /**
     * Read and written under lock together with onSeiDataChange, so a SEI callback after stop does
     * not redraw.
     */
    private volatile boolean running; // 是否在运行状态
    private final Object lock = new Object();

    /**
     * Set once sendParams has sent a task; stopMix sends the null map only while it is set.
     */
    private boolean mHasSendMixTask; // 是否发送了云混任务
    /**
     * Calls back onPullStream on this class; start registers the listener and stop removes it.
     */
    private TimePullStream mTimePullStream = new TimePullStream(); // 定时拉流


    public CloudMixPolicy(IMediaClient iMediaClient, String streamName,
                          boolean isLowPowerConsumeMode, LinkUser linkUser,
                          String lang, boolean needRenderNick, String fixedStreamName,
                          boolean needForwardCdn) {
        super(iMediaClient, streamName, isLowPowerConsumeMode, linkUser, lang, needRenderNick, fixedStreamName, needForwardCdn);
    }

    @Override
    public void start() {
        super.start();
        // The listener is attached before running is set, so onPullStream calls from the timer can
        // restart the player.
        mTimePullStream.setListener(this);
        synchronized (lock) {
            running = true;
        }
    }

    @Override
    public void stop() {
        // running is cleared under lock first, so a concurrent onSeiDataChange has either finished
        // or sees false before teardown starts.
        synchronized (lock) {
            running = false;
        }
        mTimePullStream.setListener(null);
        // stopMix runs while the listener is still set, so its onRenderSizeChange(null) is still
        // delivered.
        stopMix();
        // 停止的时候不再触发listener
        mMixPolicyListener = null;
    }

    /**
     * 停止云混
     */
    private void stopMix() {
        // Order matters: the player stops first (which also clears the SEI and JSON state), then
        // the task, then the draw data; the null check on mMixOutputSize makes repeated calls skip
        // the draw teardown.
        MintLog.info(TAG, "stopMix ");
        // 停止播放
        stopPlay();
        // 停止混流
        if (mHasSendMixTask) {
            mHasSendMixTask = false;
            // Sends a null map for the own stream in place of the map modifyCloudStreamTask sent.
            mMediaClient.sendParams(mSelfInfo.getStreamName(), null);
        }
        // 清除绘图数据
        if (mMixOutputSize != null) {
            mMixOutputSize = null;
            mMediaClient.setVideoParams(null, null);
            mMediaClient.release();
            if (mMixPolicyListener != null) {
                mMixPolicyListener.onRenderSizeChange(null);
            }
        }
    }

    /**
     * 更新用户信息
     *
     * @param linkUsers 连麦用户列表
     * @param forceUpdateDraw 是否强制下发绘制指令
     */
    @Override
    public void updateLinkUsers(List<LinkUser> linkUsers, boolean forceUpdateDraw) {

        // Only the first non-null list after a null one forces a redraw; later calls redraw only
        // when forceUpdateDraw is set.
        boolean needUpdateLayout = false; // 是否需要刷新布局，当第一次有连麦用户的时候
        if (mLinkUsers == null && linkUsers != null) {
            needUpdateLayout = true;
        }

        // Link mode needs at least two users; a single-user list keeps mixing only when
        // mChangeRenderLayoutAtCreate is set.
        boolean isLinkMode = linkUsers != null && linkUsers.size() > 1; // 是否进入连麦模式
        mLinkUsers = linkUsers;
        // mLinkUsers is already null here, so the next non-null list sets needUpdateLayout again.
        if (linkUsers == null) {
            stopMix();
            return;
        }

        // 非连麦模式 需要停止云混
        if (!isLinkMode && !this.mChangeRenderLayoutAtCreate) {
            stopMix();
            return;
        }

        // 自己竖屏且两人连麦时 判断是否有其他竖屏用户 用于选择默认布局
        boolean hasAnchorInLink = false;
        // Example: a portrait self with one portrait guest sets hasAnchorInLink; a landscape guest
        // leaves it false, which selects a different default layout.
        if (!mSelfInfo.isLangScape() && mLinkUsers.size() == 2) {
            for (LinkUser user : mLinkUsers) {
                if (user.getUid() != mSelfInfo.getUid() && !user.isLangScape()) {
                    hasAnchorInLink = true;
                    break;
                }
            }
        }

        // 获取布局长啥样
        // 【1】Step1 定义屏幕竖屏还是横屏 绘制尺寸 平均分布在同一排还是等比例缩放
        LinkLayoutParams layoutParams = mMixPolicyListener.getCustomLayoutParams(linkUsers, mSelfInfo.isLangScape());
        // A custom layout from the listener takes precedence, and mIsCustomLayout is passed on to
        // the mix param and background bitmap builders.
        mIsCustomLayout = layoutParams != null ? true : false;
        if (layoutParams == null) {
            layoutParams = LinkLayoutParamsConst.getLayoutParams(mSelfInfo.isLangScape(), hasAnchorInLink, linkUsers.size());
        }
        // Returning here leaves the earlier mLinkLayoutParams and mMixOutputSize in place even
        // though mLinkUsers was already replaced.
        if (layoutParams == null) {
            MintLog.error(TAG, "updateLinkUsers: layoutParams is null");
            return;
        }
        mLinkLayoutParams = layoutParams;

        // 【2】Step2 根据长宽比和视频编码长度计算绘图输出尺寸
        Point outputSize = LinkLayoutHelper.outputSize(mSelfInfo.getVideoWidth() * mSelfInfo.getVideoHeight(),
                layoutParams.getOutputSizeRatioWidth(), layoutParams.getOutputSizeRatioHeight());
        // The helper gets the self video pixel count and the layout ratio; a null result stops
        // before any user rect changes.
        if (outputSize == null) {
            MintLog.error(TAG, "updateLinkUsers: outputSize is null");
            return;
        }
        mMixOutputSize = outputSize;

        // 【3】Step3 每个连麦用户项 绘图输出位置、裁剪
        for (int i = 0; i < linkUsers.size(); i++) {
            // Each rect is looked up by the user's render position when isGetPutByKey is set,
            // otherwise by the list index.
            LinkUser linkUser = linkUsers.get(i);
            linkUser.setAspectRatioType(layoutParams.getAspectRatioType());

            // 绘图输出位置
            RectF rect = layoutParams.getPutRect(layoutParams.isGetPutByKey() ? linkUser.getRenderPos() : i);
            // A missing rect falls back to the full frame (0,0,1,1), so that user covers the whole
            // output instead of being skipped.
            if (rect == null) {
                MintLog.error(TAG, "layoutParams.getPutRect is null uid=" + linkUser.getUid());
                rect = new RectF(0, 0, 1f, 1f);
            }
            // The pixel put rect stored here is read right below as the default crop target size.
            linkUser.setPutRect(LinkLayoutHelper.getPutRect(outputSize, rect));

            // 裁剪输出尺寸 未设定时按putRect尺寸居中裁剪
            // 如果业务想裁剪的话 需在LinkLayoutParams中设定裁剪尺寸
            // outputSize宽高比例要跟putRect宽高比例一致否则绘图出来画面会变形
            int outputRectWidth = layoutParams.getItemCropRectRatioWidth() > 0 ? layoutParams.getItemCropRectRatioWidth() : linkUser.getPutRect().width();
            // Width and height are checked independently, so a layout may set a crop ratio for one
            // dimension and take the put rect size for the other.
            int outputRectHeight = layoutParams.getItemCropRectRatioHeight() > 0 ? layoutParams.getItemCropRectRatioHeight() : linkUser.getPutRect().height();
            Rect crop = LinkLayoutHelper.centerCropRect(linkUser.getVideoWidth(), linkUser.getVideoHeight(),
                    outputRectWidth, outputRectHeight);
            linkUser.setCropRect(crop);
        }

        // 下发云混布局
        modifyCloudStreamTask(isLinkMode);

        // 下发绘图数据
        if (needUpdateLayout || forceUpdateDraw) {
            // Otherwise the draw data waits until onSeiDataChange sees the new layout in the
            // pulled stream.
            updateDraw();
        }
    }

    @Override
    public boolean setUserVolume(long uid, int volume) {
        boolean success = false;
        // Needs at least two users; on a match the whole task is rebuilt, and the JSON dedupe
        // drops it if nothing changed.
        if (mLinkUsers != null && mLinkUsers.size() >= 2) { // 小于2人不做设置
            for (LinkUser linkUser : mLinkUsers) {
                if (linkUser.getUid() == uid) {
                    linkUser.setVolume(volume);
                    success = true;
                    break;
                }
            }
        }
        MintLog.info(TAG, "setUserVolume: uid=" + uid + ",volume=" + volume
                + ",success=" + success);
        if (success) {
            modifyCloudStreamTask(true);
        }
        return success;
    }

    @Override
    public int getUserVolume(long uid) {
        if (mLinkUsers != null && mLinkUsers.size() > 0) {
            for (LinkUser linkUser : mLinkUsers) {
                if (linkUser.getUid() == uid) {
                    return linkUser.getVolume();
                }
            }
        }
        // An unknown uid or an empty list gives 0, the same as a stored volume of 0.
        return 0;
    }

    /**
     * 修改云混任务
     *
     * @param isMix 是否云混 还是 取消云混
     */
    private void modifyCloudStreamTask(boolean isMix) {
        // Stays null until a task JSON is added; if it is still null at the end, nothing is sent.
        Map<String, String> paramMap = null;
        if (isMix) {
            // 组装云混布局
            BaseMixParam baseMixParam = CloudMixConfigHelper.createCloudMixParam(mSelfInfo.getUid(), false,
                    mIsCustomLayout, mMixOutputSize, mLinkUsers, mLang, mNeedRenderNick, mCloudMixBgColor, mMixPolicyListener);
            // 下发云混任务
            if (baseMixParam == null) {
                // Both early returns also skip the forward-CDN task below.
                MintLog.error(TAG, "cloud mixParam is null");
                return;
            }
            if (baseMixParam.videoOutputWidth <= 0 || baseMixParam.videoOutputHeight <= 0) {
                MintLog.error(TAG, "outputWidth or outputHeight is 0");
                return;
            }
            // 生成输出流名
            baseMixParam.outputStreamName = StreamNameMgr.getInstance().getStreamName(false, mFixedStreamName);
            // The output stream name is set before toJson, so it takes part in the dedupe
            // comparison.
            String json = baseMixParam.toJson();
            //生成的json没有变化，不需要重新调
            if (mCloudMixJson != null && mCloudMixJson.equals(json)) {
                MintLog.warn(TAG, "cloud mixParam is not change");
                return;
            }
            mCloudMixJson = json;
            // Recorded so that onSeiDataChange can tell when this layout appears in the pulled
            // stream.
            mPendingSeiData = baseMixParam.seiData;
            if (json != null) {
                paramMap = new HashMap<>();
                paramMap.put("low_latency_cloud_mix_key", json);
            }

            MintLog.info(TAG, "modifyCloudStreamTask 交互流: " + json);
        } else {
            // 取消云混时，停止拉流
            stopPlay();
        }

        // Stays the fixed name when no forward task is built; startSession below uses it.
        String outputStreamName = mFixedStreamName;
        // 是否需要推观众的流
        if (mNeedForwardCdn) {
            // The second param is built with the true flag for the viewer-facing stream, which
            // gets its own name from StreamNameMgr.
            BaseMixParam mixParam = CloudMixConfigHelper.createCloudMixParam(mSelfInfo.getUid(), true,
                    mIsCustomLayout, mMixOutputSize, mLinkUsers, mLang, mNeedRenderNick, mCloudMixBgColor, mMixPolicyListener);

            if (mixParam != null) {
                outputStreamName = StreamNameMgr.getInstance().getStreamName(true, mFixedStreamName);
                mixParam.outputStreamName = outputStreamName;
                String json = mixParam.toJson();
                if (json != null) {
                    if (paramMap == null) {
                        paramMap = new HashMap<>();
                    }
                    paramMap.put("smooth_cloud_mix_key", json);
                }
                MintLog.info(TAG, "modifyCloudStreamTask 推观众的混画: " + json);
            }
        }
        // 没有需要下发的任务
        if (paramMap == null) {
            return;
        }

        // 下发云混任务
        mHasSendMixTask = true;
        // The flag is set right before sending, so stopMix will later send the null map.
        mMediaClient.sendParams(mSelfInfo.getStreamName(), paramMap);
        if (mNeedForwardCdn) {
            mMediaClient.startSession(mSelfInfo.getStreamName(), "forward_cdn_key", outputStreamName, mFixedStreamName);
        }
        mMediaClient.stop();
    }

    public void onCloudStreamTaskRes(Map<String, String> resultMap) {
        // Only the low-latency key of the result is inspected; the forward-CDN result is not read.
        String cloudMixTaskData = resultMap.get("low_latency_cloud_mix_key");
        if (TextUtils.isEmpty(cloudMixTaskData)) {
            MintLog.error(TAG, "onCloudStreamTaskRes, low_latency_cloud_mix_key is not exist");
            // 没有云混结果，停止拉流
            stopPlay();
            return;
        }

        // 如果cloudmixjson 为空，表示当前已经退出云混模式
        if (mCloudMixJson == null) {
            return;
        }

        // Reaching this point means a task is active; a result that comes after stopPlay cleared
        // the JSON was dropped above.
        boolean isSuc = TaskStatus.isSuccess(cloudMixTaskData);
        MintLog.info(TAG, "onCloudStreamTaskRes  success = " + isSuc + ",value=" + cloudMixTaskData);
        if (isSuc) {
            // The name is recomputed with the same arguments used when sending; the player
            // restarts only when it differs, so repeated successes keep the current player.
            String newKey = StreamNameMgr.getInstance().getStreamName(false, mFixedStreamName);
            if (mMixStreamName == null || !mMixStreamName.equals(newKey)) {
                mMixStreamName = newKey;
                startPlay(); //每次成功下发任务 如果任务流名有变 播放器需要重启
            }
        } else {
            LinkSdkStatisticsCore.getInstance().onCloudStreamTaskFail();
        }
    }

    private void updateDraw() {
        // Reads the field once so that a concurrent stopMix setting it to null cannot change the
        // sizes mid-build.
        Point mixOutputSize = mMixOutputSize;
        if (mixOutputSize == null) {
            MintLog.error(TAG, "updateDraw mixOutputSize is null");
            return;
        }
        int outputWidth = mixOutputSize.x;
        int outputHeight = mixOutputSize.y;

        // The list order sets the layering, and index 0 lies at the bottom, as the comments below
        // state.
        List<IDraw> drawList = new CopyOnWriteArrayList<>();
        Rect putRect = new Rect(0, 0, outputWidth, outputHeight);
        RectF cropRect = new RectF(0, 0, 1f, 1f);

        // 生成全屏渲染底图
        Bitmap backgroundBmp = CloudMixConfigHelper.createNoDataBitmap(mSelfInfo.getUid(), mLinkUsers, mixOutputSize, mIsCustomLayout, mCloudMixBgColor);
        IDraw bgDraw = createDraw(mSelfInfo.getUid(), outputWidth, outputHeight, putRect, cropRect, backgroundBmp);
        drawList.add(bgDraw);

        // 如果主播在画面上显示 生成主播绘制项
        if (mSelfInfo.getPutRect() != null && mSelfInfo.getCropRect() != null) {
            RectF cropRectF = CloudMixConfigHelper.normalizingRect(mSelfInfo.getCropRect(), mSelfInfo.getVideoWidth(), mSelfInfo.getVideoHeight());
            SelfTextureDraw norviRen = new SelfTextureDraw(outputWidth, outputHeight, mSelfInfo.getPutRect(), cropRectF);
            // Example: with an output width of 1280, a self put rect wider than 1152 counts as
            // evenly split; the self texture goes under the background, which is given the other
            // users' rects.
            if (mSelfInfo.getPutRect().width() > outputWidth * (0.9f)) { // 如果推流用户为平均模式则主播在底部
                drawList.add(0, norviRen);
                if (bgDraw instanceof LinkSoftDraw) { // 如果为平均模式 把除了主播自己其他连麦者设置到绘制项中
                    List<RectF> drawRects = CloudMixConfigHelper.getDrawRectList(mLinkUsers, mSelfInfo.getUid());
                    ((LinkSoftDraw) bgDraw).setDrawRects(drawRects);
                }
                if (bgDraw instanceof LinkHardDraw) {
                    List<RectF> drawRects = CloudMixConfigHelper.getDrawRectList(mLinkUsers, mSelfInfo.getUid());
                    ((LinkHardDraw) bgDraw).setDrawRects(drawRects);
                }
            } else { // 非平均模式主播在上面
                drawList.add(norviRen);
            }
        }

        DrawData drawData = new DrawData(outputWidth, outputHeight, drawList);
        // The second argument is always null in this class, as it is in stopMix.
        mMediaClient.setVideoParams(drawData, null);

        MintLog.info(TAG, "updateDraw: outputWidth=" + outputWidth + ",outputHeight" + outputHeight +
                ",selfRectPutRect=" + (mSelfInfo.getPutRect() != null ? mSelfInfo.getPutRect().toShortString() : "null")
                + ",selfRectCropRect=" + (mSelfInfo.getCropRect() != null ? mSelfInfo.getCropRect().toShortString() : "null") + ",drawSize=" + drawList.size());

        if(mMixPolicyListener != null){
            // The listener gets the new preview rect after each draw update; stopMix sends null
            // instead.
            mMixPolicyListener.onRenderSizeChange(getPreviewRect());
        }
    }


    //开始拉流播放
    private void startPlay() {
        // A null size means stopMix has run or no layout was ever computed, so no player is
        // started.
        Point mixOutputSize = mMixOutputSize;
        if (mixOutputSize == null) {
            MintLog.error(TAG, "startPlay mixOutputSize is null");
            return;
        }
        MintLog.info(TAG, "startPlay=" + mMixStreamName + ",hardDecode=" + mUseHardDecode);
        // Any existing player is destroyed first, so only one player at a time feeds frames.
        if (mPlayer != null) {
            destroyPlayer();
        }
        HYMediaDecodePlayerManager player = initPlayer(mSelfInfo.getUid(), mUseHardDecode);
        player.startPlayer(mixOutputSize.x, mixOutputSize.y, mMixStreamName, true, HYConstant.LINK_MIC_TYPE.LINK_MIC_RESERVED, "nf_mix");
        player.setAudioMute(false);
        // Audio is unmuted at volume 100 on every (re)start.
        player.setVoiceVolume(100);

        // The timer is started after the player; its onPullStream calls startPlay again, which
        // replaces the player.
        mTimePullStream.start();
    }

    //停止拉流
    private void stopPlay() {
        // Without a player only the SEI and JSON state is reset, and mMixStreamName is kept.
        if (mPlayer != null) {
            MintLog.info(TAG, "stopPlay");
            mTimePullStream.stop();
            destroyPlayer();
            mMixStreamName = null;
        }
        mPendingSeiData = null;
        mCurSeiData = null;
        // Clearing the JSON lets the next modifyCloudStreamTask resend even an unchanged layout.
        mCloudMixJson = null;

    }

    private HYMediaDecodePlayerManager initPlayer(long uid, boolean isHardDecode) {

        // For hard decode the GL handler is fetched from the media client once and reused in
        // destroyPlayer.
        if (isHardDecode && mGlHandler == null) {
            mGlHandler = mMediaClient.getHandler();
        }
        HYMediaDecodePlayerManager player = new HYMediaDecodePlayerManager();
        player.setLowLatency(true);
        player.createDecodePlayer(uid, 0, isHardDecode, HYConstant.ClientTypeKey.HY_ANDROID_YY,
                false, mGlHandler);
        // Registers this class's decode callbacks below on the new player.
        player.setHYDecodeDataCallback(this);

        mPlayer = player;
        return player;
    }

    private void destroyPlayer() {
        HYMediaDecodePlayerManager player = mPlayer;
        if (player != null) {
            // Callbacks are detached before destroy, so a destroyed player no longer reaches this
            // class.
            player.setHYDecodeDataCallback(null);
            player.setHYStreamDelayListener(null);
            player.destroy(mGlHandler);
            mPlayer = null;
        }
    }

    @Override
    public void onPullStream() {
        // Restarts the player on the current mMixStreamName and mMixOutputSize.
        startPlay();
    }


    @Override
    public void onHYSoftDecodeVideo(long subUid, int width, int height, int count, int[] rgb, int[] keys, byte[] orgBuffer, long capture) {
        // Each frame is reported to the timer first, then pushed to the media client with an empty
        // tag.
        mTimePullStream.onVideoData();
        mMediaClient.pushFrame(subUid, width, height, count, rgb, keys, orgBuffer, "");
    }

    @Override
    public void onHYHardDecodeVideo(long subUid, int textureId, int width, int height, int degree,
                                    int timeStamp, long capture) {
        mTimePullStream.onVideoData();
        // The texture frame is handed to the media client after the timer is notified, as in the
        // soft decode path.
        mMediaClient.reportStatus(subUid, textureId, width, height, degree, timeStamp, "");
    }

    @Override
    public void onSeiDataCallBeforeRender(List<SeiBean> remoteSeiContentList) {
        if (remoteSeiContentList == null || remoteSeiContentList.size() <= 0) {
            return;
        }
        for (SeiBean seiBean : remoteSeiContentList) {
            // Only type 5 entries with this exact tag are read, and unchanged content triggers
            // nothing.
            if (seiBean.type == 5 && "HUYA:00000301".equals(seiBean.tag)) {
                if (mCurSeiData == null || !mCurSeiData.equals(seiBean.content)) {
                    mCurSeiData = seiBean.content;
                    onSeiDataChange();
                }
            }
        }
    }

    // sei的布局发生变化
    private void onSeiDataChange() {
        MintLog.info(TAG, "onSeiDataChange pendingSeiData=" + mPendingSeiData + ",curSeiData=" + mCurSeiData);
        // The running check and the redraw share lock with start and stop, so no draw data is set
        // after stop has begun.
        synchronized (lock) {
            if (!running) {
                MintLog.info(TAG, "onSeiDataChange mix not Running");
                return;
            }
            // 下发的布局已生效
            if (isPendingLayout()) {
                mPendingSeiData = null;
                // 更新绘图数据
                updateDraw();

                MixPolicyListener mixPolicyListener = mMixPolicyListener;
                // The SEI content is reported by default; a non-empty string returned by the
                // listener replaces it.
                String cloudBitRate = mCurSeiData;
                if (mixPolicyListener != null) {
                    String newCloudBitRate = mixPolicyListener.onSeiChange(mCurSeiData);
                    if (newCloudBitRate != null && newCloudBitRate.length() > 0) {
                        cloudBitRate = newCloudBitRate;
                    }
                }

                LinkSdkStatisticsCore.getInstance().onPullStreamSuccess(cloudBitRate, mMixStreamName);
            }
        }
    }


    // 判断最新下发的SeiData是否已经生效
    private boolean isPendingLayout() {
        // A null pending value means no unconfirmed task, so later SEI changes do not redraw.
        return mPendingSeiData != null && mPendingSeiData.equals(mCurSeiData);
    }


    @Override
    public void onMixAudioVolume(Map<Long, Integer> volumeMap) {
        // The listener is copied once; every entry is forwarded, and nothing is forwarded when it
        // is null.
        MixPolicyListener mixPolicyListener = mMixPolicyListener;
        if (mixPolicyListener != null) {
            for (Map.Entry<Long, Integer> entry : volumeMap.entrySet()) {
                mixPolicyListener.onAudioRenderVolume(entry.getKey(), entry.getValue());
            }
        }
    }
}
