/*
 * Holds a plane as a normal vector plus a distance in plain Java fields, with no native handle.
 * The no-argument constructor gives normal (0, 0, 1) and, through the field default, distance 0.
 */
package com.dallevex.beautykit;

public class HPlane {
    private HVector3 normal;
    private float distance;

    public HPlane() {
        normal = new HVector3(0, 0, 1);
    }

    public HPlane(HVector3 normal_, float distance_) {
        // Keeps a reference to the given vector, not a copy; setNormal does the same, and
        // getNormal returns that same object.
        normal = normal_;
        distance = distance_;
    }

    public HPlane(float normal_x, float normal_y, float normal_z, float distance_) {
        normal = new HVector3(normal_x, normal_y, normal_z);
        distance = distance_;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public HVector3 getNormal() {
        return normal;
    }

    public void setNormal(HVector3 normal) {
        this.normal = normal;
    }

    /**
     * The component getters read through normal, so they throw NullPointerException if a null
     * normal was stored.
     */
    public float getNormalX() {
        return normal.getX();
    }

    public float getNormalY() {
        return normal.getY();
    }

    public float getNormalZ() {
        return normal.getZ();
    }

}
