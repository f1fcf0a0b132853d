/*
 * Bundles an optional UserId at JCE tag 0 with a long anchor uid at tag 1. writeTo skips the user
 * when null but always writes the uid, and readFrom treats both tags as optional, so a request
 * with only the uid round-trips. Parcel support packs the same JCE bytes into one byte array.
 */
package com.calnorel.wup.adwatchtogether;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ADWatchTogetherStatusReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Created on the first readFrom and then shared by all instances as the decode template for
     * tag 0; it is not a field of any one request.
     */
    static UserId cache_tUser;
    public UserId tUser = null;
    public long lAnchorUID = 0;

    /**
     * Begins with no user and uid 0; the setters only reassign those initial values.
     */
    public ADWatchTogetherStatusReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
    }

    public ADWatchTogetherStatusReq(UserId tUser, long lAnchorUID) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
    }

    public String className() {
        return "Nimo.ADWatchTogetherStatusReq";
    }

    /**
     * The clone copies the uid and shares the same UserId reference with the original.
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
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ADWatchTogetherStatusReq aDWatchTogetherStatusReq = (ADWatchTogetherStatusReq) obj;
        return JceUtil.equals(this.tUser, aDWatchTogetherStatusReq.tUser) && JceUtil.equals(this.lAnchorUID, aDWatchTogetherStatusReq.lAnchorUID);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adwatchtogether.ADWatchTogetherStatusReq";
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // JceUtil reduces the long uid to an int so it can sit in the int array passed to
        // Arrays.hashCode alongside the user's hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        // Passing the current lAnchorUID as the fallback keeps it, 0 on a fresh instance, when tag
        // 1 is missing.
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 1, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        // Written even when 0, so the uid tag is present in every encoded request.
        jceOutputStream.write(this.lAnchorUID, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ADWatchTogetherStatusReq> CREATOR = new Creator<ADWatchTogetherStatusReq>() {
        // The byte array written by writeToParcel is wrapped in a JceInputStream and decoded into
        // a default instance, so lAnchorUID stays 0 when its tag is absent.
        public ADWatchTogetherStatusReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ADWatchTogetherStatusReq aDWatchTogetherStatusReq = new ADWatchTogetherStatusReq();
            aDWatchTogetherStatusReq.readFrom(jceInputStream);
            return aDWatchTogetherStatusReq;
        }

        public ADWatchTogetherStatusReq[] newArray(int size) {
            return new ADWatchTogetherStatusReq[size];
        }
    };
}
