/*
 * Single-method callback that receives an integer error code.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public interface SvPlayContextErrorCallBack {
    void onError(int errorCode);
}
