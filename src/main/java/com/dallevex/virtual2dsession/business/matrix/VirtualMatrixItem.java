package com.dallevex.virtual2dsession.business.matrix;

/**
 * One entry of a model-matrix table (parsed from JSON with Gson): the model's name and the offset
 * and scale its picture is placed with.
 */
public class VirtualMatrixItem {

    public String name;
    public float offsetX;
    public float offsetY;
    public float scaleX = 1f;
    public float scaleY = 1f;

    @Override
    public String toString() {
        return "VirtualMatrixItem{name=" + name + ", offsetX=" + offsetX + ", offsetY=" + offsetY
                + ", scaleX=" + scaleX + ", scaleY=" + scaleY + "}";
    }
}
