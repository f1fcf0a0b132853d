/*
 * Pairs a MicConts.MIC_SEQUENCE position with the MicItem currently bound to it. The sequence is
 * fixed by the constructor, or null with the no-argument form, and the item is swapped through
 * setItem.
 */
package com.dallevex.nimogameassist.agora.model;

/**
 * 底层mic封装.
 */
public class MicSlot {
    /**
     * 底层mic的具体信息.
     */
    private MicItem item;

    /**
     * 底层item的排序.
     */
    private MicConts.MIC_SEQUENCE sequence;

    public MicSlot() {

    }

    public MicSlot(MicConts.MIC_SEQUENCE sequence) {
        this.sequence = sequence;
    }

    public MicItem getItem() {
        return item;
    }

    public void setItem(MicItem item) {
        this.item = item;
    }
}
