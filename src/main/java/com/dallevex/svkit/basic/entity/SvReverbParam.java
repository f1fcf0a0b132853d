/*
 * Maps each reverb constant to its own index and to the matching AudioKitWrapper reverb parameter.
 */
package com.dallevex.svkit.basic.entity;

import com.dallevex.audiokit.AudioKitWrapper;

public enum SvReverbParam {
    kDry(1, AudioKitWrapper.ReverbParam.kDry),
    kWet(2, AudioKitWrapper.ReverbParam.kWet),
    kRoomSize(3, AudioKitWrapper.ReverbParam.kRoomSize),
    kDamp(4, AudioKitWrapper.ReverbParam.kDamp),
    kWidth(5, AudioKitWrapper.ReverbParam.kWidth),
    ;

    /**
     * Numbered 1 to 5, one above ordinal(): kDry has ordinal 0 and index 1, and kWidth has ordinal
     * 4 and index 5.
     */
    public int index;
    public AudioKitWrapper.ReverbParam reverbParam;

    SvReverbParam(int index, AudioKitWrapper.ReverbParam reverbParam) {
        this.index = index;
        this.reverbParam = reverbParam;
    }

    public AudioKitWrapper.ReverbParam getReverbParam() {
        return reverbParam;
    }

    public int index() {
        return index;
    }

}
