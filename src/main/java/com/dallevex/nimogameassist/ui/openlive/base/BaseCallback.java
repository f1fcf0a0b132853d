/*
 * Single-method callback that receives a result of type T on success.
 */
package com.dallevex.nimogameassist.ui.openlive.base;

public interface BaseCallback<T> {
    void onSuccess(T t);
}
