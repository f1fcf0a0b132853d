/*
 * A launch screen that decides where the app goes after it starts. onCreate checks the native SSL
 * loader, then prepares data, parses any push payload from the intent, binds views and starts an
 * async region lookup. The region result either shows a consent dialog or runs startMainFlow
 * directly. startMainFlow finishes at once if other activities are already stacked, and otherwise
 * starts auto-login and then opens a requested activity or shows a splash picture. Navigation can
 * be triggered by a 2-second timer, the auto-login callbacks, a splash countdown or a close click,
 * and volatile flags coordinate these triggers. They all pass through startLoginTimer, which lets
 * only the first one through.
 */
package com.dallevex.nimogameassist.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.MyAppCompatDelegateImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.login.server.bean.AppLoginData;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.MyApplication;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.push.PushCustomMessageData;
import com.dallevex.nimogameassist.bean.response.StartLiveTypeRsp;
import com.dallevex.nimogameassist.bean.splash.FlashViewInfo;
import com.dallevex.nimogameassist.bean.splash.FlashViewRsp;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.dialog.PrPermissionDialog;
import com.dallevex.nimogameassist.gdpr.GdprManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.splash.SplashManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.dallevex.nimogameassist.utils.SslNativeLoader;
import com.dallevex.nimogameassist.webview.DestoryListener;

import app.api.SplashRepository;

import io.reactivex.Observable;

import com.bumptech.glide.request.transition.Transition;

import app.rx.RxUtils;

import app.prefs.PrefStore;

import app.analytics.EventTracker;

import app.activitystack.ActivityStack;

import app.log2.Logger2;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import language.LanguageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click listener for the close button, the two flash targets and the privacy panel
 * bound in findView.
 */
public class SplashActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * These four views are looked up in findView; showSplash, updateSplashImage and onClick use
     * them.
     */
    private ImageView splashImage;
    private TextView splashText;
    private TextView countdownText;
    private View splashContainer;

    /**
     * The splash entry on screen, taken from local storage by showSplash or from the server by
     * loadFlashViewFromNetwork. Its show count and click flag are written back through
     * splashManager.
     */
    private FlashViewInfo flashViewInfo;

    /**
     * Created in initData, so it stays null when onCreate returns early for the download path.
     */
    private SplashManager splashManager;

    /**
     * Filled either from a parcelable "push_data" extra or from raw push extras. It is later
     * posted as a sticky event or passed on to GalneNexActivity.
     */
    private PushCustomMessageData pushData;

    private View privacyView;

    /**
     * Used only when there is no stored login data and the material timer has already fired.
     * startLoginTimer navigates at once and does not wait for this value.
     */
    private static int autoLoginDelayMs = 2000;
    /**
     * Set when auto-login starts.
     */
    private long startTimeMs = 0;
    private long lastTimeMs = 0;
    /**
     * Passed as the timerMs argument by the timer and login callbacks. As with autoLoginDelayMs,
     * it does not delay navigation.
     */
    private static int loginTimerMs = 1000;

    /**
     * Static, so it outlives this activity instance for the rest of the process. Once set, later
     * SplashActivity instances skip the splash picture in showSplash, and with it the countdown.
     */
    private static boolean splashAlreadyShown = false;
    //tempCountryCode临时变量保存国家地区码
    private String tempCountryCode;
    /**
     * Registered in initData and removed in onDestroy. It reloads the live mode list when the
     * reported country code differs from tempCountryCode.
     */
    private BaiduLocationUtil.ILocationListener locationListener;

    /**
     * Both are built in requestGdprRegion. regionCallback is reused when the privacy panel is
     * clicked, which repeats the region lookup.
     */
    private Consumer<String> regionCallback = null;
    private PrPermissionDialog.IOnClickListener gdprClickListener = null;
    /**
     * Held so onActivityResult can forward results to the dialog while it is showing.
     */
    private PrPermissionDialog permissionDialog;
    /**
     * Becomes true once a splash picture is on screen. From then on the material timer leaves
     * navigation to the splash countdown.
     */
    private volatile boolean splashShown = false;
    /**
     * Becomes true once the auto-login outcome is known, whether there is no stored data, success
     * or failure. The timer, countdown and close paths navigate only after this.
     */
    private volatile boolean canGoToNext = false;
    /**
     * Whether auto-login succeeded. It chooses between the main screen and the login screen in
     * goToNextActivity.
     */
    private volatile boolean isLoginState = false;

    /**
     * Set when the 2-second timer fires or fails. The login callbacks navigate themselves only if
     * this is already true; otherwise the timer does it later.
     */
    private volatile boolean materialTimerDone = false;
    /**
     * A one-shot guard read and written inside the synchronized startLoginTimer, so the several
     * triggers cause a single navigation.
     */
    private volatile boolean loginTimerFired = false;
    //记录webview是否显示
    private boolean webPageOpen = false;


    /**
     * With no stored login data, the login outcome is "not logged in" right away. If the material
     * timer has already fired, this navigates to the login screen here; otherwise the timer will
     * see canGoToNext and navigate when it fires. With data present, the flags are set later by
     * the autoLoginToService callbacks.
     */
    private void tryAutoLogin(){
        AppLoginData data = NLoginApi.getLocalLoginData2();
        startTimeMs = System.currentTimeMillis();
        if(data == null){
            Logger2.info("jdoe auto login信息为空");
            Logger2.debug("SplashActivity", "jdoe autoLogin appLoginData isMaterialTimerSuccess : " + materialTimerDone);
            if(materialTimerDone) {
                startLoginTimer(false, autoLoginDelayMs);
            }
            isLoginState = false;
            canGoToNext = true;
        }else{
            autoLoginToService(data);
            Logger2.debug("SplashActivity", "jdoe autoLogin appLoginData != null");
        }
    }

    /**
     * Runs the region lookup and, for regions where checkSpecialCountry reports true, shows the
     * consent dialog until the user agrees once. Every other outcome goes straight to
     * startMainFlow.
     */
    private void requestGdprRegion(){
        gdprClickListener = new PrPermissionDialog.IOnClickListener() {
            // Agreeing stores "gdpr_show" as true, so later launches skip the dialog and call
            // startMainFlow from the region callback.
            @Override
            public void onAgreeClick(PrPermissionDialog prPermissionDialog) {
                // 确定按钮点击事件
                startMainFlow();
                PrefStore.getDefault(App.get()).putBooleanSync("gdpr_show", true);
                prPermissionDialog.dismiss();
            }

            // Dismisses the dialog and shows the privacy panel. Clicking that panel hides it and
            // runs the lookup again, which brings the dialog back because "gdpr_show" is still
            // false.
            @Override
            public void onPrivacyClick(PrPermissionDialog prPermissionDialog) {
                // 隐私政策点击事件
                prPermissionDialog.dismiss();
                if (null != privacyView) {
                    privacyView.setVisibility(View.VISIBLE);
                }

            }
        };
        regionCallback = new Consumer<String>() {
            @Override
            public void accept(String region) throws Exception {
                new StringBuilder().append("jdoe getRegionForGdpr splashActivity region : ").append(region);
                // The country code is stored in GdprManager before the special-country check, so
                // it is already set when startMainFlow runs.
                GdprManager.getInstance().setCountryCode(region);
                GdprManager.getInstance().checkSpecialCountry(region, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A null Boolean is treated like false and leads straight to
                        // startMainFlow.
                        if (null != aBoolean && aBoolean) {
                            if (!PrefStore.getDefault(App.get()).getBoolean("gdpr_show", false)) {
                                // The dialog is built with gdprClickListener, so its buttons lead
                                // to onAgreeClick or onPrivacyClick above.
                                permissionDialog = (PrPermissionDialog) DialogBuilder.create(SplashActivity.this)
                                        .setDialogClass(PrPermissionDialog.class, gdprClickListener)
                                        .show();
                            } else {
                                startMainFlow();
                            }
                        } else{
                            startMainFlow();
                        }
                    }
                });
            }
        };
        // The callback above runs once the region is known; all later startup work waits for it.
        BaiduLocationUtil.getInstance().getRegionAsync(regionCallback);
    }

    /**
     * Called from onDestroy; the null check covers the download path, where initData never ran.
     */
    private void releaseSplashManager(){
        if(null != splashManager){
            splashManager.requestFlashViews();
        }
    }

    /**
     * A parcelled "push_data" extra takes priority; the raw extras are parsed only when no such
     * extra is present.
     */
    private void handlePushIntent(){
        parsePushExtras();
        if(pushData == null){
            parsePushMessage();
        }
    }

    /**
     * Starts the 2-second material timer. Observable.timer emits on RxJava's computation scheduler
     * by default, so the flags it reads are shared across threads. For example, if login succeeds
     * at 1.2 s, the success callback sees materialTimerDone false and does not navigate. At 2 s
     * this callback sees canGoToNext true and, with no splash picture shown, opens the main
     * screen.
     */
    private void startMaterialTimer(){
        addDisposable(Observable.timer(2L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        materialTimerDone = true;
                        Logger2.debug("SplashActivity", "jdoe autoLogin getMaterialTimer isShowSplashSuccess : " + splashShown);
                        // When a picture is showing, the splash countdown navigates instead, so
                        // the user sees the full countdown.
                        if (splashShown == false) {
                            Logger2.debug("SplashActivity", "jdoe autoLogin getMaterialTimer canGoToNextActivity : " + canGoToNext);
                            if (canGoToNext) {
                                startLoginTimer(isLoginState, loginTimerMs);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error the flag is still set, so a later login callback can navigate
                        // on its own.
                        materialTimerDone = true;
                        Logger2.debug("SplashActivity", "jdoe autoLogin getMaterialTimer error");
                    }
                }));
    }

    /**
     * Nimo 应用优先使用启动 intent 里带的地区；地区仍为空时使用定位得到的地区
     */
    private void initRegion(String region){
        // Since startMainFlow passes "", the fallback below runs unless a Nimo-app launch supplied
        // "nimo_region". For example, an extra of "XX" stores "XX" in LocaleUtil.emptyLanguage and
        // skips the location-based region.
        if(NimoAppUtil.getInstance().isNimoApp()){
            String action = getIntent().getStringExtra("nimo_region");
            if(!TextUtils.isEmpty(action)){
                LocaleUtil.emptyLanguage.setValueIfChanged(action);
                region = action;
            }
        }

        if (TextUtils.isEmpty(region)) {
            LocaleUtil.emptyLanguage.setValueIfChanged(BaiduLocationUtil.getInstance().getRegion());
            new StringBuilder().append("jdoe getRegionAction region : ").append(LocaleUtil.emptyLanguage.getValue());
        }
    }

    /**
     * Used when no local splash entry is available. The response is fetched on the io scheduler
     * and handled on the main thread. Any null level, an empty list or no entries left after
     * getAvailableFlashViews returns without showing anything, which leaves navigation to the
     * material timer.
     */
    private void loadFlashViewFromNetwork() {
        addDisposable(SplashRepository.fetchSplash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FlashViewRsp>() {
                    @Override
                    public void accept(FlashViewRsp flashViewRsp) throws Exception {
                        if (null != flashViewRsp
                                && null != flashViewRsp.getData()
                                && null != flashViewRsp.getData().getResult()) {

                            FlashViewRsp.FlashListView listView = flashViewRsp.getData().getResult();

                            if (null != listView.getFlashList()
                                    && listView.getFlashList().size() != 0) {
                                List<FlashViewInfo> temp = splashManager.getAvailableFlashViews(listView.getFlashList());
                                if (temp.size() == 0) {
                                    return;
                                }

                                // Picks a uniform random entry. With 3 entries and Math.random()
                                // returning 0.7, 3 × 0.7 = 2.1 truncates to index 2. The check
                                // below keeps the index within range.
                                int index = (int) (temp.size() * Math.random());
                                if (index >= temp.size()) {
                                    index = temp.size() - 1;
                                }
                                flashViewInfo = temp.get(index);

                                Logger2.debug("SplashActivity", "jdoe autoLogin getSplashData flashViewInfo is null : " + (flashViewInfo == null));
                                // An entry without a title is chosen but not displayed.
                                if (null != flashViewInfo && null != flashViewInfo.getTitle()) {
                                    // Glide keeps nothing on disk for this network picture, so
                                    // each launch that reaches this path downloads it again.
                                    RequestOptions option = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);

                                    Glide.with(SplashActivity.this)
                                            .load(flashViewInfo.getAndroidPicture())
                                            .apply(option)
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    Logger2.debug("SplashActivity", "jdoe autoLogin getSplashData updateSplashImag");
                                                    updateSplashImage(resource);
                                                }
                                            });
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        Logger2.debug("SplashActivity", "jdoe autoLogin getSplashData error");
                    }
                }));
    }

    /**
     * Runs once the consent question is settled. Region setup comes before checkEnterMode, and
     * checkEnterMode may start auto-login. A finish() inside checkEnterMode does not stop the
     * later steps, but goToNextActivity later returns early because isFinishing() is true.
     */
    private void startMainFlow(){
        setFullscreenFlags();
        initRegion("");
        checkEnterMode();
        loadStartLiveType();
        startDestinationOrSplash();
    }

    /**
     * Synchronized together with loginTimerFired, so the first caller navigates and every later
     * caller does nothing. The isLoginState parameter hides the field of the same name. The
     * destroy callback of the web page calls goToNextActivity directly and does not go through
     * this guard.
     */
    private synchronized void startLoginTimer(boolean isLoginState, int timerMs) {
        if (!loginTimerFired) {
            new StringBuilder().append("jdoe login timer o=").append(isLoginState).append(",time=").append(timerMs);
            loginTimerFired = true;

            goToNextActivity(isLoginState);
        }
    }

    /**
     * Casts the "push_data" extra to PushCustomMessageData and records that the app was opened
     * from a push.
     */
    private void parsePushExtras(){
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("push_data")) {
            pushData = (PushCustomMessageData) getIntent().getExtras().get("push_data");
            EventTracker.reportEventWithKey(0L, "app_open_click", "", "from", "push");
        }
    }

    /**
     * Builds push data from separate string extras when a "messagetype" key is present.
     * isBackGround is set to 0, which lets checkEnterMode post it. Missing values are reported as
     * "server_return_null". Without the key, the open is reported as coming from the desktop.
     */
    private void parsePushMessage() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("messagetype")) {
            pushData = new PushCustomMessageData();
            pushData.setIsBackGround(0);
            Bundle bundle = getIntent().getExtras();

            String action = bundle.getString("action");
            pushData.setAction(action);

            String body = bundle.getString("body");
            pushData.setBody(body);

            String content = bundle.getString("content");
            pushData.setContent(content);

            String icon = bundle.getString("icon");
            pushData.setIcon(icon);

            String messageId = bundle.getString("messageId");
            pushData.setMessageId(messageId);

            String messageType = bundle.getString("messagetype");
            pushData.setMessagetype(messageType);

            String pushId = bundle.getString("pushId");
            pushData.setPushId(pushId);

            String serviceType = bundle.getString("servicetype");
            pushData.setServicetype(serviceType);

            String title = bundle.getString("title");
            pushData.setTitle(title);

            String sdkpushtype = bundle.getString("sdkPushType");
            pushData.setSdkPushType(sdkpushtype);
            EventTracker.reportEventWithKey(0L, "app_open_click", "", "from", "push");
            EventTracker.reportNotifyEvent(0L, "push_notification_click", "");

            if (null != pushData) {
                HashMap<String, String> legacyParams = new HashMap<>();
                String fromFlag = "server_return_null";
                if (null != pushData.getSdkPushType()) {
                    fromFlag = pushData.getSdkPushType();
                }
                // The "from" value uses sdkPushType only when a pushId is present. With no pushId,
                // all three values are "server_return_null".
                legacyParams.put("type", null == pushData.getMessageId() ? "server_return_null" : pushData.getMessageId());
                legacyParams.put("type1", null == pushData.getPushId() ? "server_return_null" : pushData.getPushId());
                legacyParams.put("from", null == pushData.getPushId() ? "server_return_null" : fromFlag);
                EventTracker.reportLegacyEvent(0L, "push_notification_click_dev", legacyParams);
                EventTracker.reportLegacyEvent(0L, "push_notification_receive_dev", legacyParams);

                HashMap<String, String> param = new HashMap<>();
                param.put("result", null == pushData.getPushId() ? "server_return_null" : pushData.getPushId());

                // Service type "4" adds from=1, "24" adds type=im, and any other value adds only
                // the result.
                if ("4".equals(pushData.getServicetype())) {
                    param.put("from", "1");
                } else if ("24".equals(pushData.getServicetype())) {
                    param.put("type", "im");
                }

                EventTracker.reportLegacyEvent(0L, "push_notification_receive", param);
            }

            HashMap<String, String> param = new HashMap<>();
            String clickPushType = "server_return_null";
            // For service type "24" the click is tagged "im"; otherwise the messageId is used, or
            // "server_return_null" if it is missing.
            if ("24".equals(pushData.getServicetype())) {
                clickPushType = "im";
                param.put("type", clickPushType);
            } else {
                clickPushType = null == pushData.getMessageId() ? "server_return_null" : pushData.getMessageId();
                param.put("type", clickPushType);
            }

            param.put("type1", null == pushData.getPushId() ? "server_return_null" : pushData.getPushId());
            EventTracker.reportLegacyEvent(0L, "push_message_click", param);
        } else {
            EventTracker.reportEventWithKey(0L, "app_open_click", "", "from", "desk");
        }
    }

    /**
     * More than one entry on ActivityStack means the app is already running. In that case this
     * screen only hands the push to the existing screens and closes. The push is posted sticky
     * only if it arrived while the app was in the foreground and a user is logged in, so a
     * subscriber that registers later still receives it. A udb id of -1 is replaced with the
     * current user's id first.
     */
    private void checkEnterMode() {
        if (ActivityStack.getInstance().size() > 1) {
            Logger2.debug("SplashActivity", "jdoe initEnterMode > 1");
            if (null != pushData && 0 == pushData.getIsBackGround()) {
                if (NLoginApi.hasUserInfo()) {// 如果已经登录了
                    if (pushData.getMyUdbUserId() == -1) {
                        Logger2.debug("SplashActivity", "jdoe initEnterMode UdbUserId -1");
                        pushData.setMyUdbUserId(NLoginApi.getUserUdbId());
                    }
                    Logger2.debug("SplashActivity", "jdoe initEnterMode post");
                    EventBusUtil.postSticky(pushData);
                }
            }
            Logger2.debug("SplashActivity", "jdoe initEnterMode finish");
            finish();
        }else{
            tryAutoLogin();
        }
    }

    /**
     * Must run before requestGdprRegion, because the dialog's privacy path and the splash and
     * countdown code use these views. The privacy panel may be absent from the layout, hence the
     * null check.
     */
    private void findView() {
        splashImage = (ImageView) findViewById(R.id.splash_image);
        splashText = (TextView) findViewById(R.id.txt_splash);
        findViewById(R.id.img_lb1).setOnClickListener(this);
        findViewById(R.id.img_lb2).setOnClickListener(this);
        splashImage.setOnClickListener(this);
        countdownText = (TextView) findViewById(R.id.txt_countdown);
        splashContainer = findViewById(R.id.splash_container);
        privacyView = findViewById(R.id.inc_privacy);

        if (null != privacyView) {
            privacyView.setOnClickListener(this);
        }
    }

    /**
     * If the intent names a "destination_activity", that class is started only when the package
     * manager reports it as exported. Any lookup failure is logged and swallowed, and this screen
     * closes in every case. Without the extra, the splash flow and the 2-second timer start, and
     * the static flag stops later instances from showing the picture again.
     */
    private void startDestinationOrSplash() {
        String destinationActivity = getIntent().getStringExtra("destination_activity");
        if (!TextUtils.isEmpty(destinationActivity)) {
            // The theme is changed before the other activity is launched.
            setTheme(com.dallevex.nimo.imnimoimpl.R.style.br_AppTheme);
            try {
                ComponentName component = new ComponentName(SplashActivity.this, destinationActivity);
                if (getPackageManager().getActivityInfo(component, 0).exported) {
                    Intent intent = new Intent();
                    intent.setComponent(component);
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        } else {
            showSplash();
            startMaterialTimer();
            splashAlreadyShown = true;
        }
    }

    /**
     * Skipped when the stored permission string already contains "2". Otherwise the server's mode
     * list is joined into a comma-terminated string, so a list of 1 and 2 is stored as "1,2,". The
     * location listener calls this again when the country code changes.
     */
    private void loadStartLiveType() {
        if (LiveConfigProperties.getShowLivePermission().contains("2")) {
            Logger2.debug("SplashActivity", "jdoe autoLogin permission list has live");
            return;
        }
        addDisposable(GalneNexRequests.getStartLiveModeList().subscribe(new Consumer<StartLiveTypeRsp>() {
            @Override
            public void accept(StartLiveTypeRsp startLiveTypeRsp) throws Exception {
                String temp = "";
                for(int i = 0; i < startLiveTypeRsp.getData().getResult().getModeList().size(); i++){
                    temp += String.valueOf(startLiveTypeRsp.getData().getResult().getModeList().get(i)) + ",";
                }
                Logger2.debug("SplashActivity","Live Permission:"+temp);
                new StringBuilder().append("---rkoe---permission list:").append(temp);
                LiveConfigProperties.setShowLivePermission(temp);
                Logger2.debug("SplashActivity", "jdoe autoLogin permission list success");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                try {
                    Logger2.debug("SplashActivity", "jdoe permission exception : " + (throwable != null ? throwable.getMessage() : "throwable is null"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * On success the user counts as logged in, and the app navigates at once if the 2-second timer
     * has already fired; push binding runs after that. On failure canGoToNext is set and the login
     * screen opens if the timer has fired. When no LoginServiceApi is registered, neither flag
     * changes.
     */
    private void autoLoginToService(AppLoginData data){
        if(null == data){
            isLoginState = false;
            canGoToNext = true;
            return;
        }

        LoginServiceApi service  = ServiceCenter.instance().getService(LoginServiceApi.class);
        if(null != service){
            addDisposable(service.autoLogin(new Consumer<Void>() {
                @Override
                public void accept(Void aVoid) throws Exception {
                    isLoginState = true;
                    canGoToNext = true;
                    if (data != null) {
                        Logger2.info("jdoe auto login自动登录成功 userId : " + NLoginApi.getUserId() + "   udbId : " + data.uid);
                    }

                    // The success toast is skipped in the Nimo app.
                    if(!NimoAppUtil.getInstance().isNimoApp()) {
                        ToastUtil2.show(SplashActivity.this.getResources().getString(com.dallevex.nimogameassist.login.api.R.string.br_login_success), 0);
                    }
                    Logger2.debug("SplashActivity", "jdoe autoLogin loginToService isMaterialTimerSuccess : " + materialTimerDone);
                    if(materialTimerDone){
                        startLoginTimer(true, loginTimerMs);
                    }

                    UserInfo info = NLoginApi.getUserInfo2();
                    //绑定push
                    bindPushWithUser(info);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // canGoToNext is set before the timer check, so a countdown or close click
                    // that comes later can still navigate to the login screen.
                    canGoToNext = true;
                    if (throwable != null) {
                        new StringBuilder().append("jdoe auto login throwable : ").append(throwable.getMessage());
                    }
                    Logger2.debug("SplashActivity", "jdoe autoLogin loginToService error isMaterialTimerSuccess : " + materialTimerDone);
                    if(materialTimerDone){
                        startLoginTimer(false, loginTimerMs);
                    }
                    isLoginState = false;
                }
            }));
        }
    }

    /**
     * splashManager uses the application context, so it does not hold on to this activity.
     * tempCountryCode records the language value at startup; the listener compares later region
     * reports against it and reloads live modes only outside the Nimo app.
     */
    private void initData() {
        splashManager = new SplashManager(this.getApplicationContext());

        tempCountryCode = LocaleUtil.emptyLanguage.getValue();

        locationListener = new BaiduLocationUtil.ILocationListener() {
            @Override
            public void onRegionChanged(String countryCode) {
                if (!NimoAppUtil.getInstance().isNimoApp() && !countryCode.equals(tempCountryCode)) {
                    Logger2.debug("SplashActivity", "jdoe autoLogin iLocationListener loadStartLiveType countryCode : " + countryCode + "      tempCountryCode : " + tempCountryCode);
                    loadStartLiveType();
                }
            }
        };
        BaiduLocationUtil.getInstance().addLocationListener(locationListener, true);
        LanguageUtils.saveAppLcid();
    }

    /**
     * In apps other than Nimo, this binds push with a null token argument; the user info is not
     * passed to PushApi.
     */
    private void bindPushWithUser(UserInfo info) {
        if(!NimoAppUtil.getInstance().isNimoApp()) {//Nimo 不处理
            PushApi.pushBindWithToken(null);
        }
    }

    /**
     * Shows a random stored splash entry, loading its picture from the cached file when one exists
     * and from its URL otherwise. The flashscreen display event is reported only for the
     * cached-file case. When no stored entry is available, the server is asked instead.
     */
    private void showSplash() {
        if(splashAlreadyShown){
            Logger2.debug("SplashActivity", "jdoe autoLogin showSplash return");
            return;
        }

        Logger2.debug("SplashActivity", "jdoe autoLogin showSplash getDB begin");
        flashViewInfo = splashManager.pickRandomFlashView();
        Logger2.debug("SplashActivity", "jdoe autoLogin showSplash flashViewInfo is null : " + (flashViewInfo == null));
        if (null != flashViewInfo) {
            splashImage.setVisibility(View.VISIBLE);

            if(splashManager.hasPicture(flashViewInfo.getFlashId())){
                Glide.with(this)
                        .load(new File(splashManager.getPictureFileName(flashViewInfo.getFlashId())))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Logger2.debug("SplashActivity", "jdoe autoLogin showSplash updateSplashImag 1");
                                updateSplashImage(resource);
                                // The lambda reads the flashViewInfo field when it runs, which is
                                // the entry chosen just above unless a later load replaced it.
                                Log.e("aa", "------------mtan---------flashViewInfo getShowCount =" + flashViewInfo.getShowCount());
                                EventTracker.reportNotifyEvent(0L, "room_flashscreen", "");// 启动页展示

                            }
                        });
            }
             else{
                new StringBuilder().append("--rkoe---flashViewInfo.getAndroidPicture()").append(flashViewInfo.getAndroidPicture());
                Glide.with(this)
                        .load(flashViewInfo.getAndroidPicture())
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                Logger2.debug("SplashActivity", "jdoe autoLogin showSplash updateSplashImag 2");
                                updateSplashImage(resource);
                                Log.e("aa", "------------mtan---------flashViewInfo is not local getShowCount =" + flashViewInfo.getShowCount());
                            }
                        });
            }
        } else{
            loadFlashViewFromNetwork();
        }
    }

    /**
     * Shows a countdown of the values emitted by RxUtils.countdownSeconds(3L) in countdownText.
     * When the countdown completes or fails, it navigates only if the login outcome is known.
     * Otherwise the login callbacks navigate once they see materialTimerDone.
     */
    private void startSplashCountdown(){
        addDisposable(RxUtils.countdownSeconds(3L)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action(){
                    @Override
                    public void run() throws Exception {
                        Logger2.debug("SplashActivity", "jdoe autoLogin showSplashTimer canGoToNextActivity : " + canGoToNext);
                        if (canGoToNext) {
                            startLoginTimer(isLoginState, 0);
                        }
                    }
                })
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countdownText.setText(String.valueOf(aLong));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.debug("SplashActivity", "jdoe autoLogin showSplashTimer error canGoToNextActivity : " + canGoToNext);
                        if(canGoToNext){
                            startLoginTimer(isLoginState, 0);
                        }
                    }
                }));
    }

    /**
     * Does nothing while the flash web page is open or the activity is closing. A logged-in user
     * goes to GalneNexActivity, with the push data attached and its udb id filled in when it is
     * -1. Anyone else is sent to the login flow without clearing the task. This screen finishes in
     * both cases.
     */
    private void goToNextActivity(boolean isLogin){
        if(webPageOpen || isFinishing() || isDestroyed()){
            return;
        }
        if(isLogin){
            Intent intent = new Intent(this, GalneNexActivity.class);
            if (null != pushData) {
                if (pushData.getMyUdbUserId() == -1) {
                    pushData.setMyUdbUserId(NLoginApi.getUserUdbId());
                }
                new StringBuilder().append("jdoe messagecenter push auto login udbId : ").append(pushData.getMyUdbUserId());
                Bundle bundle = new Bundle();
                bundle.putParcelable("push_data", pushData);
                intent.putExtras(bundle);
            }
            startActivity(intent);
            finish();
        }else{
            LoginServiceApi service  = ServiceCenter.instance().getService(LoginServiceApi.class);
            if(null != service) {
                service.startLoginWithoutClearTask(getClass().getName() + "skikSettingActivity-->", this);
            }
            finish();
        }
    }

    /**
     * Reached from onCreate when the native SSL loader reports it is not loaded. This screen
     * closes even when no AnchorServiceApi is registered.
     */
    private void goToDownloadApk(){
        AnchorServiceApi service  = ServiceCenter.instance().getService(AnchorServiceApi.class);
        if(null != service) {
            service.startDownloadApkActivity(this);
        }
        finish();
    }

    /**
     * Animated drawables are started before display. Setting splashShown stops the 2-second timer
     * from navigating, and the countdown started at the end takes over. If the activity is already
     * closing, the entry is saved without incrementing its show count and no countdown starts.
     */
    private void updateSplashImage(Drawable resource) {
        if (!isFinishing() && !isDestroyed()) {
            if (resource instanceof Animatable) {
                ((Animatable) resource).start();
            }

            splashImage.setImageDrawable(resource);
            splashShown = true;

            if (null != flashViewInfo.getContent()) {
                splashText.setText(flashViewInfo.getContent());
            }
            splashContainer.setVisibility(View.VISIBLE);

            flashViewInfo.setShowCount(flashViewInfo.getShowCount() + 1);
            Logger2.debug("SplashActivity", "jdoe autoLogin updateSplashImag saveDB begin2");
            splashManager.saveFlashViewInfo(flashViewInfo);
            Logger2.debug("SplashActivity", "jdoe autoLogin updateSplashImag saveDB end2");
            startSplashCountdown();
        }else{
            Logger2.debug("SplashActivity", "jdoe autoLogin getSplashData updateSplashImag isFinishing");
            splashManager.saveFlashViewInfo(flashViewInfo);
            Logger2.debug("SplashActivity", "jdoe autoLogin updateSplashImag saveDB end1");
        }
    }

    /**
     * On API levels 12 to 18 this passes View.GONE as the flags. On KitKat and later it uses
     * sticky immersive fullscreen and hides the navigation bar.
     */
    protected void setFullscreenFlags() {
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * If the superclass getter throws, a new MyAppCompatDelegateImpl is returned; this happens on
     * every call that throws.
     */
    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        AppCompatDelegate delegate;
        try {
            delegate = super.getDelegate();
        } catch (Exception e) {
            delegate = new MyAppCompatDelegateImpl(this);
        }
        return delegate;
    }

    /**
     * Only the request and result code pair 10001/10002 is forwarded, and only while the consent
     * dialog is showing. Errors thrown by the dialog are logged and swallowed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10001 && resultCode == 10002) {
            try {
                if (null != permissionDialog && permissionDialog.isShowing()) {
                    permissionDialog.onActivityResult(requestCode, resultCode, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The close button navigates if the login outcome is known; otherwise it only hides the
     * picture, and the other triggers navigate later. Both flash targets record the click and save
     * it. If the entry has a URL, they open a web page and set webPageOpen, which blocks
     * goToNextActivity until the page's destroy callback clears it and navigates directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_lb1://close
                Logger2.debug("SplashActivity", "jdoe autoLogin onClick close  canGoToNextActivity : " + canGoToNext);
                if (canGoToNext) {
                    startLoginTimer(isLoginState, 0);
                } else {
                    splashImage.setVisibility(View.GONE);
                    splashContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.img_lb2:
                Logger2.debug("SplashActivity", "jdoe autoLogin onClick flash : " + (flashViewInfo != null));
                if (null != flashViewInfo) {
                    EventTracker.reportNotifyEvent(0L, "room_flashscreen_click", "");
                    flashViewInfo.setClick(true);
                    splashManager.saveFlashViewInfo(flashViewInfo);
                    if (flashViewInfo.getUrl() != null && flashViewInfo.getUrl().length() > 0) {
                        webPageOpen = true;
                        PushWebActivity.launchWithListener(v.getContext(), flashViewInfo.getTitle(),
                                flashViewInfo.getUrl(), "update_nime_data_key", false,
                                new DestoryListener() {
                                    @Override
                                    public void destory() {
                                        webPageOpen = false;
                                        Logger2.debug("SplashActivity", "jdoe autoLogin onClick destory isLoginState : " + isLoginState);
                                        goToNextActivity(isLoginState);
                                    }

                                    @Override
                                    public void finishByLogin() {
                                        Logger2.debug("SplashActivity", "jdoe autoLogin onClick finishByLogin");

                                        finish();//finish myself.
                                    }
                                });
                    }
                }
                break;
            case R.id.splash_image:
                Logger2.debug("SplashActivity", "jdoe autoLogin onClick flash : " + (flashViewInfo != null));
                if (null != flashViewInfo) {
                    EventTracker.reportNotifyEvent(0L, "room_flashscreen_click", "");
                    flashViewInfo.setClick(true);
                    splashManager.saveFlashViewInfo(flashViewInfo);
                    if (flashViewInfo.getUrl() != null && flashViewInfo.getUrl().length() > 0) {
                        webPageOpen = true;
                        PushWebActivity.launchWithListener(v.getContext(), flashViewInfo.getTitle(),
                                flashViewInfo.getUrl(), "update_nime_data_key", false,
                                new DestoryListener() {
                                    @Override
                                    public void destory() {
                                        webPageOpen = false;
                                        Logger2.debug("SplashActivity", "jdoe autoLogin onClick destory isLoginState : " + isLoginState);
                                        goToNextActivity(isLoginState);
                                    }

                                    @Override
                                    public void finishByLogin() {
                                        Logger2.debug("SplashActivity", "jdoe autoLogin onClick finishByLogin");

                                        finish();//finish myself.
                                    }
                                });
                    }
                }
                break;
            // Hides the privacy panel and repeats the region lookup, which brings back the consent
            // dialog for special regions.
            case R.id.inc_privacy:
                privacyView.setVisibility(View.GONE);
                BaiduLocationUtil.getInstance().getRegionAsync(regionCallback);
                break;

        }
    }

    /**
     * Empty, so the back key cannot leave the splash screen.
     */
    @Override
    public void onBackPressed() {
        //don't go back
    }

    /**
     * Exceptions thrown by super.onCreate are swallowed. The order matters: initData creates
     * splashManager before anything uses it, push parsing fills pushData before checkEnterMode
     * reads it, and findView binds the views before requestGdprRegion can lead to showSplash.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
        }catch (Throwable t){}
        MyApplication.isInitialized = true;
        // On this path initData never runs, so splashManager and locationListener stay null in
        // onDestroy.
        if(!SslNativeLoader.isLoaded()){
            goToDownloadApk();
            return;
        }

        NLoginApi.setLoginFlag(1);

        StatusBarUtil2.init(this);
        setContentView(R.layout.activity_splash);
        initData();
        handlePushIntent();
        findView();
        requestGdprRegion();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters the listener added in initData and calls releaseSplashManager; after the
     * early-return path in onCreate both of these handle null fields.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.debug("SplashActivity", "jdoe autoLogin onDestroy");
        BaiduLocationUtil.getInstance().removeLocationListener(locationListener);
        releaseSplashManager();
    }

    /**
     * Replacing the intent means later getIntent calls see the new extras. Push data is not parsed
     * again here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }
}
