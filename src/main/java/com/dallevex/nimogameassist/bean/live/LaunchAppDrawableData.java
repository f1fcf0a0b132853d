/*
 * Pairs one LaunchAppData with its icon Drawable in a Serializable holder.
 */
package com.dallevex.nimogameassist.bean.live;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class LaunchAppDrawableData implements Serializable {
    /**
     * 开播时附带的 App 数据
     */
    private LaunchAppData launchAppData;
    /**
     * App 的 ICON Drawable
     */
    private transient Drawable drawable;

    public LaunchAppDrawableData(Drawable drawable, LaunchAppData launchAppData) {
        this.drawable = drawable;
        this.launchAppData = launchAppData;
    }

    public LaunchAppData getLaunchAppData() {
        return launchAppData;
    }

    public void setLaunchAppData(LaunchAppData launchAppData) {
        this.launchAppData = launchAppData;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
}
