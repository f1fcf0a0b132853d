/*
 * Drives the streamer settings screen: it shows the stream clarity, app language, streamer
 * language and version, opens a sub-screen for each, confirms logout in a dialog, and keeps two
 * notification switches in step with the server. Each switch has a boolean field that mirrors its
 * drawn state and a PrefStore key ("firebase_switch_status", "im_push_switch") that caches it. The
 * screen first paints each switch from the cache, then network answers overwrite the field, the
 * drawing and the cache. onCreate registers for EventBus, then initView binds views and listeners
 * and starts both switch syncs, then initData fills the language label and requests the whitelist
 * that decides whether the permission entry is shown. EventBus events refresh the clarity and
 * streamer-language labels, and onDestroy unregisters and dismisses any logout dialog.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import dimens.AppInfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.language.bean.LanguageResources;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import app.prefs.PrefStore;
import app.rx.RxUtils;
import app.rx.ViewClicks;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import event.GuideFinishEvent;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import language.LanguageUtils;

import org.greenrobot.eventbus.ThreadMode;

import whitelist.WhiteListRepository;

/**
 * Every view field is bound in initView, so the helpers that draw switches or labels must only run
 * after the matching findViewById calls there.
 */
public class SettingActivity extends BaseAppCompatActivity {
    private ImageView backButton;
    private TextView clarityText;
    private TextView languageText;
    private TextView streamerLanguageText;
    private LinearLayout languageLayout;
    private LinearLayout clarityLayout;
    private LinearLayout streamerLanguageLayout;
    private RelativeLayout pushSwitchLayout;
    private RelativeLayout imSwitchLayout;
    private LinearLayout streamerPermissionLayout;
    private ImageView pushSwitchBg;
    private ImageView pushSwitchOnButton;
    private ImageView pushSwitchOffButton;
    private ImageView imSwitchBg;
    private ImageView imSwitchOnButton;
    private ImageView imSwitchOffButton;

    /**
     * The latest logout dialog is kept so onDestroy can dismiss it; each logout tap that passes
     * the throttle replaces it with a new dialog.
     */
    private TextView logoutText;
    private Dialog logoutDialog;


    /**
     * Mirrors the drawn official-notice switch. It flips locally on each tap and is overwritten by
     * server answers; whatever it holds when the delayed post fires is the value sent.
     */
    private boolean pushSwitchOn = true;

    /**
     * Time of the last tap that started a server post; 0 means no post yet on this screen, so the
     * first tap always posts.
     */
    private long lastPushClickTime;
    private long pushClickTime;

    /**
     * Same role as lastPushClickTime, for the IM switch.
     */
    private long lastImClickTime;
    private long imClickTime;

    /**
     * Mirrors the drawn IM switch. Unlike the official switch, it only changes when the server
     * reports its status or confirms a set.
     */
    private boolean imPushSwitchOn = true;

    /**
     * Set when the streamer-language screen is opened and cleared when a RoomLcidData event
     * arrives.
     */
    private boolean streamerLanguageOpened = false;
    private boolean streamerLanguageUpdated = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 5005 is the LanguageActivity launch; when it returns result 5006, this screen
        // passes 5100 to its own caller and closes.
        if (requestCode == 5005 && resultCode == 5006) {
            setResult(5100);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_setting);
        // A restore is only logged; no saved state is read back, so everything is rebuilt from
        // prefs and the server.
        if(savedInstanceState != null){
            LogUtils.d("huehn SettingActivity restart");
        }
        // Registered before initView so both event handlers are live for the whole screen; the
        // matching unregister is in onDestroy.
        EventBusUtil.registerIfAbsent(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is still set only if the streamer-language screen was opened and no
        // RoomLcidData event cleared it afterwards, so this reports result "0" for that visit.
        if (streamerLanguageOpened) {
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0,"setting_streamlang_open","","result","0");
        }
        // Dismissed here so a dialog left open does not outlive the activity window.
        if (logoutDialog != null) {
            logoutDialog.dismiss();
        }

        EventBusUtil.unregisterIfPresent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GuideFinishEvent data) {
        clarityText.setText(getClarityLabel(LiveConfigProperties.getGameDefinitionState()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveConfigProperties.RoomLcidData data) {
        // A null event is ignored. Otherwise the opened flag is cleared so onDestroy will not
        // report "0", and two reports follow: result "1", then the chosen lcid text.
        if (data != null) {
            streamerLanguageOpened = false;
            streamerLanguageUpdated = true;
            streamerLanguageText.setText(data.lcidText);
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0,"setting_streamlang_open","","result","1");
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0,"setting_streamlang_open","","result",data.lcidText);
            LogUtils.i("---lzh---roomLcidData:" + data.lcid);
        }
    }

    /**
     * Binds every view, wires the click listeners, paints both switches from the cache and starts
     * their server syncs, then fills the clarity, streamer-language and version labels.
     */
    private void initView() {
        backButton = (ImageView) findViewById(R.id.customer_back);
        languageLayout = (LinearLayout) findViewById(R.id.setting_language);
        logoutText = (TextView) findViewById(R.id.about_quit);
        clarityLayout = (LinearLayout) findViewById(R.id.setting_rtl_clarity);
        streamerLanguageLayout = (LinearLayout) findViewById(R.id.setting_streamer_language);
        languageText = (TextView) findViewById(R.id.setting_language_tv);
        streamerLanguageText = (TextView) findViewById(R.id.setting_streamer_language_tv);
        pushSwitchLayout = (RelativeLayout) findViewById(R.id.push_switch_rl);
        imSwitchLayout = (RelativeLayout) findViewById(R.id.br_im_switch_rl);
        pushSwitchBg = (ImageView) findViewById(R.id.push_switch_bg);
        pushSwitchOnButton = (ImageView) findViewById(R.id.push_switch_button_true);
        pushSwitchOffButton = (ImageView) findViewById(R.id.push_switch_button_false);
        imSwitchBg = (ImageView) findViewById(R.id.br_im_switch_bg);
        imSwitchOnButton = (ImageView) findViewById(R.id.br_im_switch_button_true);
        imSwitchOffButton = (ImageView) findViewById(R.id.br_im_switch_button_false);
        streamerPermissionLayout = (LinearLayout) findViewById(R.id.setting_streamer_permission_ll);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Runs only after all six switch views are bound above, since it draws them immediately.
        initSwitchState();

        // throttleFirst lets the first tap through and drops further taps for 1000 ms, so a quick
        // double tap opens only one dialog.
        ViewClicks.clicks(logoutText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        // Reported for each tap that passes the throttle, before the dialog is
                        // built.
                        NIMOBaseApi.getNReportApi().reportNormalEvent(0, "setting_logout_click", "");
                        logoutDialog = DialogBuilder.create(SettingActivity.this)
                                .setDialogClass(ConfirmDialog.class)
                                .setSubtitle(getResources().getString(R.string.br_setting_log_out))
                                .setMessage(getResources().getString(R.string.br_setting_log_out_text))
                                .setPositiveText(getResources().getString(R.string.br_setting_log_out_cancel))
                                .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                                    @Override
                                    public void onDialogClick(BaseDialog dialog, View view) {
                                        NIMOBaseApi.getNReportApi().reportEventResult(0, "setting_logout_alert", "in");
                                        dialog.dismiss();
                                    }
                                })
                                .setTitle(getResources().getString(R.string.br_setting_log_out_yes))
                                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                                    @Override
                                    public void onDialogClick(BaseDialog dialog, View view) {
                                        NIMOBaseApi.getNReportApi().reportEventResult(0, "setting_logout_alert", "out");
                                        // Logout only happens when AppApi is registered with
                                        // ServiceCenter; otherwise the dialog just closes. The
                                        // reason string names this class as the caller.
                                        AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
                                        if (appApi != null) {
                                            appApi.logout(getClass().getName() + " --> log out button");
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setCancellable()
                                .show();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
        clarityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "setting_quality_click", "");

                // Each entry routed through AppApi silently does nothing when the service is not
                // registered.
                AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
                if (appApi != null) {
                    appApi.startClaritySettingActivity(SettingActivity.this);
                }
            }
        });

        languageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "setting_language_click", "");
                // Launched for result with 5005 so onActivityResult can also close this screen
                // when the language screen returns 5006.
                Intent intent = new Intent(SettingActivity.this, LanguageActivity.class);
                // 判断是否关闭
                startActivityForResult(intent, 5005);
            }
        });
        streamerPermissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppApi appApi = ServiceCenter.instance().getService(AppApi.class);

                if (appApi != null) {

                    appApi.startPermissionActivity(SettingActivity.this);
                }

            }
        });
        findViewById(R.id.setting_rtl_about).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // About opens as a plain activity with no result handling, unlike the language
                // screen.
                NIMOBaseApi.getNReportApi().reportNormalEvent(0, "setting_about_click", "");
                Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
        streamerLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks a pending streamer-language visit, settled either by the RoomLcidData
                // handler or by the report in onDestroy.
                streamerLanguageOpened = true;
                streamerLanguageUpdated = false;

                // If AppApi is missing, the flag stays set anyway, so onDestroy will report "0"
                // for this tap.
                AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
                if (appApi != null) {
                    appApi.startStreamerLanguageActivity(SettingActivity.this);
                }
            }
        });
        pushSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The switch flips on screen on every tap, even when the post below is skipped.
                toggleOfficialNoticeSwitch();

                // Posts at most once per 3 s window. Integer division means 2999 ms gives 2 and is
                // skipped, while 3000 ms gives 3 and posts. Example: a tap at 0 s posts and stamps
                // 0 s; a tap at 1.5 s flips the UI and returns without re-stamping; the first
                // post's timer fires at 3 s and sends the state after both taps; a tap at 3.2 s
                // posts again.
                if(lastPushClickTime != 0){
                    pushClickTime = System.currentTimeMillis();
                    long addtimes = pushClickTime - lastPushClickTime;
                    if(addtimes / 1000 < 3)
                        return;
                    postPushSwitch();
                }else{
                    postPushSwitch();
                }

                // Reached only when a post was made, so the window is measured from the last post,
                // not from the last tap.
                lastPushClickTime = System.currentTimeMillis();
            }
        });

        imSwitchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same 3 s window as the push switch, but a skipped tap changes nothing at all:
                // the IM switch is not flipped locally and only moves when the server confirms.
                if(lastImClickTime != 0){
                    imClickTime = System.currentTimeMillis();
                    long addtimes = imClickTime - lastImClickTime;

                    if(addtimes / 1000 < 3)
                        return;
                    postImPushSwitch();
                }else{
                    postImPushSwitch();
                }

                lastImClickTime = System.currentTimeMillis();

            }
        });
        clarityText = (TextView) findViewById(R.id.setting_clarity_tv);
        clarityText.setText(getClarityLabel(LiveConfigProperties.getGameDefinitionState()));
        // Shows the cached room lcid text, which later RoomLcidData events replace. The version
        // label below reads as the version name followed by the version code in parentheses.
        streamerLanguageText.setText(LiveConfigProperties.getRoomLcidData().lcidText);
        ((TextView) findViewById(R.id.setting_versioncode)).setText(
                AppInfo.getVersionName(App.get()) + "(" + AppInfo.getVersionCode(App.get()) + ")");
    }

    /**
     * Maps the definition state to a label: 2 is 360P, 1 is 480P, 0 is 720P and -1 is Custom. Any
     * other value yields an empty string, which blanks the label.
     */
    private String getClarityLabel(int id) {
        String clarity = "";
        switch (id) {
            case 2:
                clarity = "360P";
                break;
            case 1:
                clarity = "480P";
                break;
            case 0:
                clarity = "720P";
                break;
            case -1:
                clarity = "Custom";
                break;
            default:
                break;
        }
        return clarity;
    }

    private void toggleOfficialNoticeSwitch() {
        LogUtils.d("huehn setting switch changeSwitch() : " +  pushSwitchOn + "   post to server : " + (!pushSwitchOn ? 1 : 0));
        // The assignment inside the condition flips the field first, then branches on the new
        // value: when it was true it becomes false, reports "close" and draws off. The log above
        // prints the old value and the value that a post would send.
        if (pushSwitchOn = !pushSwitchOn) {
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0,"official_notice_switch_click","","result","open");
            setPushSwitchOn();
        } else {
            NIMOBaseApi.getNReportApi().reportPropertyEvent(0,"official_notice_switch_click","","result","close");
            setPushSwitchOff();
        }
    }


    /**
     * The server status wins over the cache, but only when they differ; equal values or an empty
     * response leave the field, drawing and pref as initSwitchState set them. Example: cached true
     * and server false set the field false, draw off and store false.
     */
    private void checkPushStatus(){
        addDisposable(PushApi.getPushStatus(NLoginApi.getUserInfo2())
                .subscribe(new Consumer<PushGetStatusResponse>() {
                    @Override
                    public void accept(PushGetStatusResponse pushSwitchStatusResponse) throws Exception {
                        LogUtils.d(pushSwitchStatusResponse);
                        if(pushSwitchStatusResponse == null || pushSwitchStatusResponse.getData() == null) return;
                        // Default true matches initSwitchState, so a missing pref counts as on.
                        boolean curSwitchStatus = PrefStore.getDefault(SettingActivity.this).getBoolean("firebase_switch_status", true);
                        boolean olineSwichStatus = pushSwitchStatusResponse.getData().isStreamStatus();
                        LogUtils.d("huehn setting switch checkPushStatus()  local : "+ curSwitchStatus + "    online : " + olineSwichStatus);
                        if(curSwitchStatus == olineSwichStatus)
                            return;
                        LogUtils.d("huehn setting switch checkPushStatus()  isStreamStatus : "+ pushSwitchStatusResponse.getData().isStreamStatus());
                        pushSwitchOn = pushSwitchStatusResponse.getData().isStreamStatus();
                        if(pushSwitchStatusResponse.getData().isStreamStatus()){
                            setPushSwitchOn();
                        }else{
                            setPushSwitchOff();
                        }

                        PrefStore.getDefault(SettingActivity.this).putBooleanSync("firebase_switch_status",
                                pushSwitchStatusResponse.getData().isStreamStatus());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    /**
     * Decides whether the streamer-permission entry is shown. Every response first hides it, and
     * it is shown only if a non-empty whitelist entry equals the user's country code ignoring
     * case. Example: list ["ID","br"] with country "BR" shows it; a missing or empty list keeps it
     * hidden. On a request error nothing changes, so the layout keeps its current visibility.
     */
    private void checkWhiteList(){

        addDisposable(WhiteListRepository.getWhiteList2(NLoginApi.getUserInfo2())
                .subscribe(new Consumer<WhiteListResponse>() {
                    @Override
                    public void accept(WhiteListResponse response) throws Exception {
                        LogUtils.d("huehn getGdprWhite");
                        LogUtils.d(response);
                        streamerPermissionLayout.setVisibility(View.GONE);
                        if(response != null
                                && response.getData() != null
                                && response.getData().getResult() != null
                                && response.getData().getResult().getWhiteList() != null){
                            List<String> cc = response.getData().getResult().getWhiteList();
                            if(cc.size() == 0)
                                return;
                            for(String str : cc){
                                if( !TextUtils.isEmpty(str) && str.equalsIgnoreCase(NLoginApi.getCountryCode())) {
                                    streamerPermissionLayout.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    /**
     * Requires a logged-in user and a registered IIMApi; otherwise the cached state drawn by
     * initSwitchState stays. Unlike checkPushStatus, it writes the server value every time, with
     * status 0 meaning off and any other number meaning on.
     */
    private void syncImPushStatus() {
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }
        IIMApi imPushApi = ServiceCenter.instance().getService(IIMApi.class);
        if (imPushApi == null) {
            return;
        }

        addDisposable(
                imPushApi.getImPushSwitch(NLoginApi.getUserInfo2())
                        .subscribe(new Consumer<GetIMPushSwitchRsp>() {
                            @Override
                            public void accept(GetIMPushSwitchRsp getIMPushSwitchRsp) throws Exception {
                                if (getIMPushSwitchRsp == null ||
                                        getIMPushSwitchRsp.getData() == null ||
                                        getIMPushSwitchRsp.getData().getResult() == null) {
                                    return;
                                }

                                if (getIMPushSwitchRsp.getData().getResult().getIMPushStatus() == 0) {
                                    imPushSwitchOn = false;
                                    setImSwitchOff();
                                    PrefStore.getDefault(SettingActivity.this).putBooleanSync("im_push_switch", false);
                                } else {
                                    imPushSwitchOn = true;
                                    setImSwitchOn();
                                    PrefStore.getDefault(SettingActivity.this).putBooleanSync("im_push_switch", true);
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
     * Called after initView, so the language label and permission layout it touches already exist.
     */
    private void initData() {
        loadLanguageName();
        checkWhiteList();
    }


    /**
     * A non-empty stored country name is shown as is. Otherwise each R.array.br_select_language
     * entry is split on "|"; only entries with exactly four parts (code, title, language, select
     * text) are checked, and the first whose code matches the setting language ignoring case
     * supplies the label. No match leaves the label untouched.
     */
    private void loadLanguageName() {
        String language = PrefStore.getDefault(this).getString("setting_alnguage_contry_name", "");
        String languageCode = LanguageUtils.getSettingLanguage();
        LanguageResources selectLanguage = null;
        if (TextUtils.isEmpty(language)) {
            String[] languages = getResources().getStringArray(R.array.br_select_language);
            for (int i = 0; i < languages.length; i++) {
                String info = languages[i];
                if (info != null) {
                    // split takes a regex, so the pipe is escaped; an unescaped pipe would split
                    // between every character.
                    String[] ls = info.split("\\|");
                    if (ls.length == 4) {
                        LanguageResources languageResources = new LanguageResources();
                        languageResources.setCode(ls[0]);

                        languageResources.setTitle(ls[1]);
                        languageResources.setLanguage(ls[2]);
                        languageResources.setLanguageSelect(ls[3]);
                        if (languageResources.getCode().equalsIgnoreCase(languageCode)) {
                            languageResources.setSelect(true);
                            selectLanguage = languageResources;
                            break;
                        } else {
                            languageResources.setSelect(false);
                        }
                    }
                }
            }
            // isSelect is always true here, since selectLanguage is only assigned to the entry
            // just marked selected.
            if (selectLanguage != null && selectLanguage.isSelect()) {
                final String languageStr = selectLanguage.getLanguage();
                RxUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        languageText.setText(languageStr);
                    }
                });
            }
        } else {
            RxUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    languageText.setText(language);

                }
            });
        }
    }

    /**
     * Off look: the false background, the off knob shown and the on knob gone. setImSwitchOn below
     * is its mirror; both only draw and never touch imPushSwitchOn.
     */
    private void setImSwitchOff() {
        imSwitchBg.setBackground(getResources().getDrawable(R.drawable.br_circle_image_false));
        imSwitchOnButton.setVisibility(View.GONE);
        imSwitchOffButton.setVisibility(View.VISIBLE);
    }

    private void setImSwitchOn() {
        imSwitchBg.setBackground(getResources().getDrawable(R.drawable.br_circle_image_true));
        imSwitchOnButton.setVisibility(View.VISIBLE);
        imSwitchOffButton.setVisibility(View.GONE);
    }

    /**
     * Waits 3 s, then sends whatever pushSwitchOn holds at that moment, so taps made during the
     * wait fold into one request. The status the server returns is cached and drawn through
     * showPushSwitch. On a request error the UI falls back to the cached pref, which reverts local
     * toggles the server never confirmed.
     */
    private void postPushSwitch(){

        //三秒延迟，为了只向服务器发送最后一次的推送开关状态
        Observable.timer(3000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        //true 上传 1 false 上传0
                        final int curSwitchStatus = pushSwitchOn ? 1 : 0;
                        LogUtils.d("huehn setting switch postChangeSwitch() post : " + (curSwitchStatus == 1));

                        PushApi.switchPushStatus(NLoginApi.getUserInfo2(), curSwitchStatus).subscribe(new Consumer<PushSwitchStatusResponse>() {
                            @Override
                            public void accept(PushSwitchStatusResponse pushSwitchStatusResponse) throws Exception {
                                if(pushSwitchStatusResponse != null){
                                    boolean olineSwichStatus = pushSwitchStatusResponse.getData().isStreamStatus();
                                    LogUtils.d("huehn setting switch post to server  curSwitchStatus : "+ (curSwitchStatus == 1) + "    online : " + olineSwichStatus);
                                    // The status the server echoes, not the value that was sent,
                                    // becomes the cache and the drawn state.
                                    PrefStore.getDefault(SettingActivity.this).putBooleanSync("firebase_switch_status", olineSwichStatus);
                                    showPushSwitch(olineSwichStatus);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Falls back to the cached value, defaulting to on.
                                showPushSwitch(PrefStore.getDefault(SettingActivity.this).getBoolean("firebase_switch_status", true));
                            }
                        });

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Requires a logged-in user and a registered IIMApi. The drawing, pref and field change only
     * when isIsSuccess is true; a false result, a null result or an error leaves all three
     * unchanged.
     */
    private void postImPushSwitch() {
        if (NLoginApi.getUserInfo2() == null) {
            return;
        }

        // sends the toggled state: 1 when currently off, 0 when currently on
        final int curSwitchStatus = imPushSwitchOn ? 0 : 1;
        IIMApi imPushApi = ServiceCenter.instance().getService(IIMApi.class);
        if (imPushApi == null) {
            return;
        }

        addDisposable(
                imPushApi.setImPushSwich(NLoginApi.getUserInfo2(), curSwitchStatus)
                        .subscribe(new Consumer<SetIMPushSwitchRsp>() {
                            @Override
                            public void accept(SetIMPushSwitchRsp setIMPushSwitchRsp) throws Exception {
                                if (setIMPushSwitchRsp == null ||
                                        setIMPushSwitchRsp.getData() == null ||
                                        setIMPushSwitchRsp.getData().getResult() == null) {
                                    return;
                                }

                                boolean success = setIMPushSwitchRsp.getData().getResult().isIsSuccess();
                                if (success) {
                                    // Reads the pre-toggle value: if the switch was on, the server
                                    // was just asked for 0, so it is drawn off. The field is
                                    // flipped last because this branch needs its old value.
                                    if (imPushSwitchOn) {
                                        setImSwitchOff();
                                        PrefStore.getDefault(SettingActivity.this).putBooleanSync("im_push_switch", false);
                                    } else {
                                        setImSwitchOn();
                                        PrefStore.getDefault(SettingActivity.this).putBooleanSync("im_push_switch", true);
                                    }
                                    imPushSwitchOn = !imPushSwitchOn;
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
     * Paints both switches from their cached prefs at once, each defaulting to on, then starts the
     * server checks that may repaint them.
     */
    private void initSwitchState() {
        pushSwitchOn = PrefStore.getDefault(this).getBoolean("firebase_switch_status", true);
        LogUtils.d("huehn setting switch setSwitchBg() : " + pushSwitchOn);
        if (pushSwitchOn) {
            setPushSwitchOn();
        } else {
            setPushSwitchOff();
        }
        checkPushStatus();

        imPushSwitchOn = PrefStore.getDefault(this).getBoolean("im_push_switch", true);
        if (imPushSwitchOn) {
            setImSwitchOn();
        } else {
            setImSwitchOff();
        }
        syncImPushStatus();
    }

    /**
     * Used for server-reported or fallback values, so it sets the field as well as the drawing,
     * unlike setPushSwitchOn and setPushSwitchOff.
     */
    private void showPushSwitch(boolean on) {
        pushSwitchOn = on;
        if (on) {
            setPushSwitchOn();
        } else {
            setPushSwitchOff();
        }
    }

    /**
     * Off look for the official switch, the mirror of setPushSwitchOn below. It only draws,
     * leaving pushSwitchOn to the caller.
     */
    private void setPushSwitchOff() {
        pushSwitchBg.setBackground(getResources().getDrawable(R.drawable.br_circle_image_false));
        pushSwitchOnButton.setVisibility(View.GONE);
        pushSwitchOffButton.setVisibility(View.VISIBLE);
    }

    private void setPushSwitchOn() {
        pushSwitchBg.setBackground(getResources().getDrawable(R.drawable.br_circle_image_true));
        pushSwitchOnButton.setVisibility(View.VISIBLE);
        pushSwitchOffButton.setVisibility(View.GONE);
    }

}
