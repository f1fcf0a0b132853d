/*
 * Groups two audio-change options, each an on/off flag paired with the AudioKitWrapper type it
 * selects.
 */
package com.dallevex.svkit.basic.entity;

import com.dallevex.audiokit.AudioKitWrapper;

public class SvAudioChangeEntity {

    /**
     * 调整音调
     */
    public boolean changePlus;
    public AudioKitWrapper.ChangePlusType changePlusType;

    /**
     * 调整音效类型
     */
    public boolean audioMod;
    public AudioKitWrapper.AudioModEffectType audioModType;
}
