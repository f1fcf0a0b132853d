package com.dallevex.nimogameassist.voice_room.listener;

/**
 * Declares no methods. Implementing it adds no behaviour.
 */
public interface OnLantaRenEventListener {
}
