package com.duowan.live.anchor.uploadvideo.mosaic;

import java.io.Serializable;
import java.util.List;

/**
 * mosaic.json: the version of the bundled mosaics and their list.
 */
public class MosaicList implements Serializable {
    private int v;
    private List<Mosaic> mosaicList;

    public int getV() {
        return v;
    }

    public List<Mosaic> getMosaicList() {
        return mosaicList;
    }

    @Override
    public String toString() {
        return "MosaicList{v=" + v + ", mosaicList=" + mosaicList + '}';
    }
}
