package com.dallevex.svkit.enhancetext;

import androidx.annotation.Keep;

/**
 * 花字上的一个动画（入场 1、循环 0、出场 2），id 为 native 侧返回的动画 id
 */
@Keep
public class EnhanceTextAnimation {
    public final EnhanceTextJni jni;
    public final int type;
    public final String filePath;
    public final long id;

    public EnhanceTextAnimation(EnhanceTextJni jni, int type, String filePath, long id) {
        this.jni = jni;
        this.type = type;
        this.filePath = filePath;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getAnimationDuration() {
        return jni.getAnimationDuration(id);
    }

    public void setAnimationDuration(long durationMs) {
        jni.setAnimationDuration(id, durationMs);
    }
}
