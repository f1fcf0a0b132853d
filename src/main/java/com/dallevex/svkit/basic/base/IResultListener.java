/*
 * Callback that receives a single result of type T.
 */
package com.dallevex.svkit.basic.base;

//异步接口
public interface IResultListener<T> {
    void onResult(T result);
}
