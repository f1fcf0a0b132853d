/*
 * Fetches the remote switch configuration, turns each registered key's JSON value into a bean, and
 * hands those beans out by class. checkConfig must run first. It starts the request, parses the
 * reply into the shared mConfigList cache, and keeps a cached Observable that observe() replays to
 * later callers. getConfigBean reads the cache. For a registered class with no parsed value, it
 * stores and returns a new default instance.
 */
package com.dallevex.nimo.minebase.service.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dallevex.nimo.minebase.bean.ConfigListView;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class SwitchManager {

    private static final String TAG = "SwitchManager";
    private ISwitchModel model;
    /**
     * Cached Observable from the latest checkConfig call; while it is null, observe() emits false.
     */
    private Observable<Boolean> observe;
    /**
     * Beans keyed by their class, filled by parseConfig from the reply and by getConfigBean with
     * default instances.
     */
    private HashMap<Class, Object> mConfigList;

    private static class SingletonHolder {
        private static final SwitchManager INSTANCE = new SwitchManager();
    }

    public static SwitchManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns with no change when the reply or its map is null. Otherwise each registered key
     * present in the reply is parsed, and keys absent from the reply keep any bean cached before.
     */
    private void parseConfig(ConfigListView configList) {
        if (configList == null || configList.getConfigList() == null) {
            return;
        }
        try {
            Map<String, String> map = configList.getConfigList();
            Iterator<Map.Entry<String, Class>> it = ConfigRegister.mConfig2Map.entrySet().iterator();
            // Gson is built with BooleanTypeAdapter registered for primitive boolean, so boolean
            // fields are read through that adapter instead of Gson's default.
            Gson gson = new GsonBuilder().registerTypeAdapter(boolean.class,new BooleanTypeAdapter()).create();
            while (it.hasNext()) {
                Map.Entry<String, Class> next = it.next();
                String key = next.getKey();
                if (!map.containsKey(key)) {
                    continue;
                }
                // Per-key try: a bad value for one key is logged and skipped without stopping the
                // other keys.
                try {
                    String configInfo = map.get(key);
                    LogUtil.d(TAG, "config, key:" + key + "," + configInfo);
                    // A value that CommonUtil.isGoodJson rejects is skipped, so any bean cached
                    // earlier for that class stays in place.
                    if (CommonUtil.isGoodJson(configInfo)){
                        Class cls = next.getValue();
                        Object oconfig = gson.fromJson(configInfo, cls);
                        // Replaces any bean for this class, including a default made earlier by
                        // getConfigBean; callers still holding the old instance keep its old
                        // values.
                        mConfigList.put(cls, oconfig);
                    }

                } catch (Exception e) {
                    LogUtil.d(TAG, "fromJson:" + e.toString());
                }
            }

        } catch (Exception e) {
            LogUtil.d(TAG, e.toString());
        }
    }

    /**
     * Builds a new request on every call. map parses the reply on the model's io thread, and
     * cache() runs the request once and replays the result, true or an error, to every later
     * subscriber. The subscribe below starts it. consumer gets true after parsing; on error it is
     * never called.
     */
    public void checkConfig(final Consumer<Boolean> consumer) {
        observe = model.getSwitchConfig().map(new Function<ConfigListView, Boolean>() {
            @Override
            public Boolean apply(ConfigListView configListView) throws Exception {
                parseConfig(configListView);
                return true;
            }
        }).doOnError(e -> LogUtil.d(TAG, e.toString())).cache();
        observe.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                LogUtil.d(TAG, "checkConfig finish");
                // consumer may be null, and an exception it throws is printed and swallowed, never
                // reaching onError.
                if (consumer != null) {
                    try {
                        consumer.accept(aBoolean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Reached only after SwitchModel's retry(3) has resubscribed three times, four
                // attempts in all.
                LogUtil.d(TAG, "checkConfig onError:" + e.getMessage());

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Lookup order: a parsed or earlier default bean, then a check that the class is registered,
     * then a new default from the no-arg constructor, cached. Example: with no reply value,
     * PostVideoConfig yields a new PostVideoConfig(), and later calls return that same object
     * until parseConfig replaces it.
     */
    public <T> T getConfigBean(Class<T> cls) {

        if (mConfigList == null)
            return null;

        if (mConfigList.containsKey(cls)) {
            return (T) mConfigList.get(cls);
        }

        // Any class not registered in ConfigRegister throws here, even before a fetch, so each
        // bean class must be registered there.
        if (!ConfigRegister.isClassExist(cls)) {
            throw new RuntimeException(String.format("No register of %s in ConfigRegister", cls.getName()));
        }

        T t = null;
        try {
            // Needs an accessible no-arg constructor. If either caught exception occurs, null is
            // returned and nothing is cached, so the next call tries again.
            t = cls.newInstance();
            mConfigList.put(cls, t);
        } catch (InstantiationException e) {
            LogUtil.d(TAG, e.toString());

        } catch (IllegalAccessException e) {
            LogUtil.d(TAG, e.toString());

        }
        return t;
    }

    /**
     * Before checkConfig, emits false to consumer at once. After it, subscribes to the cached
     * Observable, which replays true if the fetch is done or waits for it. Errors are only logged,
     * and the returned Disposable cancels the subscription.
     */
    public Disposable observe(Consumer<Boolean> consumer) {
        if (observe != null) {
            return observe.subscribe(consumer, e -> LogUtil.d(TAG, "observe onError:" + e.getMessage()));
        }
        return Observable.just(false).subscribe(consumer);
    }


    /**
     * Private, so getInstance is the only way in. ConfigRegister.init runs before the model and
     * cache are created.
     */
    private SwitchManager() {
        ConfigRegister.init();
        model = new SwitchModel();
        mConfigList = new HashMap();

    }
}
