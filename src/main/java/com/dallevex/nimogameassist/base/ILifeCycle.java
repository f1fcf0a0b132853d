package com.dallevex.nimogameassist.base;

/**
 * The host's resume and pause, passed on by containers, presenters and managers.
 */
public interface ILifeCycle {

    default void onResume() {
    }

    default void onPause() {
    }
}
