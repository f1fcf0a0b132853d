/*
 * Holds the reply to an anchor level detail request: an int code, an AnchorLevelDetail and a list
 * of AnchorLevelConfig, under JCE tags 0, 1 and 2. writeTo and readFrom are the only encoding
 * path. writeToParcel and CREATOR wrap their bytes so a parcel carries one JCE array. The two
 * static cache fields are shared templates used only in readFrom.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AnchorLevelDetailRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public AnchorLevelDetail detail = null;
    public ArrayList<AnchorLevelConfig> vConfig = null;
    /**
     * With the field defaults passed in, a new reply has code 0, a null detail and a null list.
     */
    public AnchorLevelDetailRsp() {
        this.setICode(iCode);
        this.setDetail(detail);
        this.setVConfig(vConfig);
    }
    /**
     * Gives what super.clone returns, or null when it throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = (Object)super.clone();
        } catch(CloneNotSupportedException e) {
        }
        return o;
    }
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(iCode, "iCode");
        _os.display(detail, "detail");
        _os.display(vConfig, "vConfig");
    }
    /**
     * The getClass check excludes subclasses. hashCode combines the same three fields, so equal
     * replies hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AnchorLevelDetailRsp t = (AnchorLevelDetailRsp) o;
        return (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.detail, t.detail) && JceUtil.equals(this.vConfig, t.vConfig));
    }
    public AnchorLevelDetail getDetail() {
        return this.detail;
    }
    public int getICode() {
        return this.iCode;
    }
    public ArrayList<AnchorLevelConfig> getVConfig() {
        return this.vConfig;
    }
    public int hashCode() {
        int ret = 0;
        ret = Arrays.hashCode(new Object[] { JceUtil.hashCode(this.iCode),
                                             JceUtil.hashCode(this.detail),
                                             JceUtil.hashCode(this.vConfig) }
        );
        return ret;
    }
    public void readFrom(JceInputStream _is) {
        // The read is optional, so a missing tag 0 keeps iCode at its current value, which is 0 on
        // a new instance.
        this.setICode((int) _is.read(this.iCode, 0, false));
        // The sample AnchorLevelDetail tells the stream which struct type tag 1 holds. It is
        // created once and shared by every instance.
        if (cache_detail == null) {
            cache_detail = new AnchorLevelDetail();
        }
        this.setDetail((AnchorLevelDetail) _is.read(cache_detail, 1, false));
        // The list gets one sample AnchorLevelConfig because generic element types are erased at
        // runtime. An empty list would give the reader no type to decode each entry as.
        if (cache_vConfig == null) {
            cache_vConfig = new ArrayList<AnchorLevelConfig>();
            AnchorLevelConfig config = new AnchorLevelConfig();
            cache_vConfig.add(config);
        }
        this.setVConfig((ArrayList<AnchorLevelConfig>) _is.read(cache_vConfig, 2, false));
    }
    public void setDetail(AnchorLevelDetail detail) {
        this.detail = detail;
    }
    public void setICode(int iCode) {
        this.iCode = iCode;
    }
    public void setVConfig(ArrayList<AnchorLevelConfig> vConfig) {
        this.vConfig = vConfig;
    }
    public String className() {
        return "Nimo.AnchorLevelDetailRsp";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorLevelDetailRsp";
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null detail or list leaves its tag out entirely, and readFrom reads both tags as
        // optional. Only iCode is written for every reply.
        if (null != this.detail) {
            _os.write(this.detail, 1);
        }
        if (null != this.vConfig) {
            _os.write(this.vConfig, 2);
        }
    }
    public static final Parcelable.Creator<AnchorLevelDetailRsp> CREATOR = new Parcelable.Creator<AnchorLevelDetailRsp>() {
        // Rebuilds a reply from the byte array written by writeToParcel by calling readFrom on a
        // new instance.
        public AnchorLevelDetailRsp createFromParcel(android.os.Parcel _p) {
            byte[] b = _p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            AnchorLevelDetailRsp a = new AnchorLevelDetailRsp();
            a.readFrom(_is);
            return a;
        }

        public AnchorLevelDetailRsp[] newArray(int size) {
            return new AnchorLevelDetailRsp[size];
        }

    };
    public int describeContents() {
        return 0;
    }
    /**
     * flags is ignored. The struct goes into the parcel as a single JCE byte array that CREATOR
     * decodes.
     */
    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _p.writeByteArray(_os.toByteArray());
    }
    public AnchorLevelDetailRsp(int iCode,AnchorLevelDetail detail,ArrayList<AnchorLevelConfig> vConfig) {
        this.setICode(iCode);
        this.setDetail(detail);
        this.setVConfig(vConfig);
    }
    static AnchorLevelDetail cache_detail;
    static ArrayList<AnchorLevelConfig> cache_vConfig;
}
