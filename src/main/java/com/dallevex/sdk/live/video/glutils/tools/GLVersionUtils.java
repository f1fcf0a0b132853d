package com.dallevex.sdk.live.video.glutils.tools;

public class GLVersionUtils {
}
