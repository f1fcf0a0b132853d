/*
 * Keeps one shared registry of page controllers, looked up by identifier, and two static helpers
 * for reaching them. invokeCallback routes a module and function call, with its params and
 * promise, to a matching annotated method on any object through reflection. dispatchEvent
 * broadcasts an Event on the default EventBus. The shared instance comes from get().
 */
package com.dallevex.hybrid.react.controller;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.dallevex.hybrid.react.ReactLog;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import de.greenrobot.event.EventBus;

public class ReactPageController {
    private static final String TAG = "ReactPageController";

    /**
     * HashSet relies on the controllers' own equality, so registering the same controller twice
     * keeps one entry, and the iteration order is not fixed.
     */
    private Set<IController> mControllers = new HashSet<>();

    /**
     * Returns the first controller whose identifier equals the given one, or null. With duplicate
     * identifiers the winner is unspecified, and each controller must return a non-null identifier
     * or equals throws.
     */
    public IController getController(String identifier){
        for(IController controller : mControllers){
            if(controller.getIdentifier().equals(identifier)){
                return controller;
            }
        }
        return null;
    }

    public void register(IController controller){
        mControllers.add(controller);
    }

    public void unregister(IController controller){
        mControllers.remove(controller);
    }

    /**
     * Scans the public methods, inherited ones included, for a Callback whose module and func both
     * match, then calls it with the params and promise. A method that throws is logged and the
     * scan goes on, so false means no matching method completed.
     */
    public static boolean invokeCallback(Object controller, Argument argument){
        Class<?> mixinClass = controller.getClass();
        Method[] declaredMethods = mixinClass.getMethods();
        for (Method method : declaredMethods) {
            Callback callbackInfo = method.getAnnotation(Callback.class);
            if (callbackInfo != null) {
                if (argument.mModuleName.equals(callbackInfo.module()) && argument.mFuncName.equals(callbackInfo.func())) {
                    try {
                        method.invoke(controller, argument.mParams, argument.mPromise);
                        return true;
                    } catch (Exception e) {
                        ReactLog.error(TAG, "invokeCallback failed %s", e);
                    }
                }
            }
        }
        return false;
    }

    public static void dispatchEvent(String eventName, String identifier, WritableMap eventParams){
        EventBus.getDefault().post(new Event(eventName, identifier, eventParams));
    }

    public static class Event {
        public String name;
        public String identifier;
        public WritableMap params;

        public Event(String name, String id, WritableMap params) {
            this.name = name;
            this.identifier = id;
            this.params = params;
        }
    }

    public static class Argument {
        String mModuleName;
        String mFuncName;
        ReadableMap mParams;
        Promise mPromise;

        public Argument(String moduleName, String funcName, ReadableMap params, Promise promise) {
            this.mModuleName = moduleName;
            this.mFuncName = funcName;
            this.mParams = params;
            this.mPromise = promise;
        }
    }

    public interface IController {
        String getIdentifier();

        void invoke(Argument argument);
    }

    public static ReactPageController get(){
        return Holder.INSTANCE;
    }

    /**
     * The holder class delays building the instance until get() first touches it, and class
     * initialisation creates it only once.
     */
    private static class Holder{
        private static final ReactPageController INSTANCE = new ReactPageController();
    }
}
