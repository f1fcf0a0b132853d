/*
 * Wraps one native text object, created from an engine's handle with a width and height. Each
 * method passes its arguments, together with handle, to a matching static native method and
 * returns what that method gives back. Getters that need several values hand a float array to the
 * native side to fill. Every wrapper is synchronized on the instance, so calls from different
 * threads reach the native object one at a time, and release cannot free it in the middle of
 * another call.
 */
package com.dallevex.svkit.enhancetext;

import android.graphics.PointF;

/**
 * 一个花字的 native 对象（在 EnhanceTextEngine 上创建），负责排版、动画与绘制到指定 FBO。
 * Java 侧只转发到 native 方法。
 */
public class EnhanceTextJni {
    /**
     * Value returned by nativeCreate and passed to every native call. release sets it to 0 and is
     * the only wrapper that tests it first, so a second release makes no native call; other
     * wrappers pass whatever value it holds.
     */
    public long handle;

    /**
     * The engine is used only for its handle at creation time; the width and height given here can
     * be changed later through setSize.
     */
    public EnhanceTextJni(EnhanceTextEngine engine, int width, int height) {
        handle = nativeCreate(engine.getHandle(), width, height);
    }

    /**
     * The native side writes x and y into a fresh two-element array, which is copied into a new
     * PointF, so changing the returned point does not move the text.
     */
    public synchronized PointF getTranslation() {
        float[] xy = new float[2];
        nativeGetTranslation(handle, xy);
        return new PointF(xy[0], xy[1]);
    }

    public synchronized void setTranslation(PointF translation) {
        nativeSetTranslation(handle, translation.x, translation.y);
    }

    public synchronized void setText(String text) {
        nativeSetText(handle, text);
    }

    /**
     * The native side fills the caller's array, and the length it needs is decided there, not
     * here.
     */
    public synchronized void measure(float[] metrics) {
        nativeMeasure(handle, metrics);
    }

    public synchronized void setTextColor(int color) {
        nativeSetTextColor(handle, color);
    }

    public synchronized int getTextColor() {
        return nativeGetTextColor(handle);
    }

    public synchronized int getPrepareStatus() {
        return nativeGetPrepareStatus(handle);
    }

    /**
     * Time is in milliseconds, the same base as draw and setTimeMs; prepareCache, releaseCache and
     * getPrepareStatus each make a single native call under the instance lock.
     */
    public synchronized void prepareCache(long timeMs) {
        nativePrepareCache(handle, timeMs);
    }

    public synchronized void releaseCache() {
        nativeReleaseCache(handle);
    }

    public synchronized String getFontPath() {
        return nativeGetFontPath(handle);
    }

    public synchronized void setFontPath(String path) {
        nativeSetFontPath(handle, path);
    }

    public synchronized void setFancyFontConfigPath(String path) {
        nativeSetFancyFontConfigPath(handle, path);
    }

    public synchronized void setKern(float kern) {
        nativeSetKern(handle, kern);
    }

    public synchronized float getKern() {
        return nativeGetKern(handle);
    }

    public synchronized void setPadding(float padding) {
        nativeSetPadding(handle, padding);
    }

    public synchronized float getPadding() {
        return nativeGetPadding(handle);
    }

    public synchronized void setStrokeColor(int color) {
        nativeSetStrokeColor(handle, color);
    }

    public synchronized int getStrokeColor() {
        return nativeGetStrokeColor(handle);
    }

    public synchronized void setBackgroundColor(int color) {
        nativeSetBackgroundColor(handle, color);
    }

    public synchronized int getBackgroundColor() {
        return nativeGetBackgroundColor(handle);
    }

    /**
     * Both bounds are in milliseconds, the same time base that draw and prepareCache receive.
     */
    public synchronized void setTimeMs(long startTimeMs, long endTimeMs) {
        nativeSetTimeMs(handle, startTimeMs, endTimeMs);
    }

    public synchronized void setShowAnimation(boolean show) {
        nativeSetShowAnimation(handle, show);
    }

    public synchronized void draw(long timeMs, int frameBufferId) {
        nativeDraw(handle, timeMs, frameBufferId);
    }

    public synchronized void translate(float x, float y) {
        nativeTranslate(handle, x, y);
    }

    public synchronized void rotate(float degree) {
        nativeRotate(handle, degree);
    }

    public synchronized void scale(float scale) {
        nativeScale(handle, scale);
    }

    /**
     * Goes to a separate native overload that takes the anchor point; the one-argument scale sends
     * no anchor at all.
     */
    public synchronized void scale(float scale, float anchorX, float anchorY) {
        nativeScale(handle, scale, anchorX, anchorY);
    }

    public synchronized void setRotate(float degree) {
        nativeSetRotate(handle, degree);
    }

    public synchronized float getRotate() {
        return nativeGetRotate(handle);
    }

    public synchronized void setScale(float scale) {
        nativeSetScale(handle, scale);
    }

    public synchronized float getScale() {
        return nativeGetScale(handle);
    }

    /**
     * Fills the caller's array; its length must match what the native side writes.
     */
    public synchronized void getBoundingRectangleVertices(float[] vertices) {
        nativeGetBoundingRectangleVertices(handle, vertices);
    }

    public synchronized void setBoxConfig(String path) {
        nativeSetBoxConfig(handle, path);
    }

    public synchronized void removeBox() {
        nativeRemoveBox(handle);
    }

    public synchronized void setSize(int width, int height) {
        nativeSetSize(handle, width, height);
    }

    /**
     * Returns a long that getAnimationDuration and setAnimationDuration take as animationId, while
     * removeAnimation selects by type instead.
     */
    public synchronized long setAnimationPath(int type, String path) {
        return nativeSetAnimationPath(handle, type, path);
    }

    public synchronized void removeAnimation(int type) {
        nativeRemoveAnimation(handle, type);
    }

    public synchronized long getAnimationDuration(long animationId) {
        return nativeGetAnimationDuration(handle, animationId);
    }

    public synchronized void setAnimationDuration(long animationId, long durationMs) {
        nativeSetAnimationDuration(handle, animationId, durationMs);
    }

    /**
     * Holds the same lock as every other wrapper, so no call can be using the handle while the
     * native object is freed.
     */
    public synchronized void release() {
        if (handle != 0) {
            nativeRelease(handle);
            handle = 0;
        }
    }

    /**
     * The natives are static and take the handle explicitly, so they never see the Java object;
     * each wrapper must pass its own handle.
     */
    public static native long nativeCreate(long engineHandle, int width, int height);

    public static native void nativeRelease(long handle);

    public static native void nativeGetTranslation(long handle, float[] xy);

    public static native void nativeSetTranslation(long handle, float x, float y);

    public static native void nativeSetText(long handle, String text);

    public static native void nativeMeasure(long handle, float[] metrics);

    public static native void nativeSetTextColor(long handle, int color);

    public static native int nativeGetTextColor(long handle);

    public static native int nativeGetPrepareStatus(long handle);

    public static native void nativePrepareCache(long handle, long timeMs);

    public static native void nativeReleaseCache(long handle);

    public static native String nativeGetFontPath(long handle);

    public static native void nativeSetFontPath(long handle, String path);

    public static native void nativeSetFancyFontConfigPath(long handle, String path);

    public static native void nativeSetKern(long handle, float kern);

    public static native float nativeGetKern(long handle);

    public static native void nativeSetPadding(long handle, float padding);

    public static native float nativeGetPadding(long handle);

    public static native void nativeSetStrokeColor(long handle, int color);

    public static native int nativeGetStrokeColor(long handle);

    public static native void nativeSetBackgroundColor(long handle, int color);

    public static native int nativeGetBackgroundColor(long handle);

    public static native void nativeSetTimeMs(long handle, long startTimeMs, long endTimeMs);

    public static native void nativeSetShowAnimation(long handle, boolean show);

    public static native void nativeDraw(long handle, long timeMs, int frameBufferId);

    public static native void nativeTranslate(long handle, float x, float y);

    public static native void nativeRotate(long handle, float degree);

    public static native void nativeScale(long handle, float scale);

    public static native void nativeScale(long handle, float scale, float anchorX, float anchorY);

    public static native void nativeSetRotate(long handle, float degree);

    public static native float nativeGetRotate(long handle);

    public static native void nativeSetScale(long handle, float scale);

    public static native float nativeGetScale(long handle);

    public static native void nativeGetBoundingRectangleVertices(long handle, float[] vertices);

    public static native void nativeSetBoxConfig(long handle, String path);

    public static native void nativeRemoveBox(long handle);

    public static native void nativeSetSize(long handle, int width, int height);

    public static native long nativeSetAnimationPath(long handle, int type, String path);

    public static native void nativeRemoveAnimation(long handle, int type);

    public static native long nativeGetAnimationDuration(long handle, long animationId);

    public static native void nativeSetAnimationDuration(long handle, long animationId, long durationMs);
}
