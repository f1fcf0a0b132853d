/*
 * Wraps a GiftCountInfo with a type tag, one of TYPE_ADD_ITEM, TYPE_SAVED_ITEM or
 * TYPE_UNSAVED_ITEM.
 */
package com.dallevex.nimogameassist.bean.giftcountstiker;

public class GiftCountItem {
    public GiftCountInfo giftCountInfo;
    public final static int TYPE_ADD_ITEM = 1;
    public final static int TYPE_SAVED_ITEM = 2;
    public final static int TYPE_UNSAVED_ITEM = 3;
    public int type;
}
