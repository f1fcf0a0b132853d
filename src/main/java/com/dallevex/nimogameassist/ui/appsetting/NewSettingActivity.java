/*
 * Settings screen that sends each row to another screen and keeps two notification switches in
 * line with the server. onCreate registers for bus events, creates the Handler, then runs initView
 * before initData, because initData writes to the views initView looks up. Each notification
 * switch first shows the value cached in PrefStore, and a server query then corrects it. A user
 * toggle shows a loading dialog, waits 500 ms on the Handler, sends the new value, and restores
 * the cached value if the request fails. The streamer-language row sets a flag that a later
 * room-language bus event clears, and onDestroy reports whether that event arrived.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import dimens.AppInfo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.response.GetIMPushSwitchRsp;
import com.dallevex.nimogameassist.bean.response.SetIMPushSwitchRsp;
import com.dallevex.nimogameassist.bean.response.push.PushGetStatusResponse;
import com.dallevex.nimogameassist.bean.response.push.PushSwitchStatusResponse;
import com.dallevex.nimogameassist.bean.response.user.WhiteListResponse;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog2;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.language.bean.LanguageResources;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.NewMineItemLayout;
import com.dallevex.nimogameassist.view.SettingSwitchBtn;
import com.dallevex.nimogameassist.view.SettingSwitchLayout;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.rx.ViewClicks;
import app.rx.RxUtils;

import app.prefs.PrefStore;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import app.log2.Logger2;

import language.LanguageUtils;

import welnorex.RequestHeaders;

import whitelist.WhiteListRepository;

/**
 * One listener serves every item row: onClick picks the action by comparing the clicked view's id,
 * so a new row needs its id added there as well as a setOnClickListener call in initView.
 */
public class NewSettingActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ImageView e; // 返回按钮

    private NewMineItemLayout f; // APP语言
    private NewMineItemLayout g; // 直播语言
    private NewMineItemLayout h; // 修改凭据
    private NewMineItemLayout i; // 帮助与反馈
    private NewMineItemLayout j; // 社区公约
    private NewMineItemLayout k; // 关于我们
    private NewMineItemLayout l; // 权限管理

    private SettingSwitchLayout m; // 官方消息
    private SettingSwitchLayout n; // 私信消息

    private TextView p; // 退出登录
    private Dialog q; // 退出登录 弹窗
    private boolean r; // 是否打开了 主播语言设置的界面，用于以结果 上报播流语言设置，是否打开
    private boolean s; // 设置了播流语言，用于区分未设置时，上报的播流语言。
    /**
     * Created in onCreate on the main thread before initView, because the two push switch
     * listeners post their requests to it. onDestroy removes all pending callbacks, so a toggle
     * made just before leaving sends no request.
     */
    private Handler t;

    private SettingSwitchLayout o; // 人脸检测调试开关

    /**
     * Sets the app-language row's subtitle. A name stored under setting_alnguage_contry_name wins.
     * Otherwise the first br_select_language entry whose code equals the current setting language,
     * ignoring case, supplies its language text. If no entry matches, the subtitle is left
     * unchanged.
     */
    private void initLanguageSetting() {
        // 上次是否设置过
        String languageName = PrefStore.getDefault(this).getString("setting_alnguage_contry_name", "");
        // 当前手机选择的语言
        String currentLanguage = LanguageUtils.getSettingLanguage();
        if (TextUtils.isEmpty(languageName)) { // 没有设置过，默认根据 当前选择语言， 选中一个最接近的语言
            String[] languages = getResources().getStringArray(R.array.br_select_language);
            LanguageResources resources = null;
            for (int i = 0; i < languages.length; i++) {
                String language = languages[i];
                if (language != null) {
                    // Entries are code|title|language|languageSelect split on the pipe, and
                    // entries without exactly four fields are skipped. For a made-up entry
                    // "en|English|English|x" and a current language of EN, the code matches
                    // ignoring case, so "English" becomes the subtitle.
                    String[] split = language.split("\\|");
                    if (split.length == 4) {
                        resources = new LanguageResources();
                        resources.setCode(split[0]);
                        resources.setTitle(split[1]);
                        resources.setLanguage(split[2]);
                        resources.setLanguageSelect(split[3]);
                        if (resources.getCode().equalsIgnoreCase(currentLanguage)) {
                            resources.setSelect(true);
                            // Breaking keeps resources on the matching entry. With no match the
                            // loop ends with resources on the last four-field entry, whose select
                            // is false, so the check below fails and nothing is shown.
                            break;
                        } else {
                            resources.setSelect(false);
                        }
                    }
                }
            }

            if (resources != null && resources.isSelect()) {
                String result = resources.getLanguage();
                // The subtitle update is posted to the main thread because f is a view, and this
                // method reads preferences and resources before it touches the view.
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        f.setSubText(result);
                    }
                });
            }
        } else {
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    f.setSubText(languageName);
                }
            });

        }
    }

    /**
     * Logout is delegated to AppApi, with this class name and the button as the reason text. If
     * the service is not registered, nothing happens and the user stays logged in.
     */
    private void logout() {
        AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
        if (appApi != null) {
            appApi.logout(getClass().getName() + " --> log out button");
        }
    }

    @SuppressLint("CheckResult")
    private void initView() {

        e = findViewById(R.id.customer_back);
        m = findViewById(R.id.official_msg_setting_layout);
        n = findViewById(R.id.private_msg_setting_layout);
        f = findViewById(R.id.app_language_item_layout);
        g = findViewById(R.id.broadcast_language_item_layout);
        h = findViewById(R.id.change_pwd_item_layout);
        i = findViewById(R.id.help_feedback_item_layout);
        j = findViewById(R.id.community_convention_item_layout);
        k = findViewById(R.id.about_us_item_layout);
        l = findViewById(R.id.permission_item_layout);
        o = findViewById(R.id.facedetect_debug_setting_layout);
        p = findViewById(R.id.tv_login_out);

        e.setOnClickListener(this);
        f.setOnClickListener(this);
        g.setOnClickListener(this);
        h.setOnClickListener(this);
        i.setOnClickListener(this);
        j.setOnClickListener(this);
        k.setOnClickListener(this);
        l.setOnClickListener(this);
        p.setOnClickListener(this);

        // The face-detect debug switch is shown only when the streamer API reports the QA channel,
        // and is gone otherwise.
        o.setVisibility(NIMOBaseApi.getNimoStreamerApi().isQaChannel()?View.VISIBLE:View.GONE);
        m.getSwitchBtn().setSwitchListener(new SettingSwitchBtn.ISwitchListener() {
            @Override
            public void onTurnedOn(int viewId) {
                // 打开
            }

            @Override
            public void onTurnedOff(int viewId) {
                // 关闭

            }

            @Override
            public void onSwitchChanged(int viewId, boolean checked) {
                // The loading dialog appears at once, and the request is posted to t 500 ms later.
                // requestPushSwitch's success and error handlers both dismiss the dialog, and on
                // error they put the switch back to the cached state.
                LoadingDialogHelper.showDefaultLoading(NewSettingActivity.this);
                t.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestPushSwitch(checked);
                    }
                }, 500);
            }
        });

        n.getSwitchBtn().setSwitchListener(new SettingSwitchBtn.ISwitchListener() {
            @Override
            public void onTurnedOn(int viewId) {
                // 打开
            }

            @Override
            public void onTurnedOff(int viewId) {
                // 关闭

            }

            @Override
            public void onSwitchChanged(int viewId, boolean checked) {
                // Same pattern as the official switch, but requestImPushSwitch also dismisses the
                // loading dialog itself when the IM service is missing, so the dialog cannot stay
                // open.
                LoadingDialogHelper.showDefaultLoading(NewSettingActivity.this);
                t.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestImPushSwitch(checked);
                    }
                }, 500);
            }
        });
        o.getSwitchBtn().setSwitchListener(new SettingSwitchBtn.ISwitchListener() {
            @Override
            public void onTurnedOn(int viewId) {
                // 打开
            }

            @Override
            public void onTurnedOff(int viewId) {
                // 关闭

            }

            @Override
            public void onSwitchChanged(int viewId, boolean checked) {
                // This switch writes straight to the streamer API. There is no server call, no
                // loading dialog and no PrefStore cache, and initData reads the value back from
                // the same API.
                NIMOBaseApi.getNimoStreamerApi().setFaceDetectDebug(checked);
            }
        });

        // The click stream keeps only the first click in each 1000 ms window, and each kept click
        // reports setting_logout_click and builds a new confirmation dialog.
        ViewClicks.clicks(p)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View object) throws Exception {
                        NIMOBaseApi.getNReportApi().reportNormalEvent(0L,
                                "setting_logout_click", ""
                        );
                        // The dialog is stored in q so that onDestroy can dismiss it. The positive
                        // button carries the cancel text, reports "in" and only dismisses. The
                        // negative button, titled with the log-out-yes text, reports "out" and
                        // calls logout before dismissing.
                        q = DialogBuilder.create(NewSettingActivity.this)
                                .setDialogClass(TwoButtonMsgDialog2.class)
                                .setSubtitle(getResources().getString(R.string.br_setting_log_out))
                                .setMessage(getResources().getString(R.string.br_setting_log_out_text))
                                .setPositiveText(getResources().getString(R.string.br_setting_log_out_cancel))
                                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                                    @Override
                                    public void onDialogClick(BaseDialog dialog, View v) {
                                        NIMOBaseApi.getNReportApi().reportEventResult(0L,
                                                "setting_logout_alert", "in"
                                        );

                                        dialog.dismiss();
                                    }
                                })
                                .setTitle(getResources().getString(R.string.br_setting_log_out_yes))
                                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                                    @Override
                                    public void onDialogClick(BaseDialog dialog, View v) {
                                        NIMOBaseApi.getNReportApi().reportEventResult(0L,
                                                "setting_logout_alert", "out"
                                        );

                                        logout();
                                        dialog.dismiss();
                                    }
                                })
                                .setCancellable()
                                .show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable object) throws Exception {
                        object.printStackTrace();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5005 paired with 5006 comes back from LanguageActivity, started below; this screen then
        // returns 5100 to its own caller and closes. 5200 with RESULT_OK comes back from the
        // change-password flow, and the user is then logged out.
        if (requestCode == 5005 && resultCode == 5006) {
            // 语言设置返回， 需要关闭页面
            setResult(5100);
            finish();
        } else if (requestCode == 5200 && resultCode == RESULT_OK) {
            // 修改密码
            logout();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.customer_back) {
            finish();
        } else if (v.getId() == R.id.about_us_item_layout) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(0L,
                    "setting_about_click", ""
            );

            Intent intent = new Intent(this, AboutActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.help_feedback_item_layout) {
            NIMOBaseApi.getNReportApi().reportEvent(0L,
                    "ready_service_click", "from", "from", "me"
            );

            CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
            if (commonWebViewApi != null) {
                commonWebViewApi.startNewCustomerWebActivity(v.getContext());
            }
        } else if (v.getId() == R.id.community_convention_item_layout) {
            NIMOBaseApi.getNReportApi().reportNormalEvent(0L,
                    "me_mynews_click", ""
            );

            CommonWebViewApi commonWebViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
            if (commonWebViewApi != null) {
                // The community article page is built from the request language code, so its
                // language follows the request headers rather than the app-language row.
                String url = StringFormatUtil.format("https://articles.example/p/%s/community_guidance.html", RequestHeaders.getLanguageCode());
                commonWebViewApi.startNormalTextWebViewActivity(this, getResources().getString(R.string.br_setting_community_guid)
                        , url);
            }
        } else if (v.getId() == R.id.app_language_item_layout) {
            // APP语言
            NIMOBaseApi.getNReportApi().reportNormalEvent(0L,
                    "setting_language_click", ""
            );

            // The request code 5005 ties this launch to the close-and-return-5100 branch in
            // onActivityResult.
            Intent intent = new Intent(this, LanguageActivity.class);
            startActivityForResult(intent, 5005);
        } else if (v.getId() == R.id.broadcast_language_item_layout) {
            // r marks that the streamer-language screen was opened. It stays true until
            // onEventMainThread receives a room-language event, and onDestroy reports result 0 if
            // that event never arrived. s is cleared here and set by that event.
            r = true;
            s = false;

            AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
            if (appApi != null) {
                appApi.startStreamerLanguageActivity(this);
            }
        } else if (v.getId() == R.id.permission_item_layout) {
            // 权限管理
            AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
            if (appApi != null) {
                appApi.startPermissionActivity(this);
            }
        } else if (v.getId() == R.id.change_pwd_item_layout) {
            // 修改密码
            ServiceCenter.instance()
                    .getService(LoginServiceApi.class)
                    .startModifyPassWord(this, 5200, new Bundle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_setting_new);
        // Pairs with unregisterIfPresent in onDestroy, and lets onEventMainThread receive
        // room-language updates while this screen exists.
        EventBusUtil.registerIfAbsent(this);
        t = new Handler();

        // initView must come first, because initData sets subtitles and switch states on the views
        // it looks up.
        initView();
        initData();
    }

    /**
     * The permission row is hidden, then shown only if the whitelist for the current user contains
     * the login country code, ignoring case and skipping empty entries. Missing data or an empty
     * list leaves it hidden. On error the hide never runs, so the row keeps the visibility set by
     * the layout.
     */
    private void obtainWhiteList() {
        addDisposable(WhiteListRepository.getWhiteList2(NLoginApi.getUserInfo2())
                .subscribe(new Consumer<WhiteListResponse>() {

                    @Override
                    public void accept(WhiteListResponse response) throws Exception {
                        l.setVisibility(View.GONE);
                        if (response != null && response.getData() != null && response.getData().getResult() != null) {
                            if (response.getData().getResult().getWhiteList() != null) {
                                List<String> whiteList = response.getData().getResult().getWhiteList();
                                if (whiteList.size() == 0) {
                                    return;
                                }
                                for (String s : whiteList) {
                                    if (!TextUtils.isEmpty(s) && s.equalsIgnoreCase(NLoginApi.getCountryCode())) {
                                        l.setVisibility(View.VISIBLE);
                                        //展示
                                        break;
                                    }
                                }
                            }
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
     * Does nothing without user info or the IM service. A server status of 0 or 1 sets the
     * private-message switch and the im_push_switch cache. Any other value changes neither and is
     * only logged.
     */
    private void obtainImPushSwitch() {
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }

        IIMApi iimApi = ServiceCenter.instance().getService(IIMApi.class);
        if (iimApi == null) {
            return;
        }
        addDisposable(iimApi.getImPushSwitch(NLoginApi.getUserInfo2())
                .subscribe(new Consumer<GetIMPushSwitchRsp>() {
                    @Override
                    public void accept(GetIMPushSwitchRsp response) throws Exception {
                        if (response != null && response.getData() != null && response.getData().getResult() != null) {
                            int status = response.getData().getResult().getIMPushStatus();
                            if (status == 0) {
                                /**
                                 * 0：关闭，1：打开
                                 */
                                setImSwitchOff();
                                PrefStore.getDefault(NewSettingActivity.this).putBooleanSync("im_push_switch", false);
                            } else if (status == 1) {
                                setImSwitchOn();
                                PrefStore.getDefault(NewSettingActivity.this).putBooleanSync("im_push_switch", true);
                            }
                            Logger2.i("NewSettingActivity", "getImPushSwitch status--->" + status);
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
     * The server's stream status is compared with the cached firebase_switch_status flag, which
     * defaults to true. When they agree nothing changes; otherwise the switch and the cache take
     * the server value. For example, cache true and server false turns the switch off and stores
     * false.
     */
    private void obtainPushStatus() {
        addDisposable(PushApi.getPushStatus(NLoginApi.getUserInfo2())
                .subscribe(new Consumer<PushGetStatusResponse>() {
                    @Override
                    public void accept(PushGetStatusResponse response) {
                        LogUtils.d(response);
                        if (response != null && response.getData() != null) {
                            boolean switchStatus = PrefStore.getDefault(NewSettingActivity.this).getBoolean("firebase_switch_status", true);
                            boolean status = response.getData().isStreamStatus();
                            Logger2.i("NewSettingActivity", "obtainPushStatus status--->" + response.getData().isStreamStatus());
                            // The two branches together mean the cached flag equals the server
                            // status.
                            if ((switchStatus && status) || (!switchStatus && !status)) {
                                return;
                            } else {
                                if (response.getData().isStreamStatus()) {
                                    setFirebaseSwitchOn();
                                } else {
                                    setFirebaseSwitchOff();
                                }
                                PrefStore.getDefault(NewSettingActivity.this).putBooleanSync("firebase_switch_status", response.getData().isStreamStatus());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }));
    }

    private void setImSwitchOff() {
        n.setSwitchStatue(false);
    }

    private void setImSwitchOn() {
        n.setSwitchStatue(true);
    }

    /**
     * Sends 1 or 0 for the official-message switch. On success the switch and the cache follow the
     * status the server returns, which can differ from the requested one. On error the switch
     * returns to the cached value, which defaults to true.
     */
    private void requestPushSwitch(final boolean switchStatus) {
        addDisposable(PushApi.switchPushStatus(NLoginApi.getUserInfo2(), (switchStatus ? 1 : 0))
                .subscribe(new Consumer<PushSwitchStatusResponse>() {
                    @Override
                    public void accept(PushSwitchStatusResponse response) {
                        LoadingDialogHelper.dismissLoading();
                        if (response != null) {
                            boolean status = response.getData().isStreamStatus();
                            if (!status) {
                                setFirebaseSwitchOff();
                            } else {
                                setFirebaseSwitchOn();
                            }
                            PrefStore.getDefault(NewSettingActivity.this).putBooleanSync("firebase_switch_status", status);
                            Logger2.i("NewSettingActivity", "pushSwitchStatus suc--->" + switchStatus);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        Logger2.logThrowable("NewSettingActivity", throwable);
                        LoadingDialogHelper.dismissLoading();
                        m.setSwitchStatue(PrefStore.getDefault(NewSettingActivity.this).getBoolean("firebase_switch_status", true));
                    }
                }));
    }

    /**
     * Unlike requestPushSwitch, this one uses the requested value: the switch and cache are set to
     * switchStatus only when the server reports success. A missing result, isSuccess false or an
     * error restores the cached value. The loading dialog is dismissed on every path, including a
     * missing IM service.
     */
    private void requestImPushSwitch(final boolean switchStatus) {
        IIMApi iimApi = ServiceCenter.instance().getService(IIMApi.class);
        if (iimApi == null) {
            LoadingDialogHelper.dismissLoading();
            return;
        }
        addDisposable(iimApi.setImPushSwich(NLoginApi.getUserInfo2(), (switchStatus ? 1 : 0))
                .subscribe(new Consumer<SetIMPushSwitchRsp>() {
                    @Override
                    public void accept(SetIMPushSwitchRsp response) throws Exception {
                        LoadingDialogHelper.dismissLoading();
                        if (response != null && response.getData() != null && response.getData().getResult() != null) {
                            boolean isSuccess = response.getData().getResult().isIsSuccess();
                            if (isSuccess) {
                                if (!switchStatus) {
                                    setImSwitchOff();
                                } else {
                                    setImSwitchOn();
                                }
                                PrefStore.getDefault(NewSettingActivity.this).putBooleanSync("im_push_switch", switchStatus);
                                Logger2.i("NewSettingActivity", "setImPushSwich suc--->" + switchStatus);
                                return;
                            }
                        }
                        // Reached when the response lacks a result or reports no success. The
                        // switch goes back to the last cached value, default true, so the screen
                        // does not show a state the server rejected.
                        n.setSwitchStatue(PrefStore.getDefault(NewSettingActivity.this).getBoolean("im_push_switch", true));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger2.logThrowable("NewSettingActivity", throwable);
                        LoadingDialogHelper.dismissLoading();
                        n.setSwitchStatue(PrefStore.getDefault(NewSettingActivity.this).getBoolean("im_push_switch", true));
                    }
                }));
    }

    /**
     * 初始化远程推送 开关 状态
     */
    private void initSwitchStatus() {
        // The cached value, default true, is shown at once, and obtainPushStatus then overwrites
        // both switch and cache if the server disagrees. The private-message switch follows the
        // same order with im_push_switch.
        boolean switchStatus = PrefStore.getDefault(this).getBoolean("firebase_switch_status", true);
        Logger2.i("NewSettingActivity", "switchStatus--->" + switchStatus);
        if (switchStatus) {
            setFirebaseSwitchOn();
        } else {
            setFirebaseSwitchOff();
        }
        obtainPushStatus();

        boolean imSwitchStatus = PrefStore.getDefault(this).getBoolean("im_push_switch", true);
        Logger2.i("NewSettingActivity", "imSwitchStatus--->" + imSwitchStatus);
        if (imSwitchStatus) {
            setImSwitchOn();
        } else {
            setImSwitchOff();
        }
        obtainImPushSwitch();
    }

    private void setFirebaseSwitchOff() {
        m.setSwitchStatue(false);
    }

    private void setFirebaseSwitchOn() {
        m.setSwitchStatue(true);
    }

    /**
     * Runs after initView. It fills the app-language subtitle, starts the whitelist and push
     * queries, sets the streamer-language subtitle from the stored room language data, shows the
     * version as name(code), for example 1.2.3(45), and sets the face-detect switch.
     */
    private void initData() {
        initLanguageSetting();
        obtainWhiteList();
        initSwitchStatus();
        //设置 直播设置 应该展示的 lcid 名字
        LiveConfigProperties.RoomLcidData roomLcidData = LiveConfigProperties.getRoomLcidData();
        g.setSubText(roomLcidData.lcidText);

        k.setSubText(AppInfo.getVersionName(App.get()) + "(" + AppInfo.getVersionCode(App.get()) + ")");

        o.setSwitchStatue(NIMOBaseApi.getNimoStreamerApi().isFaceDetectDebug());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // r still true means the streamer-language screen was opened but no room-language event
        // followed, so result 0 is reported.
        if (r) {
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0L,
                    "setting_streamlang_open", "", "result", "0"
            );
        }

        if (q != null) {
            q.dismiss();
        }

        if (t != null) {
            // Removes any switch request still waiting in its 500 ms delay.
            t.removeCallbacksAndMessages(null);
        }

        EventBusUtil.unregisterIfPresent(this);
    }

    /**
     * Handles a room-language change posted on the bus and ignores null events. It clears r so
     * onDestroy will not report 0, sets s, and updates the streamer-language subtitle. It reports
     * result 1 and then a second event whose result is the chosen language text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConfigProperties.RoomLcidData roomLcidData) {
        if (roomLcidData != null) {
            r = false;
            s = true;
            g.setSubText(roomLcidData.lcidText);

            // 上报已设置播流语言
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0L,
                    "setting_streamlang_open", "", "result", "1"
            );

            // result 由 0 变为 已选择的 播流语言
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0L,
                    "setting_streamlang_open", "", "result", roomLcidData.lcidText
            );

            LogUtils.i("---sam---roomLcidData:" + roomLcidData.lcid);
        }
    }
}
