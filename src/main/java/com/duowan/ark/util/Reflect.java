/*
 * Reflection helper that wraps a class or object, constructs instances by matching argument types
 * to constructors, and fills null fields of an object graph with default values. Decoding code
 * calls wrap(...).fill() so that null strings, collections, maps, boxed numbers and nested structs
 * in a decoded struct get replaced. fill picks defaults through newDefaultValue, which builds
 * bean-like types through their first listed constructor with defaulted arguments. fillFields then
 * walks the fields recursively, descending into collections, arrays and nested beans.
 */
package com.duowan.ark.util;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Reflect {

    /**
     * Defaults returned by newDefaultValue; assigning them to an Object result boxes them, so int
     * and Integer fields both receive 0.
     */
    private static byte byteDefault = (byte) 0;
    private static short shortDefault = (short) 0;
    private static int intDefault = 0;
    private static long longDefault = 0L;
    private static float floatDefault = 0f;
    private static double doubleDefault = 0d;
    private static boolean boolDefault = false;


    /**
     * Wrap an object.
     */
    public static Reflect wrap(Type type, Object object) {
        // Generic types are reduced to their raw class; any other non-Class type leaves the
        // wrapper's type null, which fill rejects.
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }

        return new Reflect(type instanceof Class ? (Class<?>) type : null, object);
    }

    /**
     * Wrap a class.
     */
    public static Reflect on(Class<?> clazz) {
        return new Reflect(clazz);
    }

    /**
     * Make an <code>AccessibleObject</code> accessible, unless it and its
     * declaring class are already public.
     *
     * @return The same object, accessible
     */
    public static <T extends AccessibleObject> T makeAccessible(T accessible) {
        if (accessible == null) {
            return null;
        }

        // Public members of public classes are returned untouched; anything else is opened with
        // setAccessible.
        if (accessible instanceof Member) {
            Member member = (Member) accessible;
            if (Modifier.isPublic(member.getModifiers())
                    && Modifier.isPublic(member.getDeclaringClass().getModifiers())) {
                return accessible;
            }
        }

        if (!accessible.isAccessible()) {
            accessible.setAccessible(true);
        }

        return accessible;
    }

    private final Class<?> type;

    private final Object object;


    private Reflect(Class<?> clazz) {
        // The class itself is the wrapped object; construct only uses the type.
        this(clazz, clazz);
    }


    private Reflect(Class<?> clazz, Object object) {
        this.type = clazz;
        this.object = object;
    }


    private boolean isCompatible(Class<?>[] params, Class<?>[] args) {
        if (params.length == args.length) {
            for (int i = 0; i < args.length; i++) {
                // A null argument matches any parameter, and primitives are boxed before
                // comparing, so args (null, Integer) fit params (String, int).
                if (args[i] != NullType.class
                        && !wrapPrimitive(params[i]).isAssignableFrom(wrapPrimitive(args[i]))) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T> T newDefaultValue(Class<? extends T> type, boolean hasFilter) throws ReflectException {
        Object result = null;
        // Checks run in order and the first match wins: e.g. int[] gives an empty int[0], any
        // Collection an ArrayList, any Map a HashMap, String "", and a remaining bean type a fresh
        // instance built with its own defaults.
        if (type.isArray()) {
            Class<?> componentType = type.getComponentType();
            if (componentType != null) {
                result = Array.newInstance(componentType, 0);
            }
        } else if (Collection.class.isAssignableFrom(type)) {
            result = new ArrayList<>();
        } else if (type.equals(Byte.class) || type.equals(byte.class)) {
            result = byteDefault;
        } else if (Map.class.isAssignableFrom(type)) {
            result = new HashMap<>();
        } else if (type.equals(Short.class) || type.equals(short.class)) {
            result = shortDefault;
        } else if (type.equals(Integer.class) || type.equals(int.class)) {
            result = intDefault;
        } else if (type.equals(Long.class) || type.equals(long.class)) {
            result = longDefault;
        } else if (type.equals(Boolean.class) || type.equals(boolean.class)) {
            result = boolDefault;
        } else if (type.equals(Double.class) || type.equals(double.class)) {
            result = doubleDefault;
        } else if (type.equals(Float.class) || type.equals(float.class)) {
            result = floatDefault;
        } else if (type.equals(String.class)) {
            result = "";
        } else if (isBeanType(type)) {
            result = newDefaultInstance(type, hasFilter);
        }

        return (T) result;
    }

    private static Class<?>[] typesOf(Object... values) {
        if (values == null) {
            return new Class<?>[0];
        }

        Class<?>[] result = new Class<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            // Null values get NullType, so an exact constructor lookup fails and construct falls
            // back to the compatibility search.
            result[i] = (value == null) ? NullType.class : value.getClass();
        }

        return result;
    }

    private static Reflect newInstance2(Constructor<?> constructor, Object... args) throws ReflectException {
        try {
            // Any failure from the constructor, including exceptions it throws, is rethrown as a
            // ReflectException.
            return wrap(constructor.getDeclaringClass(), makeAccessible(constructor).newInstance(args));
        } catch (Exception e) {
            throw new ReflectException(e);
        }
    }

    private static <T> T newDefaultInstance(Class<? extends T> cls, boolean hasFilter) throws ReflectException {

        // Uses whichever constructor reflection lists first; that order is not fixed by the
        // platform, so a class with several constructors may be built through any of them.
        Constructor<?> constructor = cls.getDeclaredConstructors()[0];

        Class<?>[] paramTypes = constructor.getParameterTypes();
        Object[] args = new Object[paramTypes.length];
        for (int i = 0; i < paramTypes.length; i++) {

            Class<?> paramType = paramTypes[i];
            try {
                args[i] = newDefaultValue(paramType, hasFilter);
            } catch (Exception e) {
                // With hasFilter the failed argument stays null and construction goes on; without
                // it the failure propagates.
                if (!hasFilter) {
                    throw e;
                }
            }
        }

        // construct matches on the runtime types of these arguments, so it may pick a compatible
        // constructor other than the one inspected here.
        return on(cls).construct(args).get();
    }

    /**
     * Recursively replaces null non-primitive fields with default values.
     */
    private static void fillFields(final Object object) throws ReflectException {
        Class cls = object.getClass();
        // Stops at Object and at non-bean values such as strings, boxed numbers, arrays and
        // collections; only fields declared by the runtime class are visited, not inherited ones.
        if (cls.equals(Object.class)
                || !isBeanType(cls)) {
            return;
        }

        Field[] fields = object.getClass().getDeclaredFields();
        Field field;
        Class type;
        int modifiers;
        Object fieldValue;
        Object tmpObj;

        for(int i = 0, len = fields.length; i < len; i++){

            field = fields[i];
            type = field.getType();
            // Primitive fields cannot be null, so they are skipped.
            if (type == null
                    || type.isPrimitive()) {
                continue;
            }

            modifiers = field.getModifiers();
            // Static fields are not per object, and final fields are not assigned here.
            if (Modifier.isStatic(modifiers)
                    || Modifier.isFinal(modifiers)) {
                continue;
            }

            // Needed to read and write private fields.
            field.setAccessible(true);
            try {
                fieldValue = field.get(object);
            } catch (IllegalAccessException e) {
                throw new ReflectException(e);
            }

            if (fieldValue == null) {
                // A missing value is built, filled in turn, then stored; e.g. a null String field
                // becomes "" and a null nested struct becomes an instance whose own null fields
                // are filled.
                tmpObj = newDefaultValue(type, false);
                fillFields(tmpObj);
                try {
                    field.set(object, tmpObj);
                } catch (IllegalAccessException e) {
                    throw new ReflectException(e);
                }
            } else if (Collection.class.isAssignableFrom(type)) {
                // Existing collections and arrays keep their elements; only the elements
                // themselves are filled.
                Collection collection = (Collection) fieldValue;
                for (Object elem : collection) {
                    fillFields(elem);
                }
            } else if (type.isArray()) {
                int length = Array.getLength(fieldValue);
                for (int j = 0; j < length; j++) {
                    tmpObj = Array.get(fieldValue, j);
                    // Null array slots are left as they are.
                    if (tmpObj != null) {
                        fillFields(tmpObj);
                    }
                }

            } else if (isBeanType(type)) {
                fillFields(fieldValue);
            }
        }
    }

    private static boolean isBeanType(Class type) {

        if (type == null) {
            return false;
        }

        // Any class outside this list, such as a user struct, counts as a bean.
        return !(type.isArray()
                || Collection.class.isAssignableFrom(type)
                || type.equals(Byte.class)
                || Map.class.isAssignableFrom(type)
                || type.equals(Integer.class)
                || type.equals(Long.class)
                || type.equals(Boolean.class)
                || type.equals(Double.class)
                || type.equals(Float.class)
                || type.equals(String.class));
    }

    /**
     * Maps a primitive class to its box, e.g. int.class to Integer.class; non-primitives and null
     * are returned unchanged.
     */
    public static Class<?> wrapPrimitive(Class<?> type) {
        if (type == null) {
            return null;
        } else if (!type.isPrimitive()) {
            return type;
        } else if (boolean.class == type) {
            return Boolean.class;
        } else if (int.class == type) {
            return Integer.class;
        } else if (long.class == type) {
            return Long.class;
        } else if (short.class == type) {
            return Short.class;
        } else if (byte.class == type) {
            return Byte.class;
        } else if (double.class == type) {
            return Double.class;
        } else if (float.class == type) {
            return Float.class;
        } else if (char.class == type) {
            return Character.class;
        } else if (void.class == type) {
            return Void.class;
        } else {
            return type;
        }
    }

    public Reflect construct(Object... args) throws ReflectException {
        Class<?>[] types = typesOf(args);

        try {

            // Try instantiation with exact signature match first
            Constructor<?> constructor = getType().getDeclaredConstructor(types);
            return newInstance2(constructor, args);
        } catch (NoSuchMethodException e) {

            // If that fails, try all applicable constructors
            for (Constructor<?> constructor : getType().getDeclaredConstructors()) {
                // The first declared constructor whose parameters accept the argument types wins.
                if (isCompatible(constructor.getParameterTypes(), types)) {
                    return newInstance2(constructor, args);
                }
            }

            // When nothing fits, the original lookup failure is wrapped.
            throw new ReflectException(e);
        }
    }

    /**
     * 补充对象中为null的属性
     */
    public Reflect fill() throws ReflectException {
        Object object = get();
        Class<?> clazz = getType();

        // A wrapper made from a non-Class type has no type to build a default from.
        if (clazz == null) {
            throw new ReflectException("type is null when fill objects");
        }

        if (object == null) {
            // A null object is replaced by a default of the wrapper's type, so the returned
            // wrapper may hold a different instance than this one.
            object = newDefaultValue(getType(), false);
        }

        fillFields(object);

        return wrap(clazz, object);
    }

    /**
     * Get the wrapped object
     */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Reflect) {
            // Equality, hash and text all come from the wrapped object.
            return object.equals(((Reflect) obj).get());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    public Class<?> getType() {
        return type;
    }

    @Override
    public String toString() {
        return object.toString();
    }

    /**
     * Stands in for the type of a null argument
     */
    private static class NullType {
    }

    /**
     * Checked exception for reflection failures raised by this class.
     */
    public static class ReflectException extends Exception {

        public ReflectException() {
        }

        public ReflectException(String msg) {
            super(msg);
        }

        public ReflectException(String msg, Throwable e) {
            super(msg, e);
        }

        public ReflectException(Throwable e) {
            super(e);
        }

    }
}
