/*
 * Keeps covers keyed by an int id and forwards draw, update and release to them. remove and
 * removeAll release a cover before dropping it.
 */
package com.dallevex.anchor.alphavideo.cover;

import android.util.SparseArray;

import com.dallevex.anchor.gles.FullFrameRect;

public class CoverManager {

    private SparseArray<IVideoCover> mSelfCovers = new SparseArray<>();

    public void add(int id, IVideoCover cover) {
        // append is fastest for increasing ids; an existing id gets the new cover, and the old
        // cover is not released.
        mSelfCovers.append(id, cover);
    }

    public void draw(FullFrameRect rgbMvRect, FullFrameRect alphaMvRect, int width, int height) {

        // Covers draw in ascending id order, so higher ids are drawn later.
        for (int i = 0; i < mSelfCovers.size(); i++) {
            IVideoCover cover = mSelfCovers.get(mSelfCovers.keyAt(i));
            if (cover != null) {
                cover.draw(rgbMvRect, alphaMvRect, width, height);
            }
        }
    }

    /**
     * Releases every cover but keeps the entries, unlike removeAll.
     */
    public void release() {
        for (int i = 0; i < mSelfCovers.size(); i++) {
            IVideoCover cover = mSelfCovers.get(mSelfCovers.keyAt(i));
            if (cover != null) {
                cover.release();
            }
        }
    }

    public void remove(int id) {
        IVideoCover cover = mSelfCovers.get(id);
        if (cover != null) {
            cover.release();
            mSelfCovers.remove(id);
        }
    }

    public void removeAll() {

        for (int i = 0; i < mSelfCovers.size(); i++) {
            int id = mSelfCovers.keyAt(i);
            IVideoCover cover = mSelfCovers.get(id);
            if (cover != null) {
                cover.release();
            }
        }
        mSelfCovers.clear();
    }

    public void update(int id, CoverData data) {
        // Unknown ids are ignored.
        IVideoCover cover = mSelfCovers.get(id);
        if (cover != null) {
            cover.updateData(data);
        }
    }
}
