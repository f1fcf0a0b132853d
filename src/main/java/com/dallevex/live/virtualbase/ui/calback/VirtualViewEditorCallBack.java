/*
 * Callback pair that reports when an editor view is entered and when it is exited.
 */
package com.dallevex.live.virtualbase.ui.calback;

public interface VirtualViewEditorCallBack {
    void enter();
    void exit();
}
