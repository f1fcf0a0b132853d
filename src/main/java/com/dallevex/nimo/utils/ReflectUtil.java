package com.dallevex.nimo.utils;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Field access by name through the class and its superclasses, and raw classes of generic types.
 * Failures are logged and give null or false rather than throwing.
 */
public class ReflectUtil {

    private static final String TAG = "ReflectUtil";

    /**
     * The declared field of that name in the class or a superclass, made accessible; null when
     * there is none.
     */
    public static Field getField(Class<?> cls, String name) {
        Class<?> current = cls;
        while (current != null && current != Object.class) {
            try {
                Field field = current.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                current = current.getSuperclass();
            }
        }
        return null;
    }

    public static Object getFiledValue(Object target, String name) {
        if (target == null) {
            return null;
        }
        return getFiledValue(target, getField(target.getClass(), name));
    }

    public static Object getFiledValue(Object target, Field field) {
        if (target == null || field == null) {
            return null;
        }
        try {
            field.setAccessible(true);
            return field.get(target);
        } catch (Exception e) {
            LogUtil.e(TAG, "getFiledValue %s error: %s", field.getName(), e.getMessage());
            return null;
        }
    }

    public static boolean setFieldValue(Object target, String name, Object value) {
        if (target == null) {
            return false;
        }
        return setFieldValue(target, getField(target.getClass(), name), value);
    }

    public static boolean setFieldValue(Object target, Field field, Object value) {
        if (target == null || field == null) {
            return false;
        }
        try {
            field.setAccessible(true);
            field.set(target, value);
            return true;
        } catch (Exception e) {
            LogUtil.e(TAG, "setFieldValue %s error: %s", field.getName(), e.getMessage());
            return false;
        }
    }

    /**
     * The class behind a type: List<String> gives List, String[] gives String[], T gives its
     * first bound.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawType(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            Class<?> component = getRawType(((GenericArrayType) type).getGenericComponentType());
            return java.lang.reflect.Array.newInstance(component, 0).getClass();
        }
        if (type instanceof TypeVariable) {
            Type[] bounds = ((TypeVariable<?>) type).getBounds();
            return bounds.length == 0 ? Object.class : getRawType(bounds[0]);
        }
        if (type instanceof WildcardType) {
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        return Object.class;
    }

    /**
     * True when a value of the type can be assigned to parent, e.g. (SomeRsp.class, JceStruct.class)
     * for a JceStruct subclass.
     */
    public static boolean isAssignableFrom(Type type, Class<?> parent) {
        if (type == null || parent == null) {
            return false;
        }
        return parent.isAssignableFrom(getRawType(type));
    }
}
