/*
 * Routes incoming packet objects to listeners registered for their class. Listeners are kept per
 * class name and sorted by descending priority. dispatch and dispatchOnMain snapshot the list for
 * the packet's runtime class and run the listeners in order, either on TaskExecutor or on the main
 * looper. One Result is shared across that run so any listener can stop the rest. Registration,
 * removal and dispatch all share the instance lock.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;

import concurrent.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Dispatcher {

    private Dispatcher() {
    }

    /**
     * Keyed by Class.getName(), so a packet is matched only by its exact runtime class, and a
     * subclass of a registered class finds no listeners.
     */
    private Map<String, List<IDistribute>> listenersByType = new HashMap<>();

    /**
     * 主线程Handler
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final class DispatcherHolder {
        private static Dispatcher INSTANCE = new Dispatcher();
    }

    public static Dispatcher getInstance() {
        return DispatcherHolder.INSTANCE;
    }

    /**
     * 按优先级从高到低排列，返回新监听应插入的位置
     */
    private synchronized int findInsertIndex(List<IDistribute> listeners, IDistribute listener, String type) {
        // Priority is read for the given type, and equal priorities go after existing ones so
        // earlier registrations run first. With priorities 5, 3, 3, 1 and a new 3, the loop stops
        // at the 1 and returns 3.
        int index = 0;
        for (IDistribute l : listeners) {
            if (l.priority(type) < listener.priority(type)) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * 注册对jce包结构的监听
     *
     * @param jceClass 需要监听的jce包
     * @param listener 监听Class对应的回调处理方法
     */
    public static void register(Class jceClass, IDistribute listener) {
        getInstance().addListener(jceClass, listener);
    }

    private synchronized void addListener(Class jceClass, IDistribute listener) {
        String name = jceClass.getName();
        List<IDistribute> listeners = listenersByType.get(name);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenersByType.put(name, listeners);
        }
        // Registering the same listener twice for one class is ignored, and it keeps its first
        // position.
        if (!listeners.contains(listener)) {
            int index = findInsertIndex(listeners, listener, name);
            listeners.add(index, listener);
        }
    }

    private synchronized void removeListener(IDistribute listener) {
        Collection<List<IDistribute>> listeners = listenersByType.values();
        // A listener is removed from every class list it appears in, and emptied lists stay in the
        // map.
        for (List<IDistribute> clss : listeners) {
            if (clss != null && clss.contains(listener))
                clss.remove(listener);
        }
    }

    /**
     * 取消注册对jce包结构的监听
     */
    public static void unregister(IDistribute listener) {
        getInstance().removeListener(listener);
    }

    /**
     * 通过任务执行器把jce包分发给已注册的监听
     */
    public synchronized void dispatch(long id, Object jce) {
        List<IDistribute> listeners = listenersByType.get(jce.getClass().getName());
        if (listeners == null) {
            return;
        }
        // One Result is shared by every task of this dispatch. The chain stops calling listeners
        // once isDistribute reads false.
        Result result = new Result();
        // The list is copied so later register or unregister calls don't change a chain already
        // queued.
        TaskExecutor.execute(chain(new ArrayList<>(listeners), id, jce, result));
    }

    private static Runnable chain(final List<IDistribute> listeners, final long id, final Object jce,
                                  final Result result) {
        return new Runnable() {
            @Override
            public void run() {
                // Listeners run one after another on the same thread, so a later one sees any
                // change an earlier one made to result.
                for (IDistribute listener : listeners) {
                    new DispatchTask(listener, id, jce, result).run();
                    if (!result.isDistribute) {
                        break;
                    }
                }
            }
        };
    }

    /**
     * 该方法等同于{@link Dispatcher#dispatch(long, Object)}只是会在主线程中处理分发
     */
    public synchronized void dispatchOnMain(long id, Object jce) {
        List<IDistribute> listeners = listenersByType.get(jce.getClass().getName());
        if (listeners == null) {
            return;
        }
        Result result = new Result();
        // The chain runs later on the main looper, in list order.
        mainHandler.post(chain(new ArrayList<>(listeners), id, jce, result));
    }

    public static final class DispatchTask implements Runnable {

        /**
         * Built once in the constructor and logged on each run.
         */
        private StringBuilder log = new StringBuilder();
        private IDistribute distribute;
        private long type;
        private Object payload;

        private Result result;

        private DispatchTask(IDistribute distribute, long type, Object payload, Result result) {
            this.distribute = distribute;
            // Holds the dispatch id, which is passed to handlerPacket as its first argument.
            this.type = type;
            this.payload = payload;
            this.result = result;
            log.append("type:")
                    .append(type)
                    .append("jce:")
                    .append(payload.getClass().getSimpleName());
        }

        @Override
        public void run() {
            NLog.info("HandlerMessage", log.toString());
            distribute.handlerPacket(type, payload, result);
        }
    }

}
