/*
 * Callback contract with three no-argument methods for show, hide and back-to-desktop events.
 */
package com.dallevex.hybrid.floatwindow;

interface LifecycleListener {
    void onShow();

    void onHide();

    void onBackToDesktop();
}
