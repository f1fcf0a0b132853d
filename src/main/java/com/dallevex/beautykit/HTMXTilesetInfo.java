/*
 * Holds one native handle in ptr and exposes it through getNativePtr(). create passes that handle
 * plus the tileset settings to native code and wraps the result in a new instance, while
 * setFirstGid forwards straight to native code.
 */
package com.dallevex.beautykit;

public class HTMXTilesetInfo implements HBKObjectInterface {

    private native long create(long ptr, String name, HBKSizeF tileSize, int spacing, int margin, HVector2 tileOffset, String sourceImage, HBKSizeF sourceImageSize);
    private native void setFirstGid(long ptr, int firstGid);

    protected long ptr = 0;

    public HTMXTilesetInfo(long ptr){
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr(){
        return this.ptr;
    }

    public HTMXTilesetInfo create(String name, HBKSizeF tileSize, int spacing, int margin, HVector2 tileOffset, String sourceImage, HBKSizeF sourceImageSize){
        long ptrTmp = create(this.ptr, name, tileSize, spacing, margin, tileOffset, sourceImage, sourceImageSize);
        return new HTMXTilesetInfo(ptrTmp);
    }

    public void setFirstGid(int firstGid){
        setFirstGid(this.ptr, firstGid);
    }
}
