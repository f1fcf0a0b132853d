/*
 * Holds two identical lookup tables indexed by TxtAlign ordinal, mapping LEFT to 1, RIGHT to 2 and
 * every other constant to 0, so code can switch on text alignment by plain int values.
 */
package render;

import com.duowan.kiwi.alphavideo.vap.mix.SrcExt;

public final class TxtAlignSwitchMap {
    public static final int[] $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$SrcExt$TxtAlign = new int[SrcExt.TxtAlign.values().length];
    public static final int[] $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$SrcExt$TxtAlign$;

    static {
        SrcExt.TxtAlign left = SrcExt.TxtAlign.LEFT;
        $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$SrcExt$TxtAlign[left.ordinal()] = 1;
        SrcExt.TxtAlign right = SrcExt.TxtAlign.RIGHT;
        $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$SrcExt$TxtAlign[right.ordinal()] = 2;
        // The second table gets the same entries, so both give identical results for any
        // alignment.
        $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$SrcExt$TxtAlign$ = new int[SrcExt.TxtAlign.values().length];
        $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$SrcExt$TxtAlign$[left.ordinal()] = 1;
        $SwitchMap$com$duowan$kiwi$alphavideo$vap$mix$SrcExt$TxtAlign$[right.ordinal()] = 2;
    }
}
