/*
 * Pairs a drawable with an integer duration; both fields are public and can be changed after
 * construction.
 */
package com.duowan.live.webp.bean;

import android.graphics.drawable.Drawable;

public class DrawableFrame {

    public Drawable drawable;
    public int frameDuration = 0;

    public DrawableFrame(Drawable drawable, int duration) {
        super();
        this.drawable = drawable;
        frameDuration = duration;
    }

}
