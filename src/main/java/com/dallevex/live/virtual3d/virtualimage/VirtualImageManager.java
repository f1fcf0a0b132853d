/*
 * Static entry point for the cloud-game virtual image: it starts and stops the game, forwards face
 * points, sound, emotions and settings to VirtualImageNetHelper, and passes start results to
 * VirtualStartCallBackManager. Most commands check hasConnectVirtualLiving(): when connected they
 * run at once, otherwise they are queued in VirtualRunnableManager, whose queue stopCloudGame and
 * exitLiveRoom clear. An AtomicInteger tracks whether a start is pending, and the teardown paths
 * reset the flags in TalmeViaStatusManager. Real-time data (points, sound, emotions) is never
 * queued; it is dropped unless VirtualNetControl.shouldUploadData() allows it.
 */
package com.dallevex.live.virtual3d.virtualimage;

import android.text.TextUtils;

import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.VideoCodecParams;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureHiddenReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStopReq;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureUpdateParameterReq;
import com.dallevex.live.virtual3d.virtualimage.anim.VirtualSoundAnimManager;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.constant.VirtualImageConstant;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualStartCallBackManager;
import com.dallevex.live.virtual3d.virtualimage.event.VirtualUpStreamStatusNoticeArk;
import com.dallevex.live.virtual3d.virtualimage.helper.IVirtualCodeHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualCloudGameHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageModule;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageNetHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualNetControl;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualTimeOutHelper;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualVideoCodecHelper;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualCloudDataCacheManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualModifyImageManager;
import com.dallevex.live.virtual3d.virtualimage.modifyimage.VirtualRunnableManager;
import com.dallevex.live.virtual3d.virtualimage.pksub.PkSubDelegateHelper;
import com.dallevex.live.virtual3d.virtualimage.util.VirtualStatistics3DManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;
import com.dallevex.live.virtualbase.util.VirtualTagUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class VirtualImageManager {
    private static final String TAG = "VirtualImageModule";
    private static final int InitCount = 1;
    private static final int ExitCount = 0;

    /**
     * Set to 1 by startCloudGame and to 0 by stop and exit; sendStartCloudGameErrorArk decrements
     * it, so it can drop below 0. Example: a start sets 1, a first error makes it 0 and fires the
     * error callback, and a second error makes it -1 and does nothing.
     */
    private static AtomicInteger startCloudGameCount = new AtomicInteger(0);

    public static boolean isStartCloudGaming() {
        // True only while the counter is exactly 1, so any error report, stop or exit makes it
        // false until the next startCloudGame.
        return startCloudGameCount.get() == InitCount;
    }

    public static boolean hasConnectVirtualLiving() {
        return VirtualImageNetHelper.getInstance().isHasConnectVirtualLiving();
    }

    public static void pushReady() {
        boolean hasReady = hasConnectVirtualLiving();
        VirtualLog.info(TAG, "VirtualImageModule-pushReady -hasConnectVirtualLiving=" + hasReady);
        // Unlike most commands here, nothing is queued when not connected; the join request is
        // just skipped.
        if (hasReady) {
            VirtualImageNetHelper.getInstance().joinCloudMix();
        }
    }

    public static void selectOldImage(String imageId) {
        VirtualLog.info(TAG, "VirtualImageModule  selectOldImage imageId=" + imageId + " - VirtualImageManager.hasConnectVirtualLiving()=" + hasConnectVirtualLiving());
        // When not connected the selection is wrapped in a runnable and queued, and it is lost if
        // stop or exit clears the queue first.
        if (hasConnectVirtualLiving()) {
            VirtualModifyImageManager.selectOldImageActor(imageId);
        } else {
            VirtualRunnableManager.getInstance().addRunnable(VirtualModifyImageManager.getSelectOldImageRunnable(imageId));
        }
    }

    /*
     The old select api, without an image id
     */
    public static void selectOldImage() {
        VirtualLog.info(TAG, "VirtualImageModule  selectOldImage deprecated");
        if (hasConnectVirtualLiving()) {
            VirtualModifyImageManager.selectOldImageActor();
        } else {
            VirtualRunnableManager.getInstance().addRunnable(VirtualModifyImageManager.getSelectOldImageRunnable());
        }
    }

    public static void selectCustomImage(HuyaMyVirtualActorIdolInfo virtualActorIdolInfo) {
        if (virtualActorIdolInfo == null) {
            return;
        }
        // Needs both a started game and a connection; otherwise the info goes to addSelectImage
        // rather than the runnable queue.
        if (isStartCloudGaming() && hasConnectVirtualLiving()) {
            VirtualModifyImageManager.selectImage(virtualActorIdolInfo);
        } else {
            VirtualModifyImageManager.addSelectImage(virtualActorIdolInfo);
        }
    }

    public static void sendEmotion(int emotion) {
        // Emotions, like face points and sound, are discarded rather than queued when uploading
        // isn't allowed.
        if (!shouldUploadData()) {
            return;
        }
        VirtualImageNetHelper.getInstance().sendEmotion(emotion);
    }

    public static void updatePoints(HYFaceInfo hyFaceInfo, int inCount, int inTrackState) {
        // A null face info returns before the upload check.
        if (hyFaceInfo == null) {
            return;
        }
        if (!shouldUploadData()) {
            return;
        }
        VirtualImageNetHelper.getInstance().sendPointToCloudGame(hyFaceInfo, inCount, inTrackState);
    }

    public static void updateSound(float soundData) {
        if (!shouldUploadData()) {
            return;
        }

        VirtualSoundAnimManager.getInstance().sendSoundToCloudGame(soundData);
    }

    public static void changeVirtual3DBg(String type) {
        VirtualLog.info(TAG, "VirtualImageModule -- changeVirtual3DBg VirtualImageManager  -- type  = " + type);
        // A null or empty type is ignored; the queued runnable captures type, so the value applied
        // later is the one passed now.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (hasConnectVirtualLiving()) {
            VirtualImageNetHelper.getInstance().changeVirtual3DBg(type);
        } else {
            VirtualRunnableManager.getInstance().addRunnable(new Runnable() {
                @Override
                public void run() {
                    VirtualImageNetHelper.getInstance().changeVirtual3DBg(type);
                }
            });
        }
    }

    public static void changeEncodeParams(final VideoCodecParams videoCodecParams) {
        // No null check here, so a null is logged and then passed on or queued as is;
        // changeByCurEncodeParams filters null before calling in.
        String toJson = VirtualStringUtils.toJson(videoCodecParams);
        VirtualLog.info(VirtualTagUtil.getVirtualInputTag(), "changeEncodeParams toJson="+toJson);
        if (hasConnectVirtualLiving()) {
            VirtualImageNetHelper.getInstance().changeEncodeParams(videoCodecParams);
        } else {
            VirtualRunnableManager.getInstance().addRunnable(new Runnable() {
                @Override
                public void run() {
                    VirtualImageNetHelper.getInstance().changeEncodeParams(videoCodecParams);
                }
            });
        }
    }

    public static void changeByCurEncodeParams() {
        final VideoCodecParams videoCodecParams = VirtualVideoCodecHelper.getCurVideoCodec();
        String toJson = VirtualStringUtils.toJson(videoCodecParams);
        VirtualLog.info(VirtualTagUtil.getVirtualInputTag(), "VirtualImageModule --  changeByCurEncodeParams toJson="+toJson);
        // A null codec from VirtualVideoCodecHelper is only logged and nothing is sent.
        if (videoCodecParams != null) {
            changeEncodeParams(videoCodecParams);
        }
    }

    public static void startLiveSuccess() {
        VirtualLog.info(TAG, "VirtualImageModule-startLiveSuccess");
        // Uses the same test as shouldUploadData and is not queued, so a success reported while
        // uploading is off is dropped.
        if (VirtualNetControl.shouldUploadData()) {
            VirtualImageNetHelper.getInstance().startLiveSuccess();
        }
    }

    public static void setDriverTypeRunnable106() {
        if (hasConnectVirtualLiving()) {
            VirtualImageNetHelper.getInstance().setDriverTypeRunnable106();
        } else {
            VirtualRunnableManager.getInstance().addRunnable(new Runnable() {
                @Override
                public void run() {
                    VirtualImageNetHelper.getInstance().setDriverTypeRunnable106();
                }
            });
        }
    }

    public static void setDriverTypeRunnableAppleX() {
        if (hasConnectVirtualLiving()) {
            VirtualImageNetHelper.getInstance().setDriverTypeRunnableAppleX();
        } else {
            VirtualRunnableManager.getInstance().addRunnable(new Runnable() {
                @Override
                public void run() {
                    VirtualImageNetHelper.getInstance().setDriverTypeRunnableAppleX();
                }
            });
        }
    }

    private static boolean shouldUploadData() {
        return VirtualNetControl.shouldUploadData();
    }

    public static void startCloudGame(String bgType, String virtualImageStreamName, String virtualImageGameParam, boolean isGame) {
        VirtualLog.info(TAG, "VirtualImageModule --  startCloudGame  --VirtualImageManager bgType = " + bgType + " -- varyStreamName = " + virtualImageStreamName);
        VirtualLog.info(TAG, "VirtualImageModule--extraParam="+virtualImageGameParam+"-isGame="+isGame);
        // A repeated start while a game is running and connected opens no new session; it only
        // re-selects the previous image through the variant without an image id.
        if (isStartCloudGaming() && hasConnectVirtualLiving()) {
            VirtualLog.info(TAG, "VirtualImageModule startCloudGame has start cloud game and chose old image");
            selectOldImage();
        } else {
            // Set before the request so isStartCloudGaming is already true while the start is
            // pending, and a later error can bring the counter back to 0.
            startCloudGameCount.set(InitCount);
            // Clears both mix flags so the new session sends both cloud mix signals again, while
            // the transparent-stream setting is kept.
            TalmeViaStatusManager.getInstance().clearGameTransparentDataCallOnce();
            // The background type is stored before the start request is built and sent.
            VirtualImageNetHelper.getInstance().setBgType(bgType);
            VirtualImageInterface.StartCloudGame startCloudGame = new VirtualImageInterface.
                    StartCloudGame(VirtualImageConstant.getVirtualImageGameId()).setExtraParam(virtualImageGameParam);
            VirtualImageModule.getInstance().StartCloudGame(startCloudGame);
            VirtualStatistics3DManager.setInvokeStartGame();
            // Recorded after the request is issued; exitLiveRoom and the error path reset it,
            // stopCloudGame does not.
            TalmeViaStatusManager.getInstance().setIsGame(isGame);
        }

    }

    public static void stopCloudGame() {
        // Zeroed first so isStartCloudGaming is false during the rest of teardown and a late error
        // report only drives the counter negative.
        startCloudGameCount.set(ExitCount);
        VirtualLog.info(TAG, "VirtualImageModule --  stopCloudGame  --VirtualImageManager count = " + startCloudGameCount.get());

        VirtualImageNetHelper.getInstance().destoryVirtualImage();
        VirtualStatistics3DManager.clear();
        VirtualSoundAnimManager.getInstance().onDestroy();
        VirtualTimeOutHelper.getInstance().clearMsg();
        // Discards commands queued while unconnected, so none of them reach a later session.
        VirtualRunnableManager.getInstance().clearRunnable();
        // The PK sub delegate is optional and is notified only when one is registered.
        if(PkSubDelegateHelper.getInstance().getDelegate() != null) {
            PkSubDelegateHelper.getInstance().getDelegate().stopCloudGame();
        }
        // Also turns the transparent stream off, unlike the call-once reset done on start.
        TalmeViaStatusManager.getInstance().clearGameTransparentData();
    }

    /**
     * Does the same teardown as stopCloudGame, but goes through the net helper's exitLiveRoom,
     * also clears the editing server bean, and resets isGame.
     */
    public static void exitLiveRoom() {
        startCloudGameCount.set(ExitCount);
        VirtualLog.info(TAG, "VirtualImageModule --  exitLiveRoom  --VirtualImageManager count = " + startCloudGameCount.get());
        // 离开房间，将所有相关的状态清零
        VirtualImageNetHelper.getInstance().exitLiveRoom();
        VirtualTimeOutHelper.getInstance().clearMsg();
        VirtualCloudDataCacheManager.getInstance().setEditingServerBean(null);
        VirtualStatistics3DManager.clear();
        VirtualSoundAnimManager.getInstance().onDestroy();
        VirtualRunnableManager.getInstance().clearRunnable();
        if(PkSubDelegateHelper.getInstance().getDelegate() != null) {
            PkSubDelegateHelper.getInstance().getDelegate().exitLiveRoom();
        }
        TalmeViaStatusManager.getInstance().setIsGame(false);
        TalmeViaStatusManager.getInstance().clearGameTransparentData();
    }

    public static void sendStartCloudGameErrorArk(int errorCode, boolean isGame) {
        // 计数减到零时才发送错误回调，只处理一次
        int curCount = startCloudGameCount.decrementAndGet();
        VirtualLog.info(TAG, "VirtualImageModule --  sendStartCloudGameErrorArk  --VirtualImageManager count = " + curCount);
        if (curCount == ExitCount) {
            VirtualLog.info(TAG, "VirtualImageModule  -- sendStartCloudGameErrorArk  sent");
            VirtualStartCallBackManager.onHandleStartCloudGameError(new VirtualImageInterface.StartCloudGameError(VirtualImageConstant.START_CLOUD_GAME_ERROR_MSG)
                    .setErrorCode(errorCode).setGame(isGame));
            // Resets the server time sync with zero values.
            VirtualCloudGameHelper.onHYStreamServerTimeSync(0L, 0L);
            VirtualStatistics3DManager.clear();
            if(PkSubDelegateHelper.getInstance().getDelegate() != null) {
                PkSubDelegateHelper.getInstance().getDelegate().sendStartCloudGameErrorArk();
            }
            TalmeViaStatusManager.getInstance().setIsGame(false);
            // Clearing this stops sendUpStreamStatusNotice from forwarding notices for the failed
            // session.
            TalmeViaStatusManager.getInstance().setStartSessionVirtual(false);
            TalmeViaStatusManager.getInstance().clearGameTransparentData();
            VirtualTimeOutHelper.getInstance().clearMsg();
        }
    }

    /**
     * Does not touch the counter, so after success it stays at 1 and isStartCloudGaming stays
     * true.
     */
    public static void sendStartCloudGameSuccessArk(boolean isGame) {
        VirtualLog.info(TAG, "VirtualImageModule --  sendStartCloudGameSuccessArk  --VirtualImageManager");
        VirtualStartCallBackManager.onHandleStartCloudGameSuccess(new VirtualImageInterface.StartCloudGameSuccess(isGame));
        if(PkSubDelegateHelper.getInstance().getDelegate() != null) {
            PkSubDelegateHelper.getInstance().getDelegate().sendStartCloudGameSuccessArk();
        }
    }

    public static void sendBadNetWorkJudgeByHeartTime() {
        VirtualLog.info(TAG, "VirtualImageModule sendBadNetWorkJudgeByHeartTime ");
        VirtualStartCallBackManager.onHandleBadNetWork(new VirtualImageInterface.BadNetWorkJudgeByHeartTime());
    }

    public static void sendRestartCloudGameArk() {
        VirtualLog.info(TAG, "VirtualImageModule --  sendRestartCloudGameArk  --VirtualImageManager");
        VirtualStartCallBackManager.onHandleReStartCloudGame(new VirtualImageInterface.RestartCloudGame());
    }

    public static void onExpression(String animName, HYFaceInfo hyFaceInfo, float sleepTime, float fadeOutTime, float intensity, boolean loop) {
        VirtualImageNetHelper.getInstance().onExpression(animName, hyFaceInfo, sleepTime, fadeOutTime, intensity, loop);

    }

    public static void sendVACloudMixtureHiddenReq(VACloudMixtureHiddenReq req) {
        VirtualLog.info(TAG, "VirtualImageModule-sendVACloudMixtureHiddenReq");
        // The runnable is built before the check; when connected it is posted through the net
        // helper instead of being run on the calling thread, otherwise it is queued.
        Runnable sendVACloudMixtureHiddenReqRunnable = VirtualCloudGameHelper.sendVACloudMixtureHiddenReq(req);
        if (hasConnectVirtualLiving()) {
            VirtualImageNetHelper.getInstance().post(sendVACloudMixtureHiddenReqRunnable);
        } else {
            VirtualRunnableManager.getInstance().addRunnable(sendVACloudMixtureHiddenReqRunnable);
        }
    }

    public static void sendUpStreamStatusNotice(boolean isSucess, String virtualStreamName,
                                                int virtualStreamAppId, int appIdOfCloudGame,
                                                boolean isFromCloudMix, String msg) {
        boolean isStartSessionVirtual = TalmeViaStatusManager.getInstance().isStartSessionVirtual();
        VirtualLog.info(TAG, "VirtualImageModule -- sendUpStreamStatusNotice virtual3DStreamName = " + virtualStreamName + " -- success= " + isSucess + "-startSessionVirtual=" + isStartSessionVirtual+"- isFromCloudMix="+isFromCloudMix);
        // The pull-stream time is recorded for every notice; the notice itself is forwarded only
        // while startSessionVirtual is true.
        VirtualStatistics3DManager.setStartPullStreamTime();
        if (isStartSessionVirtual) {
            VirtualStartCallBackManager.onHandleUpStreamNotice(new VirtualUpStreamStatusNoticeArk(isSucess, virtualStreamName, virtualStreamAppId, appIdOfCloudGame, isFromCloudMix, msg));
        }
    }

    /**
     * Only logs; the request is not used.
     */
    public static void onStartCloudMix(VACloudMixtureStartReq req) {
        VirtualLog.info(TAG, "VirtualImageModule-onStartCloudMix");
    }

    public static void onStopCloudMix(VACloudMixtureStopReq req) {
        VirtualLog.info(TAG, "VirtualImageModule-onStopCloudMix");
        // Same post-or-queue handling as the hidden request; a queued stop is discarded if the
        // queue is cleared first.
        Runnable onStopCloudMixRunnable = VirtualCloudGameHelper.getCloudStopMixRunnable(req);
        if (hasConnectVirtualLiving()) {
            VirtualImageNetHelper.getInstance().post(onStopCloudMixRunnable);
        } else {
            VirtualRunnableManager.getInstance().addRunnable(onStopCloudMixRunnable);
        }
    }

    public static void onUpdateCloudMixLayout(VACloudMixtureUpdateParameterReq req) {
        VirtualLog.info(TAG, "VirtualImageModule-onUpdateCloudMixLayout");
        // Layout updates follow the same post-or-queue rule.
        Runnable onUpdateCloudMixRunnable = VirtualCloudGameHelper.getCloudUpdatePositionMixRunnable(req);
        if (hasConnectVirtualLiving()) {
            VirtualImageNetHelper.getInstance().post(onUpdateCloudMixRunnable);
        } else {
            VirtualRunnableManager.getInstance().addRunnable(onUpdateCloudMixRunnable);
        }
    }

    public static boolean isLogEnable() {
        // Constant false; nothing here turns logging on.
        return false;
    }

    public static void setIVirtualCodeHelper(IVirtualCodeHelper iVirtualCodeHelper) {
        VirtualVideoCodecHelper.setVirtualCodeHelper(iVirtualCodeHelper);
    }

    public static void setEnableGameTransparent(boolean enableGameTransparent) {
        TalmeViaStatusManager.getInstance().setEnableGameTransparent(enableGameTransparent);
    }

    public static void setGameId(String gameId) {
        VirtualLog.info(TAG, "setGameId gameId ="+gameId);
        // A null or empty id is ignored and the previous game id stays in effect.
        if (!TextUtils.isEmpty(gameId)) {
            VirtualImageConstant.setGameId(gameId);
        }
    }
}
