/*
 * Controls one native sprite with frame playback state through a stored long handle. Each public
 * method passes the handle to a same-named private native overload. Placement is set with
 * transform, size and scale-type calls. Playback is moved either by time (addTime, setFrameTime,
 * resetTime) or by index (setFrameIndex, increaseFrameIndex), and isPlayEnd reports the native end
 * state. Resource names, mask name, alpha, visibility and render group are forwarded as given.
 */
package com.dallevex.beautykit;

public class HSGSprite implements HBKObjectInterface {
    /**
     * Sent to native code as an ordinal: Stretch 0, NoScale 1, PreserveAspectRatio 2,
     * PreserveAspectRatioAndFill 3. This order must stay in step with the native numbering.
     */
    public enum HBKSpriteScaleType {
        HBKSpriteScaleTypeStretch,
        HBKSpriteScaleTypeNoScale,
        HBKSpriteScaleTypePreserveAspectRatio,
        HBKSpriteScaleTypePreserveAspectRatioAndFill
    }
    /**
     * Native handle, set once by the constructor and left unchanged by every method, including
     * destroy.
     */
    protected long ptr = 0;

    public HSGSprite(long ptr) {
        this.ptr = ptr;
    }
    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native void destroy(long ptr);
    /**
     * Frees the native sprite through the handle, but ptr keeps its value, so later calls still
     * pass it.
     */
    public void destroy(){
        destroy(ptr);
    }

    /**
     * Transform calls forward their floats unchanged and keep no Java-side state, so how they
     * combine is decided natively.
     */
    private native void setPosition(long ptr, float x, float y);
    public void setPosition(float x, float y){
        setPosition(ptr, x,y);
    }

    private native void setCenter(long ptr, float cx, float cy);
    public void setCenter(float cx, float cy){
        setCenter(ptr, cx, cy);
    }

    private native void setScale(long ptr, float sx, float sy);
    public void setScale(float sx, float sy){
        setScale(ptr,sx,sy);
    }

    private native void setRotation(long ptr, float rotation);
    public void setRotation(float rotation){
        setRotation(ptr,rotation);
    }

    private native void translate(long ptr, float x, float y);
    public void translate(float x, float y){
        translate(ptr,x, y);
    }

    private native void scale(long ptr, float sx, float sy);
    public void scale(float sx, float sy){
        scale(ptr,sx,sy);
    }

    private native void rotate(long ptr, float angle);
    public void rotate(float angle){
        rotate(ptr,angle);
    }

    private native void setTranslation(long ptr, float x, float y);
    public void setTranslation(float x, float y){
        setTranslation(ptr,x, y);
    }

    private native void setTransform(long ptr, HMatrix mat);
    public void setTransform(HMatrix mat){
        setTransform(ptr, mat);
    }

    /**
     * setSize and setScaleType are independent calls; no order between them is enforced on the
     * Java side.
     */
    private native void setSize(long ptr, float width, float height);
    public void setSize(float width, float height){
        setSize(ptr, width, height);
    }

    private native void setScaleType(long ptr, int scaleType);
    /**
     * Passes scaleType.ordinal(); HBKSpriteScaleTypePreserveAspectRatio sends 2. A null argument
     * throws NullPointerException before the native call.
     */
    public void setScaleType(HBKSpriteScaleType scaleType){
        setScaleType(ptr, scaleType.ordinal());
    }

    /**
     * getSpriteWidth/getSpriteHeight and getWidth/getHeight are separate native queries; nothing
     * here relates one pair to the other.
     */
    private native float getSpriteWidth(long ptr);
    public float getSpriteWidth(){
        return getSpriteWidth(ptr);
    }

    private native float getSpriteHeight(long ptr);
    public float getSpriteHeight(){
        return getSpriteHeight(ptr);
    }

    /**
     * Frame times are doubles, while sizes and alpha are floats, and the double precision is kept
     * up to the native call.
     */
    private native double getFrametime(long ptr);
    public double getFrametime(){
        return getFrametime(ptr);
    }

    private native double getMaxFrametime(long ptr);
    public double getMaxFrametime(){
        return getMaxFrametime(ptr);
    }

    private native int getMaxFrameCount(long ptr);
    public int getMaxFrameCount(){
        return getMaxFrameCount(ptr);
    }

    private native void setFrameTime(long ptr, double frametime);
    public void setFrameTime(double frametime){
        setFrameTime(ptr,frametime);
    }

    private native void addTime(long ptr, double fDelta);
    public void addTime(double delta){
        addTime(ptr,delta );
    }

    private native void setFrameIndex(long ptr, int frameIndex);
    /**
     * frameIndex is not checked against getMaxFrameCount, so negative or too-large values reach
     * native code as given.
     */
    public void setFrameIndex(int frameIndex){
        setFrameIndex(ptr,frameIndex);
    }

    private native int getFrameIndex(long ptr);
    public int getFrameIndex(){
        return getFrameIndex(ptr);
    }

    private native void increaseFrameIndex(long ptr);
    public void increaseFrameIndex(){
        increaseFrameIndex(ptr);
    }

    private native void setSpriteResourceName(long ptr, String resourceName);
    public void setSpriteResourceName(String spriteResourceName){
        setSpriteResourceName(ptr, spriteResourceName);
    }

    private native void setSpriteMaskResourceName(long ptr, String spriteMaskResourceName);
    public void setSpriteMaskResourceName(String spriteMaskResourceName){
        setSpriteMaskResourceName(ptr, spriteMaskResourceName);
    }

    private native void setAlpha(long ptr, float alpha);
    public void setAlpha(float alpha){
        setAlpha(ptr, alpha);
    }

    private native void setVisible(long ptr, boolean visible);
    public void setVisible(boolean visible){
        setVisible(ptr, visible);
    }

    private native void setRenderGroup(long ptr, int nRenderGroup);
    public void setRenderGroup(int renderGroup){
        setRenderGroup(ptr, renderGroup);
    }

    /**
     * The end state is read from native code and is not tracked in Java.
     */
    private native boolean isPlayEnd(long ptr);
    public boolean isPlayEnd(){
        return isPlayEnd(ptr);
    }

    private native HBoundingBox getBoundingBox(long ptr);
    public HBoundingBox getBoundingBox( ){
        return getBoundingBox(ptr);
    }

    private native HBoundingBox getScaleBoundingBox(long ptr, float scaleX, float scaleY);
    public HBoundingBox getScaleBoundingBox(float scaleX, float scaleY){
        return getScaleBoundingBox(ptr, scaleX, scaleY);
    }



    private native HBoundingMask getBoundingMask(long ptr);
    /**
     * Returns the HBoundingMask object built natively, just as the box methods above return
     * HBoundingBox.
     */
    public HBoundingMask getBoundingMask( ){
        return getBoundingMask(ptr);
    }
    private native void resetTime(long ptr);
    public void resetTime(){
        resetTime(ptr);
    }

    private native float getWidth(long ptr);
    public float getWidth(){
        return getWidth(ptr);
    }

    private native float getHeight(long ptr);
    public float getHeight(){
        return getHeight(ptr);
    }
}
