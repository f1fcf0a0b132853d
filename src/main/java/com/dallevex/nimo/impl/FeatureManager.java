/*
 * Service locator mapping API interface names to implementation class names. `getFeature` checks a
 * cache keyed by the requested `Class`. On a miss, `newApiInstance` resolves the implementation
 * name from three maps in turn: custom entries added through `addFeatureImplClass`, the built-in
 * table, then the default map, which is left empty. It then creates the class reflectively, calls
 * `init` once and caches the result, so every caller shares one instance per API. A failed
 * creation returns null and is not cached, so the next request tries again. `init(Context)` only
 * stores a context that nothing shown here reads.
 */
package com.dallevex.nimo.impl;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.dallevex.nimo.baseapi.api.IFeatureApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public final class FeatureManager {
    private static final String TAG = "FeatureManager";

    private Context context;
    /**
     * One cached instance per requested API `Class`. Once an entry is present, later map changes
     * no longer affect that API.
     */
    private Map<Class, IFeatureApi> featureApiMap = new HashMap<>();
    private Map<String, String> featureApiStrMap = new HashMap<>();

    /**
     * Filled by `addFeature` and consulted before `featureApiStrMap`, so a registered class
     * overrides the built-in mapping for the same interface.
     */
    private Map<String, String> customFeatureApiStrMap = new HashMap<>();
    /**
     * Consulted last; it stays empty because `addDefaultApiStrMap` adds nothing.
     */
    private Map<String, String> defaultFeatureApiStrMap = new HashMap<>();
    /**
     * Volatile so that the double-checked locking in `getInstance` publishes a fully constructed
     * manager.
     */
    private static volatile FeatureManager instance;

    /**
     * The name tables are filled once here, before any lookup can run.
     */
    private FeatureManager() {
        addFeatureApiStrMap();
        addDefaultApiStrMap();
    }

    /**
     * `getInterfaces` returns only the interfaces this class declares directly, not those
     * inherited from superclasses. For example, `CommonFeatureImpl` registers only under
     * `CommonFeatureApi`. A later registration for the same interface name overwrites the earlier
     * one.
     */
    private void addFeature(Class<? extends IFeatureApi> classImpl) {
        if (classImpl != null) {
            Class<?>[] interfaces = classImpl.getInterfaces();
            if (interfaces != null) {
                for (Class<?> api : interfaces) {
                    customFeatureApiStrMap.put(api.getName(), classImpl.getName());
                }
            }
        }

    }

    private void addDefaultApiStrMap() {

    }

    /**
     * Names are resolved only when an API is first requested, so a missing class fails at lookup
     * time rather than at startup. Two keys here map to `RankApiImpl`.
     */
    private void addFeatureApiStrMap() {
        featureApiStrMap.put("com.dallevex.nimo.card_api.UserCardApi", "com.dallevex.nimo.impl.UserCardImpl");
        featureApiStrMap.put("com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi", "com.dallevex.nimo.streamer.impl.PersonalFeatureImpl");
        featureApiStrMap.put("com.dallevex.nimo.im.api.IImApi", "com.dallevex.nimo.impl.ImFeatureImpl");
        featureApiStrMap.put("com.dallevex.nimo.view.IPersonal", "com.dallevex.nimogameassist.impl.PersonalStreamerApiImpl");
        featureApiStrMap.put("com.dallevex.nimo.componemt.music_api.IMusicApi", "com.dallevex.nimogameassist.impl.MusicApiImpl");
        featureApiStrMap.put("com.dallevex.nimo.login.api.ui.ILoginSdkApi", "com.dallevex.nimogameassist.LoginSdkApiStreamerImpl");
        featureApiStrMap.put("com.dallevex.nimo.api.ITorlaRexApi", "com.dallevex.nimogameassist.impl.AnchorPublicApiScreenImpl");
        featureApiStrMap.put("com.dallevex.nimo.component.anchorcenter.api.IAnchorCenterApi", "com.dallevex.nimo.component.anchorcenter_impl.impl.AnchorCenterApiImpl");
        featureApiStrMap.put("com.dallevex.nimo.IPersonalRepository", "com.dallevex.nimogameassist.impl.PersonalRespositoryStreamerImpl");
        featureApiStrMap.put("com.dallevex.nimo.live_api.ILiveApi", "com.dallevex.nimogameassist.impl.LiveApiImpl");
        featureApiStrMap.put("com.dallevex.nimo.gift.api.IGiftApi", "com.dallevex.nimo.impl.GiftFeatureImpl");
        featureApiStrMap.put("com.dallevex.nimo.component.rank_api.IMysteryApi", "com.dallevex.nimo.mystery.MysteryApiImpl");
        featureApiStrMap.put("com.dallevex.nimo.component.rank_api.IRankApi", "com.dallevex.nimogameassist.impl.RankApiImpl");
        featureApiStrMap.put("com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi", "com.dallevex.nimo.impl.CommonFeatureImpl");
        featureApiStrMap.put("com.dallevex.nimogameassist.websocket.handler.IDistribute", "com.dallevex.nimogameassist.impl.RankApiImpl");
    }

    /**
     * Synchronized on the class, like `getFeature`, so registration cannot interleave with a
     * lookup in progress.
     */
    public static synchronized void addFeatureImplClass(Class<? extends IFeatureApi> classImpl) {
        getInstance().addFeature(classImpl);
    }

    /**
     * Because the method is synchronized, lookup, creation, `init` and caching are atomic, and
     * `init` runs once per cached instance. For example, the first call with `IImApi` has no
     * custom entry, takes `ImFeatureImpl` from the built-in table, creates it, runs its `init` and
     * caches it; the second call returns that same object. The cast to `T` is unchecked.
     */
    public static synchronized <T> T getFeature(Class<T> apiClazz) {
        IFeatureApi featureApi = getInstance().featureApiMap.get(apiClazz);
        if (featureApi == null) {
            featureApi = getInstance().newApiInstance(apiClazz);
            if (featureApi !=null) {
                featureApi.init();
                getInstance().featureApiMap.put(apiClazz, featureApi);
            }
        }

        // Null means no mapping or a failed construction; nothing is cached, so a later call
        // retries.
        if(featureApi == null){
            return null;
        }
        return (T)featureApi;

    }

    /**
     * Double-checked locking: the unsynchronized first check avoids locking once the manager
     * exists, and the second check inside the lock stops two threads from both constructing it.
     */
    public static FeatureManager getInstance() {
        if (instance == null) {
            synchronized (FeatureManager.class) {
                if (instance == null) {
                    instance = new FeatureManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only stores the context. `getFeature` does not require this to have run first.
     */
    public static void init(Context context) {
        FeatureManager featureManager = getInstance();
        featureManager.context = context;
        Log.e(TAG, "init");
    }


    /**
     * Walks `Implclazz` and its superclasses. For an interface target, only the interfaces
     * declared directly at each level are compared, so an interface reached only through another
     * interface's `extends` is not found. For a class target, identity with any class in the chain
     * is enough.
     */
    private boolean isHasClazz(Class Implclazz, Class clazz) {
        boolean isIntispace = clazz.isInterface();
        Class dest = Implclazz;

        while (dest != null) {
            if (isIntispace) {
                Class<?>[] interfaces = dest.getInterfaces();
                for (Class interfacesclazz : interfaces) {
                    if (interfacesclazz == clazz) {
                        return true;
                    }
                }
            } else {
                if (dest == clazz) {
                    return true;
                }
            }
            dest = dest.getSuperclass();
        }
        return false;

    }

    /**
     * Requires the mapped class to be loadable and to have an accessible no-argument constructor.
     * Any exception is printed and turned into a null return.
     */
    private IFeatureApi newApiInstance(Class apiClazz) {
        String className = customFeatureApiStrMap.get(apiClazz.getName());
        if (className == null) {
            className = featureApiStrMap.get(apiClazz.getName());
        }

        if (className == null) {
            className = defaultFeatureApiStrMap.get(apiClazz.getName());
        }
        if (className != null) {
            try {
                Class<?> cls = Class.forName(className);
                return (IFeatureApi) cls.newInstance();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Tries each name in order and returns the first class that loads, is related to `apiClazz`
     * and to `IFeatureApi` according to `isHasClazz`, and constructs successfully. Load and
     * construction errors are swallowed and the next name is tried; the result is null if none
     * qualifies.
     */
    private IFeatureApi newApiInstance(Class apiClazz, List<String> listClassStr) {
        IFeatureApi impl = null;
        Class<?> cls;
        for (String classStr : listClassStr) {
            try {
                cls = Class.forName(classStr);
                boolean isImpl = isHasClazz(cls, apiClazz);
                boolean isApi = isHasClazz(cls, IFeatureApi.class);
                Log.e(TAG, "className:" + classStr + ",is ifeatureApi:" + isImpl + ",apiClazz:" + isApi);
                if (isImpl && isApi) {
                    try {

                        Log.e(TAG, "isAssignableFrom className:" + classStr);
                        IFeatureApi subImpl = (IFeatureApi) cls.newInstance();
                        impl = subImpl;
                        break;
                    } catch (Exception e) {

                    }

                }
            } catch (Throwable err) {

            }
        }
        return impl;
    }

}
