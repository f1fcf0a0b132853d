/*
 * Generic adapter base whose nested listener interface declares no members.
 */
package com.duowan.live.anchor.uploadvideo.widget.gvp;

public abstract class GVPAdapter<T> {

    public interface OnDataChangedListener {

    }
}
