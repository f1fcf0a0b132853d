/*
 * Holds a three-field record (two longs and a nickname string) and moves it through the JCE tagged
 * format, with Parcel support built on that encoding. writeTo puts lUid, sNickName and lNimoId
 * under tags 0, 1 and 2, and readFrom reads the same tags back, so the two must change together.
 * writeToParcel stores the encoded bytes as one parcel entry, and CREATOR decodes them into a new
 * instance.
 */
package com.calnorel.wup.virtualprops;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户信息.
 **/
public class VirtualPropsUserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Fields are declared out of tag order: per writeTo and readFrom, lNimoId uses tag 2 and lUid
     * uses tag 0.
     */
    public long lNimoId;
    public long lUid;
    public String sNickName;

    /**
     * The defaults are zero ids and an empty, non-null nickname, so a default instance still
     * writes tag 1.
     */
    public VirtualPropsUserInfo() {
        this.lUid = 0;
        this.sNickName = "";
        this.lNimoId = 0;
        setLUid(lUid);
        setSNickName(sNickName);
        setLNimoId(lNimoId);
    }
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer disp = new JceDisplayer(sb, level);
        disp.display(lUid, "lUid");
        disp.display(sNickName, "sNickName");
        disp.display(lNimoId, "lNimoId");
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualPropsUserInfo other = (VirtualPropsUserInfo) obj;
        // hashCode uses the same three fields, so equal objects hash equally.
        if (JceUtil.equals(this.lUid, other.lUid) && JceUtil.equals(this.sNickName, other.sNickName) && JceUtil.equals(this.lNimoId, other.lNimoId)){
            return true;
        }
        return false;
    }
    public long getLNimoId() {
        return lNimoId;
    }
    public long getLUid() {
        return lUid;
    }
    public String getSNickName() {
        return sNickName;
    }
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.lNimoId)});
    }
    @Override
    public void readFrom(JceInputStream is) {
        // Tags must match writeTo. The false argument makes each tag optional, and each long read
        // is passed the field's current value.
        setLUid(is.read(this.lUid, 0, false));
        setSNickName(is.readString(1, false));
        setLNimoId(is.read(this.lNimoId, 2, false));
    }
    public void setLNimoId(long lNimoId) {
        this.lNimoId = lNimoId;
    }
    public void setLUid(long lUid) {
        this.lUid = lUid;
    }
    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }
    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.lUid, 0);
        // A null nickname is left out, so only tags 0 and 2 are written.
        if (this.sNickName != null) {
            os.write(this.sNickName, 1);
        }
        os.write(this.lNimoId, 2);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public static final Creator<VirtualPropsUserInfo> CREATOR 
    = new Creator<VirtualPropsUserInfo>() {
        @Override
        public VirtualPropsUserInfo createFromParcel(Parcel in) {
            // Decodes the single byte array from writeToParcel into a fresh default instance.
            byte[] stmp = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(stmp);
            VirtualPropsUserInfo ret = new VirtualPropsUserInfo();
            ret.readFrom(_is);
            return ret;
        }

        @Override
        public VirtualPropsUserInfo[] newArray(int size) {
            return new VirtualPropsUserInfo[size];
        }
    };
    /**
     * 获取className
     */
    public String className() {
        return "Nimo.VirtualPropsUserInfo";
    }
    /**
     * 获取fullClassName
     */
    public String fullClassName() {
        return "com.calnorel.wup.virtualprops.VirtualPropsUserInfo";
    }

    /**
     * Assigns the values as given without checks; a null nickname is accepted and then skipped by
     * writeTo.
     */
    public VirtualPropsUserInfo(long lUid, String sNickName, long lNimoId) {
        setLUid(lUid);
        setSNickName(sNickName);
        setLNimoId(lNimoId);
    }
}
