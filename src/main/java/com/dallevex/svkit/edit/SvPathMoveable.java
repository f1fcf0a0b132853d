/*
 * Holds a movable item's transform, either as one base set of translation, scale, rotation and
 * flip values or as a list of key items ordered by time, and turns it into an android Matrix for a
 * given time. getResultMatrix finds the two keys around that time with indexedBinarySearch,
 * interpolates between them linearly, then centres the item in the timeline's frame.
 * addPathKeyItem uses the same lookup to seed a new key. The editing calls (rotate, translate,
 * scale, setFlip) write into the key selected by currentKeyPoint, or into the base values when no
 * valid key is selected. initPosition must run once the width and height are known, because it
 * sets the pivot that every matrix uses.
 */
package com.dallevex.svkit.edit;

import android.graphics.Matrix;
import android.graphics.PointF;

import androidx.annotation.Keep;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.timeline.RenderTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Keep
public abstract class SvPathMoveable extends SvFx implements ISvMoveable {

    public EngineContext playerContext;
    public RenderTarget svTimeline;

    /**
     * Reused by getResultMatrix for the centring translation and as that method's lock;
     * initPosition also maps the item's centre through it.
     */
    public Matrix matrix = new Matrix();
    public float[] currentCenterPoint = new float[2];
    /**
     * Pivot for scale and rotation in every result matrix: the item's own centre (width/2,
     * height/2), set by initPosition.
     */
    public float[] originCenterPoint = new float[2];
    /**
     * Values held here until initPosition applies each of them once and resets it to null.
     */
    public PointF cachedTranslation = null;
    public Float cachedScale = null;
    public Float cachedRotate = null;
    /**
     * The base transform is used when there are no keys, and it takes the edits when no valid key
     * is selected.
     */
    public float currentRotateZ = 0.0f;
    public float currentScaleX = 1.0f;
    public float currentScaleY = 1.0f;
    /**
     * Stored with y pointing up: getResultMatrix negates y and translate subtracts dy.
     */
    public PointF currentTranslation = new PointF(0, 0);
    public boolean flipHorizontal = false;
    public boolean flipVertical = false;
    public float[] matrixValues = new float[9];

    /**
     * Index of the key that edits go to; -1, or any index outside the list, means the base
     * transform. While keys exist, only -1 makes scale apply to all keys.
     */
    public int currentKeyPoint = -1;

    /**
     * Sorted with Collections.sort on each insertion after the first and in setPathKeyList;
     * indexedBinarySearch assumes the items are in ascending time order.
     */
    public List<SvPathKeyItem> mPathKeyList = new ArrayList<>();

    @Override
    abstract public float getHeight();

    @Override
    abstract public float getWidth();

    public SvPathMoveable(EngineContext playerContext, RenderTarget svTimeline) {
        super(playerContext);
        this.playerContext = playerContext;
        this.svTimeline = svTimeline;
    }

    /**
     * Adds a key at the given time, seeded from the transform the item already has at that time,
     * and returns its index, or -1 when an existing neighbouring key is less than 10 time units
     * away.
     */
    public int addPathKeyItem(long time) {
        SvPathKeyItem item = new SvPathKeyItem();
        float scale;
        float rotate;
        float tx;
        float ty;

        item.time = time;

        // With no keys the base transform is captured; keys hold a single scale, which is taken
        // from currentScaleY.
        if (mPathKeyList.isEmpty()) {
            tx = this.currentTranslation.x;
            ty = this.currentTranslation.y;
            scale = this.currentScaleY;
            rotate = this.currentRotateZ;
            item.translation = new PointF(tx, ty);
            item.scale = scale;
            item.rotateZ = rotate;
            item.flipHorizontal = this.flipHorizontal;
            item.flipVertical = this.flipVertical;
        } else {
            int[] indexs = indexedBinarySearch(mPathKeyList, time);
            SvPathKeyItem startItem = mPathKeyList.get(indexs[0]);
            // Equal indices mean an exact hit, which the 10-unit check rejects, or a time outside
            // the keys, where the nearest end key is copied.
            if (indexs[0] == indexs[1]) {
                if (Math.abs(startItem.time - time) < 10) {
                    return -1;
                }
                scale = startItem.scale;
                rotate = startItem.rotateZ;
                tx = startItem.translation.x;
                ty = startItem.translation.y;
            } else {
                SvPathKeyItem endItem = mPathKeyList.get(indexs[1]);
                if (Math.abs(startItem.time - time) < 10 || Math.abs(endItem.time - time) < 10) {
                    return -1;
                }
                // Linear interpolation by the time fraction; for example, keys at 0 (scale 1) and
                // 100 (scale 2) give scale 1.25 at time 25. Rotation and both translation axes use
                // the same formula.
                scale = startItem.scale + (endItem.scale - startItem.scale) * (time - startItem.time) / (endItem.time - startItem.time);
                rotate = startItem.rotateZ + (endItem.rotateZ - startItem.rotateZ) * (time - startItem.time) / (endItem.time - startItem.time);
                tx = startItem.translation.x + (endItem.translation.x - startItem.translation.x) * (time - startItem.time) / (endItem.time - startItem.time);
                ty = startItem.translation.y + (endItem.translation.y - startItem.translation.y) * (time - startItem.time) / (endItem.time - startItem.time);
            }
            item.translation = new PointF(tx, ty);
            item.scale = scale;
            item.rotateZ = rotate;
            boolean flipHorizontal = startItem.flipHorizontal;
            boolean flipVertical = startItem.flipVertical;
            // Before the first key the base flips apply, as in getResultMatrix, so the new key
            // keeps the flips that were shown at that time.
            if (indexs[0] == 0 && startItem.time > time) {
                flipHorizontal = this.flipHorizontal;
                flipVertical = this.flipVertical;
            }
            item.flipHorizontal = flipHorizontal;
            item.flipVertical = flipVertical;
        }
        // Delegates the insertion so the list is re-sorted and the returned index is the new key's
        // position.
        return addPathKeyItem(item);
    }

    @Override
    public List<PointF> getBoundingRectangleVertices() {
        List<PointF> vertices = new ArrayList<>();
        float[] result = new float[]{
                0,
                0,
                0,
                getHeight(),
                getWidth(),
                getHeight(),
                getWidth(),
                0
        };

        Matrix windowMatrix = getResultMatrix(getPathTime(svTimeline.getTime() / 1000000), false);
        windowMatrix.mapPoints(result);

        vertices.add(new PointF(result[0], result[1]));
        vertices.add(new PointF(result[2], result[3]));
        vertices.add(new PointF(result[4], result[5]));
        vertices.add(new PointF(result[6], result[7]));

        return vertices;
    }

    /**
     * Returns the pair of key indices around a time, as produced by indexedBinarySearch.
     */
    public int[] getClosePathKeyItemIndex(long time) {
        return indexedBinarySearch(mPathKeyList, time);
    }

    public int getCurrentKeyPoint() {
        return currentKeyPoint;
    }

    /**
     * Reports the selected key's flips, or the base flips when no valid key is selected.
     */
    public boolean[] getFlip() {
        boolean flipHorizontal;
        boolean flipVertical;
        if (currentKeyPoint < 0 || currentKeyPoint >= mPathKeyList.size()) {
            flipHorizontal = this.flipHorizontal;
            flipVertical = this.flipVertical;
        } else {
            SvPathKeyItem item = mPathKeyList.get(currentKeyPoint);
            flipHorizontal = item.flipHorizontal;
            flipVertical = item.flipVertical;
        }
        return new boolean[] { flipHorizontal, flipVertical };
    }

    public boolean[] getOriginalFlip() {
        return new boolean[] { this.flipHorizontal, this.flipVertical };
    }

    public SvPathKeyItem getPathKeyItem(int index) {
        return mPathKeyList.get(index);
    }

    public List<SvPathKeyItem> getPathKeyList() {
        // Returns a new list, but it holds the same key objects, so editing them changes this
        // item.
        return new ArrayList<>(mPathKeyList);
    }

    public int getPathKeySize() {
        return mPathKeyList.size();
    }

    /**
     * Builds the item-to-frame matrix for a time. It scales about the centre, rotates by the
     * negated angle about the centre, translates with y negated, then centres the item in the
     * timeline. With global true, flips become negative scale and all scaling and translation are
     * multiplied by svTimeline.getSpeed(); with global false neither of these applies.
     */
    public Matrix getResultMatrix(long time, boolean global) {
        Matrix windowMatrix = new Matrix();
        Float tx = null;
        Float ty = null;
        Float scale = null;
        Float rotate = null;
        float windowScale = global ? svTimeline.getSpeed() : 1;

        // Synchronised because this.matrix is overwritten and concatenated below.
        synchronized (matrix) {
            if (!mPathKeyList.isEmpty()) {
                int[] indexs = indexedBinarySearch(mPathKeyList, time);
                SvPathKeyItem startItem = mPathKeyList.get(indexs[0]);
                SvPathKeyItem endItem;
                // At an exact hit or outside the key range, that one key's values are used
                // unchanged.
                if (indexs[0] == indexs[1]) {
                    tx = startItem.translation.x;
                    ty = startItem.translation.y;
                    scale = startItem.scale;
                    rotate = startItem.rotateZ;
                } else {
                    endItem = mPathKeyList.get(indexs[1]);
                    scale = startItem.scale + (endItem.scale - startItem.scale) * (time - startItem.time) / (endItem.time - startItem.time);
                    rotate = startItem.rotateZ + (endItem.rotateZ - startItem.rotateZ) * (time - startItem.time) / (endItem.time - startItem.time);
                    tx = startItem.translation.x + (endItem.translation.x - startItem.translation.x) * (time - startItem.time) / (endItem.time - startItem.time);
                    ty = startItem.translation.y + (endItem.translation.y - startItem.translation.y) * (time - startItem.time) / (endItem.time - startItem.time);
                }

                windowMatrix.reset();

                boolean flipHorizontal = startItem.flipHorizontal;
                boolean flipVertical = startItem.flipVertical;
                // Times before the first key use the base flips instead of the first key's flips.
                if (indexs[0] == 0 && startItem.time > time) {
                    flipHorizontal = this.flipHorizontal;
                    flipVertical = this.flipVertical;
                }
                float scaleX = global && flipHorizontal ? -scale : scale;
                float scaleY = global && flipVertical ? -scale : scale;
                scaleX *= windowScale;
                scaleY *= windowScale;
                // Scale, then rotate, both about originCenterPoint, so the item's centre stays
                // fixed until the translation.
                windowMatrix.postScale(scaleX, scaleY, this.originCenterPoint[0], this.originCenterPoint[1]);
                windowMatrix.postRotate(-rotate, this.originCenterPoint[0], this.originCenterPoint[1]);
                windowMatrix.postTranslate(tx * windowScale, -ty * windowScale);
            } else {
                windowMatrix.reset();
                float scaleX = global && this.flipHorizontal ? -this.currentScaleX : this.currentScaleX;
                float scaleY = global && this.flipVertical ? -this.currentScaleY : this.currentScaleY;
                scaleX *= windowScale;
                scaleY *= windowScale;
                windowMatrix.postScale(scaleX, scaleY, this.originCenterPoint[0], this.originCenterPoint[1]);
                windowMatrix.postRotate(-this.currentRotateZ, this.originCenterPoint[0], this.originCenterPoint[1]);
                windowMatrix.postTranslate(this.currentTranslation.x * windowScale, -this.currentTranslation.y * windowScale);
            }

            // Centres the item. Global centres its size inside the timeline size: a 540x960 item
            // in a 1080x1920 timeline is shifted by (270, 480). Local first divides the timeline
            // size by getSpeed(), so with speed 2 the same item is shifted by (0, 0).
            if (global) {
                this.matrix.setTranslate(
                        (svTimeline.getWidth() - getWidth()) / 2f,
                        (svTimeline.getHeight() - getHeight()) / 2f
                );
            } else {
                this.matrix.setTranslate(
                        (svTimeline.getWidth() / svTimeline.getSpeed() - getWidth()) / 2f,
                        (svTimeline.getHeight() / svTimeline.getSpeed() - getHeight()) / 2f
                );
            }

            // postConcat applies the centring after the transform built above.
            windowMatrix.postConcat(this.matrix);

        }
        return windowMatrix;
    }

    @Override
    public float getRotationZ() {
        return currentRotateZ;
    }

    @Override
    public float getScale() {
        return currentScaleX;
    }

    public float[] getScaleXY() {
        return new float[] { currentScaleX, currentScaleY};
    }

    @Override
    public PointF getTranslation() {
        // Returns a copy, so callers cannot change currentTranslation through the result.
        return originCenterPoint == null
                ? null
                : new PointF(currentTranslation.x, currentTranslation.y);
    }

    // Returns the indices of the key items enclosing the given time (equal indices on an exact hit or at the ends).
    public int[] indexedBinarySearch(List<SvPathKeyItem> list, long key) {
        // compare keeps the result of the last comparison. It stays 0 only for an empty list,
        // because an exact match returns inside the loop.
        int compare = 0;
        int low = 0;
        int high = list.size() - 1;
        // On exit, low is the insertion point, which equals the number of keys earlier than key.
        while (low <= high) {
            int mid = (low + high) >>> 1;
            SvPathKeyItem midVal = list.get(mid);
            compare = Long.compare(midVal.time, key);

            if (compare < 0) {
                low = mid + 1;
            } else if (compare > 0) {
                high = mid - 1;
            } else {
                return new int[]{mid, mid};
            }
        }

        // Only reached for an empty list, which yields {-1, -1}; addPathKeyItem and
        // getResultMatrix check for an empty list before calling.
        if (compare == 0) {
            if (low > list.size() - 1) {
                return new int[]{list.size() - 1, list.size() - 1};
            } else {
                return new int[]{low, low};
            }
        } else {
            // With keys at 0, 100 and 200: key 150 gives low 2 and returns {1, 2}; key 250 gives
            // low 3, past the end, and returns {2, 2}; key -5 gives low 0 and returns {0, 0}.
            if (low >= 1) {
                if (low <= list.size() - 1) {
                    return new int[]{low - 1, low};
                } else {
                    return new int[]{list.size() - 1, list.size() - 1};
                }
            } else {
                return new int[]{0, 0};
            }
        }


    }

    /**
     * Sets the pivot to the item's centre, then applies any cached scale, rotation and translation
     * once each. getWidth and getHeight must already return real sizes when this runs.
     */
    public void initPosition() {
        this.originCenterPoint = new float[]{getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(currentCenterPoint, originCenterPoint);


        if (cachedScale != null) {
            setScale(cachedScale);
            cachedScale = null;
        }

        if (cachedRotate != null) {
            setRotatoinZ(cachedRotate);
            cachedRotate = null;
        }

        if (cachedTranslation != null) {
            setTransition(cachedTranslation);
            cachedTranslation = null;
        }
    }

    public void removePathKeyItem(SvPathKeyItem item) {
        mPathKeyList.remove(item);
    }

    @Override
    public void rotate(float degree) {
        // Adds the angle to the selected key, or to the base rotation when no valid key is
        // selected.
        if (currentKeyPoint < 0 || currentKeyPoint >= mPathKeyList.size()) {
            this.currentRotateZ += degree;
        } else {
            SvPathKeyItem item = mPathKeyList.get(currentKeyPoint);
            item.rotateZ += degree;
        }
    }

    @Override
    public void scale(float sf) {
        // With keys, a currentKeyPoint of exactly -1 scales every key, and any other out-of-range
        // index changes nothing. Without keys, both base axes are scaled.
        if (!mPathKeyList.isEmpty()) {
            if (currentKeyPoint < 0 || currentKeyPoint >= mPathKeyList.size()) {
                if (this.currentKeyPoint == -1) {
                    for (SvPathKeyItem item : mPathKeyList) {
                        item.scale *= sf;
                    }
                }
            } else {
                SvPathKeyItem item = mPathKeyList.get(currentKeyPoint);
                item.scale *= sf;
            }
        } else {
            this.currentScaleX *= sf;
            this.currentScaleY *= sf;
        }
    }

    public void setCurrentKeyPoint(int currentKeyPoint) {
        this.currentKeyPoint = currentKeyPoint;
    }

    public void setFlip(boolean horizontal, boolean vertical) {
        if (currentKeyPoint < 0 || currentKeyPoint >= mPathKeyList.size()) {
            this.flipHorizontal = horizontal;
            this.flipVertical = vertical;
        } else {
            SvPathKeyItem item = mPathKeyList.get(currentKeyPoint);
            item.flipHorizontal = horizontal;
            item.flipVertical = vertical;
        }
    }

    /**
     * Always writes the base flips, whatever key is selected.
     */
    public void setOriginalFlip(boolean horizontal, boolean vertical) {
        this.flipHorizontal = horizontal;
        this.flipVertical = vertical;
    }

    /**
     * Replaces the keys with the given items and sorts them; the caller's list object itself is
     * not kept.
     */
    public void setPathKeyList(List<SvPathKeyItem> list) {
        mPathKeyList.clear();
        mPathKeyList.addAll(list);
        Collections.sort(mPathKeyList);
    }

    @Override
    public void setRotatoinZ(float rotateZ) {
        this.currentRotateZ = rotateZ;
    }

    /**
     * Sets only the base scale; getResultMatrix ignores the base values while keys exist.
     */
    @Override
    public void setScale(float sf) {
        this.currentScaleX = sf;
        this.currentScaleY = sf;
    }

    @Override
    public void setTransition(PointF pos) {
        this.currentTranslation.set(pos.x, pos.y);
    }

    @Override
    public void translate(float dx, float dy) {
        // dy is subtracted because translations are stored with y pointing up; getResultMatrix
        // negates y again when it builds the matrix.
        if (currentKeyPoint < 0 || currentKeyPoint >= mPathKeyList.size()) {
            this.currentTranslation.set(this.currentTranslation.x + dx, this.currentTranslation.y - dy);
        } else {
            SvPathKeyItem item = mPathKeyList.get(currentKeyPoint);
            item.translation.set(item.translation.x + dx, item.translation.y - dy);
        }
    }

    /**
     * Maps a timeline position to the time used for key lookup without changing it; subclasses may
     * override it.
     */
    public long getPathTime(long pos) {
        return pos;
    }

    public void removePathKeyItem(int index) {
        mPathKeyList.remove(index);
    }

    public void setScale(float sx, float sy) {
        this.currentScaleX = sx;
        this.currentScaleY = sy;
    }

    @Override
    public void scale(float sf, PointF midPointF) {
        // Applies the same key-or-base scaling as scale(float).
        if (!mPathKeyList.isEmpty()) {
            if (currentKeyPoint < 0 || currentKeyPoint >= mPathKeyList.size()) {
                if (this.currentKeyPoint == -1) {
                    for (SvPathKeyItem item : mPathKeyList) {
                        item.scale *= sf;
                    }
                }
            } else {
                SvPathKeyItem item = mPathKeyList.get(currentKeyPoint);
                item.scale *= sf;
            }
        } else {
            this.currentScaleX *= sf;
            this.currentScaleY *= sf;
        }
    }

    /**
     * Scales only the base axes, even when keys exist.
     */
    public void scale(float sx, float sy) {
        this.currentScaleX *= sx;
        this.currentScaleY *= sy;
    }

    /**
     * Appends the item, re-sorts the list and returns the item's new index via indexOf; the first
     * insertion skips the sort and returns 0.
     */
    public int addPathKeyItem(SvPathKeyItem item) {
        if (mPathKeyList.size() == 0) {
            mPathKeyList.add(item);
            return 0;
        } else {
            mPathKeyList.add(item);
            Collections.sort(mPathKeyList);
            return mPathKeyList.indexOf(item);
        }
    }
}
