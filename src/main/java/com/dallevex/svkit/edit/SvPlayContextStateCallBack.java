/*
 * Single-method callback that receives a new integer state value.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public interface SvPlayContextStateCallBack {
    void onStateChanged(int state);
}
