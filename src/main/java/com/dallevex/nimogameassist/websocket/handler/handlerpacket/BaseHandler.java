/*
 * Routes decoded packets of type T to annotated methods of a concrete handler, choosing the target
 * by uri. Callers fill the uri-to-class tables through regMsgClass and regTransProtoSet.
 * HandlerPool calls analysisMethod to index the annotated methods. handlerData then resolves the
 * class for a uri and invokes the matching method by reflection, falling back to the -999 or -998
 * entries. The distributeMessage helpers pass results on to the HandlerMessage singleton.
 */
package com.dallevex.nimogameassist.websocket.handler.handlerpacket;

import android.util.Log;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.annotation.AnalysisProcessor;
import com.calnorel.wup.nimobase.WS_JServerPacket;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class BaseHandler<T> {

    public static final String TAG = "BaseHandler";

    private Map<Long, Method> handlerMethod;

    /**
     * Uris whose payload always resolves to WS_JServerPacket, overriding any class in
     * mMessageClassMap.
     */
    private Set<Long> sUirTranDownTypeSet = new HashSet<>();

    private Map<Long, Class> mMessageClassMap = new HashMap<>();

    /**
     * 注册uri到指定的类
     */

    public void regMsgClass(long uri, Class className) {
        // First registration wins: a second class for the same uri is logged and dropped, never
        // replacing the first.
        if (mMessageClassMap.containsKey(uri)) {
            Log.e(TAG, "registerMessageClass error: duplicate uri handler for uri " + uri);
            return;
        }
        mMessageClassMap.put(uri, className);
    }

    public void delMsgClass(long uri, Class className) {
        if (!mMessageClassMap.containsKey(uri)) {
            Log.e(TAG, "unregisterMessageClass error: no class registered for uri " + uri);
            return;
        }
        Class classType = mMessageClassMap.get(uri);
        // Removal happens only when the caller names the class that was registered; a different
        // class leaves the mapping in place.
        if (!classType.equals(className)) {
            Log.e(TAG, "unregisterMessageClass error: the class registered is different from the param class for uri " + uri);
            return;
        }
        mMessageClassMap.remove(uri);
    }

    public void regTransProtoSet(long uri) {
        sUirTranDownTypeSet.add(uri);
    }

    public void analysisMethod(){
        // Must run before handlerData, which reads this map directly; HandlerPool.registerHandler
        // calls it on registration.
        handlerMethod = AnalysisProcessor.parseMethod(this);
    }

    /**
     * 分发给对应的方法处理
     */
    protected void handlerData(Long uri, T className) {
        Class messageClass = mMessageClassMap.get(uri);
        // The transport set takes precedence, so a uri listed there resolves to WS_JServerPacket
        // whether or not a class was registered for it.
        if (sUirTranDownTypeSet.contains(uri)) {
            messageClass = WS_JServerPacket.class;
        }

        NLog.info(TAG, "handlerData uri:%s,class:%s", uri, messageClass);

        if (messageClass == null) {
            //分配给未知proto处理函数
            Method method = handlerMethod.get(-999L);
            if (method != null) {
                try {
                    // Every target is invoked with (uri, resolved class, packet), so annotated
                    // methods must accept those three arguments; here the class is null.
                    // Reflection exceptions are printed and swallowed.
                    method.invoke(this, uri, messageClass, className);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            }
        } else {
            Method method = handlerMethod.get(uri);
            if (method != null) {
                try {
                    method.invoke(this, uri, messageClass, className);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                //分配给其他proto处理函数
                method = handlerMethod.get(-998L);
                if (method != null) {
                    try {
                        method.invoke(this, uri, messageClass, className);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * 利用反射获取泛型类型
     */
    public Class<T> getTClass() {
        // Reads the type argument of the runtime class's direct superclass only: extends
        // BaseHandler<Foo> yields Foo, BaseHandler<List<Foo>> yields List, and a type variable
        // yields its first bound; an unparameterized superclass yields null.
        Type genType = getClass().getGenericSuperclass();
        if (genType instanceof ParameterizedType) {
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            if (params != null && params.length > 0) {
                if (params[0] instanceof Class){
                    return (Class<T>) params[0];
                }else if (params[0] instanceof ParameterizedType){
                    return (Class<T>) ((ParameterizedType) params[0]).getRawType();
                }else {
                    TypeVariable typeVariable = (TypeVariable) params[0];
                    Type[]types =typeVariable.getBounds();
                    if (types!=null&&types.length>0)return (Class<T>) types[0];
                }
            }
        }
        return null;
    }
    public abstract void registerPacket(Map<Integer, Class> map);
    public abstract void  handlerPacket(T t);

    public void distributeMessage(Object jce){
        // Type 0 is used when the caller gives none.
        distributeMessage(0,jce);
    }

    public void distributeMessageOnMian(Object jce){
        distributeMessageOnMian(0,jce);
    }

    public void distributeMessage(long type, Object jce){
        HandlerMessage.getInstance().distributeMessage(type,jce);
    }

    public void distributeMessageOnMian(long type, Object jce){
        NLog.info(TAG,"distributeMessageOnMian uri:%s jce:%s",type,jce.getClass().getSimpleName());
        HandlerMessage.getInstance().distributeMessageOnMian(type,jce);
    }
}
