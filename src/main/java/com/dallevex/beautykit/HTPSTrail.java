/*
 * Wraps a native trail module through its handle, forwarding each accessor to the private native
 * method of the same name with that handle as first argument. Two kinds of nested object cross the
 * boundary as long handles: HTPSMinMaxCurve for width over trail and lifetime, and
 * HTPSMinMaxGradient for the two colour settings. Getters wrap the returned handle in a new
 * object, and setters pass getNativePtr, or 0 for null. Trail mode and texture mode are enums sent
 * as ordinals and rebuilt with values().
 */
package com.dallevex.beautykit;

public class HTPSTrail implements HBKObjectInterface {
    private native boolean getEnabled(long ptr);

    private native void setEnabled(long ptr, boolean enabled);

    private native int getTrailMode(long ptr);

    private native void setTrailMode(long ptr, int mode);

    private native float getRatio(long ptr);

    private native void setRatio(long ptr, float ratio);

    private native float getMinVertexDistance(long ptr);

    private native void setMinVertexDistance(long ptr, float minVertexDistance);

    private native long getWidthOverTrail(long ptr);

    private native void setWidthOverTrail(long ptr, long widthOverTrailMinMaxCurve);

    private native boolean getSizeAffectWidth(long ptr);

    private native void setSizeAffectWidth(long ptr, boolean sizeAffectWidth);

    private native boolean getSizeAffectLifetime(long ptr);

    private native void setSizeAffectLifetime(long ptr, boolean sizeAffectLifetime);

    private native int getTextureMode(long ptr);

    private native void setTextureMode(long ptr, int textureMode);

    private native long getLifetime(long ptr);

    private native void setLifetime(long ptr, long lifetime);

    private native long getColorOverLifetime(long ptr);

    private native void setColorOverLifetime(long ptr, long colorOverLifetimeMinMaxGradient);

    private native long getColorOverTrail(long ptr);

    private native void setColorOverTrail(long ptr, long colorOverTrailMinMaxGradient);

    private native boolean getInheritParticleColor(long ptr);

    private native void setInheritParitcleColor(long ptr, boolean inheritParticleColor);

    private native boolean getDieWithParticle(long ptr);

    private native void setDieWithParticle(long ptr, boolean dieWithParticle);

    /**
     * Handle is assigned only by the constructor and shared by all native calls; the class never
     * changes it.
     */
    protected long ptr = 0;

    public HTPSTrail(long nativePtr) {
        ptr = nativePtr;
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    public boolean getEnabled() {
        return getEnabled(ptr);
    }

    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }

    /**
     * Ordinal 0 is HPER_PARTICLE and 1 is HRIBBON in both directions of getTrailMode and
     * setTrailMode, so this order must match the native values.
     */
    public enum HTrailMode {
        HPER_PARTICLE,
        HRIBBON
    }

    public HTrailMode getTrailMode() {
        // A native value outside 0 to 1 throws ArrayIndexOutOfBoundsException from the values()
        // lookup.
        return HTrailMode.values()[getTrailMode(ptr)];
    }

    public void setTrailMode(HTrailMode mode) {
        setTrailMode(ptr, mode.ordinal());
    }

    public float getRatio() {
        return getRatio(ptr);
    }

    public void setRatio(float ratio) {
        setRatio(ptr, ratio);
    }

    public float getMinVertexDistance() {
        return getMinVertexDistance(ptr);
    }

    public void setMinVertexDistance(float minVertexDistance) {
        setMinVertexDistance(ptr, minVertexDistance);
    }

    public HTPSMinMaxCurve getWidthOverTrail() {
        return new HTPSMinMaxCurve(getWidthOverTrail(ptr));
    }

    public void setWidthOverTrail(HTPSMinMaxCurve curveObj) {
        setWidthOverTrail(ptr, curveObj == null ? 0 : curveObj.getNativePtr());
    }

    public boolean getSizeAffectWidth() {
        return getSizeAffectWidth(ptr);
    }

    public void setSizeAffectWidth(boolean affectWidth) {
        setSizeAffectWidth(ptr, affectWidth);
    }

    public boolean getSizeAffectLifetime() {
        return getSizeAffectLifetime(ptr);
    }

    public void setSizeAffectLifetime(boolean affectLifetime) {
        setSizeAffectLifetime(ptr, affectLifetime);
    }

    /**
     * Four constants, so setTextureMode sends 0 to 3 (for example, 2 for HDISTRIBUTE_PER_SEGMENT),
     * and getTextureMode accepts only those values.
     */
    public enum HTrailTextureMode {
        HSTRETCH,
        HTILE,
        HDISTRIBUTE_PER_SEGMENT,
        HREPEAT_PER_SEGMENT
    }

    public HTrailTextureMode getTextureMode() {
        return HTrailTextureMode.values()[getTextureMode(ptr)];
    }

    public void setTextureMode(HTrailTextureMode mode) {
        setTextureMode(ptr, mode.ordinal());
    }

    public HTPSMinMaxCurve getLifetime() {
        return new HTPSMinMaxCurve(getLifetime(ptr));
    }

    public void setLifetime(HTPSMinMaxCurve curveObj) {
        // Lifetime is set as a curve handle, not a float; null becomes 0.
        setLifetime(ptr, curveObj == null ? 0 : curveObj.getNativePtr());
    }

    public HTPSMinMaxGradient getColorOverLifetime() {
        // Builds a new HTPSMinMaxGradient around the returned handle on each call, as
        // getColorOverTrail does; compare handles, not references.
        return new HTPSMinMaxGradient(getColorOverLifetime(ptr));
    }

    public void setColorOverLifetime(HTPSMinMaxGradient gradientObj) {
        // A null gradient is passed as handle 0 rather than throwing.
        setColorOverLifetime(ptr, gradientObj == null ? 0 : gradientObj.getNativePtr());
    }

    public HTPSMinMaxGradient getColorOverTrail() {
        return new HTPSMinMaxGradient(getColorOverTrail(ptr));
    }

    public void setColorOverTrail(HTPSMinMaxGradient gradientObj) {
        setColorOverTrail(ptr, gradientObj == null ? 0 : gradientObj.getNativePtr());
    }

    public boolean getInheritParticleColor() {
        return getInheritParticleColor(ptr);
    }

    public void setInheritParitcleColor(boolean inheritParticleColor) {
        // The public setter keeps the spelling of its native counterpart, and JNI binds native
        // methods by name, so a rename must change both the Java declaration and the native symbol
        // together.
        setInheritParitcleColor(ptr, inheritParticleColor);
    }

    public boolean getDieWithParticle() {
        return getDieWithParticle(ptr);
    }

    public void setDieWithParticle(boolean dieWithParticle) {
        setDieWithParticle(ptr, dieWithParticle);
    }
}
