/*
 * Runs the pre-live setup screen. It finds the title, game, language and start views, shows the
 * last saved title and language, and routes taps to the game and language screens or to starting
 * the broadcast. Starting shows the broadcast agreement dialog unless a room id is stored or the
 * agreement was already accepted. It then hands off to GameLiveRoomConfigPresenter, which calls
 * back into the public methods here for permission guides, loading, error and already-live
 * dialogs. Results from the overlay settings page and the repeat-live page return through
 * onActivityResult. It registers with the event bus in onCreate for title and language events and
 * unregisters in onDestroy.
 */
package com.dallevex.nimogameassist.live.galnenex.container;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.BaseContainer;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.request.RoomInfoReq;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.BroadCastingAgreementDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.dialog.FloatPermissionGuideDialog;
import com.dallevex.nimogameassist.dialog.LoadingDialog;
import com.dallevex.nimogameassist.dialog.MicPhonePermissionGuideDialog;
import com.dallevex.nimogameassist.dialog.OneBtnMsgDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.live.galnenex.data.SettingGalneNexData;
import com.dallevex.nimogameassist.live.galnenex.presenter.GameLiveRoomConfigPresenter;
import com.dallevex.nimogameassist.permission.PermissionTool;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.galnenex.GameSelectActivity;
import com.dallevex.nimogameassist.ui.galnenex.RepeatLiveActivity;
import com.dallevex.nimogameassist.ui.galnenex.delegate.AutoShareDelegate;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.utils.PressionSettingUtil;
import com.dallevex.nimogameassist.utils.extension.ExtKt;
import com.calnorel.wup.nimobase.BeginLiveRsp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameLiveRoomConfigContainer extends BaseContainer<GameLiveRoomConfigPresenter> {


    /**
     * Game id handled as the "other game" choice: it gets the add-cover placeholder and a fixed
     * background instead of loaded images.
     */
    public static final int ID_OTHER_GAME = 18;
    private TextView selectgame;
    private TextView startlive;
    private EditText etTitle;
    private TextView ivTitle;
    private ImageView selectedGameIv;
    private TextView mTvCoverStatus;
    private ImageView mIvBackground;
    /**
     * Assigned in createPresenter; every presenter call in this class relies on that having run.
     */
    private GameLiveRoomConfigPresenter gameLiveRoomConfigPresenter;

    private TextView mTvBrLanguage;
    /**
     * Source of the last start request, kept so the overlay-permission fallback can pass it to
     * onNextClick.
     */
    private String goLiveFrom = "normal";
    private BaseAppCompatActivity baseAppCompatActivity;
    private FragmentManager fragmentManager;

    /**
     * Request code for RepeatLiveActivity; a RESULT_OK answer sets mNeedKick.
     */
    private static final int REQUEST_CODE_REPEAT_LIVE = 2001;
    /**
     * 投放数据
     */
    private RecruiteTitleRsp.DataBean recruiteData = null;

    private SettingGalneNexData mSettingGalneNexData;

    /**
     * One-shot flag: set when the repeat-live page returns RESULT_OK, passed to the presenter with
     * the next start request, then reset to false.
     */
    private boolean mNeedKick = false;

    private static final String KEY_SHOW_AUTO_SHARE_TIPS = "key_show_auto_share_tips";
    private AutoShareDelegate mAutoShareDelegate;


    /**
     * Stores the activity used to open screens and build dialogs.
     */
    public GameLiveRoomConfigContainer(View rootView
            , BaseAppCompatActivity baseAppCompatActivity) {
        super(rootView);
        this.baseAppCompatActivity = baseAppCompatActivity;

        if (gameLiveRoomConfigPresenter != null) {
            gameLiveRoomConfigPresenter.setBaseAppCompatActivity(baseAppCompatActivity);
        }
    }



    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Pairs with the unregister in onDestroy; without it, the title-edit and language events
        // are not delivered here.
        EventBusUtil.register(this);
    }

    /**
     * Views must be looked up before setListener and initData, since both use them directly.
     */
    @Override
    protected void init(View rootView) {
        selectgame = (TextView) rootView.findViewById(R.id.live_setting_selectgame);
        startlive = (TextView) rootView.findViewById(R.id.live_setting_startlive);
        etTitle = (EditText) rootView.findViewById(R.id.et_input_title);
        ivTitle = (TextView) rootView.findViewById(R.id.tv_input_title);

        ExtKt.setTextViewRTL(etTitle);
        ExtKt.setTextViewRTL(ivTitle);

        selectedGameIv = (ImageView) rootView.findViewById(R.id.iv_game_pic);
        mTvCoverStatus = (TextView) rootView.findViewById(R.id.tv_live_cover_status);
        mIvBackground = (ImageView) rootView.findViewById(R.id.view_background);
        mTvBrLanguage = (TextView) rootView.findViewById(R.id.live_setting_language);

        View infoLayout = rootView.findViewById(R.id.live_setting_info_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) infoLayout.getLayoutParams();
        // Pushes the info block below the status bar. The top margin is the status bar height plus
        // br_dp54 in pixels; for example, 63 px plus 162 px gives 225 px.
        layoutParams.topMargin = StatusBarUtil2.getStatusBarHeight(rootView.getContext()) + (int) ResourceUtils.getDimen(rootView.getContext(), R.dimen.br_dp54);

        setListener();
        initData();

    }


    /**
     * The editable title and its read-only copy both get the last saved name; the prompt hint is
     * set only when that name is empty.
     */
    private void initData() {
        etTitle.setText(LiveConfigProperties.getLastLiveName());
        ivTitle.setText(LiveConfigProperties.getLastLiveName());
        if (!TextUtils.isEmpty(ivTitle.getText())) {
            ivTitle.setHint("");
        } else {
            ivTitle.setHint(R.string.br_live_setting_enter_title);
        }
        /** 展示直播的语言配置*/
        String lcidText = LiveConfigProperties.getRoomLcidData().lcidText;
        // An empty language text leaves the layout's default text in place.
        if (!TextUtils.isEmpty(lcidText)) {
            mTvBrLanguage.setText(lcidText);
        }
    }

    private void setListener() {
        // Gaining focus puts the cursor at the end and hides the read-only copy. Losing focus
        // swaps the views back, copies the edited text over, refreshes the hint and hides the
        // keyboard.
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Posted so that the selection is set on a later pass of the UI thread, after
                    // the focus change has been handled.
                    etTitle.post(() -> etTitle.setSelection(etTitle.getText().length()));
                    ivTitle.setVisibility(View.GONE);

                } else {

                    etTitle.setVisibility(View.GONE);
                    ivTitle.setVisibility(View.VISIBLE);
                    ivTitle.setText(etTitle.getText());

                    if (!TextUtils.isEmpty(ivTitle.getText())) {
                        ivTitle.setHint("");
                    } else {
                        ivTitle.setHint(R.string.br_live_setting_enter_title);
                    }
                    showSoftKeyBoard(etTitle, false);
                }
            }
        });

        // Tapping the read-only title shows the EditText and requests focus through
        // showSoftKeyBoard, which runs the focus listener above.
        ivTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etTitle.setVisibility(View.VISIBLE);
                ivTitle.setVisibility(View.GONE);
                showSoftKeyBoard(etTitle, true);

            }
        });

        // The game picture and the game name both open GameSelectActivity and report the same
        // statistics event.
        selectedGameIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsEvent.reportReadyGameClickNotParam(0, "ready_game_click", "");
                Intent intent = new Intent(baseAppCompatActivity, GameSelectActivity.class);
                baseAppCompatActivity.startActivity(intent);

            }
        });

        selectgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsEvent.reportReadyGameClickNotParam(0, "ready_game_click", "");
                Intent intent = new Intent(baseAppCompatActivity, GameSelectActivity.class);
                baseAppCompatActivity.startActivity(intent);

            }
        });

        startlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog must report isAgreed 1, which saves the acceptance and starts the
                // broadcast. Any other value only shows a toast and leaves the dialog open.
                if (!TextUtils.isEmpty(LiveConfigProperties.getRoomId()) ||
                        LiveConfigProperties.getBroadcasaGreement()) {
                    runBroadcase(false, "normal");
                } else {
                    // 展示用户协议的弹窗
                    DialogBuild.from(getContext())
                            .setDialogClazz(BroadCastingAgreementDialog.class)
                            .setCanceledOnTouchOutside()
                            .setData(new BroadCastingAgreementDialog.IBroadCastingAgreementListener() {
                                @Override
                                public void agreenBtnClick(BaseDialog dialog, int isAgreed) {
                                    if (isAgreed == 1) {
                                        StatisticsEvent.reportReadyAgreementClick(0, "ready_agreement_click", "");
                                        LiveConfigProperties.setBroadcasaGreement(true);
                                        dialog.dismiss();
                                        runBroadcase(false, "normal");
                                    } else {
                                        ToastHelper.show(getContext().getResources().getString(R.string.br_host_agreenment_tips), 0);
                                    }
                                }

                                @Override
                                public void agreementClick(boolean isShowFeathers) {
                                }
                            })
                            .buildAndShow();
                }
            }
        });

        mTvBrLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service may be absent; in that case only the statistics event is sent.
                AppApi appApi = (AppApi) ServiceCenter.instance().getService(AppApi.class);
                if (appApi != null) {
                    appApi.startStreamerLanguageActivity(baseAppCompatActivity);
                }
                StatisticsEvent.reportPropEventNew(NLoginApi.getUdbId(), "click/change_language_entrance", null);
            }
        });
    }

    /**
     * A null labelData changes nothing, and an empty game name keeps the current text. When an
     * icon URL is set and the id is not 18, the icon loads with rounded corners and the cover
     * status label shows; otherwise the add-cover placeholder shows and the label hides. Id 18
     * uses the fixed background; other ids load a blurred cover with that image as placeholder.
     */
    public void setSelectGameTxt(LiveConfigProperties.LabelData labelData) {
        // 设置游戏名称
        if (labelData != null) {
            if (!TextUtils.isEmpty(labelData.getGameName())) {
                selectgame.setText(labelData.getGameName());
            }
            // 设置游戏图标
            if (!TextUtils.isEmpty(labelData.getGameIconUrl()) && labelData.getGameId() != ID_OTHER_GAME) {
                // The corner radius is 8 dp converted to pixels.
                PicassoUtils.loadCornerBitmapWithBg(labelData.getGameIconUrl(),selectedGameIv, ViewUtil.dip2px(App.get(), 8), 4, R.drawable.br_live_setting_cover_add);
                mTvCoverStatus.setVisibility(View.VISIBLE);
            } else {
                selectedGameIv.setImageResource(R.drawable.br_live_setting_cover_add);
                mTvCoverStatus.setVisibility(View.GONE);
            }

            if (labelData.getGameId() == ID_OTHER_GAME) {
                mIvBackground.setImageResource(R.drawable.br_live_other_game_bg);
            } else {
                //设置游戏背景
                PicassoUtils.loadBitmapWithBlur(labelData.getGameCoverUrl(), mIvBackground, R.drawable.br_live_other_game_bg, 25, 4);
            }

        }

    }

    /**
     * show 为true显示，false隐藏
     */
    private void showSoftKeyBoard(EditText et_comment_input, Boolean show) {
        // Hiding uses the field's window token. Showing first makes the field focusable and
        // focused, then asks the input method to show with SHOW_FORCED.
        if (et_comment_input == null)
            return;
        InputMethodManager imm = (InputMethodManager) et_comment_input.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        if (show == false) {
            imm.hideSoftInputFromWindow(et_comment_input.getWindowToken(), 0);
        } else {
            et_comment_input.setFocusable(true);
            et_comment_input.setFocusableInTouchMode(true);
            et_comment_input.requestFocus();
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

            imm.showSoftInput(et_comment_input, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Records the source for later permission fallbacks and passes mNeedKick, then resets the flag
     * so a kick request applies to one start only.
     */
    public void runBroadcase(boolean ignoreDrawOverlays, String from) {
        goLiveFrom = from;
        gameLiveRoomConfigPresenter.runBroadcase(ignoreDrawOverlays, from, mNeedKick);
        mNeedKick = false;
    }

    public void showAlertWindowPermissionFragment() {
        StatisticsEvent.reportNormalEvent(0, "ready_fw_permission_alert", "");
        DialogBuild.from(baseAppCompatActivity)
                .setDialogClazz(FloatPermissionGuideDialog.class).buildAndShow();
    }

    public void showMicrophonePermissionFragment() {
        DialogBuild.from(baseAppCompatActivity)
                .setDialogClazz(MicPhonePermissionGuideDialog.class).buildAndShow();
    }

    /**
     * When isIgnore is true, the user is sent to grant the overlay permission. On API 23 and
     * later, except where the manufacturer reports Meizu, the system overlay settings open for
     * this package with code 1002. If that fails, the failure is flagged and the flow continues
     * through onNextClick. Other devices use PressionSettingUtil; if it cannot open, overlay
     * checks are marked as ignored. When isIgnore is false, the flow goes straight to onNext.
     */
    public void onAlertWindowPermission(boolean isIgnore) {
        if (isIgnore) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Build.MANUFACTURER.equals("Meizu")) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    // The package: URI points the settings page at this app.
                    intent.setData(Uri.parse("package:" + App.getPackageName()));
                    // 1002：悬浮窗权限设置页的请求码
                    baseAppCompatActivity.startActivityForResult(intent, 1002);
                } catch (Exception e) {
                    Properties.startOverlayActivytyFailed.set(true);
                    gameLiveRoomConfigPresenter.onNextClick(false, goLiveFrom, mNeedKick);
                }
            } else {
                try {
                    PressionSettingUtil.showPressionSetting(baseAppCompatActivity);
                } catch (PressionSettingUtil.OpenFalseException e) {
                    PermissionTool.setIgnoreDrawOverlays(true);
                }
            }
        } else {
            gameLiveRoomConfigPresenter.onNext(true, mNeedKick);
        }
    }

    public void selectGame(EBMessage.SetSelectGame data) {
        gameLiveRoomConfigPresenter.selectGame(data);
    }

    /**
     * Shows the server's error text from the start response in a one-button dialog whose button
     * only closes it.
     */
    public void startRoomTafException(BeginLiveRsp rsp) {
        DialogBuild.from(getContext())
                .setDialogClazz(OneBtnMsgDialog.class)
                .setMsg(rsp.sErrMsg)
                .setConfirmClickListener(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                })
                .buildAndShow();
    }


    public void getLiveStreamState() {
        gameLiveRoomConfigPresenter.getLiveStreamState();
    }

    public void queryProhibitedRoomInfo(int type) {
        gameLiveRoomConfigPresenter.queryProhibitedRoomInfo(type);
    }

    /**
     * Dialog type 1 when the other session can be kicked, 2 otherwise, and it is built not
     * cancelable. Confirm with kicking shows a non-cancelable loading dialog and asks the
     * presenter for the stream state with true. Cancel reports GAME_BIZ_SUCCESS as the start-live
     * result.
     */
    public void roomHasBeginDialog(final boolean bKickOther, String msg) {
        int type = bKickOther ? 1 : 2;
        DialogBuild.from(getContext())
                .setMsg(msg)
                .setDialogType(type)
                .setNotCanceled()
                .setConfirmClickListener(new BaseDialog.OnDialogClickListener<RoomInfoReq>() {
                    @Override
                    public void onDialogClick(BaseDialog<RoomInfoReq> dialog, View v) {
                        if (bKickOther) {
                            LoadingDialog.show(getContext(), false);
                            gameLiveRoomConfigPresenter.getLiveStreamState(true);
                        }
                        dialog.dismiss();
                    }
                })
                .setCancleClickListener(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View v) {
                        StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.GAME_BIZ_SUCCESS);
                        dialog.dismiss();
                    }
                })
                .buildAndShow();

    }


    /**
     * The repeat-live page is opened for a result; its answer arrives in onActivityResult under
     * REQUEST_CODE_REPEAT_LIVE.
     */
    public void jumpRepeatLivePage(long roomId,long lRoomType) {
        RepeatLiveActivity.Companion.start(baseAppCompatActivity, REQUEST_CODE_REPEAT_LIVE,roomId,lRoomType);
    }

    public TextView getSelectgame() {
        return selectgame;
    }

    public TextView getStartlive() {
        return startlive;
    }

    public EditText getEntertitle() {
        return etTitle;
    }

    public void loadingShow(boolean isCancle) {
        LoadingDialog.show(getContext(), isCancle);
    }

    public void loadingHide() {
        LoadingDialog.hide();
    }

    public void setStreamerTextVisibility(int show) {

    }


    @Override
    protected int getContainerId() {
        return R.id.live_setting_fragment_layout;
    }

    @Override
    public GameLiveRoomConfigPresenter createPresenter() {
        // Kept in a field as well as returned, because the click handlers and callbacks call the
        // presenter directly.
        gameLiveRoomConfigPresenter = new GameLiveRoomConfigPresenter(this);
        return gameLiveRoomConfigPresenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For code 1002 the start is retried only if the overlay permission is now granted;
        // otherwise nothing happens. A RESULT_OK from the repeat-live page sets mNeedKick for the
        // next start but does not start the broadcast.
        switch (requestCode) {
            case 1002:

                if (PermissionTool.checkDrawOverlays(baseAppCompatActivity)) {
                    runBroadcase(false, "normal");
                }

                break;
            case REQUEST_CODE_REPEAT_LIVE:
                if (resultCode == Activity.RESULT_OK) {
                    mNeedKick = true;
                }
            default:
                break;
        }

    }




    /**
     * Opens the title for editing: focus, cursor at the end, EditText shown in place of the
     * read-only copy, keyboard shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateTitle(EBMessage.UpdateSteamerTitleEvent bean) {
        etTitle.requestFocus();
        int ps = etTitle.getText().length();
        etTitle.setSelection(ps);
        etTitle.setVisibility(View.VISIBLE);
        ivTitle.setVisibility(View.GONE);
        showSoftKeyBoard(etTitle, true);
    }

    /**
     * Besides asking the input method to show, sets the activity window to keep the keyboard
     * visible from now on.
     */
    public void showKeyBoard(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
        baseAppCompatActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConfigProperties.RoomLcidData data) {
        // A null event is ignored; otherwise the label takes the new text, even when it is empty.
        if (data != null) {
            mTvBrLanguage.setText(data.lcidText);
        }

    }

    @Override
    public void onDestroy() {
        // Auto-share teardown runs only when a delegate exists; unregistering stops the title and
        // language handlers.
        super.onDestroy();

        if (mAutoShareDelegate != null) {
            mAutoShareDelegate.onDestroy();
        }

        EventBusUtil.unregister(this);
    }
}
