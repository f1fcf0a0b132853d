/*
 * Acts as the entry point to a native particle system's parameter modules. Each getter asks native
 * code for a module handle and wraps it in the matching Java class, such as HTPSMain, HTPSNoise or
 * HTPSRenderer. Each setter sends a module's handle back, or 0 when given null. Because the module
 * wrappers shown here forward their setters straight to their own handle, a caller can change a
 * module's settings through the object a getter returns without calling a setter here. The main
 * module has a getter and no setter. onCommand passes a free-form string to the native object.
 */
package com.dallevex.beautykit;

public class HTPSParamsManager implements HBKObjectInterface {

    /**
     * Native handle forwarded as the first argument of every call; the constructor stores it
     * unchecked, so 0 is accepted.
     */
    protected long ptr = 0L;

    public HTPSParamsManager(long ptr)
    {
        this.ptr = ptr;
    }

    @Override
    public long getNativePtr()
    {
        return ptr;
    }

    private native long getMain(long ptr);

    /**
     * Returns a new HTPSMain on each call, holding whatever handle the native getter returns,
     * including 0, with no null check in Java.
     */
    public HTPSMain getMain()
    {
        return new HTPSMain(getMain(ptr));
    }

    private native  long getEmission(long ptr);

    public HTPSEmission getEmission()
    {
        return new HTPSEmission(getEmission(ptr));
    }

    private native long getShape(long ptr);

    public HTPSShape getShape()
    {
        return new HTPSShape(getShape(ptr));
    }

    private native long getVelocityOverLifetime(long ptr);

    public HTPSVelocityOverLifetime getVelocityOverLifetime()
    {
        return new HTPSVelocityOverLifetime(getVelocityOverLifetime(ptr));
    }

    private native long getLimitVelocityOverLifetime(long ptr);

    public HTPSLimitVelocityOverLifetime getLimitVelocityOverLifetime()
    {
        return new HTPSLimitVelocityOverLifetime(getLimitVelocityOverLifetime(ptr));
    }

    private native long getForceOverLifetime(long ptr);

    public HTPSForceOverLifetime getForceOverLifetime()
    {
        return new HTPSForceOverLifetime(getForceOverLifetime(ptr));
    }

    /**
     * The command goes to native code unchanged; nothing in Java parses, checks or rejects it, so
     * the strings it accepts and their effects are set entirely on the native side.
     */
    private native void onCommand(long ptr, String command);

    public void onCommand(String command)
    {
        onCommand(ptr,  command);
    }

    private native long getColorOverLifetime(long ptr);

    public HTPSColorOverLifetime getColorOverLifetime()
    {
        return new HTPSColorOverLifetime(getColorOverLifetime(ptr));
    }


    private native long getColorBySpeed(long ptr);

    public HTPSColorBySpeed getColorBySpeed()
    {
        return new HTPSColorBySpeed(getColorBySpeed(ptr));
    }

    private native long getSizeOverLifetime(long ptr);

    public HTPSSizeOverLifetime getSizeOverLifetime()
    {
        return new HTPSSizeOverLifetime(getSizeOverLifetime(ptr));
    }



    private native long getSizeBySpeed(long ptr);

    public HTPSSizeBySpeed getSizeBySpeed()
    {
        return new HTPSSizeBySpeed(getSizeBySpeed(ptr));
    }

    private native long getRotateOverLifetime(long ptr);

    /**
     * Wraps the handle in an HTPSRotationOverLifetime; the matching setter is
     * setRotateOverLifetime, and the by-speed pair below follows the same naming with
     * HTPSRotationBySpeed.
     */
    public HTPSRotationOverLifetime getRotateOverLifetime()
    {
        return new HTPSRotationOverLifetime(getRotateOverLifetime(ptr));
    }

    private native long getTextureSheetAnimation(long ptr);

    public HTPSTextureSheetAnimation getTextureSheetAnimation()
    {
        return new HTPSTextureSheetAnimation(getTextureSheetAnimation(ptr));
    }

    private native long getRotateBySpeed(long ptr);

    public HTPSRotationBySpeed getRotateBySpeed()
    {
        return new HTPSRotationBySpeed(getRotateBySpeed(ptr));
    }

    private native long getNoise(long ptr);

    /**
     * The returned HTPSNoise writes through its own handle, so calling its setters changes this
     * system's noise settings directly.
     */
    public HTPSNoise getNoise()
    {
        return new HTPSNoise(getNoise(ptr));
    }

    private native long getTrail(long ptr);

    public HTPSTrail getTrail()
    {
        return new HTPSTrail(getTrail(ptr));
    }


    private native long getRenderer(long ptr);

    public HTPSRenderer getRenderer()
    {
        // Like the other module getters, this builds a fresh wrapper per call, so identity checks
        // between results give false; compare getNativePtr() values.
        return new HTPSRenderer(getRenderer(ptr));
    }

    private native void setEmission(long ptr, long emission);

    /**
     * The setters start here. Each one maps a null module to handle 0 and otherwise sends
     * getNativePtr(), so the manager keeps no Java reference to the object passed in.
     */
    public void setEmission(HTPSEmission emission)
    {
        setEmission(ptr,  (null == emission) ? 0 : emission.getNativePtr());
    }

    private native void setShape(long ptr, long shape);

    public void setShape(HTPSShape shape)
    {
        setShape(ptr, (null == shape) ? 0 : shape.getNativePtr());
    }

    private native void setVelocityOverLifetime(long ptr, long velocityOverLifetime);

    /**
     * The ternary spans two lines but follows the same null-to-0 rule as the shorter setters.
     */
    public void setVelocityOverLifetime(HTPSVelocityOverLifetime velocityOverLifetime)
    {
        setVelocityOverLifetime(ptr, (null == velocityOverLifetime) ? 0
                : velocityOverLifetime.getNativePtr());
    }

    private native void setLimitVelocityOverLifetime(long ptr, long limitVelocityOverLifetime);

    public void setLimitVelocityOverLifetime(HTPSLimitVelocityOverLifetime limitVelocityOverLifetime)
    {
        setLimitVelocityOverLifetime(ptr, (null == limitVelocityOverLifetime) ? 0
                : limitVelocityOverLifetime.getNativePtr());
    }

    private native void setForceOverLifetime(long ptr, long forceOverLifetime);

    public void setForceOverLifetime(HTPSForceOverLifetime forceOverLifetime)
    {
        setForceOverLifetime(ptr,  (null == forceOverLifetime) ? 0
                : forceOverLifetime.getNativePtr());
    }
    private native void setColorOverLifetime(long ptr, long  colorOverLifetime);

    public void setColorOverLifetime(HTPSColorOverLifetime  colorOverLifetime)
    {
        setColorOverLifetime(ptr,  (null == colorOverLifetime) ? 0
                : colorOverLifetime.getNativePtr());
    }


    private native void setColorBySpeed(long ptr, long colorBySpeed);

    public void setColorBySpeed(HTPSColorBySpeed colorBySpeed)
    {
        setColorBySpeed(ptr,  (null == colorBySpeed) ? 0
                : colorBySpeed.getNativePtr());

    }

    private native void setSizeOverLifetime(long ptr, long sizeOverLifetime);

    public void setSizeOverLifetime(HTPSSizeOverLifetime sizeOverLifetime)
    {
        setSizeOverLifetime(ptr, (null == sizeOverLifetime) ? 0
                : sizeOverLifetime.getNativePtr());
    }

    private native void setSizeBySpeed(long ptr, long sizeBySpeed);

    public void setSizeBySpeed(HTPSSizeBySpeed sizeBySpeed)
    {
        setSizeBySpeed(ptr, (null == sizeBySpeed) ? 0 : sizeBySpeed.getNativePtr());
    }

    private native void setRotateOverLifetime(long ptr, long rotationOverLifetime);

    public void setRotateOverLifetime(HTPSRotationOverLifetime rotationOverLifetime)
    {
        // Takes an HTPSRotationOverLifetime despite the Rotate prefix in the method name, matching
        // getRotateOverLifetime.
        setRotateOverLifetime(ptr, (null == rotationOverLifetime) ? 0 : rotationOverLifetime.getNativePtr());
    }

    private native void setRotateBySpeed(long ptr, long rotationBySpeed);

    public void setRotateBySpeed(HTPSRotationBySpeed rotationBySpeed)
    {
        setRotateBySpeed(ptr, (null == rotationBySpeed) ? 0 : rotationBySpeed.getNativePtr());
    }

    private  native void setNoise(long ptr, long noise);

    public void setNoise(HTPSNoise noise)
    {
        // A module read from another manager may be passed here; only its handle is sent, and Java
        // makes no copy of its settings.
        setNoise(ptr, (null == noise) ? 0 : noise.getNativePtr());
    }

    private native void setTrail(long ptr, long trail);

    public void setTrail(HTPSTrail trail)
    {
        setTrail(ptr, (null == trail) ? 0 : trail.getNativePtr());
    }

    private native void setRenderer(long ptr, long renderer);

    public void setRenderer(HTPSRenderer renderer)
    {
        // Passing null sends 0, the same result as passing a renderer whose getNativePtr() returns
        // 0.
        setRenderer(ptr, (null == renderer) ? 0 : renderer.getNativePtr());
    }

    private native void setTextureSheetAnimation(long ptr, long textureSheetAnimation);

    public void setTextureSheetAnimation(HTPSTextureSheetAnimation textureSheetAnimation)
    {
        // setTextureSheetAnimation sits after setRenderer but uses the same null-to-0 handle rule
        // as every other setter in this class.
        setTextureSheetAnimation(ptr, (null == textureSheetAnimation)
                ? 0 : textureSheetAnimation.getNativePtr());
    }
}
