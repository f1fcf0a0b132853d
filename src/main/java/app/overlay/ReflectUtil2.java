/*
 * Calls a method or reads a field by name through reflection. It tries public members first, then
 * the object's own declared members with access forced on. Every lookup or call failure is printed
 * and swallowed, so callers only ever see false or null.
 */
package app.overlay;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtil2 {

    public ReflectUtil2() {
    }


    /**
     * Returns true when a matching method was found and invoked without throwing. The method's own
     * return value is discarded.
     */
    public static boolean invokeMethod(Object target, String methodName, Object... params) {
        if (target == null) {
            return false;
        }

        Class targetClass = target.getClass();
        Method method = null;
        Class[] paramsClazz = null;
        // Parameter types come from each argument's runtime class. An Integer argument therefore
        // looks for an Integer parameter, not int, and a null argument leaves its slot null.
        if (params != null) {
            paramsClazz = new Class[params.length];
            for (int i = 0; i < params.length; i++) {
                if (params[i] != null)
                    paramsClazz[i] = params[i].getClass();
            }
        }


        // A varargs call with no arguments passes an empty array, which takes the no-argument
        // branch.
        if (paramsClazz != null && paramsClazz.length > 0) {
            try {
                method = targetClass.getMethod(methodName, paramsClazz);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // getMethod sees inherited public methods. getDeclaredMethod, tried next, also
                // sees private ones, but only in the object's own class and not in superclasses.
                if (method == null) {
                    method = targetClass.getDeclaredMethod(methodName, paramsClazz);
                    if (method != null)
                        method.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        } else {
            try {
                method = targetClass.getMethod(methodName);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (method == null) {
                    method = targetClass.getDeclaredMethod(methodName);
                    if (method != null)
                        method.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        boolean isSuccess = false;
        // An exception thrown inside the invoked method arrives wrapped and also ends in false.
        try {
            if (method != null) {
                if (params != null)
                    method.invoke(target, params);
                else
                    method.invoke(target);
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    public static Object getFieldValue(Object target, String property) {
        if (target == null) {
            return null;
        }

        Class targetClass = target.getClass();
        Field targetField = null;
        try {
            targetField = targetClass.getField(property);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // getDeclaredField throws rather than returning null, so reaching setAccessible means the
        // field exists in the target's own class.
        try {
            if (targetField == null) {
                targetField = targetClass.getDeclaredField(property);
                targetField.setAccessible(true);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        Object value = null;
        try {
            if (targetField != null)
                value = targetField.get(target);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return value;
    }
}
