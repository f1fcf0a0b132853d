package com.dallevex.nimogameassist.agora.listener;

/**
 * Registered in AgoraEventDispatcher but declares no callbacks.
 */
public interface IStreamQualityListener extends IListener{

}
