/*
 * Reflection helpers that find and call methods, read and write fields, and reduce generic Types
 * to raw classes. invokeMethod and invokeStaticMethod first try findMethod, which matches
 * arguments exactly through argsAssignable. They then try findBoxedMethod, which treats a
 * primitive and its wrapper as equal through toBoxedClass. Most failures are not thrown: the stack
 * trace is printed and null is returned.
 */
package com.dallevex.nimogameassist.core.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class ReflectionUtils {
	/**
	 * Searches the declared methods of clz, private ones included, then recurses up the superclass
	 * chain but never into interfaces. When several overloads match, for example because a null
	 * argument fits any parameter, whichever one getDeclaredMethods lists first wins.
	 */
	private static Method findMethod(Class<? extends Object> clz, String methodName, Object[] args) {
		Method[] methods = clz.getDeclaredMethods();
		for(Method method: methods) {
			if(method.getName().equals(methodName) && argsAssignable(method.getParameterTypes(), args)) {
				return method;
			}
		}
		
		Class<?> superClz = clz.getSuperclass();
		if(superClz != null) {
			return findMethod(superClz, methodName, args);
		}
		
		return null;
	}
	
	// Same search as findMethod, but primitive and boxed types are treated as equal
	private static Method findBoxedMethod(Class<? extends Object> clz, String methodName, Object[] args) {
		 Method[] methods = clz.getDeclaredMethods();
		 for(Method method: methods) {
		 	if(method.getName().equals(methodName) && argsAssignableBoxed(method.getParameterTypes(), args)) {
		 		return method;
		 	}
		 }
		 
		 Class<?> superClz = clz.getSuperclass();
		 if(superClz != null) {
		 	return findBoxedMethod(superClz, methodName, args);
		 }
		 
		 return null;
	}
	
	/**
	 * Returns null after printing the stack trace when the name cannot be resolved.
	 */
	public static Class<?> loadClass(String cls) {
		try {
			return Class.forName(cls);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Looks only at fields declared by clz itself, not inherited ones, and returns null when the
	 * name is absent; the field is made accessible so private fields can be used.
	 */
	public static Field findField(Class clz, String f_n) {
		try {
			Field f = clz.getDeclaredField(f_n);
			if(!f.isAccessible()) {
				f.setAccessible(true);
			}
			return f;
		} catch(NoSuchFieldException e) {
			return null;
		}
	}
	
	public static Object getFieldValue(Object target, String fieldName) {
		try {
			// Uses the runtime class of target, so a field declared only in a superclass is not
			// found and null comes back.
			Field f = findField(target.getClass(), fieldName);
			if(f != null)
				return f.get(target);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Object readField(Object target, Field field) {
		try {
			return field.get(target);
		} catch(IllegalAccessException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Example: List<String>[] becomes List[] via a zero-length array of the raw component class, a
	 * type variable becomes Object, and ? extends Number becomes Number from its first upper
	 * bound.
	 */
	public static Class<?> toRawClass(Type type) {
		if (type instanceof Class) {
			return (Class<?>) type;
		} else if (type instanceof ParameterizedType) {
			Type rawType = ((ParameterizedType) type).getRawType();
			if (!(rawType instanceof Class)) {
				throw new IllegalArgumentException();
			}
			return (Class<?>) rawType;
		} else if (type instanceof GenericArrayType) {
			return Array.newInstance(
					toRawClass(((GenericArrayType) type).getGenericComponentType()), 0)
					.getClass();
		} else if (type instanceof TypeVariable) {
			return Object.class;
		} else if (type instanceof WildcardType) {
			return toRawClass(((WildcardType) type).getUpperBounds()[0]);
		} else {
			String className = type.getClass().getName();
			throw new IllegalArgumentException("Expected a Class, ParameterizedType, or"
					+ " GenericArrayType, but <" + type + "> is of type " + className);
		}
	}
	
	public static Object invokeMethod(Object target, String methodName, Object[] args) {
		try {
			Class clz = target.getClass();
			// The exact search runs first, so with an Integer argument an overload taking Integer
			// beats one taking int. Any failure, including no method matching, is printed and
			// yields null, as does a void method.
			Method m = findMethod(clz, methodName, args);
			if(m == null) {
				m = findBoxedMethod(clz, methodName, args);
			}
			m.setAccessible(true);
			return m.invoke(target, args);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static Object invokeStaticMethod(Class<?> clazz, String methodName, Object[] args) {
		try {
			Method m = findMethod(clazz, methodName, args);
			if(clazz != null && m == null) {
				m = findBoxedMethod(clazz, methodName, args);
			}
			m.setAccessible(true);
			// Invoked with a null receiver, so the found method must be static.
			return m.invoke(null, args);
		} catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@SuppressWarnings("rawtypes")
	public static boolean isAssignableFromType(Type type, Class clz) {
		// Only a plain Class can match; a ParameterizedType such as List<String> gives false even
		// when its raw class fits.
		if (!(type instanceof Class)) {
			return false;
		}
		
		return clz.isAssignableFrom((Class) type);
	}
	
	/**
	 * A null or empty parameter list matches only null or empty arguments, and a null argument
	 * fits any parameter. Example: an Integer argument fails an int parameter here, since
	 * int.class.isAssignableFrom(Integer.class) is false; argsAssignableBoxed compares Integer
	 * with Integer and passes.
	 */
	private static boolean argsAssignable(Class<?>[] arr, Object[] args) {
		if(arr == null || arr.length == 0) {
			if(args == null || args.length == 0) {
				return true;
			} else {
				return false;
			}
		}
		
		if(args == null || arr.length != args.length) {
			return false;
		}
		
		for(int i=0;i<arr.length;i++) {
			if(args[i] == null) {
				continue;
			}
			if(!arr[i].isAssignableFrom(args[i].getClass())) {
				return false;
			}
		}
		
		return true;
	}
	
	private static boolean argsAssignableBoxed(Class<?>[] arr, Object[] args) {
		if(arr == null || arr.length == 0) {
			if(args == null || args.length == 0) {
				return true;
			} else {
				return false;
			}
		}
		
		if(args == null  || arr.length != args.length) {
			return false;
		}
		
		for(int i=0;i<arr.length;i++) {
			if(args[i] == null) {
				continue;
			}
			if(!toBoxedClass(arr[i]).isAssignableFrom(toBoxedClass(args[i].getClass()))) {
				return false;
			}
		}
		
		return true;
	}
	
	public static void setFieldValue(Object target, String fieldName, Object value) {
		Field f = findField(target.getClass(), fieldName);
		if(f != null) {
			writeField(target, f, value);
		}
	}
	
	public static void writeField(Object target, Field field, Object value) {
		try {
			field.set(target, value);
		} catch(IllegalAccessException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Maps the nine primitive classes, void included, to their wrappers; other classes come back
	 * unchanged and null stays null.
	 */
	public static Class<?> toBoxedClass(Class<?> cls) {
		if(cls == null)	{
			return null;
		}
		
		if(cls.isPrimitive()) {
			if(boolean.class == cls) {
				return Boolean.class;
			}
			if(int.class == cls) {
				return Integer.class;
			}
			if(long.class == cls) {
				return Long.class;
			}
			if(short.class == cls) {
				return Short.class;
			}
			if(byte.class == cls) {
				return Byte.class;
			}
			if(double.class == cls) {
				return Double.class;
			}
			if(float.class == cls) {
				return Float.class;
			}
			if(char.class == cls) {
				return Character.class;
			}
			if(void.class == cls) {
				return Void.class;
			}
		}
		
		return cls;
	}
}
