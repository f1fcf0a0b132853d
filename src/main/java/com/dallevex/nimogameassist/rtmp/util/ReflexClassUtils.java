/*
 * Reads a field or calls a method on any object by name through Java reflection. Each lookup tries
 * the public members first, then falls back to members declared directly on the object's runtime
 * class, which are made accessible. Every failure is printed and swallowed, so getFiled answers
 * null and exeFun answers false instead of throwing.
 */
package com.dallevex.nimogameassist.rtmp.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflexClassUtils {

    /**
     * getField finds public fields, inherited ones included. getDeclaredField finds any field
     * declared on the runtime class itself, private ones included, but not inherited ones. A
     * missing public field prints a trace before the fallback runs.
     */
    public static Object getFiled(Object ob, String fieldName) {
        if (ob == null) {
            return null;
        }
        Class cla = ob.getClass();
        Field field = null;
        try {
            field = cla.getField(fieldName);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field == null) {
            try {
                field = cla.getDeclaredField(fieldName);
                field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        Object obFiled = null;
        if (field != null) {
            try {
                obFiled = field.get(ob);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return obFiled;
    }

    public static boolean exeFun(Object ob, String funcName, Object... value) {
        if (ob == null) {
            return false;
        }

        // Parameter types come from each argument's runtime class, so the lookup needs an exact
        // signature match: an Integer argument will not find a method declared with int or Number.
        Class[] cArgs = null;
        Class cla = ob.getClass();
        Method func = null;

        if (value != null) {
            cArgs = new Class[value.length];
            for (int i = 0; i < value.length; i++) {
                if (value[i] != null) {
                    cArgs[i] = value[i].getClass();
                }
            }
        }

        try {
            // An empty argument list takes the no-parameter lookup. A getDeclaredMethod failure
            // reaches the outer catch and leaves func null.
            if (cArgs != null && cArgs.length > 0) {
                try {
                    func = cla.getMethod(funcName, cArgs);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (func == null) {
                    func = cla.getDeclaredMethod(funcName, cArgs);
                    if (func != null) {
                        func.setAccessible(true);
                    }
                }
            } else {
                try {
                    func = cla.getMethod(funcName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (func == null) {
                    func = cla.getDeclaredMethod(funcName);
                    if (func != null) {
                        func.setAccessible(true);
                    }
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // True only when the invocation completes without throwing; the invoked method's return
        // value is dropped.
        boolean result = false;
        if (func != null) {
            try {
                if (value != null) {
                    func.invoke(ob, value);
                } else {
                    func.invoke(ob);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
