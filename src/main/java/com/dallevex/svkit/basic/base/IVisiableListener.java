/*
 * Callback told of visibility changes through the status codes below.
 */
package com.dallevex.svkit.basic.base;

public interface IVisiableListener {
    //1::visible;
    //0::gone;
    //2::invisible;
    void onVisiableChanged(int status);
}
