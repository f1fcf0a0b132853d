/*
 * Bundles four beautykit results (a face array, a hand-info array, a 3D-face array and an image
 * info) so they can be passed as one object. The constructor stores the references as given, nulls
 * included, and each getter returns that same reference, so no array is copied.
 */
package com.dallevex.nimogameassist.beauty.data;

import com.dallevex.beautykit.HBK3DFace;
import com.dallevex.beautykit.HBKFace;
import com.dallevex.beautykit.HBKHandInfo;
import com.dallevex.beautykit.HBKImageInfo;

public class HumanFaces {
    private HBKFace[] faces;
    private HBKHandInfo[] handInfos;
    private HBK3DFace[] hbk3DFaces;
    private HBKImageInfo hbkImageInfo;

    public HumanFaces(HBKFace[] data, HBKHandInfo[] videoHandInfo, HBK3DFace[] hbk3DFaces, HBKImageInfo videoImageInfo) {
        faces = data;
        handInfos = videoHandInfo;
        this.hbk3DFaces = hbk3DFaces;
        hbkImageInfo = videoImageInfo;
    }

    public HBKFace[] getFaces() {
        return faces;
    }

    public HBKHandInfo[] getHandInfos() {
        return handInfos;
    }

    public HBK3DFace[] getHBK3DFace() {
        return hbk3DFaces;
    }

    public HBKImageInfo getHbkImageInfo() {
        return hbkImageInfo;
    }
}
