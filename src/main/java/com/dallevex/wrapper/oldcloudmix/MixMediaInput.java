/*
 * Places one user's video in the older mix layout by uid, position, size and layer order, with
 * field-by-field equality and a matching hash so instances can be compared or kept in hash-based
 * collections.
 */
package com.dallevex.wrapper.oldcloudmix;

import java.util.Objects;

public class MixMediaInput {

    public long uid;
    public int x;
    public int y;
    public int width;
    public int height;
    public int zOrder;

    @Override
    public String toString() {
        return "MixMediaInput{" +
                "UserId=" + uid +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                ", zOrder=" + zOrder +
                '}';
    }

    /**
     * Compares all six fields one by one and stops at the first difference; unlike the Object
     * overload, it reads the fields of o directly, so passing null throws NullPointerException.
     */
    public boolean equals(MixMediaInput o) {

        if (this == o)
            return true;
        else if (this.uid != o.uid)
            return false;
        else if (this.x != o.x)
            return false;
        else if (this.y != o.y)
            return false;
        else if (this.width != o.width)
            return false;
        else if (this.height != o.height)
            return false;
        else if (this.zOrder != o.zOrder) {
            return false;
        }
        return true;

    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null and for other types, so this returns false for them before
        // the typed overload runs.
        return o instanceof MixMediaInput && equals((MixMediaInput) o);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so two equal inputs always give the
        // same hash.
        return Objects.hash(uid, x, y, width, height, zOrder);
    }
}
