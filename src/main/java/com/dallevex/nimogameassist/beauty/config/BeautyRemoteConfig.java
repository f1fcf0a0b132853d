/*
 * Carries remote beauty settings as six int fields and a string list; it is Serializable and
 * marked @Keep so code shrinking keeps the class and its fields.
 */
package com.dallevex.nimogameassist.beauty.config;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class BeautyRemoteConfig implements Serializable {
    public int extraFaceDefect;

    public int useAsyncDetect;

    //道具功能
    public int propEffect;

    //手势识别效果控制
    public int gestureEffect;

    //美妆控制
    public int makeUp;

    //滤镜控制
    public int filter;

    public List<String> beautyDisableList;

    public BeautyRemoteConfig(int extraFaceDefect, int useAsyncDetect, int propEffect, int gestureEffect, int makeUp, int filter, List<String> beautyDisableList) {
        this.extraFaceDefect = extraFaceDefect;
        this.useAsyncDetect = useAsyncDetect;
        this.propEffect = propEffect;
        this.gestureEffect = gestureEffect;
        this.makeUp = makeUp;
        this.filter = filter;
        // Stores the caller's list reference itself, so later changes to that list show through
        // this object.
        this.beautyDisableList = beautyDisableList;
    }

    @Override
    public String toString() {
        // A null list prints as the text null rather than throwing.
        return "BeautyRemoteConfig{" +
                "extraFaceDefect=" + extraFaceDefect +
                ", useAsyncDetect=" + useAsyncDetect +
                ", propEffect=" + propEffect +
                ", gestureEffect=" + gestureEffect +
                ", makeUp=" + makeUp +
                ", filter=" + filter +
                ", beautyDisableList=" + beautyDisableList +
                '}';
    }
}
