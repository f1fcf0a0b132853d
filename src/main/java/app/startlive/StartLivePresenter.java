/*
 * Drives the go-live screen. Attaching loads the last chosen channel and fetches the room, caching
 * its id, theme, announcement, language and screenshot in LiveConfigProperties and broadcasting
 * the results on the event bus. A start request runs startWithType, validateAndStart,
 * checkPermissionsAndStart and startLiveInternal in that order, stopping at the first failed
 * check: title, category, language, microphone, overlay, then screen capture. A successful
 * begin-live call reaches startLiveRoom on the main thread, which opens the live room. setActivity
 * must be called before starting, because permission prompts, dialogs and launches use that
 * activity, and detaching disposes the begin-live controller so later starts do nothing.
 */
package app.startlive;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.api.NimoAIDLHelper;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.response.GameListSettingRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam;
import com.dallevex.nimogameassist.openlive.beginlive.IBeginLiveCallback;
import com.dallevex.nimogameassist.rtmp.model.LivingParams;
import com.dallevex.nimogameassist.rtmp.model.LivingParamsPresets;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.calnorel.wup.nimo_buss.RoomScreenshotsView;
import com.calnorel.wup.nimobase.BeginLiveRsp;
import com.calnorel.wup.nimobase.StreamInfo;

import app.analytics.EventTracker;
import app.capture.CapturePushManager;
import app.gift.list.GiftListManager;
import app.livestart.BeginLiveController;
import app.livestart.LiveStartParams;
import app.livetitle.LiveTitleViewHolder;
import app.monitor2.MonitorRegistry;
import app.overlay.ScreenCaptureHelper;
import app.prefs.PrefHelper;
import app.rx.RxUtils;
import io.reactivex.Observable;
import seldazo.StartLiveReporter;
import app.log2.Logger2;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.tbruyelle.rxpermissions2.Permission;
import io.reactivex.functions.Consumer;
import app.permission3.PermissionChecker2;

/**
 * Description 开播页面presenter
 */
public class StartLivePresenter extends BasePresenter2 {

    private LiveTitleViewHolder view;
    private BaseAppCompatActivity activity;
    /**
     * Channel chosen for this session, set by loadLastChannel and onGameSelected; startLiveRoom
     * reads it, so one of them must have run first.
     */
    private LiveConfigProperties.LabelData liveSettings;

    private BeginLiveController liveStarter;

    /**
     * Set by startWithType and passed to every go-live report and to the live room launch; it
     * starts as normal.
     */
    private String liveType = "normal";
    /**
     * True when the room had no stream language at attach time; the first successful launch
     * reports the language choice and clears it.
     */
    private boolean languageFirstClick = false;

    public StartLivePresenter(LiveTitleViewHolder view) {
        this.view = view;
        // Each presenter registers its own reporter instance, and the controller is prepared
        // before any start can use it.
        MonitorRegistry.getInstance().register(new StartLiveReporter());
        liveStarter = new BeginLiveController();
        liveStarter.prepare();
    }

    private void loadLastChannel() {
        liveSettings = LiveConfigProperties.getLastChannelLabelData();
        view.bindRecruitInfo(liveSettings);

        // A positive language id means a language is already set, so the language picker is hidden
        // at once from the cached value; the room query below may later update it.
        if (LiveConfigProperties.getRoomLcidData().lcid > 0) {
            EventBusUtil.post(new EBMessage.HideLanguageSelect());
        } else {
            // 首次点击
            languageFirstClick = true;
        }
        queryRoomInfo();
    }

    /**
     * 请求房间号
     */
    private void queryRoomInfo() {
        addDisposable(queryRoomInfoObservable().subscribe(new Consumer<RoomInfoRsp>() {
            @Override
            public void accept(RoomInfoRsp rsp) throws Exception {
                // Only a response with data and a positive room id is applied; anything else
                // leaves the cached settings and posts no events.
                if (null != rsp.getData() && rsp.getData().getId() > 0) {
                    LiveConfigProperties.setRoomId("" + rsp.getData().getId());
                    // A missing announcement is stored as an empty string.
                    LiveConfigProperties.setAnnouncementTxt(TextUtils.isEmpty(rsp.getData().getAnchorAnnouncement()) ? "" : rsp.getData().getAnchorAnnouncement());
                    LiveConfigProperties.setRoomLcidData(rsp.getData().getLcidText(), rsp.getData().getLcid());
                    NimoAIDLHelper.notifyLiveLanguageChange(rsp.getData().getLcidText(), (int) rsp.getData().getLcid());
                    LiveConfigProperties.setLastLiveName(rsp.getData().getRoomTheme());
                    LiveConfigProperties.setShowLastLiveName(rsp.getData().getRoomTheme());
                    // Only the first screenshot is kept; a missing list, an empty list or a null
                    // first element stores an empty string.
                    if (rsp.getData().getRoomScreenshots() != null && rsp.getData().getRoomScreenshots().size() > 0) {
                        RoomScreenshotsView roomScreenshotsView = rsp.getData().getRoomScreenshots().get(0);
                        LiveConfigProperties.setRoomScreenShot(roomScreenshotsView != null ? roomScreenshotsView.getUrl() : "");
                    } else {
                        LiveConfigProperties.setRoomScreenShot("");
                    }

                    // Checked again after the new language data is stored, so a room whose
                    // language was just learned also hides the picker.
                    if (LiveConfigProperties.getRoomLcidData().lcid > 0) {
                        EventBusUtil.post(new EBMessage.HideLanguageSelect());
                    }
                    new StringBuilder().append("tester queryRoomInfo lcid : ").append(LiveConfigProperties.getRoomLcidData().lcid);
                    // Posts the language data first and then the room update.
                    EventBusUtil.post(LiveConfigProperties.getRoomLcidData());
                    EventBusUtil.post(new EBMessage.RoomInfoUpdate(rsp.getData()));
                }

            }
        }, new Consumer<Throwable>() {
            // Query failures are ignored, so the previously cached settings stay in effect.
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        }));
    }

    /**
     * Cleared by startWithType once the API level check passes.
     */
    private boolean sdkCheckPending = true;


    private void checkRecordAudio(boolean kicked) {
        // requestEach emits one result for the single requested permission.
        addDisposable(activity.permissionRequester.requestEach(android.Manifest.permission.RECORD_AUDIO).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // A granted permission is not enough: if the microphone still can't be used,
                    // the notice dialog is shown instead of continuing.
                    if (!PermissionChecker2.canRecordAudio()) {
                        view.showNoticeDialog();
                        return;
                    }
                    // Re-enters the checks with checked false, so the overlay check runs again.
                    checkPermissionsAndStart(false, kicked);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    //点击一次取消
                    ToastUtil2.showLongText(App.get().getString(R.string.need_permisson_access));
                } else {
                    //点击别在询问为错误状态的处理
                    view.showNoticeDialog();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Shows an explanatory dialog; only its negative button is wired here, and it requests the
     * permission before dismissing.
     */
    private void showMicrophonePopup(boolean kicked) {
        String liveMicrophone = activity.getResources().getString(R.string.br_livepower_popup_microphone);
        String content = activity.getResources().getString(R.string.br_livepower_popup_useinfo);
        String mess = SystemUtil.formatString(liveMicrophone, content);
        DialogBuilder
                .create(activity)
                .setDialogClass(TwoButtonMsgDialog.class)
                .setMessage(mess)
                .setTitleRes(R.string.br_livepower_popup_use)
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        checkRecordAudio(kicked);
                        dialog.dismiss();
                    }
                }).disableAutoShow().show();
    }

    /**
     * The explanatory popup appears at most once, and only when the host-app check passes. The
     * stored flag defaults to true and is written false before showing, so the first call shows
     * the popup and every later call goes straight to the system request.
     */
    private void checkMicrophonePermission(boolean kicked) {
        boolean isShowMicrophoneDialog = false;
        if (NimoAppUtil.getInstance().isNimoApp()) {
            isShowMicrophoneDialog = PrefHelper.readBoolean(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", true);
        }

        if (isShowMicrophoneDialog) {
            PrefHelper.writeBoolean(GalneNexActivity.PREFS_NAME, "first_show_microphonedialog", false);
            showMicrophonePopup(kicked);
        } else {
            checkRecordAudio(kicked);
        }
    }

    /**
     * Builds the begin-live request from the current stream preset with fixed AAC and AVC codecs.
     * The room type is the game id from the stored last-channel data, not from liveSettings, and
     * kicked passes through as the flag to take over the room.
     */
    private LiveStartParams buildBeginLiveParam(boolean kicked) {
        LivingParams livingParams = LivingParamsPresets.getCurrentParams();
        StreamInfo videoInfo = new StreamInfo();

        videoInfo.setIWidth(livingParams.getVideoWidth());
        videoInfo.setIHeight(livingParams.getVideoHeight());
        videoInfo.setIFrameRate(livingParams.getVideoFrameRate());
        videoInfo.setIBandWidth(livingParams.getVideoBitrate());
        videoInfo.setSAudioCode("AAC");
        videoInfo.setSVideoCode("AVC");

        LiveConfigProperties.LabelData labelData = LiveConfigProperties.getLastChannelLabelData();

        Logger2.debugFormat("StartLive", "getGameBeginLiveParam: gameId:%s ", labelData.getGameId());
        // An empty title falls back to an automatically generated room name; unlike
        // validateAndStart, this test uses the untrimmed text.
        return new LiveStartParams.Builder()
                .setSourceType(1)
                .setRoomTheme(TextUtils.isEmpty(view.getTitleEditText().getText().toString()) ? LiveConfigProperties.autoCreateRoomName() : view.getTitleEditText().getText().toString())
                .setRoomType(labelData.getGameId())
                .setKickOther(kicked)
                .setStreamInfo(videoInfo)
                .build();
    }

    /**
     * Single source of the room info request, shared by queryRoomInfo and refreshRoomInfo.
     */
    private Observable<RoomInfoRsp> queryRoomInfoObservable() {
        return GalneNexRequests.getRoomInfo();
    }

    /**
     * Checks run in a fixed order, and each failure returns after reporting or prompting:
     * microphone first, then the overlay permission, then screen capture. checked true skips only
     * the overlay check, which is also skipped when overlays are ignored, when the enabled flag is
     * set, or when overlay permission is granted.
     */
    public void checkPermissionsAndStart(boolean checked, boolean kicked) {
        if (!PermissionChecker2.canRecordAudio()) {
            EventTracker.reportGoLiveClick(0, "No_microphone_permission", liveType);
            EventTracker.reportPermissionRequestAlert(0, "Microphone");
            checkMicrophonePermission(kicked);
            return;
        }

        if (!checked && !PermissionChecker2.isOverlayIgnored() && !GalneNexPrefs.enabledFlag.get() && !PermissionChecker2.canDrawOverlays(App.get())) {
            EventTracker.reportGoLiveClick(0, "No_screen_permission", liveType);
            EventTracker.reportPermissionRequestAlert(0, "DrawOverlays");
            view.showPermissionDialog();
            return;
        }

        // 请求屏幕录制权限
        if (CapturePushManager.getInstance().getResultCode() != Activity.RESULT_OK) {
            // Without a RESULT_OK capture result this call only requests screen capture and does
            // not start the live; with RESULT_OK it goes straight to startLiveInternal.
            ScreenCaptureHelper.requestScreenCapture(activity);
        } else {
            startLiveInternal(kicked);
        }
    }

    /**
     * 校验是否调起开播弹窗
     * @param checked
     * @param type
     */
    public void validateAndStart(boolean checked,String type,boolean kicked){
        // These gates run before the permission checks. A blank title, after trimming, shows a
        // tip. A channel without a positive game id highlights the game name and asks for a
        // category. For type normal only, a missing stream language opens the language screen;
        // e.g. another type with language id 0 passes straight on. type must be non-null.
        if (view.getTitleEditText().getText().toString().trim().isEmpty()) {
            ToastUtil2.showMediumText(App.getString(R.string.br_room_name_tip));
            return;
        }else {
            view.getTitleEditText().clearFocus();
        }
        if (LiveConfigProperties.getLastChannelLabelData().getGameId() <= 0) {
            EventTracker.reportGoLiveClick(0,"no_gametype",type);
            view.getGameNameView().setTextColor(App.getResources().getColor(R.color.skin_spinner_margin_color_fdb107));
            ToastUtil2.showMediumText(App.getString(R.string.br_choice_category));
            return;
        }

        // 提示1.语言选择 2.开播中
        if (LiveConfigProperties.getRoomLcidData().lcid <= 0 && type.equals("normal")) {
            EventTracker.reportGoLiveClick(0,"no_language",type);
            Intent intent = new Intent(activity, StreamerLanguageActivity.class);
            activity.startActivity(intent);
            return;
        }

        checkPermissionsAndStart(checked,kicked);
    }

    /**
     * 刷新直播间数据
     *
     * @param type
     */
    public void refreshRoomInfo(int type) {
        // Refreshes one room setting chosen by type: 7 copies a non-empty server theme into the
        // title field and the stored last name, 8 stores the announcement, and any other value
        // only closes the loading state. Success dismisses loading through LoadingDialogHelper,
        // while a failure calls clearDialog on the view.
        view.showLoading(true);
        addDisposable(queryRoomInfoObservable().subscribe(new Consumer<RoomInfoRsp>() {
            @Override
            public void accept(RoomInfoRsp roomInfoRsp) throws Exception {
                LoadingDialogHelper.dismissLoading();
                if (null != roomInfoRsp.getData() && roomInfoRsp.getData().getId() > 0) {
                    if (type == 7 && !TextUtils.isEmpty(roomInfoRsp.getData().getRoomTheme())) {
                        view.getTitleEditText().setText(roomInfoRsp.getData().getRoomTheme());
                        LiveConfigProperties.setLastLiveName(roomInfoRsp.getData().getRoomTheme());
                    }
                    if (type == 8) {
                        LiveConfigProperties.setAnnouncementTxt(TextUtils.isEmpty(roomInfoRsp.getData().getAnchorAnnouncement()) ? "" : roomInfoRsp.getData().getAnchorAnnouncement());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.clearDialog();
            }
        }));
    }

    /**
     * Records type before anything else, so reports and the launch use it even when a later check
     * stops the start; devices below Android 5.0 get a toast and go no further.
     */
    public void startWithType(boolean checked, String type, boolean kicked) {
        liveType = type;
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= Build.VERSION_CODES.LOLLIPOP) {
            sdkCheckPending = false;
            validateAndStart(checked, type, kicked);
        } else {
            ToastUtil2.showMediumText("Please broadcast on mobile phones with Android 5.0 or higher");
        }
    }

    /**
     * 开播选择分区
     * @param rootBean
     */
    public void onGameSelected(EBMessage.SetSelectGame rootBean) {
        // A null event or an event without a game is ignored. The new channel updates liveSettings
        // and the view only, while the category check in validateAndStart reads the stored
        // last-channel data.
        if (rootBean == null || rootBean.getGameDetailListBean() == null) {
            return;
        }

        GameListSettingRsp.GameList.GameDetailListBean gameListBean = rootBean.getGameDetailListBean();
        liveSettings = new LiveConfigProperties.LabelData(gameListBean.getName(),
                gameListBean.getId(),
                gameListBean.getGameAddr(),
                gameListBean.getMobileGamesIcon(),
                gameListBean.getAppLogo()
        );
        view.bindRecruitInfo(liveSettings);
    }

    public void setActivity(BaseAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void unload() {

    }

    @Override
    public void onAttached() {
        // Loading runs on every attach, so the room query is repeated each time the presenter is
        // attached.
        loadLastChannel();
    }

    @Override
    public void onDetached() {
        // Disposing and nulling the controller makes startLiveInternal return early afterwards and
        // lets startLiveRoom skip the background start check.
        if (liveStarter != null) {
            liveStarter.dispose();
            liveStarter = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 开始直播
     */
    public void startLive() {
        // Starts without taking over the room and without the title, category, language and
        // permission checks that validateAndStart and checkPermissionsAndStart apply.
        startLiveInternal(false);
    }

    /**
     * 开始直播参数构建
     *
     * @param kicked 是否是抢占房间
     */
    public void startLiveInternal(boolean kicked) {
        // Returns without any feedback once the presenter has been detached.
        if (liveStarter == null) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable()) {
            Logger2.info("StartLive", "!NetworkUtil.isNetworkAvailable(App.get())");
            ToastUtil2.showLongText(App.getString(R.string.str_network_unavailable));
            return;
        }

        // An existing start-live tracker stops this call, so no second start is issued while one
        // is tracked.
        if (StartLiveTrackerHelper.getStartLiveTracker() != null) {
            Logger2.info("StartLive", "StartLiveTrackerHelper.getStartLiveTracker() != null");
            return;
        }

        view.showLoading(false);

        // The user id is read before the asynchronous call, so error handling uses the account
        // that started the attempt.
        final long userId = NLoginApi.getUserUdbId();
        liveStarter.beginLive(buildBeginLiveParam(kicked), new IBeginLiveCallback() {
            @Override
            public void onSuccess(BeginLiveParam param) {
                // startLiveRoom runs on the main thread through this hop because it touches views
                // and launches an activity.
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        startLiveRoom(param);
                    }
                });
            }

            @Override
            public void onError(int errorCode, Throwable throwable) {
                Logger2.info("StartLive", "start live throwable:" + Log.getStackTraceString(throwable));

                // The helper decides the outcome from the error code. A success reopens the live
                // with the returned room id and room type, a failure shows the returned error
                // message, and a blacklisted account gets the error dialog; each callback checks
                // the view for null first.
                OpenLiveTafErrorHelper.handleBeginLiveError(errorCode, userId, throwable, new OpenLiveTafErrorHelper.ITafBeginLiveCallback() {
                    @Override
                    public void onBeginLiveResult(boolean success, BeginLiveRsp rsp) {
                        if (view == null) {
                            return;
                        }
                        if (success) {
                            view.openRepeatLive(rsp.lRoomId, rsp.getTLiveSet().getLRoomType());
                        } else {
                            view.showLiveDialog(success, rsp.sErrMsg);
                        }
                    }

                    @Override
                    public void onBlacklisted(BeginLiveRsp rsp) {
                        if (view != null) {
                            view.showErrorDialog(rsp);
                        }
                    }
                });
                // Runs right after handing off to the helper, without waiting for its callback.
                view.clearDialog();
            }
        });
    }

    /**
     * 开播跳转逻辑
     */
    private void startLiveRoom(BeginLiveParam param) {
        // Builds the channel recorded in the user's history from liveSettings, which must be set
        // by now.
        GameListSettingRsp.GameList.GameDetailListBean channel = new GameListSettingRsp.GameList.GameDetailListBean();
        channel.setName(liveSettings.getGameName());
        channel.setId(liveSettings.getGameId());
        channel.setMobileGamesIcon(liveSettings.getGameIconUrl());
        channel.setGameAddr(liveSettings.getPackageName());
        LiveConfigProperties.addChannelHistory(NLoginApi.getUserUdbId(), channel);

        EventTracker.reportGoLiveClick(NLoginApi.getUserUdbId(),"success",liveType);

        StartLiveTrackerHelper.updateStartLiveProcessState(108);

        // When the controller starts the live in the background, only the loading state is closed;
        // the launch, language report, gift list load and guide close below are all skipped.
        if (liveStarter != null && liveStarter.startInBackground(param)) {
            Logger2.debug("StartLive", "start activity in background, return");
            LoadingDialogHelper.dismissLoading();
            return;
        }

        LiveRoomActivity.launch(activity, param, liveSettings.getGameName(), liveSettings.getGameId(), liveType);

        // 新用户首次开播
        if (languageFirstClick) {
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"setting_streamlang_firstclick","","result","1");
            EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(),"setting_streamlang_firstclick","","result","" + GalneNexPrefs.lcid.get());
            languageFirstClick = false;
        }

        //礼物列表加载
        GiftListManager.getInstance().loadGiftList(NLoginApi.getUserUdbId(),GalneNexPrefs.lcid.get(),GalneNexPrefs.roomType.get(),GalneNexPrefs.roomId.get(),NLoginApi.getCountryCode());

        EventBusUtil.post(new EBMessage.GuideManagerClose());
        LoadingDialogHelper.dismissLoading();
    }
}
