// Stand-in for com.lzy.okgo.model.Response (OkGo, not served here): a request's outcome: the
// converted body on success, else the failure.
package com.lzy.okgo.model;

/**
 * Unlike OkGo's Response, this stub carries no headers, raw call or raw response, and never marks
 * an answer as coming from the cache.
 */
public final class Response<T> {
    private final T body;
    private final int code;
    private final String message;
    private final Throwable exception;

    private Response(T body, int code, String message, Throwable exception) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.exception = exception;
    }

    public static <T> Response<T> success(int code, String message, T body) {
        return new Response<>(body, code, message, null);
    }

    public static <T> Response<T> error(int code, String message, Throwable exception) {
        return new Response<>(null, code, message, exception);
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
