package reflection;

import java.lang.reflect.Method;

public final class ReflectionUtils {
    /**
     * Returns the first declared method of any visibility whose name matches and whose parameters
     * accept objArr. It walks up superclasses, so a subclass method wins. Returns null when none
     * matches.
     */
    private static Method findMethod(Class<? extends Object> clazz, String str, Object[] objArr) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(str) && isArgsAssignable(method.getParameterTypes(), objArr)) {
                return method;
            }
        }
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null) {
            return findMethod(superclass, str, objArr);
        }
        return null;
    }

    // Like findMethod, but treats primitive parameter types and their wrappers alike
    private static Method findBoxedMethod(Class<? extends Object> clazz, String str, Object[] objArr) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(str) && isBoxedArgsAssignable(method.getParameterTypes(), objArr)) {
                return method;
            }
        }
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null) {
            return findBoxedMethod(superclass, str, objArr);
        }
        return null;
    }

    /**
     * Returns null instead of throwing when the class can't be loaded.
     */
    public static Class<?> forName(String str) {
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Tries an exact type match first, then one that lets a wrapper argument fill a primitive
     * parameter. If neither finds a method, the resulting exception is caught. Any failure returns
     * null, the same as a method that returns null.
     */
    public static Object invokeMethod(Object obj, String str, Object[] objArr) {
        Method method;
        try {
            Class<?> cls = obj.getClass();
            Method method2 = findMethod(cls, str, objArr);
            if (method2 == null) {
                method = findBoxedMethod(cls, str, objArr);
            } else {
                method = method2;
            }
            // Needed to call private or protected methods found through getDeclaredMethods.
            method.setAccessible(true);
            return method.invoke(obj, objArr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStatic(Class<?> cls, String str, Object[] objArr) {
        Method method;
        try {
            Method findMethod = findMethod(cls, str, objArr);
            if (cls != null && findMethod == null) {
                method = findBoxedMethod(cls, str, objArr);
            } else {
                method = findMethod;
            }
            method.setAccessible(true);
            // The receiver is null, so the method must be static or invoke throws; that failure
            // also returns null.
            return method.invoke(null, objArr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A null argument matches any parameter type, and the counts must be equal. Arguments are
     * always objects, so a non-null argument never matches a primitive parameter here; that is why
     * findBoxedMethod exists.
     */
    private static boolean isArgsAssignable(Class<?>[] clsArr, Object[] objArr) {
        if (clsArr == null || clsArr.length == 0) {
            return objArr == null || objArr.length == 0;
        } else if (objArr != null && clsArr.length == objArr.length) {
            for (int i = 0; i < clsArr.length; i++) {
                if (objArr[i] != null && !clsArr[i].isAssignableFrom(objArr[i].getClass())) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private static boolean isBoxedArgsAssignable(Class<?>[] clsArr, Object[] objArr) {
        if (clsArr == null || clsArr.length == 0) {
            return objArr == null || objArr.length == 0;
        } else if (objArr != null && clsArr.length == objArr.length) {
            for (int i = 0; i < clsArr.length; i++) {
                // Both sides are boxed, so an Integer argument matches an int parameter. There is
                // no widening: Integer does not match long.
                if (objArr[i] != null && !boxedType(clsArr[i]).isAssignableFrom(boxedType(objArr[i].getClass()))) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps primitive classes, void included, to their wrappers; other classes and null come back
     * unchanged.
     */
    public static Class<?> boxedType(Class<?> cls) {
        if (cls == null) {
            return null;
        }
        if (cls.isPrimitive()) {
            if (Boolean.TYPE == cls) {
                return Boolean.class;
            }
            if (Integer.TYPE == cls) {
                return Integer.class;
            }
            if (Long.TYPE == cls) {
                return Long.class;
            }
            if (Short.TYPE == cls) {
                return Short.class;
            }
            if (Byte.TYPE == cls) {
                return Byte.class;
            }
            if (Double.TYPE == cls) {
                return Double.class;
            }
            if (Float.TYPE == cls) {
                return Float.class;
            }
            if (Character.TYPE == cls) {
                return Character.class;
            }
            if (Void.TYPE == cls) {
                return Void.class;
            }
        }
        return cls;
    }
}
