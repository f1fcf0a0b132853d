/*
 * Declares the lifecycle callbacks a delegate implements; it holds no state or default behaviour.
 */
package com.dallevex.nimogameassist.base.delegate;

public interface IDelegate {

    void onCreate();

    void onDestroy();

    void onResume();

    void onPause();
}
