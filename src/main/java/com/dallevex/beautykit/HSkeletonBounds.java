package com.dallevex.beautykit;

/**
 * Wraps a native bounds handle. ptr starts at 0, and the constructor stores whatever pointer it is
 * given, unchecked.
 */
public class HSkeletonBounds implements HBKObjectInterface {
    protected long ptr = 0;

    public HSkeletonBounds(long pointer) {
        ptr = pointer;

    }

    private native boolean aabbIntersectsSkeleton(long pointer, long bounds);

    public boolean aabbIntersectsSkeleton(HSkeletonBounds bounds) {
        // A null bounds is sent as handle 0.
        return aabbIntersectsSkeleton(ptr, (bounds == null) ? 0 : bounds.getNativePtr());
    }

    private native long containsPoint(long pointer, float x, float y);

    public HBoundingBoxAttachment containsPoint(float x, float y) {
        // Always a new attachment wrapper, even if native returns 0, so the result is never null.
        return new HBoundingBoxAttachment(containsPoint(ptr, x, y));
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

    public HBoundingBox getPolygonBoundingBox(HBoundingBoxAttachment vertices) {
        return getPolygonBoundingBox(ptr, (vertices == null) ? 0 : vertices.getNativePtr());
    }

    private native float getWidth(long pointer);

    public float getWidth() {
        return getWidth(ptr);
    }

    private native long intersectsSegment(long pointer, float x1, float y1, float x2, float y2);

    public HBoundingBoxAttachment intersectsSegment(float x1, float y1, float x2, float y2) {
        // Wrapped unconditionally, the same as in containsPoint.
        return new HBoundingBoxAttachment(intersectsSegment(ptr, x1, y1, x2, y2));
    }


}
