/*
 * Save-completion callback whose empty onSaveFinish hook subclasses override.
 */
package com.duowan.live.virtual.dress.ui.listener;

public class VirtualDressCallBackListener {
    public void onSaveFinish(){

    }
}
