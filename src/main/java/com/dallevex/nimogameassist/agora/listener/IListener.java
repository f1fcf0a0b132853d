/*
 * Empty marker type; AgoraEventDispatcher routes listeners by testing them against its subtypes.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IListener {
}
