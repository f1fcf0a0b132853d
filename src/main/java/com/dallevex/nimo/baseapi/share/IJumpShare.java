/*
 * Callback that starts sharing for the given ShareInfo.
 */
package com.dallevex.nimo.baseapi.share;

public interface IJumpShare {
    void jumpShare(ShareInfo shareInfo);
}
