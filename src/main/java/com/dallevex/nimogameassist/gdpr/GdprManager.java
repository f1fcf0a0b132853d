/*
 * Holds GDPR-related state. It loads country and permission configuration from bundled assets on
 * demand and answers whether a country code has a white-listed entry. It also builds the list of
 * permission descriptions for permissions the app currently holds, and logs the user out while
 * optionally wiping caches. Configuration loads asynchronously through GdprUtils and is cached in
 * country and permissionMap. The first query triggers a load and later queries reuse the cache.
 * After a load, callbacks run on the main thread; cached answers are delivered synchronously on
 * the caller's thread.
 */
package com.dallevex.nimogameassist.gdpr;

import android.app.Activity;
import android.text.TextUtils;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import userapi.NimoUserApi;

public class GdprManager implements IGdprFunction {

    /**
     * volatile, so the double-checked read in getInstance never sees a partly built instance.
     */
    private static volatile GdprManager instance;

    private String countryCode;
    private PrCountry country;
    /**
     * Written by checkSpecialCountry: true only after a white-listed match, and false after a miss
     * or an exception.
     */
    private boolean isSpecialCountry = false;
    private boolean isAllowed = true;
    private List<IGdprListener> listeners = new ArrayList<>();
    /**
     * Keyed by sub name, or by group name for a group with no subs. It is null until the first
     * load and rebuilt from scratch on each load.
     */
    private HashMap<String, PermissionData> permissionMap;
    private Object lock = new Object();

    /**
     * gdpr manager singleton
     *
     * @return GdprManager
     */
    public static GdprManager getInstance() {
        // The unsynchronized first check avoids locking once the instance exists. The second
        // check, inside the lock, stops two racing threads from both creating one.
        if (instance == null) {
            synchronized (GdprManager.class) {
                if (instance == null) {
                    instance = new GdprManager();
                }
            }
        }
        return instance;
    }


    public GdprManager() {
        resetListeners();
    }

    /**
     * reset listeners
     */
    private void resetListeners() {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.clear();
    }


    /**
     * init Permission config data
     *
     * @param callback ResultConsumer
     */
    private void loadPermissionConfig(Consumer<PrPermission> callback) {
        // The map is replaced even when the config is null after a read or parse failure. The map
        // then stays empty, and the callback still runs with null.
        GdprUtils.fetchPermissionConfig(new Consumer<PrPermission>() {
            @Override
            public void accept(PrPermission prPermission) throws Exception {
                permissionMap = new HashMap<>();
                if (prPermission != null && prPermission.getData() != null) {
                    for (int i = 0; i < prPermission.getData().size(); i++) {
                        if (prPermission.getData().get(i) != null && prPermission.getData().get(i).sub != null) {
                            List<PrPermission.PrPermissionData.PrPermissionSub> permissionSubs = prPermission.getData().get(i).sub;
                            // A group with no subs becomes one entry under its group name. For
                            // this entry only name, description and label are set, not the group
                            // field.
                            if(permissionSubs.size() == 0){
                                PermissionData permissionData = new PermissionData();
                                permissionData.setPermissionName(prPermission.getData().get(i).group);
                                permissionData.setPermissionDes(prPermission.getData().get(i).des);
                                permissionData.setPermissionName(prPermission.getData().get(i).group);
                                permissionData.setPermissionGropDes(prPermission.getData().get(i).des);
                                // The label comes from the group's des through
                                // GdprUtils.getPermissionDescription. An unmatched des gives an
                                // empty label.
                                permissionData.setPermission(GdprUtils.getPermissionDescription(prPermission.getData().get(i).des));
                                permissionMap.put(prPermission.getData().get(i).group, permissionData);
                            }
                            else {
                                for (int j = 0; j < permissionSubs.size(); j++) {
                                    new StringBuilder().append("huehn initPermissionConfig name : ").append(permissionSubs.get(j).name);
                                    // Names already present are skipped, so a sub listed in two
                                    // groups keeps the data of the first group seen.
                                    if (permissionSubs.get(j) != null && !permissionMap.containsKey(permissionSubs.get(j).name)) {
                                        PermissionData permissionData = new PermissionData();
                                        permissionData.setPermissionName(permissionSubs.get(j).name);
                                        permissionData.setPermissionDes(permissionSubs.get(j).des);
                                        permissionData.setPermissionGroup(prPermission.getData().get(i).group);
                                        permissionData.setPermissionGropDes(prPermission.getData().get(i).des);
                                        // Every sub inherits its group's label, because the label
                                        // is looked up from the group's des, not the sub's.
                                        permissionData.setPermission(GdprUtils.getPermissionDescription(prPermission.getData().get(i).des));
                                        permissionMap.put(permissionSubs.get(j).name, permissionData);
                                    }
                                }
                            }
                        }
                    }
                }

                if (callback != null) {
                    callback.accept(prPermission);
                }
            }
        });
    }

    /**
     * load country config
     *
     * @param callback ResultConsumer
     */
    private void loadCountryConfig(final Consumer<Boolean> callback) {
        GdprUtils.fetchCountryConfig(new Consumer<PrCountry>() {
            @Override
            public void accept(PrCountry prCountry) throws Exception {
                // Stored even when null, so a failed load leaves checkSpecialCountry to try
                // loading again on its next call.
                country = prCountry;

                // Answers true only when a non-null config was obtained. Null callbacks are
                // ignored.
                if (country != null && callback != null) {
                    callback.accept(true);
                } else if (callback != null) {
                    callback.accept(false);
                }
            }
        });
    }

    /**
     * destory, clean user data
     *
     * @param acitivity     can null, activity
     * @param refreshCode   enforce refresh login LRC_Refresh_Msg
     * @param clearUserData is clear android sandbox data
     */
    public void destroyUserData(final Activity acitivity, int refreshCode, boolean clearUserData, Observer<Boolean> observer) {
        try {
            // Relogin only happens for refresh codes 10001 or 10002, and only with an activity
            // that is neither finishing nor destroyed. Otherwise the flow goes straight on to
            // cleanup and logout.
            if (acitivity != null && !acitivity.isFinishing() && !acitivity.isDestroyed()
                    && (refreshCode == 10001 || refreshCode == 10002)) {
                //reLogin
                LoginServiceApi loginService = ServiceCenter.instance().getService(LoginServiceApi.class);
                if (loginService != null) {
                    loginService.startLogin(getClass().getName() + "-->destroyUserData", acitivity);
                }
            }

            // A no-op observer is supplied when none is given, because clearAppCache passes it to
            // subscribe, which needs a non-null observer.
            if (observer == null) {
                observer = new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
            }

            // Cache clearing runs asynchronously on an io thread. The logout below does not wait
            // for it, so it normally runs before the clearing finishes.
            if (clearUserData) {
                //Clear sandbox data, local data cache, glide cache data
                GdprUtils.clearAppCache(observer);
            }

            NimoUserApi.logout(getClass().getName());
        } catch (Exception ex) {

            ex.printStackTrace();
        }
    }

    /**
     * With a non-empty cache the list is built and delivered at once. Otherwise the config is
     * loaded first. If the loaded config is empty, the map stays empty and every call reloads.
     */
    public void queryPermissionList(final Consumer<List<PermissionData>> callback) {
        try {
            if (permissionMap != null && permissionMap.size() > 0) {
                if (callback != null) {
                    callback.accept(buildPermissionList());
                }
            } else {
                loadPermissionConfig(new Consumer<PrPermission>() {
                    @Override
                    public void accept(PrPermission prPermission) throws Exception {

                        List<PermissionData> permissionList = buildPermissionList();
                        if (callback != null) {
                            callback.accept(permissionList);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Keeps only entries whose key equals a granted permission string exactly, in the order
     * getAppPermissionList returns them. Keys that match nothing granted are left out.
     */
    private List<PermissionData> buildPermissionList() {
        if (permissionMap == null || permissionMap.size() <= 0) {
            return new ArrayList<>();
        }

        List<PermissionData> permissionList = new ArrayList<>();
        //permissions granted to the app
        List<String> appList = GdprUtils.getAppPermissionList();

        if (appList != null) {
            for (int i = 0; i < appList.size(); i++) {
                String permission = appList.get(i);
                if (permission == null) continue;

                if (permissionMap.containsKey(permission)) {
                    permissionList.add(permissionMap.get(permission));
                }
            }
        }
        return permissionList;
    }

    /**
     * An empty or null code answers false without touching the flags. A loaded list is scanned
     * case-insensitively. A loaded config with a null data list produces no answer.
     */
    public void checkSpecialCountry(final String countryCode, final Consumer<Boolean> callback) {
        try {
            if (TextUtils.isEmpty(countryCode)) {
                if (callback != null) {
                    callback.accept(false);
                }
                return;
            }

            if (country != null && country.getData() != null) {
                new StringBuilder().append("huehn gdprmanager isSpecialCountryUser countryCode : ").append(countryCode);
                for (int i = 0; i < country.getData().size(); i++) {
                    if (country.getData().get(i) == null) continue;

                    PrCountry.PrCountryData data = country.getData().get(i);
                    // A matching entry that is not white does not end the scan. Only a match that
                    // is also white returns early.
                    if (countryCode != null && countryCode.equalsIgnoreCase(data.getCountryCode())) {
                        if (data.isWhite()) {
                            isSpecialCountry = true;
                            isAllowed = true;

                            if (callback != null) {
                                callback.accept(true);
                            }
                            return;
                        }
                    
                    }
                }
                // Reached when no entry both matches and is white, including when the list is
                // empty. Both flags are then cleared.
                isSpecialCountry = false;
                isAllowed = false;
                if (callback != null) {
                    callback.accept(false);
                }
            } else if (country == null) {

                // Loads the asset, then checks again. If the load yields null, the callback answers
                // false. If country is loaded but its data list is null, neither branch runs and
                // the callback is also not called.
                loadCountryConfig(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Recurses once. country is now non-null, so the nested call cannot
                            // start another load.
                            checkSpecialCountry(countryCode, callback);
                        } else if (callback != null) {
                            callback.accept(false);
                        }

                    }
                });
            }
        } catch (Exception ex) {
            // An exception thrown by the callback itself also lands here. The callback can then be
            // invoked a second time, with false.
            ex.printStackTrace();

            if (callback != null) {
                try {
                    isSpecialCountry = false;
                    isAllowed = false;
                    callback.accept(false);
                } catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
        }
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
