/*
 * Sends the begin-live request and handles its result for a streaming session. beginLive checks
 * the parameter and calls reqBeginLive. reqBeginLive refuses to run while a start-live tracker
 * exists, starts tracking and reporting, and builds the request from the parameter, the user id
 * and a location id. It enqueues the request with results on the main thread, a 20 second timeout
 * and 2 retries. A success stores the room id, type and lcid in shared Properties before calling
 * back. After onDestroy, any later response or error is ignored. checkBackgroundSkipStartLive ends
 * the new live at once when the app is in the background.
 */
package com.dallevex.nimogameassist.openlive.beginlive;

import android.util.Log;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.NSSettings;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.agora.manager.MicLayoutPosManager;
import com.dallevex.nimogameassist.base.BaseManager;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.common.monitor.LiveProcessReportManager;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApi;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.manager.SreManager;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.calnorel.wup.nimobase.BeginLiveReq;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.calnorel.wup.nimobase.StreamPushAddr;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class BeginLiveManager extends BaseManager {
    public static final String TAG = "beginLive";

    /**
     * Starts true and is cleared only in onDestroy; volatile so the network callbacks see that
     * write.
     */
    private volatile boolean mIsBeginLive = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before the tracker is stopped, so a response arriving after this point is
        // dropped instead of updating Properties.
        mIsBeginLive = false;
        StartLiveTrackerHelper.stopStartSeldaZo();
    }

    public void beginLive(BeginLiveInitParam param, IBeginLiveCallback callback) {
        if (param == null) {
            KLog.error(TAG, "beginLive param == null || callback == null");
            // Reports error code 0 instead of a biz type, since there is no parameter to read one
            // from.
            callback.onError(0, new NullPointerException("beginLive param == null"));
            return;
        }
        reqBeginLive(param, callback);
    }

    private void reqBeginLive(final BeginLiveInitParam param, final IBeginLiveCallback callback) {
        // In this case the request is not sent and the callback gets neither onSuccess nor
        // onError.
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            KLog.error(TAG,"StartLiveTrackerHelper.getStartLiveTracker() != null");
            return;
        }
        // Kept for reportBeginLive, which receives this start time after a success.
        final long currentTime = System.currentTimeMillis();
        StartLiveTrackerHelper.startSeldaZo(NLoginApi.getUdbId(), param.getGameId(), param.getBizType(), NLoginApi.getUserId());

        LiveProcessReportManager.getInstance().startBeginLive(NLoginApi.getUdbId(), 0, param.getBizType());

        BeginLiveReq beginLiveReq = new BeginLiveReq();
        beginLiveReq.setBKickOther(param.isKickOff() ? 1 : 0);
        beginLiveReq.setTUserId(TAFUserInfoApi.getUserId());
        // The default lcid comes from the location helper and is replaced by the configured room
        // lcid only when that is positive; a configured value of 0 keeps the default.
        long lcid = BaiduLocationUtil.getInstance().getDefaultLcid();
        if (LiveConfigProperties.getRoomLcidData().lcid > 0) {
            lcid = LiveConfigProperties.getRoomLcidData().lcid;
        }
        // The long lcid is narrowed to int for the request field.
        beginLiveReq.setILiveLcid((int) lcid);
        beginLiveReq.setLRoomType(param.getGameId());
        beginLiveReq.setSRoomTheme(param.getRoomTheme());
        beginLiveReq.setTStreamInfo(param.getStreamInfo());
        beginLiveReq.setMMiscInfo(getCommonInfo());

        beginLiveReq.iLiveType = param.getRoomType();
        beginLiveReq.lEntranceFee = param.getEntranceFee();
        beginLiveReq.sPassword = param.getPassWord();
        beginLiveReq.iVirtualIdol = param.getVirtualIdol();
        NLog.info(TAG, "reqBeginLive,uid:" + TAFUserInfoApi.getUserId().lUid
         + "  ;iLiveType:"+ beginLiveReq.iLiveType);
        // Stored before the request so it reflects the sent value; a success with tLiveSet
        // overwrites it with the server's lcid.
        Properties.roomLcid.set(String.valueOf(lcid));
        NS.get(ILiveRoomWupApi.class).beginLive(beginLiveReq).enqueue(new NSCallback<BeginLiveRsp>() {
            @Override
            public void onResponse(NSResponse<BeginLiveRsp> nsResponse) {
                // A response that arrives after onDestroy is only logged, with no Properties
                // updates, reporting or callback.
                if (!mIsBeginLive) {
                    NLog.info(TAG, "begin live response is invalidate");
                    return;
                }
                BeginLiveRsp beginLiveRsp = nsResponse.getData();
                KLog.info(TAG, "beginLive success:" + beginLiveRsp.toString());
                // The room id is stored in every holder before the callback runs, so code started
                // from onSuccess can read it, for example endLive via Properties.roomId.
                Properties.roomId.set(beginLiveRsp.lRoomId);
                SeldaZo.getInstance().setCommonTime(beginLiveRsp.lRoomId);
                LiveProcessReportManager.getInstance().setRoomId(beginLiveRsp.lRoomId);
                LiveConfigProperties.setRoomId(String.valueOf(beginLiveRsp.lRoomId));
                if (beginLiveRsp.tLiveSet != null) {
                    Properties.roomType.set(beginLiveRsp.tLiveSet.lRoomType);
                    Properties.roomLcid.set(String.valueOf(beginLiveRsp.tLiveSet.iLcid));
                }
                //开播成功后初始化麦位坐标
                if (param.getBizType() == 2) {
                    // Only biz type 2 sets up mic positions, from the layout string stored under
                    // this key in SreManager.
                    initMicInfo();
                }
                if (callback != null) {
                    callback.onSuccess(new BeginLiveParam(beginLiveRsp));
                }

                //上报开播数据
                OpenLiveTafErrorHelper.reportBeginLive(param.getBizType(), currentTime, 200);

            }

            @Override
            public void onError(NSException e) {
                KLog.info(TAG, "beginLive error :" + Log.getStackTraceString(e) + " mIsBeginLive:" + mIsBeginLive);
                // After onDestroy, errors are logged only and never reach the callback.
                if (!mIsBeginLive) {
                    return;
                }
                if (callback != null) {
                    callback.onError(param.getBizType(), e);
                }
            }

            @Override
            public void onCancelled() {
                // Destroying the tracker on cancel lets a later reqBeginLive pass its tracker
                // check.
                if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
                    StartLiveTrackerHelper.getStartLiveTracker().destroy();
                }
            }
        }, NSSettings.builder().setReturnOnMainThread(true).timeOut(20 * 1000).retryCount(2).build());
    }

    private void initMicInfo() {
        MicLayoutPosManager.getInstance().initMicPosRects(SreManager.getInstance().getString("streamer_link_mic_rect_pos"));
    }

    private Map<String, String> getCommonInfo() {
        // A new empty map on each call, so the request's misc info is always empty.
        return new HashMap<>();
    }

    /**
     * 检测应用是否在后台，在后台则结束直播
     *
     * @return 是否终止流程
     */
    public boolean checkBackgroundSkipStartLive(BeginLiveParam beginLiveParam) {
        // When the lifecycle API is unavailable, this returns false and the start continues.
        IActivityLifecycleApi ano = BaseApi.getApi(IActivityLifecycleApi.class);
        if (ano != null) {
            boolean isBackground = !ano.isAppForeground();
            if (isBackground) {
                String rtmpUrl = "";
                // The stop URL joins the first push address's base and key, for example base "A"
                // and key "B" give "AB". When there are no addresses or the first one is null, an
                // empty string is sent.
                if (!FP.empty(beginLiveParam.getBeginLiveInfo().vPushAddr)) {
                    StreamPushAddr streamPushAddr = beginLiveParam.getBeginLiveInfo().vPushAddr.get(0);
                    if (streamPushAddr != null) {
                        rtmpUrl = streamPushAddr.sUrlBase + streamPushAddr.sStreamKey;
                    }
                }
                endLive(rtmpUrl);
                // Reported as a business success even though the live is stopped here; the true
                // result tells the caller to end the start flow.
                StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
                return true;
            }
        }
        return false;
    }

    private void endLive(String rtmpUrl) {
        // Uses the room id that the success response stored in Properties.roomId; the subscription
        // is handed to BaseManager through addSubscription.
        addSubscription(GalneNexApi.noticeLiveStop("" + Properties.roomId.get(), rtmpUrl)
                .subscribe(new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp tafNoReturnRsp) throws Exception {
                        LogUtils.i("---xyz---TafNoReturnRsp:");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.i("---xyz---noticeLiveStop:" + throwable.getMessage());
                    }
                }));
    }
}
