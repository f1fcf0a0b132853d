/*
 * Drives the game live-room setup screen. It loads the streamer's room info into
 * LiveConfigProperties and broadcasts it over EventBus. When the user starts a broadcast, it
 * checks the title, game and language, then microphone, overlay and screen-capture permission, and
 * only then asks BeginLiveManager to start the stream, launching LiveRoomActivity on success.
 * setBaseAppCompatActivity must be called before any start or permission path, because those paths
 * launch activities, read resources and use the activity's permission helper. After onDestroy, the
 * manager is null and no new stream start is attempted.
 */
package com.dallevex.nimogameassist.live.galnenex.presenter;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.api.NimoAIDLHelper;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BasePresenter;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.rx.RxJavaUtil;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.LoadingDialog;
import com.dallevex.nimogameassist.dialog.OneBtnMsgDialog;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApi;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.galnenex.container.GameLiveRoomConfigContainer;
import com.dallevex.nimogameassist.monitor.StartLiveInfoMonitor;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveInitParam;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveManager;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.beginlive.IBeginLiveCallback;
import com.dallevex.nimogameassist.permission.PermissionTool;
import com.dallevex.nimogameassist.rtmp.Rtmp;
import com.dallevex.nimogameassist.rtmp.model.LivingOptions;
import com.dallevex.nimogameassist.rtmp.model.LivingParams;
import com.dallevex.nimogameassist.rtmp.util.CaptureActivityTool;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.view.gift.manager.GiftDataManager;
import com.calnorel.wup.nimo_buss.RoomScreenshotsView;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.calnorel.wup.nimobase.StreamInfo;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class GameLiveRoomConfigPresenter extends BasePresenter {

    public static final String TAG = "StartLive";
    private GameLiveRoomConfigContainer gameLiveRoomConfigContainer;
    private LiveConfigProperties.LabelData labelData;
    private BaseAppCompatActivity baseAppCompatActivity;
    private BeginLiveManager mBeginLiveManager;

    /**
     * Source tag passed to statistics and to LiveRoomActivity; only runBroadcase updates it, and
     * "normal" is the only value for which onNextClick requires a chosen language.
     */
    private String goLiveFrom = "normal";
    /**
     * Set in initData when no stream language is stored yet; it is cleared after the first
     * successful launch, so the first-language statistics are reported at most once per presenter.
     */
    private boolean isFirstOpen = false;
    private boolean mInit = true;

    /**
     * Each construction registers one more StartLiveInfoMonitor and creates its own
     * BeginLiveManager, which onDestroy later tears down.
     */
    public GameLiveRoomConfigPresenter(GameLiveRoomConfigContainer container) {
        gameLiveRoomConfigContainer = container;
        MonitorManager.getInstance().addMonitor(new StartLiveInfoMonitor());
        mBeginLiveManager = new BeginLiveManager();
        mBeginLiveManager.onCreate();
    }

    @Override
    public void onCreate() {
        initData();
    }

    public void setBaseAppCompatActivity(BaseAppCompatActivity activity){
        baseAppCompatActivity = activity;
    }

    /**
     * Reads the locally stored game and language first so the screen shows them at once, then
     * refreshes everything from the server through queryRoomInfo.
     */
    private void initData(){
        labelData = LiveConfigProperties.getLastChannelLabelData();
        gameLiveRoomConfigContainer.setSelectGameTxt(labelData);

        if (LiveConfigProperties.getRoomLcidData().lcid > 0) {
            EventBusUtil.post(new EBMessage.HideLanguageSelect());//已选过语种，通知隐藏语种列表
        } else {
            isFirstOpen = true;
        }

        queryRoomInfo();
    }

    private Observable<RoomInfoRsp> getRoomInfoRspObservable() {
        return GalneNexApi.liveRoomInfo();
    }

    /**
     * A response counts only when its data is present and its room id is above zero; otherwise
     * cached values are left unchanged. Network errors are swallowed with no UI feedback.
     */
    private void queryRoomInfo() {
        addSubscription(getRoomInfoRspObservable()
                .subscribe(new Consumer<RoomInfoRsp>() {
                    @Override
                    public void accept(RoomInfoRsp rsp) throws Exception {
                        if (rsp.getData() != null && rsp.getData().getId() > 0) {
                            long roomId = rsp.getData().getId();
                            LiveConfigProperties.setRoomId(String.valueOf(roomId));
                            // A null or empty announcement is stored as "" so later readers never
                            // see null.
                            LiveConfigProperties.setAnnouncementTxt(TextUtils.isEmpty(rsp.getData().getAnchorAnnouncement()) ? ""
                                    : rsp.getData().getAnchorAnnouncement());
                            LiveConfigProperties.setRoomLcidData(rsp.getData().getLcidText(), rsp.getData().getLcid());
                            NimoAIDLHelper.notifyLiveLanguageChange(rsp.getData().getLcidText(), (int) rsp.getData().getLcid());
                            // The room theme is stored both as the last live name and as the name
                            // to show.
                            LiveConfigProperties.setLastLiveName(rsp.getData().getRoomTheme());
                            LiveConfigProperties.setShowLastLiveName(rsp.getData().getRoomTheme());
                            // Only the first screenshot is kept; an empty list or a null first
                            // entry both store "".
                            if (rsp.getData().getRoomScreenshots() != null && rsp.getData().getRoomScreenshots().size() > 0) {
                                RoomScreenshotsView roomScreenshotsView = rsp.getData().getRoomScreenshots().get(0);
                                LiveConfigProperties.setRoomScreenShot(roomScreenshotsView != null ? roomScreenshotsView.getUrl() : "");
                            } else {
                                LiveConfigProperties.setRoomScreenShot("");
                            }
                            // The language is checked again here because the server may supply one
                            // when none was stored locally at initData time.
                            if (LiveConfigProperties.getRoomLcidData().lcid > 0) {
                                EventBusUtil.post(new EBMessage.HideLanguageSelect());//已选过语种，通知隐藏语种列表
                            }
                            LogUtils.d("huehn queryRoomInfo lcid : " + LiveConfigProperties.getRoomLcidData().lcid);
                            // The language data object itself is posted, so subscribers receive
                            // the value just stored from the server.
                            EventBusUtil.post(LiveConfigProperties.getRoomLcidData());
                            EventBusUtil.post(new EBMessage.RoomInfoUpdate(rsp.getData()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Starting requires Android 5.0 (API 21) or later; on older versions the user only sees a
     * toast and nothing else happens.
     */
    public void runBroadcase(boolean isIgnoreDrawOverlays, String goLiveFrom, boolean needKickOut){
        this.goLiveFrom = goLiveFrom;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mInit = false;
            onNextClick(isIgnoreDrawOverlays, this.goLiveFrom, needKickOut);
        } else {
            ToastHelper.showMedium("Please broadcast on mobile phones with Android 5.0 or higher");
        }
    }

    /**
     * Only this presenter's labelData and the displayed text change. The game-id check in
     * onNextClick and getBeginLiveParam read LiveConfigProperties instead.
     */
    public void selectGame(EBMessage.SetSelectGame setSelectGame){
        if (setSelectGame!=null && setSelectGame.getGameDetailListBean()!=null){
            final GameListSettingRsp.GameList.GameDetailListBean gameDetailListBean = setSelectGame.getGameDetailListBean();
            labelData = new LiveConfigProperties.LabelData(gameDetailListBean.getName(), gameDetailListBean.getId(),gameDetailListBean.getGameAddr(),
                    gameDetailListBean.getMobileGamesIcon(),gameDetailListBean.getAppLogo());
            gameLiveRoomConfigContainer.setSelectGameTxt(labelData);
        }

    }


    /**
     * Refetches room info for a single field. For type 7, a non-empty theme is written back into
     * the title input and the last live name; for type 8, the announcement is refreshed. Any other
     * type only hides the loading indicator.
     */
    public void queryProhibitedRoomInfo(final int type) {
        gameLiveRoomConfigContainer.loadingShow(true);
        addSubscription(getRoomInfoRspObservable()
                .subscribe(new Consumer<RoomInfoRsp>() {
                    @Override
                    public void accept(RoomInfoRsp rsp) throws Exception {
                        // The loading indicator is hidden through LoadingDialog on success but
                        // through the container on error.
                        LoadingDialog.hide();
                        if (rsp.getData() != null && rsp.getData().getId() > 0) {
                        if (type == 7 && !TextUtils.isEmpty(rsp.getData().getRoomTheme())) {
                            gameLiveRoomConfigContainer.getEntertitle().setText(rsp.getData().getRoomTheme());
                            LiveConfigProperties.setLastLiveName(rsp.getData().getRoomTheme());
                        }

                        if (type == 8) {
                            LiveConfigProperties.setAnnouncementTxt(TextUtils.isEmpty(rsp.getData().getAnchorAnnouncement()) ? ""
                                    : rsp.getData().getAnchorAnnouncement());
                        }
                    }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        gameLiveRoomConfigContainer.loadingHide();
                    }
                }));
    }

    /**
     * Stops early when the manager is gone, when there is no network (with a toast), or when a
     * start-live tracker already exists. bkick is passed through as the kick-off flag of the begin
     * request.
     */
    public void getLiveStreamState(boolean bkick) {
        if (mBeginLiveManager == null){
            return;
        }
        if (!NetworkUtils.isNetworkAvailable()) {
            KLog.error(TAG, "!NetworkUtil.isNetworkAvailable(App.get())");
            ToastHelper.showLong(App.getString(R.string.br_live_setting_start_error));
            return;
        }
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            KLog.error(TAG, "StartLiveTrackerHelper.getStartLiveTracker() != null");
            return;
        }
      gameLiveRoomConfigContainer.loadingShow(false);
        // The user id is captured before the asynchronous request, so the error handler reports
        // the id that was current when the start began.
        final long uid = NLoginApi.getUdbId();
        mBeginLiveManager.beginLive(getBeginLiveParam(bkick), new IBeginLiveCallback() {
            @Override
            public void onSuccess(final BeginLiveParam beginLiveParam) {
                // skipRoomActivity launches an activity and hides dialogs, so it is posted to the
                // UI thread rather than run on the callback's thread.
                RxJavaUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       skipRoomActivity(beginLiveParam);
                    }
                });
            }

            @Override
            public void onError(int type, Throwable t) {
                KLog.error(TAG, "start live throwable:" + Log.getStackTraceString(t));
                // The helper sorts the failure into two outcomes: blacklisted, shown as a room
                // exception, or a begin-live result. For the result, needKick opens the
                // repeat-live page with the server's room id and room type; otherwise a dialog
                // shows the server's error message.
                OpenLiveTafErrorHelper.handleBeginLiveError(type, uid,
                        t, new OpenLiveTafErrorHelper.ITafBeginLiveCallback() {
                            @Override
                            public void onBlacklisted(BeginLiveRsp rsp) {
                               if (gameLiveRoomConfigContainer !=null){
                                   gameLiveRoomConfigContainer.startRoomTafException(rsp);
                               }
                            }

                            @Override
                            public void onBeginLiveResult(boolean needKick, BeginLiveRsp rsp) {
                               if (gameLiveRoomConfigContainer !=null){
                                   if (needKick){
                                       gameLiveRoomConfigContainer.jumpRepeatLivePage(rsp.lRoomId, rsp.getTLiveSet().getLRoomType());
                                   } else {
                                       gameLiveRoomConfigContainer.roomHasBeginDialog(needKick,rsp.sErrMsg);
                                   }
                               }
                            }
                        });
                // Runs right after the helper returns, without waiting for any dialog or page it
                // opened.
                gameLiveRoomConfigContainer.loadingHide();
            }
        });
    }

    public void getLiveStreamState(){
        getLiveStreamState(false);
    }


    /**
     * Stream size, frame rate and bitrate come from the default living parameters, with AAC audio
     * and AVC video. The request uses bizType 1 and the game id of the stored last channel.
     */
    private BeginLiveInitParam getBeginLiveParam(boolean bkick) {
        LivingParams livingParams = LivingOptions.getLivingParamsByDef();
        StreamInfo streamInfo = new StreamInfo();
        streamInfo.setIWidth(livingParams.getVideoWidth());
        streamInfo.setIHeight(livingParams.getVideoHeight());
        streamInfo.setIFrameRate(livingParams.getVideoFrameRate());
        streamInfo.setIBandWidth(livingParams.getVideoBitrate());
        streamInfo.setSAudioCode("AAC");
        streamInfo.setSVideoCode("AVC");
        LiveConfigProperties.LabelData data = LiveConfigProperties.getLastChannelLabelData();
        return new BeginLiveInitParam.Builder().setBizType(1)
                .setRoomTheme(TextUtils.isEmpty(gameLiveRoomConfigContainer.getEntertitle().getText().toString()) ? LiveConfigProperties.autoCreateRoomName() : gameLiveRoomConfigContainer.getEntertitle().getText().toString())
                .setGameId(data.getGameId())
                .setKickOff(bkick)
                .setStreamInfo(streamInfo)
                .build();
    }

    /**
     * Runs after the server accepts the start. It records channel history and the success
     * statistic, advances the start tracker, and then launches the live room, unless the manager
     * reports a background start, in which case only the loading indicator is hidden.
     */
    private void skipRoomActivity(BeginLiveParam initParam){
        // The history entry is built from this presenter's labelData, not from the stored channel
        // used in the begin request.
        GameListSettingRsp.GameList.GameDetailListBean gameBean = new GameListSettingRsp.GameList.GameDetailListBean();
        gameBean.setName(labelData.getGameName());
        gameBean.setId(labelData.getGameId());
        gameBean.setMobileGamesIcon(labelData.getGameIconUrl());
        gameBean.setGameAddr(labelData.getPackageName());
        LiveConfigProperties.addChannelHistory(NLoginApi.getUdbId(), gameBean);
        StatisticsEvent.reportReadyGoliveClick(NLoginApi.getUdbId(), "success", goLiveFrom);

        StartLiveTrackerHelper.updateStartLiveProcessState(108);
        if (mBeginLiveManager != null && mBeginLiveManager.checkBackgroundSkipStartLive(initParam)) {
            KLog.info(TAG, "start activity in background, return");
            LoadingDialog.hide();
            return;
        }
        LiveRoomActivity.launch(baseAppCompatActivity, initParam, labelData.getGameName(), labelData.getGameId(), goLiveFrom);

        // The first-language event is sent twice, once with result "1" and once with the current
        // room language.
        if (isFirstOpen){
            StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(),"setting_streamlang_firstclick","", "result", "1");
            StatisticsEvent.reportPropertyEvent(NLoginApi.getUdbId(),"setting_streamlang_firstclick","", "result", "" + Properties.roomLcid.get());
            isFirstOpen = false;
        }

        // The gift display data is requested with the room language, type and id read from
        // Properties after the room was launched.
        GiftDataManager.getInstance().requesReplaceShowData(NLoginApi.getUdbId(),
                Properties.roomLcid.get(),
                Properties.roomType.get().longValue(),
                Properties.roomId.get().longValue(),
                NLoginApi.getCountryCode());
        EventBusUtil.post(new EBMessage.GuideManagerClose());
        LoadingDialog.hide();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: a non-blank trimmed title, a
     * stored game id above zero (the game selector turns red), and a stored language when the
     * source is "normal" (the language screen opens). The goLiveFrom parameter shadows the field
     * and only decides the language check here.
     */
    public void onNextClick(boolean isIgnoreDrawOverlays, String goLiveFrom, boolean needKickOut){
        if (gameLiveRoomConfigContainer.getEntertitle().getText().toString().trim().isEmpty()) {
            ToastHelper.showMedium(App.getString(R.string.br_live_setting_enter_tips));
            return;
        }
        gameLiveRoomConfigContainer.getEntertitle().clearFocus();

        if (LiveConfigProperties.getLastChannelLabelData().getGameId() <= 0) {
            StatisticsEvent.reportReadyGoliveClick(0,"no_gametype",goLiveFrom);
            gameLiveRoomConfigContainer.getSelectgame().setTextColor(App.getResources().getColor(R.color.br_composer_red));
            ToastHelper.showMedium(App.getString(R.string.br_live_setting_selectgame_tips));
            return;
        }

        if (LiveConfigProperties.getRoomLcidData().lcid <= 0 && goLiveFrom.equals("normal")){
            StatisticsEvent.reportReadyGoliveClick(0,"no_language", goLiveFrom);
            Intent intent = new Intent(baseAppCompatActivity, StreamerLanguageActivity.class);
            baseAppCompatActivity.startActivity(intent);
            return;
        }

        onNext(isIgnoreDrawOverlays, needKickOut);
    }

    /**
     * Checks run in order: microphone, then the draw-overlay permission, then screen capture, and
     * the stream starts only when all pass. Each failure starts its own prompt and returns, and
     * the granted microphone path re-enters this method.
     */
    public void onNext(boolean isIgnoreDrawOverlays, boolean needKickOut) {
        if (!PermissionTool.getRecordState()){
            LogUtils.d("huehn gamelive no permission");

            StatisticsEvent.reportReadyGoliveClick(0,"No_microphone_permission", goLiveFrom);
            StatisticsEvent.reportPermissionRequestAlertClick(0,"Microphone");

            actionMicPermission(needKickOut);
            return;
        }
        // The overlay prompt is skipped when the caller asks for it, when the user chose to ignore
        // overlays, when an earlier overlay activity failed to start, or when the permission is
        // already granted.
        if (!isIgnoreDrawOverlays && !PermissionTool.isIgnoreDrawOverlays()
                && !Properties.startOverlayActivytyFailed.get()
                && !PermissionTool.checkDrawOverlays(App.get())) {
            LogUtils.i("---lzh---get window permission!");

            StatisticsEvent.reportReadyGoliveClick(0,"No_screen_permission", goLiveFrom);
            StatisticsEvent.reportPermissionRequestAlertClick(0,"DrawOverlays");

            gameLiveRoomConfigContainer.showAlertWindowPermissionFragment();
            return;
        }
        // The stream is begun only when getPrjRet() returns -1; any other value triggers the
        // screen-capture query instead.
        if (Rtmp.getInstance().getPrjRet() != -1) {
            CaptureActivityTool.queryScreenCapture(baseAppCompatActivity);
            return;
        }
        getLiveStreamState(needKickOut);
    }

    /**
     * The dialog cannot be cancelled, so the only way out is the confirm button, which starts the
     * system permission request.
     */
    private void showHintMic(final boolean needKickOut) {
        String msg = SystemUtil.formatString(baseAppCompatActivity.getResources().getString(R.string.br_streamer_starshow_starshowlive_camerareject),
                baseAppCompatActivity.getResources().getString(R.string.br_starshow_powerrequire_record));

        DialogBuild.from(baseAppCompatActivity).setDialogClazz(OneBtnMsgDialog.class)
                .setMsg(msg)
                .setConfirmText(R.string.br_livepower_popup_use)
                .setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                    @Override public void onDialogClick(BaseDialog dialog, View view) {
                        requestMicPermission(needKickOut);
                        dialog.dismiss();
                    }
                })
                .setNotCanceled()
                .buildAndShow();
    }

    /**
     * In the Nimo app, the explanation dialog appears only once, because the preference is written
     * false before the dialog is shown. Every later attempt, and every attempt in other builds,
     * goes straight to the system request.
     */
    private void actionMicPermission(boolean needKickOut){
        if (NimoAppUtil.getInstance().isNimoApp()
                && SharedPreferenceManager.ReadBooleanPreferences(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", true)) {
            SharedPreferenceManager.WriteBooleanPreferences(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", false);
            showHintMic(needKickOut);
        } else {
            requestMicPermission(needKickOut);
        }
    }

    private void requestMicPermission(final boolean needKickOut) {
        addSubscription(baseAppCompatActivity.mRxPermissions.requestEach("android.permission.RECORD_AUDIO")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Even when the permission is granted, recording is checked again, and a
                        // false recording state still shows the microphone permission screen.
                        if (permission.granted) {
                            LogUtils.d("---lzh---permission granted");
                            if (!PermissionTool.getRecordState()) {
                                gameLiveRoomConfigContainer.showMicrophonePermissionFragment();
                            } else {
                                // isIgnoreDrawOverlays is passed as false, so the overlay check
                                // runs again even if the original call skipped it.
                                onNext(false, needKickOut);
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            LogUtils.d("---lzh---permission shouldShowRequestPermissionRationale");
                            ToastHelper.showLong(App.get().getString(R.string.br_galnenex_toast_radio_msg));
                        } else {
                            gameLiveRoomConfigContainer.showMicrophonePermissionFragment();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }


    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    /**
     * Nulling the manager makes later getLiveStreamState calls return at once and skips the
     * background check in skipRoomActivity.
     */
    @Override
    public void onDestroy() {
        if (mBeginLiveManager != null){
            mBeginLiveManager.onDestroy();
            mBeginLiveManager = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
