/*
 * Builds the dispatch table used by JsBridge from the public methods of a handler object.
 */
package com.dallevex.nimogameassist.jsinterface;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 解析 Js 的方法
 *
 */
public class JsProcessor {

    /**
     * 解析 @JsApi 注解的方法，存入到Map中
     * @param object js协议实现类
     */
    public static Map<String, Map<Integer, Method>> parseMethod(Object object){
        Map<String, Map<Integer, Method>> jsBridgeMethodMap = new HashMap<>();
        try{
            // getMethods includes inherited public methods in no fixed order, so when two methods
            // share a name and version the one seen last wins.
            Method[] methods = object.getClass().getMethods();
            for (Method method : methods) {
                JsApi jsApi = method.getAnnotation(JsApi.class);
                if (jsApi != null) {
                    String jsMethod = jsApi.value();
                    Map<Integer, Method> methodMap = jsBridgeMethodMap.get(jsMethod);
                    if (methodMap == null) {
                        methodMap = new HashMap<>();
                        jsBridgeMethodMap.put(jsMethod, methodMap);
                    }
                    JsVersion jsVersion = method.getAnnotation(JsVersion.class);
                    // A method without @JsVersion is stored as version 1; e.g. @JsApi("a") on m1
                    // and @JsApi("a") @JsVersion(2) on m2 give {"a": {1: m1, 2: m2}}.
                    if (jsVersion != null) {
                        methodMap.put(jsVersion.value(), method);
                    } else {
                        methodMap.put(1, method);
                    }
                }

            }
        }catch(Exception e){
            // A null object makes getClass throw inside the try, so an empty map is returned.
            e.printStackTrace();
        }

        return jsBridgeMethodMap;
    }
}
