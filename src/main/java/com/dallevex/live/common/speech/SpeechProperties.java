package com.dallevex.live.common.speech;

import com.duowan.auk.asignal.BooleanProperty;
import com.duowan.auk.asignal.IntegerProperty;

/**
 * 语音读弹幕设置
 */
public class SpeechProperties {


    /**
     * enable speech
     */
    public static final BooleanProperty enableSpeech = new BooleanProperty(false, "enableSpeech");

    /**
     * 语音播报最小间隔
     */
    public static final IntegerProperty minSpeechInterval = new IntegerProperty(2, "minSpeechInterval");
}
