/*
 * Drives the start-live title screen. It binds the title editor, game picker, language picker and
 * start button, and forwards each action to a StartLivePresenter. That presenter calls back into
 * the public methods here for dialogs, loading, game info and permission prompts. The title swaps
 * between a read-only TextView and an EditText, and focus changes copy the text across and hide or
 * show the keyboard. Activity results arrive through dispatchActivityResult by request code: 1002
 * from overlay permission settings, 2001 from the repeat-live page. A retry flag set by the second
 * result is passed with the next start and then cleared.
 */
package app.livetitle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.PresenterHostView;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.request.RoomInfoReq;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.core.App;
import dimens.DensityUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.AlertWindowPermissionDialog;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.BroadCastingAgreementDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.dialog.MicPermissionDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.galnenex.GameSelectActivity;
import com.dallevex.nimogameassist.ui.galnenex.RepeatLiveActivity;
import com.dallevex.nimogameassist.ui.galnenex.delegate.AutoShareDelegate;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.utils.PressionSettingUtil;
import com.calnorel.wup.nimobase.BeginLiveRsp;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;
import app.widget.ViewUtilsKt;
import org.greenrobot.eventbus.Subscribe;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import app.permission3.PermissionChecker2;
import app.startlive.StartLivePresenter;

public class LiveTitleViewHolder extends PresenterHostView<StartLivePresenter> {

    private EditText titleEditText;
    private TextView titleTextView;
    private TextView startLiveView;
    private TextView languageView;
    private ImageView avatarView;
    private ImageView gameIconView;
    private TextView gameNameView;
    private TextView gameIconTextView;
    /**
     * The host activity launches the game picker, the settings screens and the repeat-live page,
     * so their results come back by request code.
     */
    private BaseAppCompatActivity activity;
    private AutoShareDelegate autoShareDelegate;
    private FragmentManager fragmentManager;
    /**
     * Holds the mode from the last startLive call. It is reused when the overlay settings screen
     * cannot be opened and the presenter is asked to validate and start directly.
     */
    private String liveMode = "normal";
    private RecruiteTitleRsp.DataBean recruitTitle = null;
    //是否需要重试开播，重复开播页返回 RESULT_OK 后置为true，开播后复位
    private boolean needRetry = false;

    /**
     * Set only in createPresenter. Every method that forwards to the presenter depends on that
     * having run first.
     */
    private StartLivePresenter presenter8;

    public LiveTitleViewHolder(View itemView, BaseAppCompatActivity activity) {
        super(itemView);
        this.activity = activity;
        if (presenter8 != null) {
            presenter8.setActivity(activity);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.id.layout_start_mobile_live_title;
    }

    /**
     * Finds every view before calling bindListeners and fillLastLiveInfo, because both use these
     * fields. It also pushes the game row down below the status bar.
     */
    @Override
    protected void initViews(View itemView) {
        gameNameView = itemView.findViewById(R.id.txt_game_name);
        startLiveView = itemView.findViewById(R.id.txt_start_live);
        titleEditText = itemView.findViewById(R.id.txt_title_input);
        titleTextView = itemView.findViewById(R.id.txt_title_view);
        ViewUtilsKt.applyLayoutDirection(titleEditText);
        ViewUtilsKt.applyLayoutDirection(titleTextView);
        gameIconView  = itemView.findViewById(R.id.title_game_img);
        gameIconTextView = itemView.findViewById(R.id.title_game_txt);
        avatarView = itemView.findViewById(R.id.img_live_avatar);

        languageView = itemView.findViewById(R.id.txt_language);

        View v = itemView.findViewById(R.id.live_title_game_root);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        // The top margin is the status bar height plus the br_dp54 dimension converted to pixels.
        // For example, a 72 px status bar plus a 162 px dimension gives 234 px.
        layoutParams.topMargin = StatusBarUtil2.getStatusBarHeight(itemView.getContext()) + (int) DensityUtil2.dimenToPx(itemView.getContext(), R.dimen.br_dp54);

        bindListeners();
        fillLastLiveInfo();
    }

    /**
     * Puts the last saved live title in both the editor and the read-only view.
     */
    private void fillLastLiveInfo() {
        titleEditText.setText(LiveConfigProperties.getLastLiveName());
        titleTextView.setText(LiveConfigProperties.getLastLiveName());
        // The hint is cleared only when a saved title exists, so an empty title still shows the
        // input prompt.
        if (!TextUtils.isEmpty(titleTextView.getText())) {
            titleTextView.setHint("");
        } else {
            titleTextView.setHint(R.string.start_live_input_live_title);
        }
        LiveConfigProperties.RoomLcidData lcidData = LiveConfigProperties.getRoomLcidData();
        String lcidText = lcidData.lcidText;
        // The language label is replaced only when saved language text is non-empty; otherwise the
        // layout's text stays.
        if (!TextUtils.isEmpty(lcidText)) {
            languageView.setText(lcidText);
        }
    }

    public EditText getTitleEditText() {
        return titleEditText;
    }

    public void refreshRecruitTitle() {
        presenter8.startLive();
    }

    public TextView getGameNameView() {
        return gameNameView;
    }

    /**
     * 选择游戏后的回调
     */
    public void onGameSelected(EBMessage.SetSelectGame setSelectGame) {
        presenter8.onGameSelected(setSelectGame);
    }

    /**
     * 设置游戏名称、图标和封面
     */
    public void bindRecruitInfo(LiveConfigProperties.LabelData labelData) {
        // Null label data leaves all views as they are. An empty game name keeps whatever name is
        // already shown.
        if (labelData != null) {
            if (!TextUtils.isEmpty(labelData.getGameName())) {
                gameNameView.setText(labelData.getGameName());
            }
            // Game id 18 or an empty icon URL shows the default icon and hides the icon text. Any
            // other game loads its icon with rounded corners of 8dp converted to pixels.
            if (TextUtils.isEmpty(labelData.getGameIconUrl()) || labelData.getGameId() == 18) {
                gameIconView.setImageResource(R.drawable.ic_default);
                gameIconTextView.setVisibility(View.GONE);
            } else {
                ImageLoader.loadRoundedUrl(labelData.getGameIconUrl(), gameIconView, DisplayUtil.dpToPx(App.get(), 8.0F), 4, R.drawable.ic_default);
                gameIconTextView.setVisibility(View.VISIBLE);
            }
            // Game id 18 always gets the default cover. Other games load a blurred image from the
            // cover URL, with the default cover as fallback.
            if (labelData.getGameId() == 18) {
                avatarView.setImageResource(R.drawable.live_title_game_default_cover);
            } else {
                ImageLoader.loadBlurred(labelData.getGameCoverUrl(), avatarView, R.drawable.live_title_game_default_cover, 25, 4);
            }
        }
    }

    /**
     * 打开重试开直播页面
     */
    public void openRepeatLive(long gameId, long gameType) {
        // Request code 2001 is the one dispatchActivityResult checks. A RESULT_OK there arms
        // needRetry for the next start.
        RepeatLiveActivity.Launcher.start(activity, 2001, gameId, gameType);
    }

    @Override
    public StartLivePresenter createPresenter() {
        // Keeps the new presenter in presenter8 as well as returning it, so this class can call it
        // directly.
        return this.presenter8 = new StartLivePresenter(this);
    }

    public void clearDialog() {
        LoadingDialogHelper.dismissLoading();
    }

    public void showLoading(boolean needCancel) {
        LoadingDialogHelper.showLoadingWithCancel(getContext(), needCancel);
    }

    /**
     * 开播时要检测的完整权限，包括权限和悬浮窗权限
     */
    public void requestOverlayPermission(boolean full) {
        if (full) {
            // On API level 23 and above, except for the one excluded manufacturer, this opens the
            // system overlay permission page for this package with request code 1002. Older or
            // excluded devices go to the helper's permission settings screen instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Build.MANUFACTURER.equals("Meizu")) {
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + App.getPackageName()));
                    activity.startActivityForResult(intent, 1002);
                } catch (Exception e) {
                    // If the settings page cannot be launched, the flag is set and the start goes
                    // ahead at once. That start uses the last live mode and the pending retry
                    // flag.
                    GalneNexPrefs.enabledFlag.set(true);
                    presenter8.validateAndStart(false, liveMode, needRetry);
                }
            } else {
                try {
                    PressionSettingUtil.showPressionSetting(activity);
                } catch (PressionSettingUtil.OpenFalseException e) {
                    // When the helper cannot open its settings, the overlay check is marked as
                    // ignored so it does not block starting.
                    PermissionChecker2.setOverlayIgnored(true);
                }
            }
        } else {
            // When full is false, no settings screen opens. The presenter rechecks permissions and
            // starts with the pending retry flag.
            presenter8.checkPermissionsAndStart(true, needRetry);
        }
    }

    public void setDuration(int durationTime) {
        presenter8.refreshRoomInfo(durationTime);
    }

    public void showPermissionDialog() {
        // Reports the prompt event before showing the alert-window permission dialog.
        EventTracker.reportNotifyEvent(0L, "ready_fw_permission_alert", "");
        DialogBuilder.create(activity)
                .setDialogClass(AlertWindowPermissionDialog.class)
                .show();
    }

    /**
     * 音频权限
     */
    public void showNoticeDialog() {
        DialogBuilder.create(activity)
                .setDialogClass(MicPermissionDialog.class)
                .show();
    }

    public void showLiveDialog(boolean needCancel, String content) {
        // needCancel selects dialog type 1; otherwise type 2 is used.
        int type = 2;
        if (needCancel) {
            type = 1;
        }
        DialogBuilder.create(getContext())
                .setMessage(content)
                .setType(type)
                .disableAutoShow()
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener<RoomInfoReq>() {
                    @Override
                    public void onDialogClick(BaseDialog<RoomInfoReq> dialog, View view) {
                        // Only when needCancel is true does the negative button show loading
                        // (cancel flag false) and restart through startLiveInternal(true).
                        // Otherwise that button just closes the dialog.
                        if (needCancel) {
                            LoadingDialogHelper.showLoadingWithCancel(getContext(), false);
                            presenter8.startLiveInternal(true);
                        }
                        dialog.dismiss();
                    }
                })
                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // The positive button records GAME_BIZ_SUCCESS as the start-live result
                        // before closing.
                        StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.GAME_BIZ_SUCCESS);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConfigProperties.RoomLcidData lcidData) {
        // Runs on the main thread whenever a RoomLcidData event is posted. A null event is
        // ignored.
        if (lcidData != null) {
            languageView.setText(lcidData.lcidText);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateTitle(EBMessage.UpdateSteamerTitleEvent updateEvent) {
        // Enters edit mode with the cursor after the last character of the current title, hides
        // the read-only view and shows the keyboard.
        titleEditText.requestFocus();
        int pos = titleEditText.getText().length();
        titleEditText.setSelection(pos);
        titleEditText.setVisibility(View.VISIBLE);
        titleTextView.setVisibility(View.GONE);
        toggleKeyboard(titleEditText, true);
    }

    @Override
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        super.dispatchActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                // 悬浮窗权限从设置页返回，去开始开直播
                if (PermissionChecker2.canDrawOverlays(activity)) {
                    startLive(false, "normal");
                }
                break;
            case 2001:
                // Only a RESULT_OK from the repeat-live page arms a retry. Any other result leaves
                // the flag as it was.
                if(resultCode == Activity.RESULT_OK) {
                    needRetry = true;
                }
                break;
            default:
                break;
        }
    }

    public void startLive(boolean setAutoShare, String liveMode) {
        // Stores the mode for the overlay fallback path before starting.
        this.liveMode = liveMode;
        presenter8.startWithType(setAutoShare, liveMode, needRetry);
        // Cleared after each start, so one repeat-live result causes at most one retry.
        needRetry = false;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Event-bus handlers here receive events only between attach and detach.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (autoShareDelegate != null) {
            autoShareDelegate.onDestroy();
        }
        // Unregistering on detach stops the title and language handlers from touching views after
        // the view leaves.
        EventBusUtil.unregisterIfPresent(this);
    }

    public void showErrorDialog(BeginLiveRsp rsp) {
        // Shows the server's error message from the begin-live response. The negative button only
        // closes the dialog.
        DialogBuilder.create(getContext())
                .setDialogClass(TwoButtonMsgDialog.class)
                .setMessage(rsp.sErrMsg)
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void bindListeners() {
        // 标题输入框焦点变更
        titleEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus hides the read-only view. Losing focus copies the edited text back
                // to it, resets the hint by emptiness and hides the keyboard.
                if (hasFocus) {
                    // Posting delays setSelection until the current focus handling has finished,
                    // so the cursor lands at the end of the text.
                    titleEditText.post(() -> moveCursorToEnd());
                    titleTextView.setVisibility(View.GONE);
                } else {
                    titleEditText.setVisibility(View.GONE);
                    titleTextView.setVisibility(View.VISIBLE);
                    titleTextView.setText(titleEditText.getText());
                    if (!TextUtils.isEmpty(LiveTitleViewHolder.this.titleTextView.getText())) {
                        titleTextView.setHint("");
                    } else {
                        titleTextView.setHint(R.string.start_live_input_live_title);
                    }
                    toggleKeyboard(titleEditText, false);
                }
            }

            private void moveCursorToEnd() {
                titleEditText.setSelection(titleEditText.getText().length());
            }
        });

        // 标题文本点击，开始编辑
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the read-only title swaps in the editor and opens the keyboard for it.
                titleEditText.setVisibility(View.VISIBLE);
                titleTextView.setVisibility(View.GONE);
                toggleKeyboard(titleEditText, true);
            }
        });

        // 游戏图标点击
        gameIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The game icon and game name both report the same click event and open the game
                // picker.
                EventTracker.reportEvent(0L,"ready_game_click","");
                Intent intent = new Intent(activity, GameSelectActivity.class);
                activity.startActivity(intent);
            }
        });

        // 游戏名称点击
        gameNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.reportEvent(0L,"ready_game_click","");
                Intent intent = new Intent(activity, GameSelectActivity.class);
                activity.startActivity(intent);
            }
        });

        // 开始直播按钮
        startLiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts at once if a room id already exists or the broadcast agreement was
                // accepted before. Otherwise the agreement dialog must be answered first.
                if (!TextUtils.isEmpty(LiveConfigProperties.getRoomId()) || LiveConfigProperties.getBroadcasaGreement()) {
                    startLive(false, "normal");
                } else {
                    DialogBuilder.create(getContext())
                            .setDialogClass(BroadCastingAgreementDialog.class)
                            .setCancellable()
                            .setData(new BroadCastingAgreementDialog.IBroadCastingAgreementListener() {
                                @Override
                                public void onAgreementSelected(BaseDialog dialog, int status) {
                                    // Status 1 means accept: it is saved so later taps skip the
                                    // dialog, then live starts. Any other status only shows a
                                    // toast and leaves the dialog open.
                                    if (status == 1) {
                                        EventTracker.reportBasicEvent(0L, "ready_agreement_click", "");
                                        LiveConfigProperties.setBroadcasaGreement(true);
                                        dialog.dismiss();
                                        startLive(false, "normal");
                                    } else {
                                        String message = getContext().getResources().getString(R.string.can_not_broadCastAgreement);
                                        ToastUtil2.showText(message, Toast.LENGTH_SHORT);
                                    }
                                }
                            })
                            .show();
                }
            }
        });

        // 切换语言
        languageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppApi service = ServiceCenter.instance().getService(AppApi.class);
                // The language screen opens only if the AppApi service is registered, but the
                // click is reported either way.
                if (service != null) {
                    service.startStreamerLanguageActivity(activity);
                }
                EventTracker.reportMapEvent(NLoginApi.getUserUdbId(),"click/change_language_entrance", null);
            }
        });
    }

    /**
     * 显示或隐藏软键盘
     */
    private void toggleKeyboard(EditText v, Boolean active) {
        // A null EditText is ignored, so callers need not check it.
        if (v == null) return;
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (!active) {
            // Hiding uses the view's window token, which closes the keyboard for the whole window.
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } else {
            // The view is made focusable and given focus before the keyboard is asked for, because
            // the input method attaches to the focused view.
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        }
    }
}
