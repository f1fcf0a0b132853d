/*
 * Enumerates a room's screen orientation, with a portrait check, and its room type: video or
 * voice.
 */
package com.dallevex.nimogameassist.manager.paramconst;

public class RoomModeConst {

    public enum RoomShowMode {
        PORTRAIT,
        LANDSCAPE;

        public boolean isPortrait() {
            return this == PORTRAIT;
        }
    }

    public enum RoomTypeMode {
        VIDEO_ROOM,
        VOICE_ROOM;
    }
}
