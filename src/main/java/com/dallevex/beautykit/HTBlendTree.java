/*
 * Thin wrapper around a native blend tree handle that adds clips and reads them back by index,
 * wrapping each returned handle in a new HTAnimatorClipInfo.
 */
package com.dallevex.beautykit;

public class HTBlendTree implements HBKObjectInterface {
    protected long ptr = 0;

    public HTBlendTree(long ptr) {
        this.ptr = ptr;
    }


    /**
     * A null clip is sent as handle 0.
     */
    public HTAnimatorClipInfo addClip(HTAnimationClip inClip) {
        return new HTAnimatorClipInfo(addClip(ptr, inClip==null?0:inClip.getNativePtr()));
    }

    public HTAnimatorClipInfo getClip(int inIndex) {
        return new HTAnimatorClipInfo(getClip(ptr, inIndex));
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native long addClip(long prt, long inClip);
    private native long getClip(long prt, int inIndex);
}
