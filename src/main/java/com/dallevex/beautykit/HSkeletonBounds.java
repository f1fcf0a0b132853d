/*
 * Wraps a native skeleton-bounds handle and forwards hit tests and size queries to private native
 * methods, passing ptr first. Other bounds and attachments cross as raw handles with null sent as
 * 0, and attachment results are wrapped only when the returned handle is nonzero, so misses come
 * back as null.
 */
package com.dallevex.beautykit;

public class HSkeletonBounds implements HBKObjectInterface {
    /**
     * Starts at 0, but the only constructor overwrites it with the given handle, which
     * getNativePtr returns unchanged.
     */
    protected long ptr = 0;

    public HSkeletonBounds(long pointer) {
        ptr = pointer;

    }

    private native boolean aabbIntersectsSkeleton(long pointer, long bounds);

    /**
     * A null bounds argument is sent as handle 0; the boolean comes straight from native code.
     */
    public boolean aabbIntersectsSkeleton(HSkeletonBounds bounds) {
        return aabbIntersectsSkeleton(ptr, (bounds == null) ? 0 : bounds.getNativePtr());
    }

    private native long containsPoint(long pointer, float x, float y);

    public HBoundingBoxAttachment containsPoint(float x, float y) {
        // Returns null when native returns 0 (no bounding box contains the point).
        long handle = containsPoint(ptr, x, y);
        return (handle == 0) ? null : new HBoundingBoxAttachment(handle);
    }

    private native float getHeight(long pointer);

    public float getHeight() {
        return getHeight(ptr);
    }

    @Override
    public long getNativePtr() {
        return ptr;
    }

    private native HBoundingBox getPolygonBoundingBox(long pointer, long vertices);

    /**
     * Null attachment becomes handle 0; the returned HBoundingBox is built by native code, not
     * wrapped here.
     */
    public HBoundingBox getPolygonBoundingBox(HBoundingBoxAttachment vertices) {
        return getPolygonBoundingBox(ptr, (vertices == null) ? 0 : vertices.getNativePtr());
    }

    private native float getWidth(long pointer);

    public float getWidth() {
        return getWidth(ptr);
    }

    private native long intersectsSegment(long pointer, float x1, float y1, float x2, float y2);

    public HBoundingBoxAttachment intersectsSegment(float x1, float y1, float x2, float y2) {
        // Returns null when native returns 0, the same as in containsPoint.
        long handle = intersectsSegment(ptr, x1, y1, x2, y2);
        return (handle == 0) ? null : new HBoundingBoxAttachment(handle);
    }


}
