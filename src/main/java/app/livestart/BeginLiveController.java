/*
 * Starts a live session. It builds a BeginLiveReq from LiveStartParams plus login and location
 * data and sends it through the NS network layer with retries. On the reply it stores the new room
 * id and settings in GalneNexPrefs and other managers before handing a BeginLiveParam to the
 * caller. The volatile isActive flag, cleared by dispose, makes replies that arrive after disposal
 * get dropped. An existing start-live tracker blocks a new start, and dispose stops it.
 * startInBackground takes a finished BeginLiveParam and, when the app is not in the foreground,
 * notifies the server that the stream stopped and reports the start as a business success.
 */
package app.livestart;

import android.util.Log;

import androidx.annotation.NonNull;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSCallback;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSResponse;
import com.dallevex.mtp.hyns.NSSettings;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.agora.manager.MicLayoutManager;
import com.dallevex.nimogameassist.base.DisposableLifeCycle;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.beginlive.IBeginLiveCallback;
import com.dallevex.nimogameassist.openlive.wup.ILiveRoomWupApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.calnorel.wup.nimobase.BeginLiveReq;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.calnorel.wup.nimobase.StreamPushAddr;

import app.log2.Logger2;
import app.monitor2.LiveStreamManager;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class BeginLiveController extends DisposableLifeCycle {

    /**
     * Written by dispose and read by the NS callbacks; volatile makes the false written in dispose
     * visible to whichever thread delivers the response.
     */
    private volatile boolean isActive = true;

    /**
     * Reads the mic rectangle layout JSON from the remote config key and hands it to
     * MicLayoutManager; onResponse calls it only when sourceType is 2.
     */
    private void updateMicRectPos() {
        String layoutJson = SreConfigManager.getInstance().getStringConfig("streamer_link_mic_rect_pos");
        MicLayoutManager.getInstance().parseLayoutJson(layoutJson);
    }

    /**
     * Tells the server the stream at pushUrl stopped, using the room id stored in
     * GalneNexPrefs.roomId. Success and failure both have no further effect here.
     */
    private void noticeLiveStop(String pushUrl) {
        addDisposable(
                GalneNexRequests.noticeLiveStop("" + String.valueOf(GalneNexPrefs.roomId.get()), pushUrl)
                        .subscribe(new Consumer<TafNoReturnRsp>() {
                                       @Override
                                       public void accept(TafNoReturnRsp resultBeen) throws Exception {

                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        new StringBuilder().append("---xyz---noticeLiveStop:").append(throwable.getMessage());
                                    }
                                }));
    }

    /**
     * Returns a new empty map on each call, so the request carries an empty misc-info map.
     */
    private Map<String, String> createMiscInfo() {
        return new HashMap<>();
    }

    /**
     * Returns early, without calling the callback, when a start-live tracker already exists, so a
     * caller waiting on the callback hears nothing in that case.
     */
    private void doBeginLive(final LiveStartParams params, final IBeginLiveCallback callback) {
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            Logger2.error("beginLive", "StartLiveTrackerHelper.getStartLiveTracker() != null");
            return;
        }
        long uid = NLoginApi.getUserUdbId();
        long startRequestTime = System.currentTimeMillis();
        StartLiveTrackerHelper.startSeldaZo(uid, params.getRoomType(), params.getSourceType(), NLoginApi.getUserId());
        // The room id is passed as 0 because it is only known from the reply; onResponse later
        // sets it on the same LiveStreamManager.
        LiveStreamManager.getInstance().startStream(NLoginApi.getUserUdbId(), 0L, params.getSourceType());
        BeginLiveReq req = new BeginLiveReq();
        req.setBKickOther(params.isKickOther() ? 1 : 0);
        req.setTUserId(TAFUserInfoApi.getUserId());
        // The location default lcid is replaced by the room's lcid when that is positive: a
        // default of 5 with room lcid 7 sends 7, and with room lcid 0 sends 5. The long is then
        // cast to int for the request.
        long lcid = BaiduLocationUtil.getInstance().getDefaultLcid();
        if (LiveConfigProperties.getRoomLcidData().lcid > 0) {
            lcid = LiveConfigProperties.getRoomLcidData().lcid;
        }
        req.setILiveLcid((int) lcid);// LCID
        req.setLRoomType(params.getRoomType());
        req.setSRoomTheme(params.getRoomTheme());
        req.setTStreamInfo(params.getStreamInfo());
        req.setMMiscInfo(createMiscInfo());
        req.iLiveType = params.getLiveType();//默认0
        req.lEntranceFee = params.getEntranceFee();//入场费
        req.sPassword = params.getPassword();//密码
        req.iVirtualIdol = params.getVirtualIdol();
        NLog.info("beginLive", "reqBeginLive,uid:" + TAFUserInfoApi.getUserId().lUid + "  ;iLiveType:" + req.iLiveType);
        // Stored before sending; a successful reply carrying tLiveSet overwrites it with the
        // server's iLcid.
        GalneNexPrefs.lcid.set(String.valueOf(lcid));

        // The request is sent with retries enabled, a 20000 ms timeout and a retry count of 2,
        // taken from the NSSettings passed alongside this callback.
        NS.get(ILiveRoomWupApi.class).beginLive(req).enqueue(new NSCallback<BeginLiveRsp>() {

            @Override
            public void onResponse(NSResponse<BeginLiveRsp> response) {
                // Replies that arrive after dispose are dropped before any shared state is
                // touched, so they do not overwrite the stored room id or reach the callback.
                if (!isActive) {
                    NLog.info("beginLive", "begin live response is invalidate");
                    return;
                }

                BeginLiveRsp STRsp = response.getData();
                Logger2.info("beginLive", "beginLive success:" + STRsp.toString());
                // The room id goes to prefs, SeldaZo, the stream manager and LiveConfigProperties
                // before the callback runs, so the callback and later queries such as
                // BeginLiveAuthChecker can read it from GalneNexPrefs.
                GalneNexPrefs.roomId.set(STRsp.lRoomId);
                SeldaZo.getInstance().setCommonTime(STRsp.lRoomId);
                LiveStreamManager.getInstance().setRoomId(STRsp.lRoomId);
                LiveConfigProperties.setRoomId(String.valueOf(STRsp.lRoomId));
                if (null != STRsp.tLiveSet) {
                    GalneNexPrefs.roomType.set(STRsp.tLiveSet.lRoomType);
                    GalneNexPrefs.lcid.set(String.valueOf(STRsp.tLiveSet.iLcid));

                }
                // 连麦直播
                if (params.getSourceType() == 2) {
                    updateMicRectPos();
                }
                if (callback != null) {
                    callback.onSuccess(new BeginLiveParam(STRsp));
                }
                // Reported with code 200 after the callback has run, timed from startRequestTime
                // taken before the request was built.
                OpenLiveTafErrorHelper.reportBeginLive(params.getSourceType(), startRequestTime, 200);
            }

            @Override
            public void onCancelled() {
                // Cancellation only tears down the tracker; neither callback method is called.
                if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
                    StartLiveTrackerHelper.getStartLiveTracker().destroy();
                }
            }

            @Override
            public void onError(NSException e) {
                // The error is logged whether or not the controller is still active; the callback
                // only hears about it while active.
                Logger2.info("beginLive", "beginLive error :" + Log.getStackTraceString(e) + " mIsBeginLive:" + isActive);
                if (!isActive) {
                    return;
                }
                if (callback != null) {
                    callback.onError(params.getSourceType(), e);
                }
            }
        }, NSSettings.builder().setRetryEnabled(true).setTimeout(20000).setRetryCount(2).build());
    }

    /**
     * Disposes subscriptions first, then marks the controller inactive so that pending beginLive
     * replies are ignored, and stops the start-live tracker.
     */
    @Override
    public void dispose() {
        super.dispose();
        isActive = false;
        StartLiveTrackerHelper.stopStartSeldaZo();
    }

    /**
     * callback must be non-null. A null params reports onError with source type 0 and a
     * NullPointerException instead of sending anything.
     */
    public void beginLive(LiveStartParams params, @NonNull IBeginLiveCallback callback) {
        if (params == null) {
            Logger2.error("beginLive", "beginLive param == null || callback == null");
            callback.onError(0, new NullPointerException("beginLive param == null"));
            return;
        }
        doBeginLive(params, callback);
    }

    /**
     * Returns false and does nothing when the lifecycle API is missing or the app is in the
     * foreground. Otherwise it builds the push URL from the first push address by plain
     * concatenation: base "a/" and key "k" give "a/k". An empty list or a null first entry leaves
     * the URL as "". It then notifies the stop, reports BIZ_SUCCESS and returns true.
     */
    public boolean startInBackground(BeginLiveParam beginLiveParam) {
        IActivityLifecycleApi lifecycleApi = BaseApi.getApi(IActivityLifecycleApi.class);
        if (lifecycleApi == null || lifecycleApi.isAppForeground()) {
            return false;
        }
        String pushUrl = "";
        if (!FP.empty(beginLiveParam.getBeginLiveInfo().vPushAddr)) {
            StreamPushAddr streamPush = beginLiveParam.getBeginLiveInfo().vPushAddr.get(0);
            if (null != streamPush) {
                pushUrl = streamPush.sUrlBase + streamPush.sStreamKey;
            }
        }
        noticeLiveStop(pushUrl);
        StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
        return true;
    }


}
