/*
 * Pairs a GiftEntity with a flag telling whether it is selected.
 */
package com.duowan.live.bean;

public class GiftListDataModel {
    public GiftEntity entity;
    public boolean selected;
}
