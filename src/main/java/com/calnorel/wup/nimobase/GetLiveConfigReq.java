/*
 * Request listing a user identity, a list of integer config types and anchor details, encoded with
 * JCE under tags 0, 1 and 2. It is not Parcelable, so it travels only as JCE bytes through writeTo
 * and readFrom. readFrom depends on three static prototypes that are created lazily on first use
 * and shared by all instances; they tell the input stream which struct or element type sits at
 * each tag. Every field is optional on both sides: null fields are skipped on write, and the tags
 * are read as not required.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class GetLiveConfigReq extends JceStruct implements Cloneable {
    /**
     * These static templates only describe types for decoding; writeTo never sends them.
     */
    static UserId cache_tUserId;
    static ArrayList<Integer> cache_vTypes;
    static AnchorInfo cache_tAnchorInfo;
    public UserId tUserId = null;
    public ArrayList<Integer> vTypes = null;
    public AnchorInfo tAnchorInfo = null;

    /**
     * Every field starts null, so writeTo on a default instance emits no tags.
     */
    public GetLiveConfigReq() {
        this.setTUserId(null);
        this.setVTypes(this.vTypes);
        this.setTAnchorInfo(this.tAnchorInfo);
    }

    public GetLiveConfigReq(UserId tUserId, ArrayList<Integer> vTypes, AnchorInfo tAnchorInfo) {
        this.setTUserId(tUserId);
        this.setVTypes(vTypes);
        this.setTAnchorInfo(tAnchorInfo);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException e) {}
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.tUserId, "tUserId");
        jd.display(this.vTypes, "vTypes");
        jd.display(this.tAnchorInfo, "tAnchorInfo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetLiveConfigReq that = (GetLiveConfigReq) o;

        // Fields are compared in tag order, and the first difference returns false.
        if (!JceUtil.equals(this.tUserId, that.tUserId)) {
            return false;
        }
        if (!JceUtil.equals(this.vTypes, that.vTypes)) {
            return false;
        }
        if (!JceUtil.equals(this.tAnchorInfo, that.tAnchorInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The three JceUtil hashes combine as ((31 + a) * 31 + b) * 31 + c.
        int[] values = new int[] { JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.vTypes), JceUtil.hashCode(this.tAnchorInfo) };
        return Arrays.hashCode(values);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        if (GetLiveConfigReq.cache_tUserId == null) {
            GetLiveConfigReq.cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) jis.read(GetLiveConfigReq.cache_tUserId, 0, false));
        // The list template holds one sample element because generic types are erased at runtime.
        // The single 0 shows the stream that elements are integers, which an empty list could not
        // do.
        if (GetLiveConfigReq.cache_vTypes == null) {
            GetLiveConfigReq.cache_vTypes = new ArrayList<Integer>();
            GetLiveConfigReq.cache_vTypes.add(0);
        }
        // The stream returns Object, so this cast trusts the template's element type and is not
        // checked here.
        this.setVTypes((ArrayList<Integer>) jis.read(GetLiveConfigReq.cache_vTypes, 1, false));
        if (GetLiveConfigReq.cache_tAnchorInfo == null) {
            GetLiveConfigReq.cache_tAnchorInfo = new AnchorInfo();
        }
        this.setTAnchorInfo((AnchorInfo) jis.read(GetLiveConfigReq.cache_tAnchorInfo, 2, false));
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId(){
        return this.tUserId;
    }

    public void setVTypes(ArrayList<Integer> vTypes) {
        this.vTypes = vTypes;
    }

    public ArrayList<Integer> getVTypes(){
        return this.vTypes;
    }

    public void setTAnchorInfo(AnchorInfo tAnchorInfo) {
        this.tAnchorInfo = tAnchorInfo;
    }

    public AnchorInfo getTAnchorInfo(){
        return this.tAnchorInfo;
    }

    /**
     * The tags written here must match those in readFrom: 0 for the user, 1 for the types, 2 for
     * the anchor.
     */
    @Override
    public void writeTo(JceOutputStream jos) {
        if (this.tUserId != null) {
            jos.write(this.tUserId, 0);
        }
        if (this.vTypes != null) {
            jos.write(this.vTypes, 1);
        }
        if (this.tAnchorInfo != null) {
            jos.write(this.tAnchorInfo, 2);
        }
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetLiveConfigReq";
    }

    public String className() {
        return "Nimo.GetLiveConfigReq";
    }
}
