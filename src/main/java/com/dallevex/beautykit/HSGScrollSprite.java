/*
 * Scrolling sprite built on HSGSprite. It overrides the inherited operations so that each reaches
 * this class's own private natives, using the handle field inherited from the parent, and it adds
 * setFrame and setSpeed. Because the natives are private, the parent's natives of the same name
 * are not reached through these overridden calls. Playback is driven from outside: addTime feeds
 * elapsed time, the frame index can be read, set or stepped, and isPlayEnd reports what native
 * code decides. Resource names select the sprite image and its mask.
 */
package com.dallevex.beautykit;

public class HSGScrollSprite extends HSGSprite {


    /**
     * The handle is stored by the HSGSprite constructor; this class declares no field of its own.
     */
    public HSGScrollSprite(long nativePtr) {
        super(nativePtr);
    }

    //----------------------------------------------------------------APIS----------------------------------------------------------------

    @Override
    public void addTime(double deltaTime) {
        // deltaTime is a double, matching getFrametime and setFrameTime. It is passed without
        // clamping, so a negative value reaches native code as is.
        addTime(ptr , deltaTime);
    }

    @Override
    public void destroy() {
        // The handle stays in ptr after destroy; this class does not clear it, so later calls
        // still send it.
        destroy(ptr);
    }

    @Override
    public HBoundingBox getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBoundingMask getBoundingMask() {
        // The mask object is produced by native code and returned directly, like the bounding box.
        return getBoundingMask(ptr);
    }

    @Override
    public int getFrameIndex() {
        // Frame index, frame count and frame times are all read from native state on each call;
        // nothing is cached in Java.
        return getFrameIndex(ptr);
    }

    @Override
    public double getFrametime() {
        return getFrametime(ptr);
    }

    @Override
    public float getHeight() {
        // getHeight and getSpriteHeight call separate natives, as do getWidth and getSpriteWidth;
        // this wrapper does not relate the two values.
        return getHeight(ptr);
    }

    @Override
    public int getMaxFrameCount() {
        return getMaxFrameCount(ptr);
    }

    @Override
    public double getMaxFrametime() {
        return getMaxFrametime(ptr);
    }

    @Override
    public HBoundingBox getScaleBoundingBox(float x, float y) {
        // Unlike getBoundingBox, this takes two scale factors, and native code builds the returned
        // box from them.
        return getScaleBoundingBox(ptr , x , y);
    }

    @Override
    public float getSpriteHeight() {
        return getSpriteHeight(ptr);
    }

    @Override
    public float getSpriteWidth() {
        return getSpriteWidth(ptr);
    }

    @Override
    public float getWidth() {
        return getWidth(ptr);
    }

    @Override
    public void increaseFrameIndex() {
        // Steps the index through one native call; Java does not compare it with getMaxFrameCount,
        // so any limit is handled natively.
        increaseFrameIndex(ptr);
    }

    @Override
    public boolean isPlayEnd() {
        return isPlayEnd(ptr);
    }

    @Override
    public void resetTime() {
        resetTime(ptr);
    }

    @Override
    public void rotate(float radian) {
        // The native parameter is named radian, the same as for setRotation.
        rotate(ptr , radian);
    }

    @Override
    public void scale(float x, float y) {
        scale(ptr , x , y);
    }

    @Override
    public void setAlpha(float alpha) {
        setAlpha(ptr,alpha);
    }

    @Override
    public void setCenter(float cx, float cy) {
        setCenter(ptr,cx,cy);
    }

    public void setFrame(float x, float y, float with, float height) {
        // The third argument, named with, is forwarded in the width slot of the native call, after
        // x and y.
        setFrame(ptr , x ,y , with , height);
    }

    @Override
    public void setFrameIndex(int index) {
        setFrameIndex(ptr,index);
    }

    @Override
    public void setFrameTime(double time) {
        // The native names this value delayPerUnit; the double is passed through unchanged.
        setFrameTime(ptr,time);
    }

    @Override
    public void setPosition(float x, float y) {
        setPosition(ptr,x,y);
    }

    @Override
    public void setRenderGroup(int HBKRenderGroup) {
        setRenderGroup(ptr, HBKRenderGroup);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr , rotation);
    }

    @Override
    public void setScale(float x, float y) {
        setScale(ptr,x,y);
    }

    @Override
    public void setScaleType(HBKSpriteScaleType HBKSpriteScaleType) {
        // The parameter shares its name with its enum type. A null value throws
        // NullPointerException at ordinal(); otherwise native code receives the constant's
        // position in the enum.
        setScaleType(ptr , HBKSpriteScaleType.ordinal());
    }

    @Override
    public void setSize(float width, float height) {
        setSize(ptr , width , height);
    }

    public void setSpeed(float speed) {
        // Speed is a float with no range check in Java.
        setSpeed(ptr , speed);
    }

    @Override
    public void setSpriteMaskResourceName(String name) {
        // Mask and sprite resource names go to separate natives, and each string is passed through
        // unchanged.
        setSpriteMaskResourceName(ptr,name);
    }

    @Override
    public void setSpriteResourceName(String name) {
        setSpriteResourceName(ptr,name);
    }

    @Override
    public void setTransform(HMatrix transform) {
        // The HMatrix object is handed to native code as is.
        setTransform(ptr,transform);
    }

    @Override
    public void setTranslation(float x, float y) {
        setTranslation(ptr,x,y);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr,visible);
    }

    @Override
    public void translate(float x, float y) {
        // Offsets are forwarded directly; any accumulation against earlier calls happens natively,
        // not in Java.
        translate(ptr , x , y);
    }

    //----------------------------------------------------------------NATIVES-----------------------------------------------------------------

    private native void addTime(long nativePtr, double deltaTime);
    private native void destroy(long nativePtr);
    private native HBoundingBox getBoundingBox(long nativePtr);
    private native HBoundingMask getBoundingMask(long nativePtr);
    private native int getFrameIndex(long nativePtr);
    private native double getFrametime(long nativePtr);
    private native float getHeight(long nativePtr);
    private native int getMaxFrameCount(long nativePtr);
    private native double getMaxFrametime(long nativePtr);
    private native HBoundingBox getScaleBoundingBox(long nativePtr, float sx, float sy);
    private native float getSpriteHeight(long nativePtr);
    private native float getSpriteWidth(long nativePtr);
    private native float getWidth(long nativePtr);
    private native void increaseFrameIndex(long nativePtr);
    private native boolean isPlayEnd(long nativePtr);
    private native void resetTime(long nativePtr);
    private native void rotate(long nativePtr,float radian);
    private native void scale(long nativePtr, float x, float y);
    private native void setAlpha(long nativePtr,float alpha);
    private native void setCenter(long nativePtr,float cx,float cy);
    private native void setFrame(long nativePtr, float x, float y, float with, float height);
    private native void setFrameIndex(long nativePtr , int index);
    private native void setFrameTime(long nativePtr, double delayPerUnit);
    private native void setPosition(long nativePtr,float x ,float y);
    private native void setRenderGroup(long nativePtr,int HBKRenderGroup);
    private native void setRotation(long nativePtr , float radian);
    private native void setScale(long nativePtr,float scaleX,float scaleY);
    private native void setScaleType(long nativePtr, int type);
    private native void setSize(long nativePtr,float width,float height);
    private native void setSpeed(long nativePtr , float speed);
    private native void setSpriteMaskResourceName(long nativePtr, String name);
    private native void setSpriteResourceName(long nativePtr,String name);
    private native void setTransform(long nativePtr,HMatrix transform);
    private native void setTranslation(long nativePtr,float x, float y);
    private native void setVisible( long nativePtr,boolean visible);
    private native void translate(long nativePtr, float x, float y);

}
