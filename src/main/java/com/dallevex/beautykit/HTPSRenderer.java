/*
 * Wraps a native particle renderer handle, forwarding each property to a private native method.
 * Three nested enums stand in for native integer codes: getters index values() with the returned
 * int, and setters send ordinal(). The declaration order of each enum's constants must therefore
 * match the native numbering. The pivot passes as an HVector3 and the model path as a String.
 * Materials travel as handles, wrapped in a new HTMaterial on read and sent as 0 for null on
 * write. Sizes, scales and sorting values pass unchanged as floats or ints.
 */
package com.dallevex.beautykit;

public class HTPSRenderer implements HBKObjectInterface {

    /**
     * Constant order is the native code: HBILLBOARD is sent as 0 and HRENDERMESH as 5, so
     * inserting or reordering constants changes what native code receives and how its returns are
     * read.
     */
    public enum HTRenderMode {
        HBILLBOARD,
        HHORIZONTALBILLBOARD,
        HVERTICALBILLBOARD,
        HSTRETCHEDBILLBOARD,
        HONLYTRAILS,
        HRENDERMESH
    };

    /**
     * Uses the same ordinal mapping: HALIGNMENT_VIEW is 0 and HALIGNMENT_VELOCITY is 4.
     */
    public enum HTRenderAlignment {
        HALIGNMENT_VIEW,
        HALIGNMENT_WORLD,
        HALIGNMENT_LOCAL,
        HALIGNMENT_FACING,
        HALIGNMENT_VELOCITY
    };

    /**
     * HSORT_NONE maps to 0 and HSORT_YOUNGINFRONT to 3, by ordinal.
     */
    public enum HTRenderSortMode {
        HSORT_NONE,
        HSORT_DISTANCE,
        HSORT_OLDESTINFRONT,
        HSORT_YOUNGINFRONT
    };

    protected long ptr = 0L;

    public HTPSRenderer(long ptr)
    {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    private native int getMode(long ptr);

    /**
     * Converts the native int by indexing values(). A return of 2 gives HVERTICALBILLBOARD, and
     * any value below 0 or above 5 throws ArrayIndexOutOfBoundsException.
     */
    public HTRenderMode getMode()
    {
        return HTRenderMode.values()[getMode(ptr)];
    }

    private native void setMode(long ptr, int mode);

    public void setMode(HTRenderMode mode)
    {
        // mode must be non-null because ordinal() is called on it; for example,
        // HSTRETCHEDBILLBOARD is sent as 3.
        setMode(ptr, mode.ordinal());
    }

    private native int getAlignment(long ptr);

    public HTRenderAlignment getAlignment()
    {
        // Valid native returns are 0 to 4; anything outside that range throws when indexing
        // values().
        return HTRenderAlignment.values()[getAlignment(ptr)];
    }

    private native void setAlignment(long ptr, int mode);

    public void setAlignment(HTRenderAlignment mode)
    {
        setAlignment(ptr, mode.ordinal());
    }

    private native HVector3 getPivot(long ptr);

    /**
     * The HVector3 comes straight from the native method, and Java does no wrapping or conversion.
     */
    public HVector3 getPivot()
    {
        return getPivot(ptr);
    }

    private native void setPivot(long ptr, HVector3 pivot);

    public void setPivot(HVector3 pivot)
    {
        setPivot(ptr, pivot);
    }

    private native int getSortMode(long ptr);

    public HTRenderSortMode getSortMode()
    {
        // Valid returns are 0 to 3; for example, 1 gives HSORT_DISTANCE.
        return HTRenderSortMode.values()[getSortMode(ptr)];
    }

    private native void setSortMode(long ptr, int mode);

    public void setSortMode(HTRenderSortMode mode)
    {
        setSortMode(ptr, mode.ordinal());
    }

    /**
     * The fudge value crosses unchanged as a float, and Java applies no range check.
     */
    private native float getSortingFudge(long ptr);

    public float getSortingFudge()
    {
        return getSortingFudge(ptr);
    }

    private native void setSortingFudge(long ptr, float fudge);

    public void setSortingFudge(float fudge)
    {
        setSortingFudge(ptr, fudge);
    }

    private native float getMinParticleSize(long ptr);

    public float getMinParticleSize()
    {
        return getMinParticleSize(ptr);

    }
    private native void setMinParticleSize(long ptr, float minParticleSize);

    /**
     * Java does not compare the minimum size against getMaxParticleSize(), so any pairing of the
     * two can be sent.
     */
    public void setMinParticleSize(float minParticleSize)
    {
        setMinParticleSize(ptr, minParticleSize);
    }

    private native float getMaxParticleSize(long ptr);

    public float getMaxParticleSize()
    {
        return getMaxParticleSize(ptr);
    }

    private native void setMaxParticleSize(long ptr, float maxParticleSize);

    public void setMaxParticleSize(float maxParticleSize)
    {
        setMaxParticleSize(ptr, maxParticleSize);
    }

    private native String getModelPath(long ptr);

    public String getModelPath()
    {
        return getModelPath(ptr);
    }

    private native void setModelPath(long ptr, String modelPath);

    public void setModelPath(String modelPath)
    {
        // The path string is passed as given, including null; Java neither resolves nor checks it.
        setModelPath(ptr, modelPath);
    }

    private native long getParticleMaterial(long ptr);

    public HTMaterial getParticleMaterial()
    {
        // Each call wraps the handle in a new HTMaterial, so a 0 handle still yields a non-null
        // object.
        return new HTMaterial(getParticleMaterial(ptr));
    }

    private native void setParticleMaterial(long ptr, long particleMaterial);

    public void setParticleMaterial(HTMaterial particleMaterial)
    {
        // A null material is sent as handle 0, and the trail material setter below follows the
        // same rule.
        setParticleMaterial(ptr, (null == particleMaterial) ? 0
                : particleMaterial.getNativePtr());
    }

    private native long getTrailMaterial(long ptr);

    public HTMaterial getTrailMaterial()
    {
        return new HTMaterial(getTrailMaterial(ptr));
    }

    private native void setTrailMaterial(long ptr, long trailMaterial);

    public void setTrailMaterial(HTMaterial trailMaterial)
    {
        setTrailMaterial(ptr, (null == trailMaterial) ? 0
                : trailMaterial.getNativePtr());
    }

    private native float getLengthScale(long ptr);

    public float getLengthScale()
    {
        return getLengthScale(ptr);
    }

    private native void setLengthScale(long ptr, float lengthScale);

    public void setLengthScale(float lengthScale)
    {
        setLengthScale(ptr, lengthScale);
    }

    private native float getVelocityScale(long ptr);

    public float getVelocityScale()
    {
        return getVelocityScale(ptr);
    }

    private native void setVelocityScale(long ptr, float velocityScale);

    public void setVelocityScale(float velocityScale)
    {
        setVelocityScale(ptr, velocityScale);
    }

    private native float getCameraVelocityScale(long ptr);

    public float getCameraVelocityScale()
    {
        return getCameraVelocityScale(ptr);
    }

    private native void setCameraVelocityScale(long ptr, float cameraVelocityScale);

    public void setCameraVelocityScale(float cameraVelocityScale)
    {
        setCameraVelocityScale(ptr, cameraVelocityScale);
    }

    private native int getSortingOrder(long ptr);

    public int getSortingOrder()
    {
        // Sorting order is a plain int, separate from the HTRenderSortMode enum, and crosses
        // without conversion.
        return getSortingOrder(ptr);
    }

    private native void setSortingOrder(long ptr, int sortingOrder);

    public void setSortingOrder(int sortingOrder)
    {
        setSortingOrder(ptr, sortingOrder);
    }


}
