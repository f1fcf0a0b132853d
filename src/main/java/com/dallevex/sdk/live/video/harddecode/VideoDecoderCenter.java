package com.dallevex.sdk.live.video.harddecode;

public class VideoDecoderCenter {
}
