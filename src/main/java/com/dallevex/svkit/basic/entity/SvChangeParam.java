/*
 * Maps each constant to its own index and to the matching AudioKitWrapper change parameter.
 */
package com.dallevex.svkit.basic.entity;

import com.dallevex.audiokit.AudioKitWrapper;

public enum SvChangeParam {

    kShift(1, AudioKitWrapper.ChangeParam.kShift),
    kRatio(2, AudioKitWrapper.ChangeParam.kRatio),
    ;

    /**
     * Starts at 1, so it differs from ordinal(): kRatio has ordinal 1 but index 2.
     */
    public int index;
    public AudioKitWrapper.ChangeParam changeParam;

    SvChangeParam(int index, AudioKitWrapper.ChangeParam changeParam) {
        this.index = index;
        this.changeParam = changeParam;
    }

    public AudioKitWrapper.ChangeParam getChangeParam() {
        return changeParam;
    }

    public int index() {
        return index;
    }

}
