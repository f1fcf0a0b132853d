package com.dallevex.nimogameassist.jsinterface;

import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JsBridge {

    private Map<String, Map<Integer, Method>> jsBridgeMethodMap;
    private Object jsBridgeObject;
    private static final String NIMO_PROTOCOL = "nimo://";

    /**
     * 初始化
     * @param iJsBridge 实现 Js 接口协议的类
     */
    public void init(Object iJsBridge) {
        this.jsBridgeObject = iJsBridge;
        jsBridgeMethodMap = JsProcessor.parseMethod(iJsBridge);
    }

    public static boolean isNimoProtocol(String jsUrl) {
        return jsUrl != null && jsUrl.length() != 0 && jsUrl.startsWith(NIMO_PROTOCOL);
    }

    /**
     *
     * @param jsUrl nimo protocol， eg:nimo://clickRank?type=h5Game
     */
    public boolean callJsInterface(String jsUrl) {
        if (jsBridgeObject == null) {
            throw new RuntimeException("not init jsBridge");
        }

        if (jsUrl == null || jsUrl.length() <= 0) {
            return false;
        }

        Map<String, String> param;
        int i = jsUrl.indexOf("?");
        if (i > -1) {
            String method = jsUrl.substring(0, i);
            param = analysisValue(jsUrl);
            jsUrl = method;
        } else {
            param = new HashMap<>();
        }
        Map<Integer, Method> methodMap = jsBridgeMethodMap.get(jsUrl);
        if (methodMap != null) {
            Method method1 = methodMap.get(1); //取版本号为 1 的方法
            if (method1 == null) {
                return false;
            }
            Class<?>[] parameterTypes = method1.getParameterTypes();
            try {
                // A handler that declares parameters gets the param map as its single argument; a
                // handler without parameters is called with none.
                if (parameterTypes != null && parameterTypes.length > 0) {
                    //有参数
                    method1.invoke(jsBridgeObject, param);
                } else {//无参数
                    method1.invoke(jsBridgeObject);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    private Map<String, String> analysisValue(String value) {
        // For a repeated key the value is the first one Uri.getQueryParameter returns, a null
        // value becomes "", and a parse exception leaves the entries gathered so far.
        Map<String, String> map = new HashMap<>();
        try {
            if (value != null && value.length() > 0) {
                Uri uri = Uri.parse(value);
                if (uri != null) {
                    Set<String> set = uri.getQueryParameterNames();
                    if (set != null) {
                        for (String key : set) {
                            String val = uri.getQueryParameter(key);
                            if (val == null) {
                                val = "";
                            }
                            map.put(key, val);
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

        return map;
    }
}
