/*
 * A renderer that passes the context's resources to its base class and starts an accelerometer as
 * soon as it is built.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.Context;

import com.dallevex.nimogameassist.beauty.utils.Accelerometer;

import render2.BaseRenderer;

public class HuyaBeautyKitFilter extends BaseRenderer {
    private Context context;
    private float beautyLevel = 0.6f;
    private Accelerometer accelerometer;

    /**
     * Protected so subclasses can synchronize frame work on the same monitor; paramLock stays
     * private to this class.
     */
    protected final Object frameLock = new Object();

    private final Object paramLock = new Object();


    public HuyaBeautyKitFilter(Context context){
        super(context.getResources());
        this.context = context;
        accelerometer = new Accelerometer(context);
        // The sensor starts inside the constructor, so it is already running once the object
        // exists.
        accelerometer.start();
    }


}
