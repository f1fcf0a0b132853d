package com.dallevex.nimo.utils;

import org.joor.Reflect;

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

    private final Reflect reflect;

    private ReflectUtils(Reflect reflect) {
        this.reflect = reflect;
    }

    /**
     * Reflection on a class: its static fields and methods.
     */
    public static ReflectUtils reflect(Class<?> clazz) {
        return new ReflectUtils(Reflect.onClass(clazz));
    }

    /**
     * Reflection on an object: its fields and methods, private ones included.
     */
    public static ReflectUtils reflect(Object object) {
        return new ReflectUtils(Reflect.on(object));
    }

    /**
     * The value of the field, for further reflection or get().
     */
    public ReflectUtils field(String name) {
        return new ReflectUtils(reflect.field(name));
    }

    /**
     * Sets the field and stays on the same object.
     */
    public ReflectUtils field(String name, Object value) {
        reflect.set(name, value);
        return this;
    }

    /**
     * Calls the method; the result is what get() then gives.
     */
    public ReflectUtils method(String name, Object... args) {
        return new ReflectUtils(reflect.call(name, args));
    }

    public <T> T get() {
        return reflect.get();
    }
}
