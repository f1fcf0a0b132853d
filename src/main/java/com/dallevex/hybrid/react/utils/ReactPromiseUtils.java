/*
 * Wrappers around a React Native Promise: each call does nothing when the promise is null, and the
 * int overloads turn the error code into its decimal string before delegating, e.g. 404 becomes
 * "404".
 */
package com.dallevex.hybrid.react.utils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

/**
 * promise utils
 */
public class ReactPromiseUtils {
    public static void reject(Promise promise, int errorCode, String errorMsg) {
        reject(promise, errorCode + "", errorMsg);
    }

    public static void resolve(Promise promise) {
        // With no value, resolves with a new empty map instead of null, so the JS side receives an
        // empty object.
        resolve(promise, Arguments.createMap());
    }

    public static void reject(Promise promise, String errorCode, String errorMsg) {
        if (promise != null) {
            promise.reject(errorCode, errorMsg);
        }
    }

    public static void resolve(Promise promise, Object ret) {
        if (promise != null) {
            promise.resolve(ret);
        }
    }

    public static void reject(Promise promise, int errorCode, @NonNull WritableMap errorMap) {
        reject(promise, errorCode + "", errorMap);
    }

    public static void reject(Promise promise, String errorCode, @NonNull WritableMap errorMap) {
        if (promise != null) {
            promise.reject(errorCode, errorMap);
        }
    }

    public static void reject(Promise promise, int errorCode, String errorMsg, Throwable e) {
        reject(promise, errorCode + "", errorMsg, e);
    }

    public static void reject(Promise promise, String errorCode, String errorMsg, Throwable e) {
        if (promise != null) {
            promise.reject(errorCode, errorMsg, e);
        }
    }


}
