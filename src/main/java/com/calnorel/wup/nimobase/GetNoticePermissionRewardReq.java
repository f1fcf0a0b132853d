/*
 * Carries a request made of a user identity and three strings, encoded as a JCE struct under tags
 * 0 to 3 and passed between Android components as a Parcelable. Both paths use the same encoding:
 * writeToParcel runs writeTo and stores the bytes as a single byte array, and CREATOR wraps that
 * array in a JceInputStream and runs readFrom on a new instance. readFrom and writeTo must use the
 * same tag for each field, so a tag change has to be made in both. A static UserId template,
 * shared by all instances, is used to decode tag 0.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetNoticePermissionRewardReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from the one byte array that writeToParcel wrote, so the two sides must
     * stay paired: the parcel holds nothing but that array.
     */
    public static final Parcelable.Creator<GetNoticePermissionRewardReq> CREATOR = new Parcelable.Creator<GetNoticePermissionRewardReq>() {

        public GetNoticePermissionRewardReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetNoticePermissionRewardReq getNoticePermissionRewardReq = new GetNoticePermissionRewardReq();
            getNoticePermissionRewardReq.readFrom(jceInputStream);
            return getNoticePermissionRewardReq;
        }

        public GetNoticePermissionRewardReq[] newArray(int size) {
            return new GetNoticePermissionRewardReq[size];
        }
    };
    /**
     * Template passed to the stream so it knows which struct type tag 0 holds; it is created on
     * the first readFrom call and then shared by every instance through this static field.
     */
    static UserId cache_tUser;
    public String sDeviceId;
    public String sMid;
    public String sSdid;
    public UserId tUser;

    public String className() {
        return "Nimo.GetNoticePermissionRewardReq";
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetNoticePermissionRewardReq";
    }

    /**
     * Leaves tUser null and the three strings empty; the setter calls pass the same values back,
     * so the end state matches the assignments above.
     */
    public GetNoticePermissionRewardReq() {
        this.tUser = null;
        this.sMid = "";
        this.sDeviceId = "";
        this.sSdid = "";
        setTUser(this.tUser);
        setSMid(this.sMid);
        setSDeviceId(this.sDeviceId);
        setSSdid(this.sSdid);
    }

    /**
     * Fields are reset to their defaults first and then set from the arguments; a null string
     * argument stays null, and writeTo then leaves out that tag.
     */
    public GetNoticePermissionRewardReq(UserId tUser, String mid, String deviceId, String sdid) {
        this.tUser = null;
        this.sMid = "";
        this.sDeviceId = "";
        this.sSdid = "";
        setTUser(tUser);
        setSMid(mid);
        setSDeviceId(deviceId);
        setSSdid(sdid);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetNoticePermissionRewardReq getNoticePermissionRewardReq = (GetNoticePermissionRewardReq) obj;
        return JceUtil.equals(this.tUser, getNoticePermissionRewardReq.tUser) && JceUtil.equals(this.sMid, getNoticePermissionRewardReq.sMid) && JceUtil.equals(this.sDeviceId, getNoticePermissionRewardReq.sDeviceId) && JceUtil.equals(this.sSdid, getNoticePermissionRewardReq.sSdid);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sMid), JceUtil.hashCode(this.sDeviceId), JceUtil.hashCode(this.sSdid)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.sMid, "sMid");
        jceDisplayer.display(this.sDeviceId, "sDeviceId");
        jceDisplayer.display(this.sSdid, "sSdid");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setSMid(jceInputStream.readString(1, false));
        setSDeviceId(jceInputStream.readString(2, false));
        setSSdid(jceInputStream.readString(3, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        if (this.sMid != null) {
            jceOutputStream.write(this.sMid, 1);
        }
        if (this.sDeviceId != null) {
            jceOutputStream.write(this.sDeviceId, 2);
        }
        if (this.sSdid != null) {
            jceOutputStream.write(this.sSdid, 3);
        }
    }

    /**
     * The flags argument is not used; the whole struct is written as one JCE byte array, which
     * CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public String getSMid() {
        return this.sMid;
    }

    public void setSMid(String sMid) {
        this.sMid = sMid;
    }

    public String getSDeviceId() {
        return this.sDeviceId;
    }

    public void setSDeviceId(String sDeviceId) {
        this.sDeviceId = sDeviceId;
    }

    public String getSSdid() {
        return this.sSdid;
    }

    public void setSSdid(String sSdid) {
        this.sSdid = sSdid;
    }
}
