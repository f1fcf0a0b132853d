/*
 * Holder for one beauty, filter or sticker effect together with a strength. Each single-argument
 * constructor fills one of the three references and leaves the other two null.
 */
package com.dallevex.svkit.basic.entity;

public class BeautifyEntity {

    public BeautifyEffect beautifyEffect = null;
    public FilterEntity filterEffect = null;
    public StickerEffectEntity stickerEffect = null;
    public float strength;

    public BeautifyEntity() {

    }

    public BeautifyEntity(BeautifyEffect beautifyEffect) {
        this.beautifyEffect = beautifyEffect;
        // Copies the effect's strength once, so later changes on either side are not mirrored. A
        // null argument throws NullPointerException here.
        strength = beautifyEffect.strength();
    }

    public BeautifyEntity(FilterEntity filterEffect) {
        this.filterEffect = filterEffect;
        strength = filterEffect.getStrength();
    }

    /**
     * strength stays 0 because no value is taken from the sticker.
     */
    public BeautifyEntity(StickerEffectEntity stickerEffect) {
        this.stickerEffect = stickerEffect;
    }

    public BeautifyEffect getBeautifyEffect() {
        return beautifyEffect;
    }

    /**
     * Unlike setFilterEffect, this setter leaves strength unchanged.
     */
    public void setBeautifyEffect(BeautifyEffect beautifyEffect) {
        this.beautifyEffect = beautifyEffect;
    }

    public FilterEntity getFilterEffect() {
        return filterEffect;
    }

    public void setFilterEffect(FilterEntity filterEffect) {
        this.filterEffect = filterEffect;
        strength = filterEffect.getStrength();
    }

    public StickerEffectEntity getStickerEffect() {
        return stickerEffect;
    }

    public void setStickerEffect(StickerEffectEntity stickerEffect) {
        this.stickerEffect = stickerEffect;
    }

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }
}
