/*
 * Base for message handlers: a scan fills a uri-to-Method map, subclasses register message classes
 * per uri and raw uris, and handleData reflectively invokes the chosen method with the uri, its
 * class and the data. scanHandlerMethods must run before handleData, which reads handlerMethods
 * without a null check. getDataClass reads the subclass's generic argument, which HandlerRegistry
 * uses as the handler's name.
 */
package handler;

import android.util.Log;

import app.dispatch.Dispatcher;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.calnorel.wup.nimobase.WS_JServerPacket;

import scanner.HandlerScanner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * handler基类，收到消息后会根据uri自动分发到对应方法
 */
public abstract class BaseHandler<T> {

    //不需要包装的uri
    private Set<Long> rawUris = new HashSet<>();

    /**
     * Filled by HandlerScanner; keys -999 and -998 hold the fallbacks for unregistered uris and
     * for registered uris that lack their own method.
     */
    private Map<Long, Method> handlerMethods;

    private Map<Long, Class> uriClasses = new HashMap<>();

    public void scanHandlerMethods() {
        this.handlerMethods = HandlerScanner.scan(this);
    }

    public void sendMessage(long uri, Object message) {
        Dispatcher.getInstance().dispatch(uri, message);
    }

    public void distributeMessageOnMain(long uri, Object message) {
        // message must be non-null, since its class name is logged.
        NLog.info("BaseHandler", "distributeMessageOnMian uri:%s jce:%s", uri, message.getClass().getSimpleName());
        Dispatcher.getInstance().dispatchOnMain(uri, message);
    }

    @SuppressWarnings ("unchecked")
    public Class<T> getDataClass() {
        // Only the direct superclass is inspected: extends BaseHandler<Foo> gives Foo,
        // BaseHandler<List<Foo>> gives List, a type variable gives its first bound, and a
        // non-generic superclass gives null.
        if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments();
            if (types != null && types.length > 0) {
                if (types[0] instanceof Class) {
                    return (Class<T>) types[0];
                } else if (types[0] instanceof ParameterizedType) {
                    return (Class<T>) ((ParameterizedType) types[0]).getRawType();
                } else {
                    Type[] bounds = ((TypeVariable) types[0]).getBounds();

                    if (bounds != null && bounds.length > 0) {
                        return (Class<T>) bounds[0];
                    }
                }
            }
        }
        return null;
    }


    protected void handleData(Long key, T obj) {
        Class clazz = uriClasses.get(key);
        // A raw uri always resolves to WS_JServerPacket, overriding any registered class.
        if (rawUris.contains(key)) {
            clazz = WS_JServerPacket.class;
        }
        NLog.info("BaseHandler", "handlerData uri:%s,class:%s", key, clazz);
        if (clazz == null) {
            //未注册的uri
            Method method = handlerMethods.get(-999L);
            if (method != null) {
                try {
                    method.invoke(this, key, clazz, obj);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // A registered uri goes to its own method, otherwise to the -998 fallback; exceptions
            // from invoke are only printed.
            Method method = handlerMethods.get(key);
            if (method != null) {
                try {
                    method.invoke(this, key, clazz, obj);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                //无uri对应函数
                method = handlerMethods.get(-998L);
                if (method != null) {
                    try {
                        method.invoke(this, key, clazz, obj);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 收集这个handler的消息类
     *
     * @param uriClassMp uri到jce类的map
     */
    public abstract void collectMessageClasses(Map<Integer, Class> uriClassMp);

    public void registerMessageClass(long uri, Class<?> cls) {
        // The first registration wins, and a duplicate uri is logged and ignored.
        if (uriClasses.containsKey(uri)) {
            Log.e("BaseHandler", "registerMessageClass error: duplicate uri handler for uri " + uri);
            return;
        }
        uriClasses.put(uri, cls);
    }

    public void registerRawUri(long uri) {
        rawUris.add(uri);
    }
}
