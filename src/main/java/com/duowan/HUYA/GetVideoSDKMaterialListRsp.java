/*
 * Response holding a page of VideoSDKMaterial entries under JCE tag 0 and the iHasMore value under
 * tag 1. readFrom and writeTo mirror each other, and display, equals and hashCode use the same two
 * fields in the same order.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetVideoSDKMaterialListRsp extends JceStruct implements Cloneable {
    /**
     * Shared template list holding one VideoSDKMaterial, created on the first readFrom. The stream
     * uses that element as the type to build for each entry of tag 0.
     */
    static ArrayList<VideoSDKMaterial> cache_vMaterial;
    /**
     * 素材列表
     */
    public ArrayList<VideoSDKMaterial> vMaterial = null;
    /**
     * 是否有后续页
     */
    public int iHasMore = 0;

    public GetVideoSDKMaterialListRsp() {
        setVMaterial(this.vMaterial);
        setIHasMore(this.iHasMore);
    }

    /**
     * The copy is shallow, so the clone and the original share the same vMaterial list and its
     * elements.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.vMaterial, "vMaterial");
        jceDisplayer.display(this.iHasMore, "iHasMore");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetVideoSDKMaterialListRsp getVideoSDKMaterialListRsp = (GetVideoSDKMaterialListRsp) obj;
        // Both fields must match. The getClass check above keeps subclass instances unequal.
        if (JceUtil.equals(this.vMaterial, getVideoSDKMaterialListRsp.vMaterial) && JceUtil.equals(this.iHasMore, getVideoSDKMaterialListRsp.iHasMore)) {
            return true;
        }
        return false;
    }

    public int getIHasMore() {
        return this.iHasMore;
    }

    public ArrayList<VideoSDKMaterial> getVMaterial() {
        return this.vMaterial;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vMaterial), JceUtil.hashCode(this.iHasMore)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vMaterial == null) {
            cache_vMaterial = new ArrayList<>();
            cache_vMaterial.add(new VideoSDKMaterial());
        }
        // The raw ArrayList cast drops the generic type. The element type comes from the template,
        // not from this cast.
        setVMaterial((ArrayList) jceInputStream.read(cache_vMaterial, 0, false));
        setIHasMore(jceInputStream.read(this.iHasMore, 1, false));
    }

    public void setIHasMore(int hasMore) {
        this.iHasMore = hasMore;
    }

    public void setVMaterial(ArrayList<VideoSDKMaterial> materials) {
        this.vMaterial = materials;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null vMaterial is left out entirely, so the receiver sees only tag 1. iHasMore is
        // always written.
        if (this.vMaterial != null) {
            jceOutputStream.write(this.vMaterial, 0);
        }
        jceOutputStream.write(this.iHasMore, 1);
    }

    /**
     * Keeps the given list reference as is, without copying it.
     */
    public GetVideoSDKMaterialListRsp(ArrayList<VideoSDKMaterial> materials, int hasMore) {
        setVMaterial(materials);
        setIHasMore(hasMore);
    }

    public String className() {
        return "HUYA.GetVideoSDKMaterialListRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetVideoSDKMaterialListRsp";
    }
}
