/*
 * Two shared string constants for the music component: one slash-separated path and one prefix.
 */
package com.dallevex.nimo.component.music_impl.constant;

public class MusicConstant {

    public static final String SYS_SHOW_STREAMER_BGM = "sys/show/streamer-bgm";

    public static final String STATE_ = "state_";
}
