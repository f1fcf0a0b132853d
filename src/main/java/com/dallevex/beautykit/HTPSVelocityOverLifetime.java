package com.dallevex.beautykit;

/**
 * Thin wrapper over one native velocity-over-lifetime module. It keeps only the native address in
 * ptr, and every public method forwards that address to a private native method. Nothing is cached
 * on the Java side, so every read reflects the native object at the moment of the call.
 */
public class HTPSVelocityOverLifetime implements HBKObjectInterface{
    protected long ptr = 0;

    /**
     * !! Warnning: this is used by native, do not call this function.
     * @param  ptr native object c++ ptr
     */
    public HTPSVelocityOverLifetime(long ptr) {
        // The only superclass is Object, so the one piece of setup is storing the address below.
        super();

        // The address is stored as given, with no zero check. A wrapper built from 0 still
        // forwards 0 to every native call.
        this.ptr = ptr;
    }

    /**
     * If true, velocity functions are enabled.
     */
    public boolean getEnabled() {
        return getEnabled(ptr);
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local,
     * this allows you to control the particle speed, in the local X axis, using a curve.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getMX() {
        // Each call builds a fresh HTPSMinMaxCurve around the returned address, so two calls never
        // yield the same Java object and == between them is always false. Compare getNativePtr()
        // values instead. The same holds for every curve getter in this class.
        return new HTPSMinMaxCurve(getMX(ptr));
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local,
     * this allows you to control the particle speed, in the local Y axis, using a curve.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getMY() {
        return new HTPSMinMaxCurve(getMY(ptr));
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local,
     * this allows you to control the particle speed, in the local Z axis, using a curve.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getMZ() {
        return new HTPSMinMaxCurve(getMZ(ptr));
    }

    /**
     * Get the native object address of this object.
     *
     * @return long object native address of this object.
     */
    @Override
    public long getNativePtr() {
        // Returns the field exactly as stored, which is 0 for a wrapper built from 0.
        return ptr;
    }

    /**
     * Gets the orbital offset curve on the X axis.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getOrbitalOffsetX() {
        return new HTPSMinMaxCurve(getOrbitalOffsetX(ptr));
    }

    /**
     * Gets the orbital offset multiplier on the X axis.
     */
    public float getOrbitalOffsetXMultiplier() {
        // Multipliers are plain floats passed straight through in both directions. The Java side
        // applies no range check, so negative, zero or NaN values reach native code unchanged.
        return getOrbitalOffsetXMultiplier(ptr);
    }

    /**
     * Gets the orbital offset curve on the Y axis.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getOrbitalOffsetY() {
        return new HTPSMinMaxCurve(getOrbitalOffsetY(ptr));
    }

    /**
     * Gets the orbital offset multiplier on the Y axis.
     */
    public float getOrbitalOffsetYMultiplier() {
        return getOrbitalOffsetYMultiplier(ptr);
    }

    /**
     * Gets the orbital offset curve on the Z axis.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getOrbitalOffsetZ() {
        return new HTPSMinMaxCurve(getOrbitalOffsetZ(ptr));
    }

    /**
     * Gets the orbital offset multiplier on the Z axis.
     */
    public float getOrbitalOffsetZMultiplier() {
        return getOrbitalOffsetZMultiplier(ptr);
    }

    /**
     * Specifies the orbital velocities of the particles along the X axis (in radians per second),
     * using a curve.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getOrbitalX() {
        return new HTPSMinMaxCurve(getOrbitalX(ptr));
    }

    /**
     * Specifies an Orbital Velocity Multiplier for particles along the X axis.
     */
    public float getOrbitalXMultiplier() {
        return getOrbitalXMultiplier(ptr);
    }

    /**
     * Specifies the orbital velocities of the particles along the Y axis (in radians per second),
     * using a curve.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getOrbitalY() {
        return new HTPSMinMaxCurve(getOrbitalY(ptr));
    }

    /**
     * Specifies an Orbital Velocity Multiplier for particles along the Y axis.
     */
    public float getOrbitalYMultiplier() {
        return getOrbitalYMultiplier(ptr);
    }

    /**
     * Specifies the orbital velocities of the particles along the Z axis (in radians per second),
     * using a curve.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getOrbitalZ() {
        return new HTPSMinMaxCurve(getOrbitalZ(ptr));
    }

    /**
     * Specifies an Orbital Velocity Multiplier for particles along the Z axis.
     */
    public float getOrbitalZMultiplier() {
        return getOrbitalZMultiplier(ptr);
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local using
     * a curve, this allows you to control the particle speed away from the center point of the particle system.
     *
     * @return HTPSMinMaxCurve
     */
    public HTPSMinMaxCurve getRadial() {
        return new HTPSMinMaxCurve(getRadial(ptr));
    }

    /**
     * Specifies a Radial Velocity Multiplier for particles.
     */
    public float getRadialMultiplier() {
        return getRadialMultiplier(ptr);
    }

    /**
     * Specifies if the Velocity over Lifetime settings are simulated in local or world space.
     *
     * @return HTPSMinMaxCurve.HSimulateSpace
     */
    public HTPSMinMaxCurve.HSimulateSpace getSpace() {
        // The native int indexes values(), so native numbering must match the declaration order of
        // HSimulateSpace. A value below 0, or at or above values().length, throws
        // ArrayIndexOutOfBoundsException. values() also returns a new array copy on every call.
        return HTPSMinMaxCurve.HSimulateSpace.values()[getSpace(ptr)];
    }

    /**
     * Specifies a Velocity Multiplier for particles along the X axis.
     */
    public float getXMultiplier() {
        return getXMultiplier(ptr);
    }

    /**
     * Specifies a Velocity Multiplier for particles along the Y axis.
     */
    public float getYMultiplier() {
        return getYMultiplier(ptr);
    }

    /**
     * Specifies a Velocity Multiplier for particles along the Z axis.
     */
    public float getZMultiplier() {
        return getZMultiplier(ptr);
    }

    /**
     * If true, velocity functions are enabled.
     *
     * @param enable true/false
     */
    public void setEnabled(boolean enable) {
        setEnabled(ptr,enable);
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local,
     * this allows you to control the particle speed, in the local X axis, using a curve.
     *
     * @param  minMaxCurve
     */
    public void setMX(HTPSMinMaxCurve minMaxCurve) {
        // A null curve is sent as address 0 instead of throwing, so null never raises an exception
        // here. The same null-to-0 rule applies to every curve setter in this class.
        setMX(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local,
     * this allows you to control the particle speed, in the local Y axis, using a curve.
     *
     * @param minMaxCurve
     */
    public void setMY(HTPSMinMaxCurve minMaxCurve) {
        setMY(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local,
     * this allows you to control the particle speed, in the local Z axis, using a curve.
     *
     * @param  minMaxCurve
     */
    public void setMZ(HTPSMinMaxCurve minMaxCurve) {
        setMZ(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Sets the orbital offset curve on the X axis.
     *
     * @param minMaxCurve
     */
    public void setOrbitalOffsetX(HTPSMinMaxCurve minMaxCurve) {
        setOrbitalOffsetX(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Sets the orbital offset multiplier on the X axis.
     *
     * @param  multiplier multiplier option
     */
    public void setOrbitalOffsetXMultiplier(float multiplier) {
        // The float goes through unchanged. This multiplier and the curve set by setOrbitalOffsetX
        // go to separate native setters.
        setOrbitalOffsetXMultiplier(ptr, multiplier);
    }

    /**
     * Sets the orbital offset curve on the Y axis.
     *
     * @param minMaxCurve
     */
    public void setOrbitalOffsetY(HTPSMinMaxCurve minMaxCurve) {
        setOrbitalOffsetY(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Sets the orbital offset multiplier on the Y axis.
     *
     * @param  multiplier multiplier option
     */
    public void setOrbitalOffsetYMultiplier(float multiplier) {
        setOrbitalOffsetYMultiplier(ptr, multiplier);
    }

    /**
     * Sets the orbital offset curve on the Z axis.
     *
     * @param minMaxCurve
     */
    public void setOrbitalOffsetZ(HTPSMinMaxCurve minMaxCurve) {
        setOrbitalOffsetZ(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Sets the orbital offset multiplier on the Z axis.
     *
     * @param  multiplier multiplier option
     */
    public void setOrbitalOffsetZMultiplier(float multiplier) {
        setOrbitalOffsetZMultiplier(ptr, multiplier);
    }

    /**
     * Specifies the orbital velocities of the particles along the X axis (in radians per second),
     * using a curve.
     *
     * @param minMaxCurve
     */
    public void setOrbitalX(HTPSMinMaxCurve minMaxCurve) {
        setOrbitalX(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Specifies an Orbital Velocity Multiplier for particles along the X axis.
     *
     * @param  multiplier multiplier option
     */
    public void setOrbitalXMultiplier(float multiplier) {
        setOrbitalXMultiplier(ptr, multiplier);
    }

    /**
     * Specifies the orbital velocities of the particles along the Y axis (in radians per second),
     * using a curve.
     *
     * @param minMaxCurve
     */
    public void setOrbitalY(HTPSMinMaxCurve minMaxCurve) {
        setOrbitalY(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Specifies an Orbital Velocity Multiplier for particles along the Y axis.
     *
     * @param  multiplier multiplier option
     */
    public void setOrbitalYMultiplier(float multiplier) {
        setOrbitalYMultiplier(ptr, multiplier);
    }

    /**
     * Specifies the orbital velocities of the particles along the Z axis (in radians per second),
     * using a curve.
     *
     * @param minMaxCurve
     */
    public void setOrbitalZ(HTPSMinMaxCurve minMaxCurve) {
        setOrbitalZ(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Specifies an Orbital Velocity Multiplier for particles along the Z axis.
     *
     * @param  multiplier multiplier option
     */
    public void setOrbitalZMultiplier(float multiplier) {
        setOrbitalZMultiplier(ptr, multiplier);
    }

    /**
     * When VelocityOverLifetime.space is set to ParticleSystemSimulationSpace.Local using
     * a curve, this allows you to control the particle speed away from the center point of the particle system.
     *
     * @param minMaxCurve
     */
    public void setRadial(HTPSMinMaxCurve minMaxCurve) {
        setRadial(ptr, (minMaxCurve==null) ? 0 : minMaxCurve.getNativePtr());
    }

    /**
     * Specifies a Radial Velocity Multiplier for particles.
     *
     * @param  multiplier multiplier option
     */
    public void setRadialMultiplier(float multiplier) {
        setRadialMultiplier(ptr, multiplier);
    }

    /**
     * Specifies if the Velocity over Lifetime settings are simulated in local or world space.
     *
     * @param  space HTPSMinMaxCurve.HSimulateSpace
     */
    public void setSpace(HTPSMinMaxCurve.HSimulateSpace space) {
        // ordinal() mirrors the values() lookup in getSpace. Reordering or inserting
        // HSimulateSpace constants therefore changes the mapping in both directions at once. A
        // null space throws NullPointerException before any native call is made.
        setSpace(ptr, space.ordinal());
    }

    /**
     * Specifies a Velocity Multiplier for particles along the X axis.
     *
     * @param  multiplier multiplier option
     */
    public void setXMultiplier(float multiplier) {
        // Axis multipliers are independent of the orbital, orbital-offset and radial multipliers;
        // each one has its own native setter.
        setXMultiplier(ptr, multiplier);
    }

    /**
     * Specifies a Velocity Multiplier for particles along the Y axis.
     *
     * @param  multiplier multiplier option
     */
    public void setYMultiplier(float multiplier) {
        setYMultiplier(ptr, multiplier);
    }

    /**
     * Specifies a Velocity Multiplier for particles along the Z axis.
     *
     * @param  multiplier multiplier option
     */
    public void setZMultiplier(float multiplier) {
        setZMultiplier(ptr, multiplier);
    }

    private native boolean getEnabled(long ptr);

    private native void setEnabled(long ptr,boolean enabled);

    /**
     * Curve getters return a raw native address. The public methods wrap it without checking for
     * 0, so they never return null.
     */
    private native long getMX(long ptr);

    private native long getMY(long ptr);

    private native long getMZ(long ptr);

    /**
     * The second argument is a curve address, with 0 standing for the null curve mapped by the
     * public setter.
     */
    private native void setMX(long ptr, long in);

    private native void setMY(long ptr, long in);

    private native void setMZ(long ptr, long in);

    private native long getOrbitalOffsetX(long ptr);

    private native long getOrbitalOffsetY(long ptr);

    private native long getOrbitalOffsetZ(long ptr);

    private native void setOrbitalOffsetX(long ptr, long in);

    private native void setOrbitalOffsetY(long ptr, long in);

    private native void setOrbitalOffsetZ(long ptr, long in);

    private native float getOrbitalOffsetXMultiplier(long ptr);

    private native float getOrbitalOffsetYMultiplier(long ptr);

    private native float getOrbitalOffsetZMultiplier(long ptr);

    private native void setOrbitalOffsetXMultiplier(long ptr, float multiplier);

    private native void setOrbitalOffsetYMultiplier(long ptr, float multiplier);

    private native void setOrbitalOffsetZMultiplier(long ptr, float multiplier);

    private native long getOrbitalX(long ptr);

    private native long getOrbitalY(long ptr);

    private native long getOrbitalZ(long ptr);

    private native void setOrbitalX(long ptr, long in);

    private native void setOrbitalY(long ptr, long in);

    private native void setOrbitalZ(long ptr, long in);

    private native float getOrbitalXMultiplier(long ptr);

    private native float getOrbitalYMultiplier(long ptr);

    private native float getOrbitalZMultiplier(long ptr);

    private native void setOrbitalXMultiplier(long ptr, float multiplier);

    private native void setOrbitalYMultiplier(long ptr, float multiplier);

    private native void setOrbitalZMultiplier(long ptr, float multiplier);

    private native long getRadial(long ptr);

    private native void setRadial(long ptr, long in);

    private native float getRadialMultiplier(long ptr);

    private native void setRadialMultiplier(long ptr, float multiplier);

    /**
     * This returns the index that getSpace maps through HSimulateSpace.values(), and setSpace
     * sends the matching ordinal back.
     */
    private native int getSpace(long ptr);

    private native void setSpace(long ptr, int space);

    private native float getXMultiplier(long ptr);

    private native float getYMultiplier(long ptr);

    private native float getZMultiplier(long ptr);

    private native void setXMultiplier(long ptr, float multiplier);

    private native void setYMultiplier(long ptr, float multiplier);

    private native void setZMultiplier(long ptr, float multiplier);
}
