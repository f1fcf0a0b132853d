package com.dallevex.nimo.utils;

import java.lang.reflect.Method;

public class ReflectUtils {
    /**
     * Reflection on a public static method. The receiver passed to invoke is ignored for static
     * methods. Any failure gives false, including a missing class or method and an exception
     * thrown by the target.
     */
    public static boolean invokeStaticMethod(String className, String methodName, Class<?>[] methodParamsTypes, Object... methodParams) {
        try {
            Class<?> c = Class.forName(className);
            Method m = c.getMethod(methodName, methodParamsTypes);
            m.invoke(c, methodParams);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("ReflectUtils", e.getLocalizedMessage());
        }
        return false;
    }
}
