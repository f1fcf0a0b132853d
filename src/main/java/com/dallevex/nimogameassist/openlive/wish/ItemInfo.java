/*
 * Pairs an integer item id with an untyped payload object.
 */
package com.dallevex.nimogameassist.openlive.wish;

public class ItemInfo {
    public int itemId;
    public Object info;
}
