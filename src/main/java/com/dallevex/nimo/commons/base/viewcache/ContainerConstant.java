package com.dallevex.nimo.commons.base.viewcache;

public class ContainerConstant {
    public static final String LIVE_SHOW_CONTAINER_CLASS = "LivingRoomFeatureResIdContainer";
    public static final String GAME_CONTAINER_CLASS = "GameRoomFeatureResIdContainer";
    public static final String AUDIO_CONTAINER_CLASS = "AudioRoomFeatureResIdContainer";
}
