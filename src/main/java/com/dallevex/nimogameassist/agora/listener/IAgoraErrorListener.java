/*
 * Receives SDK error codes that AgoraEventDispatcher forwards after logging them.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IAgoraErrorListener extends IListener{
    void onError(int err);
}
