/*
 * Keeps overlay covers keyed by integer id and drives their lifecycle and drawing. updateCover
 * creates a cover through the factory on the first sight of an id and forwards data to it. It
 * releases and removes the cover when the data is null. drawInPreview and drawInEncode draw every
 * cover whose show flags contain 1 or 2 respectively.
 */
package com.dallevex.mint.client.base.video.cover.selfcover;

import android.util.SparseArray;

import com.dallevex.mint.client.base.video.cover.CoverData;
import com.dallevex.mint.client.base.video.cover.IVideoCover;
import com.dallevex.mint.client.base.video.cover.VideoCoverFactory;
import com.dallevex.mint.common.gles.FullFrameRect;

public class SelfCoverMgr {

    private static final String TAG = "SelfCoverMgr";

    private SparseArray<IVideoCover> mSelfCovers = new SparseArray<>();

    public void add(int id, IVideoCover videoCover){
        // A cover already stored under the same id is overwritten without being released.
        mSelfCovers.append(id,videoCover);
    }

    public void remove(int id) {
        IVideoCover videoCover = mSelfCovers.get(id);
        if(videoCover != null) {
            videoCover.release();
            mSelfCovers.remove(id);
        }
    }

    public IVideoCover get(int id) {
        return mSelfCovers.get(id);
    }

    public void update(int id, CoverData coverData) {
        IVideoCover videoCover = mSelfCovers.get(id);
        if(videoCover != null) {
            videoCover.updateData(coverData);
        }
    }

    public boolean isEmpty() {
        return mSelfCovers.size() == 0;
    }

    /**
     * Releases every cover but keeps the entries, unlike removeAll, which also empties the map.
     */
    public void release() {
        for(int i = 0 ; i < mSelfCovers.size() ; i++ ) {
            int key = mSelfCovers.keyAt(i);
            IVideoCover iVideoCover = mSelfCovers.get(key);
            if(iVideoCover != null) {
                iVideoCover.release();
            }
        }
    }

    private void draw(FullFrameRect full, FullFrameRect fullyf, int width, int height, int targetFlag) {
        // SparseArray keeps keys sorted, so covers draw in ascending id order and a higher id is
        // blended over a lower one.
        for(int i = 0 ; i < mSelfCovers.size() ; i++ ) {
            int key = mSelfCovers.keyAt(i);
            IVideoCover iVideoCover = mSelfCovers.get(key);
            if(iVideoCover != null) {
                iVideoCover.draw(full, fullyf, width, height, targetFlag);
            }
        }
    }


    public void drawInPreview(FullFrameRect full, FullFrameRect fullyf, int width, int height) {
        draw(full, fullyf, width, height, 1);
    }

    public void drawInEncode(FullFrameRect full, FullFrameRect fullyf, int width, int height) {
        draw(full, fullyf, width, height, 2);
    }

    public void updateCover(int id, CoverData data) {
        // A new cover is added before update so it receives this data at once; if the factory
        // returns null, null is stored and update skips it.
        if(get(id) == null && data != null) {
            add(id, VideoCoverFactory.createVideoCover(data));
        }

        if(data == null) {
            remove(id);
        }
        update(id, data);
    }

    public void removeAll() {
        for (int i = 0; i < mSelfCovers.size(); i++) {
            int key = mSelfCovers.keyAt(i);
            IVideoCover iVideoCover = mSelfCovers.get(key);
            if(iVideoCover != null) {
                iVideoCover.release();
            }
        }
        mSelfCovers.clear();
    }

}
