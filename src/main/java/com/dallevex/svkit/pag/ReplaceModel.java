/*
 * Plain holder for one layer replacement: layer index, resource type, a start and end time, plus
 * bound and text, which the constructor leaves null.
 */
package com.dallevex.svkit.pag;

import android.graphics.RectF;

import androidx.annotation.Keep;

@Keep
public class ReplaceModel {

    public RectF bound;
    public int index;
    public int resType;
    public long startUs;
    public long endUs;
    public String text;

    public ReplaceModel(long startUs, long endUs, int index, int resType) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.index = index;
        this.resType = resType;
    }
}
