package com.dallevex.nimogameassist.voice_room.controller.base;

/**
 * Marker for the anchor side; it adds nothing beyond ILantaRen.
 */
public interface IAnchorLantaRen extends ILantaRen {
}
