package com.dallevex.mtp.hyns;

import com.dallevex.mtp.data.DataListener;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * One call of one interface method: it turns the arguments into a request and the reply into a
 * response. Each protocol writes its own.
 */
public abstract class NSMethod {

    protected final Class<?> mApiClass;
    protected final Object mTrunk;
    protected final Method mMethod;
    protected final Object[] mArgs;

    public NSMethod(Class<?> clazz, Object trunk, Method method, Object[] args) {
        mApiClass = clazz;
        mTrunk = trunk;
        mMethod = method;
        mArgs = args != null ? args : new Object[0];
    }

    public abstract NSRequest readRequest();

    public abstract NSResponse<?> readResponse(NSResponseContext context, DataListener listener) throws NSException;

    public Object getIdentifier() {
        return mApiClass.getName() + "#" + mMethod.getName();
    }

    public Class<?> getApiClass() {
        return mApiClass;
    }

    public Method getMethod() {
        return mMethod;
    }

    public Object[] getArgs() {
        return mArgs;
    }

    /**
     * The class inside the method's declared result, so Rsp for NSCall&lt;Rsp&gt;,
     * Observable&lt;Rsp&gt; or Observable&lt;NSResponse&lt;Rsp&gt;&gt;; null when the result names no
     * class.
     */
    public Class<?> getResultDataClass() {
        Type argument = typeArgument(mMethod.getGenericReturnType());
        if (argument instanceof ParameterizedType
                && ((ParameterizedType) argument).getRawType() == NSResponse.class) {
            argument = typeArgument(argument);
        }
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return argument instanceof Class ? (Class<?>) argument : null;
    }

    /**
     * Whether the method's declared result wraps whole responses, as Observable&lt;NSResponse&lt;Rsp&gt;&gt;.
     */
    public boolean isResponseResult() {
        Type argument = typeArgument(mMethod.getGenericReturnType());
        return argument instanceof ParameterizedType
                && ((ParameterizedType) argument).getRawType() == NSResponse.class;
    }

    private static Type typeArgument(Type type) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (arguments.length > 0) {
                return arguments[0];
            }
        }
        return null;
    }
}
