/*
 * Dispatches events to annotated methods by reflection over a shared list of Slot records guarded
 * by its own lock. register fills the list, send and call select from it by the event's type, and
 * unregister prunes it. A slot's exception is logged, and in debuggable builds it is rethrown
 * through crashIfDebug.
 */
package com.duowan.auk;

import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-process event bus. register takes an object's @IASlot methods; send hands an event to every
 * registered slot whose argument type the event is, on the thread the slot's executorID names
 * (0 the sender's, 1 the main thread, other a background worker); call hands it over at once on the
 * caller's thread. unregister drops the object's slots.
 */
public final class ArkUtils {

    private static final String TAG = "ArkUtils";

    /**
     * Binds one annotated method to the object it was found on, together with the thread choice
     * read from the annotation at register time.
     */
    private static final class Slot {
        final Object target;
        final Method method;
        final int executorID;

        Slot(Object target, Method method, int executorID) {
            this.target = target;
            this.method = method;
            this.executorID = executorID;
        }
    }

    private static final List<Slot> sSlots = new ArrayList<Slot>();
    /**
     * One thread serves every slot whose executorID is neither 0 nor 1, so such slots run one at a
     * time in the order they were sent.
     */
    private static final ExecutorService sWorker = Executors.newSingleThreadExecutor();

    private ArkUtils() {
    }

    public static void register(Object target) {
        if (target == null) {
            return;
        }
        // An object that already holds a slot is skipped, so registering it twice does not make
        // its slots fire twice.
        synchronized (sSlots) {
            for (Slot s : sSlots) {
                if (s.target == target) {
                    return;
                }
            }
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    IASlot slot = m.getAnnotation(IASlot.class);
                    if (slot != null && m.getParameterTypes().length == 1) {
                        m.setAccessible(true);
                        sSlots.add(new Slot(target, m, slot.executorID()));
                    }
                }
            }
        }
    }

    public static void unregister(Object target) {
        synchronized (sSlots) {
            // Walking backwards keeps the indexes of slots not yet checked valid as later matches
            // are removed.
            for (int i = sSlots.size() - 1; i >= 0; i--) {
                if (sSlots.get(i).target == target) {
                    sSlots.remove(i);
                }
            }
        }
    }

    /**
     * Copies the matches under the lock, so slots run outside it and may register or unregister
     * while an event is delivered. Matching uses isInstance, so a slot taking Number receives an
     * Integer event.
     */
    private static List<Slot> slotsFor(Object event) {
        List<Slot> found = new ArrayList<Slot>();
        synchronized (sSlots) {
            for (Slot s : sSlots) {
                if (s.method.getParameterTypes()[0].isInstance(event)) {
                    found.add(s);
                }
            }
        }
        return found;
    }

    /**
     * An exception thrown by the slot arrives wrapped. Its cause is logged and, in a debuggable
     * build, rethrown on the thread that ran the slot; on the sender's thread this stops delivery
     * to the remaining slots.
     */
    private static void invoke(Slot s, Object event) {
        try {
            s.method.invoke(s.target, event);
        } catch (InvocationTargetException e) {
            L.error("slot " + s.method.getName() + " failed", e.getCause());
            crashIfDebug(e.getCause().toString(), e.getCause());
        } catch (IllegalAccessException e) {
            L.error(TAG, e);
        }
    }

    public static void send(final Object event) {
        if (event == null) {
            return;
        }
        for (final Slot s : slotsFor(event)) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    invoke(s, event);
                }
            };
            // The slots are chosen when send is called, so a slot posted to the main or worker
            // thread still runs if its object unregisters before then.
            if (s.executorID == 0) {
                r.run();
            } else if (s.executorID == 1) {
                if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
                    r.run();
                } else {
                    ArkValue.gMainHandler.post(r);
                }
            } else {
                sWorker.execute(r);
            }
        }
    }

    public static void call(Object event) {
        if (event == null) {
            return;
        }
        for (Slot s : slotsFor(event)) {
            invoke(s, event);
        }
    }

    /** Throws in a debuggable build, so the fault shows at once; logs it otherwise. */
    public static void crashIfDebug(String message, Throwable cause) {
        if (ArkValue.debuggable()) {
            throw new RuntimeException(message, cause);
        }
        L.error(message, cause);
    }

    public static void crashIfDebug(String message) {
        if (ArkValue.debuggable()) {
            throw new RuntimeException(message);
        }
        L.error(TAG, message);
    }
}
