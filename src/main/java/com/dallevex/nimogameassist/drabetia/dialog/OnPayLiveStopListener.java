/*
 * Callback with four outcome hooks: confirm, cancel, close and error.
 */
package com.dallevex.nimogameassist.drabetia.dialog;

public interface OnPayLiveStopListener {

    public void onConfirm();

    public void onCancel();
    
    public void onClose();

    void onError();
}
