/*
 * Response struct holding a list of PresenterVideoMaterial entries at JCE tag 0, with a getter and
 * a setter around that single field. readFrom decodes the list and stores it through setVMaterial.
 * writeTo encodes it back at the same tag. equals and hashCode depend only on that list.
 */
package com.duowan.HUYA;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetPresenterVideoMaterialRsp extends JceStruct implements Cloneable {
    /**
     * Single-element prototype list that tells the stream which element type to decode. It is
     * built on the first readFrom and shared by every instance.
     */
    static ArrayList<PresenterVideoMaterial> cache_vMaterial;
    public ArrayList<PresenterVideoMaterial> vMaterial = null;

    public GetPresenterVideoMaterialRsp() {
        setVMaterial(null);
    }

    public GetPresenterVideoMaterialRsp(ArrayList<PresenterVideoMaterial> vMaterial) {
        setVMaterial(vMaterial);
    }

    /**
     * Shallow copy, so the clone and the original share one vMaterial list.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String className() {
        return "HUYA.GetPresenterVideoMaterialRsp";
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.vMaterial, "vMaterial");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        return JceUtil.equals(this.vMaterial, ((GetPresenterVideoMaterialRsp) o).vMaterial);
    }

    public String fullClassName() {
        return "com.duowan.HUYA.GetPresenterVideoMaterialRsp";
    }

    public ArrayList<PresenterVideoMaterial> getVMaterial() {
        return this.vMaterial;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vMaterial)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_vMaterial == null) {
            cache_vMaterial = new ArrayList<>();
            cache_vMaterial.add(new PresenterVideoMaterial());
        }
        setVMaterial((ArrayList) jceInputStream.read(cache_vMaterial, 0, false));
    }

    public void setVMaterial(ArrayList<PresenterVideoMaterial> vMaterial) {
        this.vMaterial = vMaterial;
    }

    /**
     * A null list is skipped, so nothing is written at tag 0. readFrom reads that tag as not
     * required.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vMaterial != null) {
            jceOutputStream.write(this.vMaterial, 0);
        }
    }
}
