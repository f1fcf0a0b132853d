/*
 * Runs each proxied call on the wrapped LineClient and, when the method is marked RetryOnForbidden
 * on the client's class and its LineResult reports HTTP 403, refreshes the access token once and
 * repeats the call with the same arguments. Whether a method is marked is found by reflection and
 * cached per Method.
 */
package app.auth;

import androidx.annotation.NonNull;

import app.lineclient.LineClient;
import app.lineresult.LineResult;

import com.linecorp.linesdk.LineAccessToken;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The line oauth reflect handler
 */
public final class TokenRefreshHandler implements InvocationHandler {

    @NonNull
    private final LineClient target;

    // 方法确定是否失败重试的缓存
    @NonNull
    private final Map<Method, Boolean> annotationCache;

    public TokenRefreshHandler(LineClient target, byte unused) {
        this(target);
    }

    private TokenRefreshHandler(@NonNull LineClient target) {
        this.target = target;
        annotationCache = new ConcurrentHashMap<Method, Boolean>(0);
    }

    /**
     * The proxy hands over the interface's Method, so the annotation is sought on the
     * implementation instead: from the target's runtime class up to Object, each class is asked
     * for a declared method with the same name and parameter types. Both true and false are
     * cached, so this walk runs once per Method, and two threads racing on it store the same
     * answer.
     */
    private boolean shouldRetry(@NonNull Method method) {
        Boolean shouldRetry = annotationCache.get(method);
        if (shouldRetry != null) {
            return shouldRetry;
        }

        String methodName = method.getName();
        Class[] params = method.getParameterTypes();

        for (Class<?> clazz = target.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            try {
                Method declaredMethod = clazz.getDeclaredMethod(methodName, params);
                RetryOnForbidden retryOnForbidden = declaredMethod.getAnnotation(RetryOnForbidden.class);
                if (retryOnForbidden != null) {
                    // 放入缓存中
                    annotationCache.put(method, true);
                    return true;
                }
            } catch (NoSuchMethodException ignored) { }
        }

        annotationCache.put(method, false);
        return false;
    }

    /**
     * 有需要就重新获取 token（ method.invoke ）
     *
     * @param proxy  本对象
     * @param method 要执行的方法
     * @param args   参数
     * @return 结果
     * @throws Throwable exception thrown by the invoked method
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object result = null;
        try {
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers get the client's own exception, just as
            // with a direct call.
            throw e.getTargetException();
        }
        // The 403 check runs only for marked methods; any other result, including values that are
        // not a LineResult, is returned unchanged.
        if (!shouldRetry(method) || !(result instanceof LineResult && ((LineResult<?>) result).getErrorData().getHttpCode() == 403)) {
            return result;
        }
        // 外部表示要重试, 且结果表明当前access token不可用 (403)
        LineResult<LineAccessToken> tokenResult = target.refreshAccessToken();
        // A failed refresh returns the refresh result only when it is an error result; otherwise
        // the first 403 result is returned, and no retry happens.
        if (!tokenResult.isSuccess()) {
            // 获取失败
            if (tokenResult.isErrorResult()) {
                result = tokenResult;
            }
            return result;
        }

        // 获取成功, 再次执行方法
        try {
            // The second call's result is returned as it is, even if it is another 403; there is
            // no further retry.
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
        return result;
    }
}
