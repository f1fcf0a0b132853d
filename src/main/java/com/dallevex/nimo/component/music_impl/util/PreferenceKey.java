/*
 * Groups string constants named as preference keys for music settings and first-time tips; each
 * value is the literal key text.
 */
package com.dallevex.nimo.component.music_impl.util;

public interface PreferenceKey {
    String FIRST_SHOW_MUSIC_TIP = "first_show_music_tip";

    String FIRST_VOICE_ROOM_SHOW_MUSIC_TIP = "first_voice_room_show_music_tip";

    String MUSIC_NAME = "music";

    String MUSIC_VOLUME = "music_volume";

    String MUSIC_PLAY_MODE = "music_play_mode";

    String MANUALLY_CLOSE_TIME = "manually_close_time";
}
