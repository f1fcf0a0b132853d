/*
 * Holds a request for anchor level detail as a UserId plus two int fields, under JCE tags 0, 1 and
 * 2. writeTo and readFrom do the encoding, and writeToParcel and CREATOR carry that encoding as
 * one byte array in a parcel. The static cache_user is shared by all instances and is used only
 * while decoding.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AnchorLevelDetailReq extends JceStruct implements Cloneable, Parcelable {
    public UserId user = null;
    public int iNeedLevelConfig = 0;
    public int iNeedNextLevelConfig = 0;
    /**
     * Each setter gets the field's own initial value, so a new instance has a null user and two
     * zeros.
     */
    public AnchorLevelDetailReq() {
        this.setUser(user);
        this.setINeedLevelConfig(iNeedLevelConfig);
        this.setINeedNextLevelConfig(iNeedNextLevelConfig);
    }
    /**
     * Returns what super.clone yields, or null if it throws CloneNotSupportedException, so callers
     * must allow for null.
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
        _os.display(user, "user");
        _os.display(iNeedLevelConfig, "iNeedLevelConfig");
        _os.display(iNeedNextLevelConfig, "iNeedNextLevelConfig");
    }
    /**
     * The getClass check means a subclass instance never equals this class. hashCode uses the same
     * three fields, which keeps the two methods consistent.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        AnchorLevelDetailReq t = (AnchorLevelDetailReq) o;
        return (JceUtil.equals(this.user, t.user) && JceUtil.equals(this.iNeedLevelConfig, t.iNeedLevelConfig) && JceUtil.equals(this.iNeedNextLevelConfig, t.iNeedNextLevelConfig));
    }
    public int getINeedLevelConfig() {
        return this.iNeedLevelConfig;
    }
    public int getINeedNextLevelConfig() {
        return this.iNeedNextLevelConfig;
    }
    public UserId getUser() {
        return this.user;
    }
    public int hashCode() {
        int ret = 0;
        ret = Arrays.hashCode(new Object[] { JceUtil.hashCode(this.user),
                                             JceUtil.hashCode(this.iNeedLevelConfig),
                                             JceUtil.hashCode(this.iNeedNextLevelConfig) }
        );
        return ret;
    }
    public void readFrom(JceInputStream _is) {
        // cache_user is a sample instance handed to the stream so it knows which struct type to
        // decode tag 0 as. It is built on first use and then reused.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        this.setUser((UserId) _is.read(cache_user, 0, false));
        // The current value is passed as the default, and the tag is not required. A missing tag 1
        // or 2 therefore keeps the field as it was instead of failing.
        this.setINeedLevelConfig((int) _is.read(this.iNeedLevelConfig, 1, false));
        this.setINeedNextLevelConfig((int) _is.read(this.iNeedNextLevelConfig, 2, false));
    }
    public void setINeedLevelConfig(int iNeedLevelConfig) {
        this.iNeedLevelConfig = iNeedLevelConfig;
    }
    public void setINeedNextLevelConfig(int iNeedNextLevelConfig) {
        this.iNeedNextLevelConfig = iNeedNextLevelConfig;
    }
    public void setUser(UserId user) {
        this.user = user;
    }
    public String className() {
        return "Nimo.AnchorLevelDetailReq";
    }
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.AnchorLevelDetailReq";
    }
    public void writeTo(JceOutputStream _os) {
        // A null user is left out, so tag 0 is absent from the output. readFrom accepts that
        // because it reads tag 0 as optional.
        if (null != this.user) {
            _os.write(this.user, 0);
        }
        // These tag numbers must match readFrom and the peer's definition. Renumbering them breaks
        // decoding of bytes that are already encoded.
        _os.write(this.iNeedLevelConfig, 1);
        _os.write(this.iNeedNextLevelConfig, 2);
    }
    public static final Parcelable.Creator<AnchorLevelDetailReq> CREATOR = new Parcelable.Creator<AnchorLevelDetailReq>() {
        public AnchorLevelDetailReq createFromParcel(android.os.Parcel _p) {
            // Reads the single array written by writeToParcel and decodes it into a fresh
            // instance. An int whose tag is absent stays 0.
            byte[] b = _p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            AnchorLevelDetailReq a = new AnchorLevelDetailReq();
            a.readFrom(_is);
            return a;
        }

        public AnchorLevelDetailReq[] newArray(int size) {
            return new AnchorLevelDetailReq[size];
        }

    };
    public int describeContents() {
        return 0;
    }
    /**
     * flags is not used. The whole struct goes into the parcel as one JCE byte array, so writing
     * and reading must both use a byte array.
     */
    public void writeToParcel(Parcel _p, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _p.writeByteArray(_os.toByteArray());
    }
    public AnchorLevelDetailReq(UserId user,int iNeedLevelConfig,int iNeedNextLevelConfig) {
        this.setUser(user);
        this.setINeedLevelConfig(iNeedLevelConfig);
        this.setINeedNextLevelConfig(iNeedNextLevelConfig);
    }
    static UserId cache_user;
}
