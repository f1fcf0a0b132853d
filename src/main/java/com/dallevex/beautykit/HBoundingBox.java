/*
 * Holds a box as two HVector3 corners, min and max, entirely on the Java side; nothing checks that
 * min lies below max.
 */
package com.dallevex.beautykit;

public class HBoundingBox {
    private HVector3 min;
    private HVector3 max;

    /**
     * Leaves both corners null, so the component getters throw NullPointerException until setMin
     * and setMax run.
     */
    public HBoundingBox() {
    }

    public HVector3 getMax() {
        return max;
    }

    float getMaxX() {
        return max.getX();
    }

    float getMaxY() {
        return max.getY();
    }

    float getMaxZ() {
        return max.getZ();
    }

    public HVector3 getMin() {
        return min;
    }

    float getMinX() {
        return min.getX();
    }

    float getMinY() {
        return min.getY();
    }

    float getMinZ() {
        return min.getZ();
    }

    /**
     * Stores the reference without copying, so the box and the caller share one HVector3 object.
     */
    public void setMax(HVector3 max) {
        this.max = max;
    }

    public void setMin(HVector3 min) {
        this.min = min;
    }

    public HBoundingBox(HVector3 min, HVector3 max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Builds two fresh HVector3 objects, so this box shares no corner with the caller.
     */
    public HBoundingBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        min = new HVector3(minX, minY, minZ);
        max = new HVector3(maxX, maxY, maxZ);
    }
}
