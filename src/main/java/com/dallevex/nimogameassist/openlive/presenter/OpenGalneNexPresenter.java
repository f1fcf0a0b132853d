/*
 * Runs the start-live flow for a show broadcast. checkBroadAgreement asks the server for the
 * anchor contract, then either shows an agreement dialog or calls startLiveRun. startLiveRun
 * checks the network, the title, the broadcast language and the category, then hands off to
 * startLiveRunNetworkData, which sends a begin-live request through BeginLiveManager and a
 * room-info query at the same time. On success, skipOpenLiveActivity opens the live screen on the
 * UI thread; on error, OpenLiveTafErrorHelper picks the dialog shown through the container.
 * setActivity must be called before startLiveRun can reach its language check, because that branch
 * launches an activity from mActivity.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.config.AgoraTranscodingConfig;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.base.BasePresenter;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.beauty.virtual.VirtualEventMonitor;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.helper.OpenLiveSystemNoticeHelper;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApi;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveInitParam;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveManager;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.beginlive.IBeginLiveCallback;
import com.dallevex.nimogameassist.openlive.container.OpenGalneNexContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.view.gift.manager.GiftDataManager;
import com.calnorel.wup.nimo_buss.RoomScreenshotsView;
import com.calnorel.wup.nimobase.AnchorContractRsp;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.calnorel.wup.nimobase.StreamInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OpenGalneNexPresenter extends BasePresenter {
    /**
     * Created and started in the constructor and set to null in onDestroy; every use checks for
     * null, so begin-live and background checks are skipped after destroy.
     */
    private BeginLiveManager mBeginLiveManager;
    public static final String TAG = "StartLive";
    private Activity mActivity;
    private OpenGalneNexContainer openGalneNexContainer;
    /**
     * Set only in the escrow-only branch of checkBroadAgreement and never reset, so while the
     * broadcast agreement is signed this presenter shows the escrow dialog at most once.
     */
    private boolean alreadyShowEscrowAgreement = false;//is already show escrow agreement dialog

    /**
     * The manager's onCreate runs here, not in this presenter's onCreate, so its lifetime spans
     * from construction to onDestroy.
     */
    public OpenGalneNexPresenter(OpenGalneNexContainer container) {
        this.openGalneNexContainer = container;
        mBeginLiveManager = new BeginLiveManager();
        mBeginLiveManager.onCreate();
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The null guard means a second onDestroy call does nothing.
        if (mBeginLiveManager != null) {
            mBeginLiveManager.onDestroy();
            mBeginLiveManager = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Called on the UI thread after a successful begin-live. It reports the click and records
     * process state 108. If the manager says the start happened in the background, it only hides
     * loading; otherwise it requests replacement show data for the current room and opens the live
     * screen with the camera state.
     */
    private void skipOpenLiveActivity(BeginLiveParam param) {
        StatisticsEvent.reportLiveReadyGoliveClick(NLoginApi.getUdbId(), "success");
        StartLiveTrackerHelper.updateStartLiveProcessState(108);
        if (mBeginLiveManager != null && mBeginLiveManager.checkBackgroundSkipStartLive(param)) {
            KLog.info(TAG, "start activity in background, return");
            openGalneNexContainer.hideLoading();
            return;
        }
        GiftDataManager.getInstance().requesReplaceShowData(NLoginApi.getUdbId(), Properties.roomLcid.get(),
                Properties.roomType.get(), Properties.roomId.get(), NLoginApi.getCountryCode());
        //跳转到直播页面
        openGalneNexContainer.skipActivity(param, openGalneNexContainer.getCameraState());
        // Increments the stored "show_begin" counter, for example 4 becomes 5. Any exception is
        // caught, so hideLoading below still runs.
        try {
            long currentNum = SharedConfig.getInstance(App.get()).getLong("show_begin", 0);
            SharedConfig.getInstance(App.get()).setLong("show_begin", currentNum + 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Loading is hidden on both the background path and the normal path.
        openGalneNexContainer.hideLoading();
    }

    /**
     * 开始直播
     */
    public void startLiveRun() {
        // The checks run in order: network, container, title, language, category. Each failure
        // shows a toast and returns before any request is sent.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastHelper.showLong(App.getString(R.string.br_live_setting_start_error));
            return;
        }
        if (openGalneNexContainer == null) {
            return;
        }
        EditText mainview = openGalneNexContainer.getLiveTitle();

        // The title is checked only when the view exists. A title of "   " trims to empty and
        // stops the start.
        if (mainview != null) {
            String title = mainview.getText().toString().trim();
            if (title.isEmpty()) {
                ToastHelper.showMedium(App.getString(R.string.br_live_setting_enter_tips));
                return;
            }
        }
        //取选择的语言
        long uid = NLoginApi.getUdbId();
        // An empty language text is reported as "no_language" and opens StreamerLanguageActivity,
        // which needs mActivity from setActivity.
        String lcidText = LiveConfigProperties.getRoomLcidData().lcidText;
        if (TextUtils.isEmpty(lcidText)) {
            LogManager.e(6, "StartLive", "no select broadcast language");
            ToastHelper.showLong(App.getString(R.string.br_language_content_choice));
            StatisticsEvent.reportLiveReadyGoliveClick(uid, "no_language");
            Intent intent = new Intent(mActivity, StreamerLanguageActivity.class);
            mActivity.startActivity(intent);
            return;
        }

        // getShowLiveParam later reads getGameId through this same chain, so this check keeps that
        // read from hitting a null on the startLiveRun path.
        if (ShowTimeConfigProperty.getInstance().getConfigModel() == null
                || ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig() == null) {
            ToastHelper.showLong("Please select the live stream category");
            StatisticsEvent.reportLiveReadyGoliveClick(uid, "no_category");
            return;
        }

        // false means a normal start, not a forced kick-off.
        startLiveRunNetworkData(false);
    }


    /**
     * 开始正常直播请求
     *
     * @param kickOut 是否强制开始的参数
     */
    public void startLiveRunNetworkData(boolean kickOut) {
        // The method is public and can be called without startLiveRun, so it checks the network
        // again. The kickOut value becomes the kick-off flag of the request.
        if (!NetworkUtils.isNetworkAvailable()) {
            KLog.error(TAG, "!NetworkUtil.isNetworkAvailable(App.get())");
            ToastHelper.showLong(App.getString(R.string.br_live_setting_start_error));
            return;
        }
        // Returns early while StartLiveTrackerHelper still holds a tracker, so no second
        // begin-live request goes out.
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            KLog.error(TAG, "StartLiveTrackerHelper.getStartLiveTracker() != null");
            return;
        }

        final long uid = NLoginApi.getUdbId();
        openGalneNexContainer.checkOrInitText();
        openGalneNexContainer.showLoading(false);
        if (mBeginLiveManager != null) {
            mBeginLiveManager.beginLive(getShowLiveParam(kickOut), new IBeginLiveCallback() {
                @Override
                public void onSuccess(final BeginLiveParam param) {
                    // The callback thread is not assumed to be the UI thread, so navigation is
                    // posted to it.
                    RxJavaUtil.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OpenLiveSystemNoticeHelper.INSTANCE.openBroadCastNoticeCache(true);
                            skipOpenLiveActivity(param);
                        }
                    });
                }

                @Override
                public void onError(int bizType, Throwable throwable) {
                    KLog.error(TAG, "start live throwable:" + Log.getStackTraceString(throwable));
                    // The helper decides between the blacklist dialog and the room-already-live
                    // dialog; needRetry and the server message go to the container.
                    OpenLiveTafErrorHelper.handleBeginLiveError(bizType, uid, throwable, new OpenLiveTafErrorHelper.ITafBeginLiveCallback() {
                        @Override
                        public void onBlacklisted(BeginLiveRsp beginLiveRsp) {
                            if (openGalneNexContainer != null) {
                                openGalneNexContainer.startRoomTafException(beginLiveRsp);
                            }
                        }

                        @Override
                        public void onBeginLiveResult(boolean needRetry, BeginLiveRsp beginLiveRsp) {
                            if (openGalneNexContainer != null) {
                                openGalneNexContainer.roomHasBeginDialog(needRetry, beginLiveRsp.sErrMsg);
                            }
                        }
                    });
                    openGalneNexContainer.hideLoading();
                }
            });
        }
        // Runs whatever the begin-live outcome, and even when the manager has been released.
        queryRoomInfo();
    }

    /**
     * Stores the room info only when data is present and its id is above 0. It then saves the
     * first screenshot's URL, or "" when the list is empty or its first entry is null. Errors are
     * only logged.
     */
    private void queryRoomInfo() {
        addSubscription(GalneNexApi.liveRoomInfo().subscribe(new Consumer<RoomInfoRsp>() {
            @Override
            public void accept(RoomInfoRsp roomInfoRsp) throws Exception {
                if (roomInfoRsp.getData() != null && roomInfoRsp.getData().getId() > 0) {
                    Properties.roomInfo.set(roomInfoRsp);

                    List<RoomScreenshotsView> shotsViewList = roomInfoRsp.getData().getRoomScreenshots();
                    if (shotsViewList != null && roomInfoRsp.getData().getRoomScreenshots().size() > 0) {
                        RoomScreenshotsView shotsView = roomInfoRsp.getData().getRoomScreenshots().get(0);
                        String url = shotsView != null ? shotsView.getUrl() : "";
                        LiveConfigProperties.setRoomScreenShot(url);
                    } else {
                        LiveConfigProperties.setRoomScreenShot("");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                KLog.error(TAG, "liveRoomInfo request error:%s", throwable.getMessage());
            }
        }));
    }

    /**
     * Builds the begin-live parameters. Bitrate, frame rate and size come from a transcoding
     * layout chosen by show definition and orientation; codecs are fixed to AAC and AVC, and biz
     * type to 2. needRetry becomes the kick-off flag. The virtual idol flag is 1 when a model is
     * selected.
     */
    private BeginLiveInitParam getShowLiveParam(boolean needRetry) {
        VideoLayoutTranscoding mLayoutTranscoding = AgoraTranscodingConfig.Builder.formType(LiveConfigProperties.getShowDefinition(), RoomModeManager.getInstance().isPortrait()).build();
        StreamInfo info = new StreamInfo();
        info.iBandWidth = mLayoutTranscoding.videoBitrate;
        info.iFrameRate = mLayoutTranscoding.videoFramerate;
        info.iWidth = mLayoutTranscoding.width;
        info.iHeight = mLayoutTranscoding.height;
        info.setSAudioCode("AAC");
        info.setSVideoCode("AVC");
        long gameId = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();

        // The room type comes from the game's effective lock state. Only type 3 carries a fee:
        // with lock pay 50 the fee is 50, and any other type sends 0.
        int liveType = DrabeTiaMgr.Companion.getInstance().getEffectiveLockState(gameId);
        int entranceFee = 0;
        // room type 3 charges an entrance fee
        if (liveType == 3) {
            entranceFee = DrabeTiaMgr.Companion.getInstance().getLockPay();
        }
        int is2D = VirtualEventMonitor.getInstance().isModelSelected() ? 1 : 0;
        KLog.info(TAG, "getShowLiveParam: liveType:%s entranceFee:%s", liveType, entranceFee);
        return new BeginLiveInitParam.Builder()
                .setBizType(2)
                .setRoomTheme(LiveConfigProperties.getShowLastLiveName())
                .setGameId(gameId)
                .setKickOff(needRetry)
                .setStreamInfo(info)
                .setRoomType(liveType)
                .setEntranceFee(entranceFee)
                .setVirtualIdol(is2D)
                .build();
    }

    /**
     * Check if user has signed broadcast agreement.
     * <p>
     * Check if user has signed escrow agreement any more.
     */
    public void checkBroadAgreement() {
        // The broadcast agreement dialog is needed only when there is no room id and the agreement
        // is not yet signed; this is captured once, before the request.
        final boolean showBroadCastAgreement = TextUtils.isEmpty(LiveConfigProperties.getRoomId()) && !LiveConfigProperties.getBroadcasaGreement();
        addSubscription(GalneNexApi.getAnchorContract().subscribe(new Consumer<AnchorContractRsp>() {
            @Override
            public void accept(AnchorContractRsp rsp) throws Exception {
                KLog.debug(TAG, "getAnchorContract rsp: trusteeship:%s agreementType:%s", rsp.trusteeship, rsp.agreementType);
                // Escrow is needed when trusteeship is 1 and agreementType is not 1. Example with
                // the broadcast agreement signed, trusteeship 1 and type 0: the first call shows
                // the dialog (false, true) and sets the flag; the next call starts live.
                boolean showEscrowAgreement = rsp.trusteeship == 1 && rsp.agreementType != 1;
                if (!showBroadCastAgreement) {//if user has signed broadcast agreement
                    showEscrowAgreement &= !alreadyShowEscrowAgreement;
                }
                if (!showBroadCastAgreement && !showEscrowAgreement) {
                    //no agreement dialog needed, start live
                    startLiveRun();
                } else {
                    // When the broadcast agreement is unsigned, the escrow flag is ignored, so
                    // both dialogs can be requested together.
                    openGalneNexContainer.showBroadCastingAgreementDialog(showBroadCastAgreement, showEscrowAgreement);
                    if (!showBroadCastAgreement && showEscrowAgreement) {//has signed broadcast agreement but has not signed escrow agreement
                        alreadyShowEscrowAgreement = true;
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                KLog.error(TAG, "getAnchorContract request error:%s", throwable.getMessage());
                //if user has signed broadcast agreement, and any error on request escrow agreement, just ignore and start live
                if (!showBroadCastAgreement) {
                    startLiveRun();
                } else {
                    // Only the broadcast dialog is shown, because the escrow state is unknown
                    // after the failure.
                    openGalneNexContainer.showBroadCastingAgreementDialog(showBroadCastAgreement, false);
                }
            }
        }));
    }

    /**
     * confirm escrow agreement
     */
    public void confirmEscrowAgreement() {
        // Sends the confirmation with true. The response and errors are only logged, and nothing
        // here resumes the start.
        addSubscription(GalneNexApi.confirmAgreement(true).subscribe(new Consumer<AnchorContractRsp>() {
                    @Override
                    public void accept(AnchorContractRsp rsp) throws Exception {
                        KLog.debug(TAG, "confirmAgreement rsp: trusteeship:%s agreementType:%s", rsp.trusteeship, rsp.agreementType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, "confirmAgreement request error:%s", throwable.getMessage());
                    }
                })
        );
    }
}
