/*
 * Drives the go-live flow from the start screen: it checks the network, the title, the broadcast
 * language and the category, then hands a BeginLiveController a parameter set built from the
 * current layout preset and lock settings, and routes the controller's error or success back to
 * the StartLiveContainer. checkAnchorContract is the entry point that may first show a broadcast
 * agreement. When no agreement is shown, it falls through to checkLiveConditions, which calls
 * startLive(false). After a successful start, onLiveStarted loads gifts, opens the live room and
 * bumps a start counter in preferences. Network requests are registered with addDisposable, and
 * onDetached disposes and nulls the controller, which the later null checks on it guard against.
 */
package com.dallevex.nimogameassist.openlive.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.agora.config.VideoLayoutPresets;
import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.beauty.virtual.VirtualEventMonitor;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.drabetia.DrabeTiaMgr;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.beginlive.IBeginLiveCallback;
import com.dallevex.nimogameassist.openlive.container.StartLiveContainer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.calnorel.wup.nimo_buss.RoomScreenshotsView;
import com.calnorel.wup.nimobase.AnchorContractRsp;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.calnorel.wup.nimobase.StreamInfo;

import app.analytics.EventTracker;
import io.reactivex.functions.Consumer;
import app.gift.list.GiftListManager;
import app.livestart.BeginLiveController;
import app.livestart.LiveStartParams;
import log.core.LogManager;
import app.log2.Logger2;
import app.notice.SystemNoticeDispatcher;
import app.prefs.PrefStore;
import app.rx.RxUtils;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;

import java.util.List;

public class OpenLivePresenter2 extends BasePresenter2 {

    private static final String TAG = "StartLive";
    /**
     * startLive, onLiveStarted and the agreement handlers call this container without a null
     * check, so it must be non-null before they run.
     */
    private StartLiveContainer liveView;
    /**
     * Set through setActivity and used only to open the language screen, so it must be set before
     * checkLiveConditions can reach that branch.
     */
    private Activity activity;
    /**
     * Created and prepared in the constructor and nulled in onDetached; after that, startLive
     * skips beginLive and onLiveStarted skips the background check.
     */
    private BeginLiveController starter;

    /**
     * Becomes true once the agreement has been shown for a check that was not user-initiated, so
     * later such checks in this presenter skip it.
     */
    private boolean agreementConfirmed = false;

    public OpenLivePresenter2(StartLiveContainer container) {
        super();
        liveView = container;
        starter = new BeginLiveController();
        // prepare runs once here, before any beginLive call can reach the controller.
        starter.prepare();
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttached() {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void unload() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 检查直播条件
     */
    public void checkLiveConditions() {
        // The same network test is repeated in startLive, because startLive is public and can be
        // called directly, for example with kickOther true.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtil2.showLongText(App.getString(R.string.network_disable));
            return;
        }
        if(liveView == null){
            return;
        }
        // The title needs at least one non-whitespace character, so "   " trims to empty and stops
        // here; a null edit field skips this check.
        EditText editRealName = liveView.getTitleEdit();
        if (editRealName != null && editRealName.getText().toString().trim().isEmpty()) {
            ToastUtil2.showMediumText(App.getString(R.string.check_null_for_edit));
            return;
        }
        // The uid is read once and used by the analytics reports in the failing branches below.
        long uid = NLoginApi.getUserUdbId();
        // An empty language text sends the user to the language screen instead of starting; this
        // branch needs activity to be set.
        if(TextUtils.isEmpty(LiveConfigProperties.getRoomLcidData().lcidText)) {
            LogManager.errorTagAt(Log.ERROR,TAG,"no select broadcast language");
            ToastUtil2.showLongText(App.getString(R.string.need_to_choose_broadcast_language));
            EventTracker.reportLiveReadyGoLiveClick(uid,"no_language");
            Intent intent = new Intent(activity, StreamerLanguageActivity.class);
            activity.startActivity(intent);
            return;
        }
        // Both the config model and its live config must exist, because buildStartLiveParam reads
        // getLiveConfig().getGameId() without null checks.
        if(ShowTimeConfigProperty.getInstance().getConfigModel() == null ||
           ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig() == null) {
            ToastUtil2.showLongText("Please select the live stream category");
            EventTracker.reportLiveReadyGoLiveClick(uid,"no_category");
            return;
        }
        startLive(false);
    }

    public void startLive(boolean kickOther) {
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger2.error(TAG, "!NetworkUtil.isNetworkAvailable(App.get())");
            ToastUtil2.showLongText(App.getString(R.string.network_disable));
            return;
        }
        // A non-null tracker is taken as a start already in progress, so a repeated tap returns
        // without sending a second request.
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            Logger2.error(TAG, "StartLiveTrackerHelper.getStartLiveTracker() != null");
            return;
        }
        long udbId = NLoginApi.getUserUdbId();
        // The last live name is saved before the params are built, and buildStartLiveParam reads
        // LiveConfigProperties.getShowLastLiveName() for the room theme.
        liveView.saveLastLiveName();
        // The loading state is shown here and dismissed either in onError or at the end of
        // onLiveStarted.
        liveView.setLoadingVisible(true);

        if(starter != null) {
            starter.beginLive(buildStartLiveParam(kickOther), new IBeginLiveCallback() {
                @Override
                public void onError(int errorCode, Throwable throwable) {
                    Logger2.error(TAG, "start live throwable:" + Log.getStackTraceString(throwable));
                    // The helper turns the error into one of two callbacks: a dialog that may flag
                    // a traffic limit, or the blacklist error view.
                    OpenLiveTafErrorHelper.handleBeginLiveError(errorCode, udbId, throwable, new OpenLiveTafErrorHelper.ITafBeginLiveCallback() {
                        @Override
                        public void onBeginLiveResult(boolean isTrafficLimit, BeginLiveRsp beginLiveRsp) {
                            if (liveView != null) {
                                liveView.showLiveErrorDialog(isTrafficLimit, beginLiveRsp.sErrMsg);
                            }
                        }

                        @Override
                        public void onBlacklisted(BeginLiveRsp beginLiveRsp) {
                            if (liveView != null) {
                                liveView.showBeginLiveError(beginLiveRsp);
                            }
                        }
                    });
                    // Loading is dismissed as soon as the helper call returns, whatever that call
                    // reports.
                    liveView.dismissLoadingDialog();
                }

                @Override
                public void onSuccess(BeginLiveParam param) {
                    // The subtitle flag and all view work in the success path are posted through
                    // runOnMainThread instead of running in the callback itself.
                    RxUtils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            SystemNoticeDispatcher.INSTANCE.setSubtitleEnabled(true);
                            onLiveStarted(param);
                        }
                    });
                }
            });
        }

        // Room info is requested whatever the begin-live result is, and even when starter is null.
        requestRoomInfo();
    }

    @Override
    public void onDetached() {
        if (starter != null) {
            starter.dispose();
            starter = null;
        }
    }

    private LiveStartParams buildStartLiveParam(boolean kickOther) {
        // Bitrate, frame rate and size all come from the layout preset for the saved definition
        // and the current portrait or landscape mode.
        VideoLayoutTranscoding transcoding = VideoLayoutPresets.Builder.createForLayoutType(LiveConfigProperties.getShowDefinition(), RoomModeManager.getInstance().isPortrait()).getTranscoding();
        StreamInfo streamInfo = new StreamInfo();
        streamInfo.iBandWidth = transcoding.videoBitrate;
        streamInfo.iFrameRate = transcoding.videoFramerate;
        streamInfo.iWidth = transcoding.width;
        streamInfo.iHeight = transcoding.height;
        streamInfo.setSAudioCode("AAC");
        streamInfo.setSVideoCode("AVC");
        // This reads the category config without a null check, so any direct call to startLive
        // needs that config to exist.
        long roomType = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig().getGameId();
        int liveType = DrabeTiaMgr.Companion.getInstance().getEffectiveLockState(roomType);
        int entraFee = 0;
        // An entrance fee is sent only when the effective lock state equals 3; any other state
        // sends 0.
        if (liveType == 3) {
            entraFee = DrabeTiaMgr.Companion.getInstance().getLockPay();
        }
        boolean isVirtual = VirtualEventMonitor.getInstance().isModelSelected();
        Logger2.debugFormat(TAG, "getShowLiveParam: gameId:%s liveType:%s entranceFee:%s", roomType, liveType, entraFee);
        return new LiveStartParams.Builder()
                .setSourceType(2)
                .setRoomTheme(LiveConfigProperties.getShowLastLiveName())
                .setRoomType(roomType)
                .setKickOther(kickOther)
                .setStreamInfo(streamInfo)
                .setLiveType(liveType)
                .setEntranceFee(entraFee)
                .setVirtualIdol(isVirtual? 1 : 0)
                .build();
    }

    /**
     * fromUser is true only when no room id is stored and the stored agreement flag is false, for
     * example an empty room id with the flag false.
     */
    public void checkAnchorContract() {
        boolean fromUser = TextUtils.isEmpty(LiveConfigProperties.getRoomId()) && !LiveConfigProperties.getBroadcasaGreement();
        addDisposable(
                GalneNexRequests.getAnchorContract()
                        .subscribe(rsp -> onAnchorContractRsp(fromUser, rsp),
                                error -> onAnchorContractError(fromUser, error))
        );
    }

    private void onAnchorContractRsp(boolean fromUser, AnchorContractRsp rsp) throws Exception {
        Logger2.infoFormat(TAG, "getAnchorContract rsp: trusteeship:%s agreementType:%s", rsp.trusteeship, rsp.agreementType);
        // Example: with trusteeship 1 and agreementType 0, fromUser false and agreementConfirmed
        // false, the agreement is shown and the flag is set; the next such call gets false and
        // goes on to checkLiveConditions.
        boolean showAgreement = rsp.trusteeship == 1 && rsp.agreementType != 1;
        if (!fromUser) {
            showAgreement = showAgreement && !agreementConfirmed;
        }

        // With fromUser true, the container is always called, with showAgreement passed on as it
        // is, and no start follows from here.
        if(fromUser || showAgreement) {
            liveView.showBroadcastAgreement(fromUser, showAgreement);
            if(!fromUser && showAgreement) {
                agreementConfirmed = true;
            }
        } else {
            checkLiveConditions();
        }
    }

    private void onAnchorContractError(boolean fromUser, Throwable throwable) throws Exception {
        Logger2.errorFormat(TAG, "getAnchorContract request error:%s", throwable.getMessage());
        // If the lookup fails, a user-initiated check still opens the agreement screen, while
        // other checks go on to start the live, so an error never blocks going live.
        if(fromUser) {
            liveView.showBroadcastAgreement(fromUser,false);
        } else {
            checkLiveConditions();
        }
    }

    public void confirmAgreement() {
        // The confirmation result is only logged; agreementConfirmed is not changed here.
        addDisposable(GalneNexRequests.confirmAgreement(true)
                .subscribe(rsp -> onConfirmAgreementRsp(rsp), throwable -> onConfirmAgreementError(throwable)));
    }

    private static void onConfirmAgreementRsp(AnchorContractRsp rsp) throws Exception {
        Logger2.infoFormat(TAG, "confirmAgreement rsp: trusteeship:%s agreementType:%s", rsp.trusteeship, rsp.agreementType);
    }

    private static void onConfirmAgreementError(Throwable throwable) throws Exception {
        Logger2.errorFormat(TAG, "confirmAgreement request error:%s", throwable.getMessage());
    }

    private void requestRoomInfo() {
        addDisposable(GalneNexRequests.getRoomInfo().subscribe(new Consumer<RoomInfoRsp>() {
            @Override
            public void accept(RoomInfoRsp rsp) throws Exception {
                // The response is stored only when its data has a positive id, so an id of zero or
                // missing data leaves the stored room info and screenshot unchanged.
                if (rsp.getData() != null && rsp.getData().getId() > 0) {
                    GalneNexPrefs.roomInfo.set(rsp);
                    List<RoomScreenshotsView> listTmp = rsp.getData().getRoomScreenshots();
                    // The first screenshot's url is used; an empty list or a null first entry
                    // stores "" instead.
                    if (listTmp != null && rsp.getData().getRoomScreenshots().size() > 0) {
                        RoomScreenshotsView roomScreenshotsView = rsp.getData().getRoomScreenshots().get(0);
                        LiveConfigProperties.setRoomScreenShot(roomScreenshotsView != null ? roomScreenshotsView.getUrl() : "");
                    } else {
                        LiveConfigProperties.setRoomScreenShot("");
                    }
                }
            }
        }, throwable -> Logger2.errorFormat(TAG, "getRoomInfo request error:%s", throwable.getMessage())));
    }

    private void onLiveStarted(BeginLiveParam param) {
        EventTracker.reportLiveReadyGoLiveClick(NLoginApi.getUserUdbId(), "success");
        // Success is reported and the tracker is moved to state 108 before the background check,
        // so both happen even when the method returns early.
        StartLiveTrackerHelper.updateStartLiveProcessState(108);

        // If the controller handles the start in the background, the method only dismisses
        // loading, without loading gifts or opening the room.
        if (starter != null && starter.startInBackground(param)) {
            Logger2.warn(TAG, "start activity in background, return");
            liveView.dismissLoadingDialog();
            return;
        }
        // The gameId and roomId prefs are unboxed with longValue(), so both must hold a value by
        // this point.
        GiftListManager.getInstance().loadGiftList(NLoginApi.getUserUdbId(), GalneNexPrefs.lcid.get(), GalneNexPrefs.gameId.get().longValue(), GalneNexPrefs.roomId.get().longValue(), NLoginApi.getCountryCode());

        liveView.openLiveRoom(param, liveView.getBeautyLevel());
        try {
            // The "show_begin" counter is read with a default of 0 and increased by one; any
            // exception is printed so loading is still dismissed below.
            long showBeginTime = PrefStore.getDefault(App.get()).getLong("show_begin", 0);
            PrefStore.getDefault(App.get()).putLongSync("show_begin", showBeginTime + 1);
        }catch (Exception e) {
            e.printStackTrace();
        }

        liveView.dismissLoadingDialog();
    }
}
