/*
 * Carries a nested UserId and a room-theme string, sent as JCE tags 0 and 1; both are optional on
 * write, since writeTo skips whichever is null. readFrom decodes tag 0 using a static UserId
 * prototype that is created lazily and shared by all instances, then reads the string at tag 1.
 * The Parcelable methods wrap that JCE encoding in one byte array.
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

public class UpdateLiveTitleReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<UpdateLiveTitleReq> CREATOR = new Creator<UpdateLiveTitleReq>() {
        public UpdateLiveTitleReq createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            UpdateLiveTitleReq result = new UpdateLiveTitleReq();
            result.readFrom(is);
            return result;
        }

        public UpdateLiveTitleReq[] newArray(int size) {
            return new UpdateLiveTitleReq[size];
        }
    };
    /**
     * Type template passed to the stream when reading tag 0. It is created on the first readFrom
     * and then reused, never reset.
     */
    static UserId cache_tUserId;
    public String sRoomTheme = "";
    /**
     * tUserId starts as null, so a default request writes only tag 1, the empty theme string.
     */
    public UserId tUserId = null;

    public UpdateLiveTitleReq() {
        setTUserId(this.tUserId);
        setSRoomTheme(this.sRoomTheme);
    }

    public UpdateLiveTitleReq(UserId tUserId, String sRoomTheme) {
        setTUserId(tUserId);
        setSRoomTheme(sRoomTheme);
    }

    public Object clone() {
        try {
            Object cloned = super.clone();
            return (UpdateLiveTitleReq) cloned;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.sRoomTheme, "sRoomTheme");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        UpdateLiveTitleReq other = (UpdateLiveTitleReq) o;
        // Both the nested UserId and the theme must match through JceUtil, and the getClass test
        // rejects subclasses.
        if ((JceUtil.equals(this.tUserId, other.tUserId)) && (JceUtil.equals(this.sRoomTheme, other.sRoomTheme))) {
            return true;
        }
        return false;
    }

    public String className() {
        return "Nimo.UpdateLiveTitleReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.UpdateLiveTitleReq";
    }

    public String getSRoomTheme() {
        return this.sRoomTheme;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    /**
     * Hashes are combined as 31*(31+h0)+h1 over tUserId and sRoomTheme.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.sRoomTheme)});
    }

    /**
     * The prototype must exist before the read because the stream uses it to decode the nested
     * struct. The returned value replaces tUserId, with no fallback to the current field.
     */
    public void readFrom(JceInputStream is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) is.read(cache_tUserId, 0, false));
        setSRoomTheme(is.readString(1, false));
    }

    public void setSRoomTheme(String sRoomTheme) {
        this.sRoomTheme = sRoomTheme;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    /**
     * No field here is written unconditionally, so a request with both fields null encodes no tags
     * at all.
     */
    public void writeTo(JceOutputStream os) {
        if (this.tUserId != null) {
            os.write(this.tUserId, 0);
        }
        if (this.sRoomTheme != null) {
            os.write(this.sRoomTheme, 1);
        }
    }

    /**
     * Serializes through writeTo and stores the bytes as one array for CREATOR to decode with
     * readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
