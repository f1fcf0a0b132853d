/*
 * A text color span that paints its range in a color and also carries a numeric user id, a name
 * and a position index. Callers attach it to text and read these fields back to learn which user a
 * colored range refers to. updateData rewrites all three identity fields at once.
 */
package com.dallevex.nimo.personal.util;

import android.text.style.ForegroundColorSpan;

import kotlin.Metadata;

@Metadata
public final class AtForegroundColorSpan extends ForegroundColorSpan {
    private int color;
    private int positionInArray;
    private long udbUserId;
    private String userName;

    /**
     * The empty-name and -1 position defaults are overwritten by the arguments straight after, so
     * the stored values are exactly what the caller passes, null included.
     */
    public AtForegroundColorSpan(int color, String userName, long udbUserId, int positionInArray) {
        super(color);
        this.userName = "";
        this.positionInArray = -1;
        this.color = color;
        this.udbUserId = udbUserId;
        this.userName = userName;
        this.positionInArray = positionInArray;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getPositionInArray() {
        return this.positionInArray;
    }

    public final long getUdbUserId() {
        return this.udbUserId;
    }

    public final String getUserName() {
        return this.userName;
    }

    /**
     * Changes only this object's field. The color the span paints stays the one given to the
     * superclass constructor, because ForegroundColorSpan keeps its own color.
     */
    public final void setColor(int color) {
        this.color = color;
    }

    public final void setPositionInArray(int positionInArray) {
        this.positionInArray = positionInArray;
    }

    public final void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Replaces id, name and position in one call and leaves the color as it was.
     */
    public final void updateData(long udbUserId, String userName, int positionInArray) {
        this.udbUserId = udbUserId;
        this.userName = userName;
        this.positionInArray = positionInArray;
    }
}
