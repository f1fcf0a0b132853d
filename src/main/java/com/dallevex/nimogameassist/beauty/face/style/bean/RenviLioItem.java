package com.dallevex.nimogameassist.beauty.face.style.bean;

import com.duowan.auk.NoProguard;
import com.google.gson.annotations.SerializedName;

/**
 * One setting of a beauty style (its filter, its makeup or one face item), kept inside
 * RenviLioInfo and stored as JSON with it.
 *
 * id names the effect; for an effect that is a sub-key of another, id is the parent key and
 * secondId the effect itself. min and max bound the value the style slider maps onto (a single
 * stored value is kept as both, and readers take max as the value). direction below 0 makes the
 * slider run from max down to min.
 */
public class RenviLioItem implements NoProguard {

    @SerializedName("id")
    private String id;
    @SerializedName("secondid")
    private String secondId;
    @SerializedName("min")
    private int min;
    @SerializedName("max")
    private int max;
    @SerializedName("direction")
    private int direction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSecondId() {
        return secondId;
    }

    public void setSecondId(String secondId) {
        this.secondId = secondId;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public String toString() {
        return "RenviLioItem{id='" + id + "', secondId='" + secondId + "', min=" + min
                + ", max=" + max + ", direction=" + direction + "}";
    }
}
