package com.dallevex.nimogameassist.websocket.handler;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;

import app.dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Process-wide registry of distributors, keyed by a message class's full name. Each list is kept
 * in descending priority order. Registrations and messages go to {@link Dispatcher}, the same
 * registry under the name the long link's decoder hands its messages to, so a message reaches every
 * listener of its class whichever name it registered under.
 */
public final class HandlerMessage {

    private static final String TAG = "HandlerMessage";
    private Map<String, List<IDistribute>> map = new HashMap<>();
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    private HandlerMessage() {

    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization runs only once.
     */
    private static final class HandlerMessageHolder {
        private static HandlerMessage handlerMessage = new HandlerMessage();
    }

    public static HandlerMessage getInstance() {
        return HandlerMessageHolder.handlerMessage;
    }

    public static void register(Class className, IDistribute distribute) {
        Dispatcher.register(className, distribute);
    }

    public static void unrgister(IDistribute distribute) {
        Dispatcher.unregister(distribute);
    }

    /**
     * Removes the distributor from every class list it appears in. Lists left empty stay in the
     * map.
     */
    private synchronized void unregisterDistribute(IDistribute distribute) {
        Iterator<List<IDistribute>> iterator = map.values().iterator();
        while (iterator.hasNext()) {
            List<IDistribute> next = iterator.next();
            if (next != null) {
                if (next.contains(distribute)) {
                    next.remove(distribute);
                }
            }
        }
    }

    /**
     * Keys use Class.getName(), so the distribute methods must look up by the message's runtime
     * class. Registering the same distributor twice for one class is ignored.
     */
    private synchronized void registerDistribute(Class className, IDistribute distribute) {
        String fullName = className.getName();
        List<IDistribute> list = map.get(fullName);
        if (list == null) {
            list = new ArrayList<>();
            map.put(fullName, list);
        }
        if (!list.contains(distribute)) {
            int index = priorityIndex(list, distribute, fullName);
            list.add(index, distribute);
        }
    }

    //按优先级降序
    private synchronized int priorityIndex(List<IDistribute> list, IDistribute newObj, String fullName) {
        int idx = 0;
        for (IDistribute distribute : list) {
            if (distribute.priority(fullName) >= newObj.priority(fullName)) {
                idx++;
            } else {
                return idx;
            }
        }
        return idx;
    }

    /**
     * Hands the message to its class's distributors on the main looper (Dispatcher.dispatchOnMain).
     */
    public synchronized void distributeMessageOnMian(final long type, final Object jce){
        Dispatcher.getInstance().dispatchOnMain(type, jce);
    }

    /**
     * Same as distributeMessageOnMian, but the distributors run off the main thread.
     */
    public synchronized void distributeMessage(long type, Object jce) {
        Dispatcher.getInstance().dispatch(type, jce);
    }

    /**
     * The log text is built once at construction, so jce must be non-null when the task is
     * created.
     */
    public static final class Task implements Runnable {
        private StringBuilder stringBuilder = new StringBuilder();
        private IDistribute distribute;
        private long type;
        private Object jce;
        private Result result;

        private Task(IDistribute distribute, long type, Object jce, Result result) {
            this.distribute = distribute;
            this.type = type;
            this.jce = jce;
            this.result = result;

            stringBuilder.append("type:").append(type)
                    .append("jce:").append(jce.getClass().getSimpleName());
        }

        @Override
        public void run() {
            NLog.info(TAG, stringBuilder.toString());
            distribute.handlerPacket(type, jce, result);
        }
    }
}
