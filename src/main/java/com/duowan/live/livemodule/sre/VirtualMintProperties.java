/*
 * Holds a global boolean property, keyed "virtualSpeech2Face", whose initial value is true.
 */
package com.duowan.live.livemodule.sre;

import com.duowan.auk.asignal.BooleanProperty;

public class VirtualMintProperties {

    /**
     * 音频驱动表情
     */
    public static final BooleanProperty virtualSpeech2Face = new BooleanProperty(true, "virtualSpeech2Face");
}
