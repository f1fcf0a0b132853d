/*
 * Contract for showing a short text message as a toast.
 */
package com.dallevex.live.virtualbase.delegate;

public interface IVirtualToast {

    void showToast(String msg);
}
