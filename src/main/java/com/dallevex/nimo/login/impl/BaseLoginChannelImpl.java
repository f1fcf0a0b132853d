/*
 * Base for a login channel that decides which third-party login entries to show and creates
 * per-platform login managers on demand. The constructor runs init, which fills the
 * number-to-OpenType map and the default manager classes, then calls the subclass hooks
 * initLoginClass and initBaseLogin. loginSdkInit creates a manager by reflection the first time
 * its type is requested, caches it, and calls its init with the activity on every call. Logout,
 * activity results and deInit reach only managers already created.
 */
package com.dallevex.nimo.login.impl;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.entity.common.PlatformInfo;
import com.dallevex.nimo.login.constdata.ConstanceData;
import com.dallevex.nimo.login.thirdlogin.FbLoginMgr;
import com.dallevex.nimo.login.thirdlogin.GoogleLoginMgr;
import com.dallevex.nimo.login.thirdlogin.InstagramLoginMgr;
import com.dallevex.nimo.login.thirdlogin.LineLoginMgr;
import com.dallevex.nimo.login.thirdlogin.TwitterLoginMgr;
import com.dallevex.nimo.login.thirdlogin.YandexLoginMgr;
import com.dallevex.nimo.login.thirdlogin.apple.AppleLoginMgr;
import com.dallevex.nimo.login.thirdlogin.base.BaseThirdLogin;
import com.dallevex.nimo.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseLoginChannelImpl implements LoginChannelApi {

    /**
     * Managers created so far by loginSdkInit, keyed by type; empty until the first successful
     * creation.
     */
    private Map<OpenType, BaseThirdLogin> thirdLoginMap = new HashMap<>();
    /**
     * VK has no number here, so loginSdkInit can never set it up.
     */
    private Map<Integer, OpenType> openTypeMap = new HashMap<>();
    /**
     * Filled by the subclass in initBaseLogin; a type missing here counts as hidden.
     */
    private Map<OpenType, Boolean> showEntranceMap = new HashMap<>();//登录入口 是否需要展示
    private Map<OpenType, Class<? extends BaseThirdLogin>> thirdLoginClassMap = new HashMap<>();

    /**
     * init is overridable and runs inside this constructor, so subclass hooks and getImplType run
     * before any subclass field initializers; overrides must not rely on subclass instance fields.
     */
    public BaseLoginChannelImpl() {
        init();
        Log.e("LoginChannelImpl", "LoginChannelImpl name=" + getImplType());
    }

    /**
     * Destroys each manager created so far; types never passed to loginSdkInit have nothing to
     * destroy.
     */
    @Override
    public void deInit() {
        for (BaseThirdLogin thirdLogin : thirdLoginMap.values()) {
            thirdLogin.destroy();
        }
    }

    @Override
    public boolean isShow(OpenType openType) {
        Boolean show = showEntranceMap.get(openType);
        // A missing entry yields false instead of unboxing null.
        return show == null ? false : show;
    }

    /**
     * Keeps, in input order, entries whose type name maps to an OpenType marked shown; e.g.
     * [facebook, huawei, foo] with LoginChannelImpl gives [facebook], since huawei is not marked
     * shown and foo has no OpenType. A null list comes back as null; otherwise a new list is
     * returned.
     */
    @Override
    public List<PlatformInfo> filterPlatform(List<PlatformInfo> dataList) {
        if (dataList == null) {
            return dataList;
        }

        List<PlatformInfo> temp = new ArrayList<>();

        for (PlatformInfo info : dataList) {
            OpenType openType = ConstanceData.getOpenType(info.getType());

            if (openType == null) {
                continue;
            }

            if (isShow(openType)) {
                temp.add(info);
            }
        }

        return temp;
    }

    /**
     * 初始化登录渠道入口 是否展示
     */
    protected abstract void initBaseLogin(Map<OpenType, Boolean> showEntranceMap);


    /**
     * 初始化登录实现类
     *
     * @param thirdLoginClassMap 登录类型对应的实现类
     */
    protected void initLoginClass(Map<OpenType, Class<? extends BaseThirdLogin>> thirdLoginClassMap) {
    }

    /**
     * Base mappings go in before the hooks, so initLoginClass can replace or add classes, and
     * initBaseLogin starts from an empty map.
     */
    protected void init() {
        // 第三方登录类型值 -> OpenType
        openTypeMap.put(1, OpenType.FB);
        openTypeMap.put(2, OpenType.TW);
        openTypeMap.put(0, OpenType.GG);
        openTypeMap.put(3, OpenType.INS);
        openTypeMap.put(14, OpenType.LINE);
        openTypeMap.put(24, OpenType.APPLE);
        openTypeMap.put(20, OpenType.HUAWEI);
        openTypeMap.put(37, OpenType.YANDEX);

        thirdLoginClassMap.put(OpenType.FB, FbLoginMgr.class);
        thirdLoginClassMap.put(OpenType.TW, TwitterLoginMgr.class);
        thirdLoginClassMap.put(OpenType.GG, GoogleLoginMgr.class);
        thirdLoginClassMap.put(OpenType.INS, InstagramLoginMgr.class);
        thirdLoginClassMap.put(OpenType.LINE, LineLoginMgr.class);
        thirdLoginClassMap.put(OpenType.APPLE, AppleLoginMgr.class);
        thirdLoginClassMap.put(OpenType.YANDEX, YandexLoginMgr.class);

        // HUAWEI has a number but no default class, so unless this hook adds one, loginSdkInit for
        // it does nothing.
        initLoginClass(thirdLoginClassMap);

        initBaseLogin(showEntranceMap);
    }

    @Override
    public void logout(OpenType type) {
        BaseThirdLogin openLogin = thirdLoginMap.get(type);
        if (openLogin != null) {
            openLogin.logout();
        }
    }

    @Override
    public void logoutAll() {
        for (BaseThirdLogin openLogin : thirdLoginMap.values()) {
            openLogin.logout();
        }

    }

    /**
     * Returns null for a number with no mapping, e.g. 5.
     */
    protected OpenType getOpenType(int thirdLoginType) {
        return openTypeMap.get(thirdLoginType);
    }

    /**
     * Returns the live cache, not a copy, so subclass changes affect logout, deInit and result
     * dispatch.
     */
    protected Map<OpenType, BaseThirdLogin> getBaseThirdLoginMap() {
        return thirdLoginMap;
    }

    @Override
    public BaseThirdLogin getBaseThirdLogin(OpenType openType) {
        return thirdLoginMap.get(openType);
    }

    /**
     * Every created manager receives each result, including request codes meant for another
     * manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        for (BaseThirdLogin openLogin : thirdLoginMap.values()) {
            openLogin.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Unknown numbers return silently without creating anything.
     */
    @Override
    public void loginSdkInit(FragmentActivity ac, int loginType) {
        OpenType openType = openTypeMap.get(loginType);
        if (openType == null) {
            return;
        }

        BaseThirdLogin baseThirdLogin = thirdLoginMap.get(openType);

        if (baseThirdLogin == null) { //通过反射 初始化 懒加载
            Class<? extends BaseThirdLogin> baseThirdLoginClass = thirdLoginClassMap.get(openType);
            if (baseThirdLoginClass != null) {
                try {
                    // newInstance needs an accessible no-arg constructor; on any failure only a
                    // log is written and nothing is cached, so the next call tries again.
                    baseThirdLogin = baseThirdLoginClass.newInstance();
                    thirdLoginMap.put(openType, baseThirdLogin);
                } catch (Throwable tr) {
                    LogUtil.e("BaseLoginChannelImpl","loginSdkInit e:"+tr.getMessage());
                }
            }
        }


        // Runs on every call, also for a cached manager, with the activity just passed.
        if (baseThirdLogin != null) {
            baseThirdLogin.init(ac);
        }
    }
}
