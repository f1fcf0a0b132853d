/*
 * Maps each Src.SrcType ordinal to a case number: IMG to 1, TXT to 2, and every other constant
 * stays 0.
 */
package com.duowan.kiwi.alphavideo.vap.mix;

import kotlin.Metadata;

@Metadata
public final class SrcTypeSwitchMap {
    public static final int[] $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$Src$SrcType = new int[Src.SrcType.values().length];

    static {
        $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$Src$SrcType[Src.SrcType.IMG.ordinal()] = 1;
        $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$Src$SrcType[Src.SrcType.TXT.ordinal()] = 2;
    }
}
