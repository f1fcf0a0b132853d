/*
 * Callback that reports either a failure message or a success path.
 */
package com.dallevex.svkit.basic.base;

public interface IProcessListener {
    void onFailed(String error);
    void onSuccess(String path);
}
