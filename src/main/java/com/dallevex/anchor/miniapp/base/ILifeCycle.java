/*
 * Resume and pause hooks, implemented by the base view container.
 */
package com.dallevex.anchor.miniapp.base;

public interface ILifeCycle {

    void onResume();

    void onPause();
}
