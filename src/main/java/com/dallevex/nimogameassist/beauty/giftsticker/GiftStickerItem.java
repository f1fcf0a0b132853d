/*
 * Holds one gift sticker's file path, position and optional name; the two-argument constructor
 * leaves the name null.
 */
package com.dallevex.nimogameassist.beauty.giftsticker;

public class GiftStickerItem {
    public String stickerPath;
    public int pos;
    public String stickerName;

    public GiftStickerItem(String path,int pos){
        stickerPath=path;
        this.pos=pos;
    }
    public GiftStickerItem(String path,String name,int pos){
        stickerPath=path;
        this.stickerName=name;
        this.pos=pos;
    }
}
