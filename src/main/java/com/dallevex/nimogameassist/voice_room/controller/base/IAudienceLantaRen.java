package com.dallevex.nimogameassist.voice_room.controller.base;

/**
 * Marker for the audience side; it adds nothing beyond ILantaRen.
 */
public interface IAudienceLantaRen extends ILantaRen {

}
