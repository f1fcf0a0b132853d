/*
 * Process-wide registry holding one live-room model per key taken from each class's
 * LiveRoomModelAno.superClass. register builds the model by reflection, passing the live-room
 * activity found on the activity stack (portrait first, then landscape); startAll and endAll then
 * start or end every registered model. endAll also empties the registry and resets the started
 * flag, so models must be registered again before the next start.
 */
package com.dallevex.nimogameassist.openlive.base;

import android.app.Activity;

import app.activitystack.ActivityStack;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivityLandscape;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 注册管理, 通过注解 LiveRoomModelAno
 */
public class LiveRoomModelMgr {

    private static final LiveRoomModelMgr INSTANCE = new LiveRoomModelMgr();
    /**
     * Keeps startAll from starting models twice; only endAll clears it.
     */
    private volatile boolean started;
    private final Map<Class<?>, BaseLiveRoomModel> models = new HashMap<>();

    private LiveRoomModelMgr() {
    }

    public static LiveRoomModelMgr getInstance() {
        return INSTANCE;
    }


    /**
     * Looks up by the annotation key, not the concrete class, so callers pass the superClass
     * value; the cast is unchecked.
     */
    public <T> T getModel(Class<T> superClazz) {
        if (superClazz != null) {
            return (T) models.get(superClazz);
        }
        return null;
    }

    public synchronized void endAll() {
        Iterator entries = models.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();

            Object value = entry.getValue();
            ((BaseLiveRoomModel) value).endLiveRoom();
        }

        models.clear();
        started = false;
    }

    public synchronized void startAll() {
        // Models registered after startAll are not started by a second call until endAll resets
        // the flag.
        if (started) {
            return;
        }
        Iterator entries = models.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Object value = entry.getValue();
            ((BaseLiveRoomModel) value).startLiveRoom();
        }

        started = true;
    }

    public synchronized void register(Class<?> clazz) {
        LiveRoomModelAno ano = clazz.getAnnotation(LiveRoomModelAno.class);
        if (ano == null) {
            throw new IllegalArgumentException(
                    "The model " + clazz.getName() + " must have LiveRoomModelAno annotation !");
        }

        Activity liveRoomActivity =
                ActivityStack.getInstance().find(OpenLiveRoomActivity.class);
        if (liveRoomActivity == null) {
            liveRoomActivity =
                    ActivityStack.getInstance().find(OpenLiveRoomActivityLandscape.class);
        }

        if (liveRoomActivity == null) {
            throw new IllegalStateException("The open live room activity is not exist !");
        }
        Class<?> key = ano.superClass();
        // An existing key wins: a second class declaring the same superClass is silently ignored.
        if (!models.containsKey(key)) {
            try {
                // The model class needs a public constructor taking Activity; any reflection
                // failure is logged and rethrown as RuntimeException.
                Constructor<?> constructor = clazz.getConstructor(Activity.class);
                BaseLiveRoomModel model = (BaseLiveRoomModel) constructor.newInstance(liveRoomActivity);
                models.put(key, model);
            } catch (Exception e) {
                String message = "register error:" + e.getMessage();
                NLog.error("LiveRoomModelMgr", message);
                throw new RuntimeException(message);
            }
        }
    }

}
