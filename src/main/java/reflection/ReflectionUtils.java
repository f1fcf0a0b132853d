/*
 * Finds a method by name whose parameters fit the runtime classes of the given arguments. It
 * searches the class first, then its superclasses, and invokes the method after setAccessible. A
 * strict pass runs first; only when it finds nothing does a second pass treat primitives and their
 * wrappers alike. Every failure prints a stack trace and yields null.
 */
package reflection;

import java.lang.reflect.Method;

public final class ReflectionUtils {
    /**
     * Returns the first declared method of any visibility whose name matches and whose parameters
     * accept args. It walks up superclasses, so a subclass method wins. Returns null when none
     * matches.
     */
    private static Method findMethod(Class<? extends Object> clazz, String methodName, Object[] args) {
        // getDeclaredMethods returns methods in no set order, so when several overloads accept the
        // arguments, which one is picked is not defined.
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(methodName) && isArgsAssignable(method.getParameterTypes(), args)) {
                return method;
            }
        }
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null) {
            return findMethod(superclass, methodName, args);
        }
        return null;
    }

    // Like findMethod, but treats primitive parameter types and their wrappers alike
    private static Method findBoxedMethod(Class<? extends Object> clazz, String methodName, Object[] args) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (method.getName().equals(methodName) && isBoxedArgsAssignable(method.getParameterTypes(), args)) {
                return method;
            }
        }
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null) {
            return findBoxedMethod(superclass, methodName, args);
        }
        return null;
    }

    /**
     * Class.forName initializes the class and uses the class loader of ReflectionUtils. A missing
     * class gives null instead of an exception.
     */
    public static Class<?> forName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null is returned both when the method itself returns null and when no method fits. In the
     * second case method stays null and setAccessible throws, which the catch turns into null.
     */
    public static Object invokeMethod(Object target, String methodName, Object[] args) {
        Method method;
        try {
            Class<?> cls = target.getClass();
            Method method2 = findMethod(cls, methodName, args);
            if (method2 == null) {
                method = findBoxedMethod(cls, methodName, args);
            } else {
                method = method2;
            }
            method.setAccessible(true);
            // Method.invoke unboxes wrapper arguments for primitive parameters, so an Integer
            // matched by the boxed pass reaches an int parameter.
            return method.invoke(target, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Object invokeStatic(Class<?> cls, String methodName, Object[] args) {
        Method method;
        try {
            Method findMethod = findMethod(cls, methodName, args);
            if (cls != null && findMethod == null) {
                method = findBoxedMethod(cls, methodName, args);
            } else {
                method = findMethod;
            }
            method.setAccessible(true);
            // The null receiver means that an instance method found here makes invoke throw, which
            // also ends in null.
            return method.invoke(null, args);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Zero parameters accept only null or empty args. Otherwise the lengths must be equal, and a
     * null element fits any parameter, even a primitive one. Example: args {5} holds an Integer,
     * and int.class.isAssignableFrom(Integer.class) is false, so only the boxed pass matches an
     * int parameter.
     */
    private static boolean isArgsAssignable(Class<?>[] paramTypes, Object[] args) {
        if (paramTypes == null || paramTypes.length == 0) {
            return args == null || args.length == 0;
        } else if (args != null && paramTypes.length == args.length) {
            for (int i = 0; i < paramTypes.length; i++) {
                if (args[i] != null && !paramTypes[i].isAssignableFrom(args[i].getClass())) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    private static boolean isBoxedArgsAssignable(Class<?>[] paramTypes, Object[] args) {
        if (paramTypes == null || paramTypes.length == 0) {
            return args == null || args.length == 0;
        } else if (args != null && paramTypes.length == args.length) {
            for (int i = 0; i < paramTypes.length; i++) {
                if (args[i] != null && !boxedType(paramTypes[i]).isAssignableFrom(boxedType(args[i].getClass()))) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Maps each primitive class, void included, to its wrapper and returns other classes
     * unchanged. No widening applies: a long parameter becomes Long, which does not accept an
     * Integer argument.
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
