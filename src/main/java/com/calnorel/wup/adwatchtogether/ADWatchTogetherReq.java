/*
 * Holds one optional user identity and moves it across two boundaries. writeTo and readFrom encode
 * it as JCE tag 0 for the wire, and writeToParcel and CREATOR wrap that same JCE byte encoding so
 * the request can pass between Android components. Equality, hashing and display all look only at
 * tUser, so two requests with equal users are interchangeable.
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

public class ADWatchTogetherReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared by every instance and created lazily on the first decode; it is only a template
     * handed to the stream when decoding tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    public ADWatchTogetherReq() {
        setTUser(null);
    }

    public ADWatchTogetherReq(UserId tUser) {
        setTUser(tUser);
    }

    public String className() {
        return "Nimo.ADWatchTogetherReq";
    }

    /**
     * Object.clone copies field references, so a clone shares the same UserId instance with the
     * original.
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
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ADWatchTogetherReq aDWatchTogetherReq = (ADWatchTogetherReq) obj;
        return JceUtil.equals(this.tUser, aDWatchTogetherReq.tUser);
    }

    public String fullClassName() {
        return "com.calnorel.wup.adwatchtogether.ADWatchTogetherReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag 0 is read as optional, matching writeTo, which omits it when tUser is null.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user writes nothing, so the encoded request can be empty.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel carries one byte array holding the JCE encoding, which
     * createFromParcel decodes with readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ADWatchTogetherReq> CREATOR = new Creator<ADWatchTogetherReq>() {
        public ADWatchTogetherReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            ADWatchTogetherReq aDWatchTogetherReq = new ADWatchTogetherReq();
            aDWatchTogetherReq.readFrom(jceInputStream);
            return aDWatchTogetherReq;
        }

        public ADWatchTogetherReq[] newArray(int size) {
            return new ADWatchTogetherReq[size];
        }
    };
}
