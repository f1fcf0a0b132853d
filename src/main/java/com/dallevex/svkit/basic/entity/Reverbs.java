/*
 * Lists the voice reverb presets, each with a display label and the matching AudioKitWrapper
 * reverb type.
 */
package com.dallevex.svkit.basic.entity;

import com.dallevex.audiokit.AudioKitWrapper;

public enum Reverbs {
    /**
     * None carries no AudioKitWrapper type, so getType() returns null for it; it is the only
     * preset without a type.
     */
    None("原声", null),
    RecordStudio("录音棚", AudioKitWrapper.ReverbType.kRecordStudio),
    KTV("KTV", AudioKitWrapper.ReverbType.kKtv),
    Single("歌神", AudioKitWrapper.ReverbType.kPop),
    Distance("悠远", AudioKitWrapper.ReverbType.kDistant),
    Ethereal("空灵", AudioKitWrapper.ReverbType.kEthereal),
    Magnetic("磁性", AudioKitWrapper.ReverbType.kMagnetic);

    public String name;
    public AudioKitWrapper.ReverbType type;


    Reverbs(String name, AudioKitWrapper.ReverbType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public AudioKitWrapper.ReverbType getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(AudioKitWrapper.ReverbType type) {
        this.type = type;
    }

    /**
     * Looks up by declaration position: 0 gives None, 3 gives Single, and any index outside 0..6
     * falls back to None.
     */
    public static Reverbs parseReverbs(int index){
        Reverbs[] reverbs = Reverbs.values();
        for(Reverbs rev : reverbs){
            if(index == rev.ordinal()){
                return rev;
            }
        }
        return None;
    }
}
