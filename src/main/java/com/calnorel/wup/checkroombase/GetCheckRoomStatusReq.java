/*
 * Holds a request made of a UserId struct and an anchor uid, encoded under JCE tags 0 and 1 and
 * parcelled as one JCE byte array. writeTo omits tag 0 when tUser is null and always writes the
 * long. readFrom decodes tag 0 through a lazily created static UserId template before it reads tag
 * 1.
 */
package com.calnorel.wup.checkroombase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetCheckRoomStatusReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * tUser starts as null and lAnchorUID as zero; CREATOR builds this form before readFrom fills
     * it.
     */
    public GetCheckRoomStatusReq() {
        this.tUser = null;
        this.lAnchorUID = 0;
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
    }

    public GetCheckRoomStatusReq(UserId tUser, long lAnchorUID) {
        this.tUser = null;
        this.lAnchorUID = 0;
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
    }

    public String className() {
        return "Nimo.GetCheckRoomStatusReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkroombase.GetCheckRoomStatusReq";
    }

    @Override
    public Object clone() {
        try {
            // The copy is shallow, so the clone shares the same UserId object as the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetCheckRoomStatusReq getCheckRoomStatusReq = (GetCheckRoomStatusReq) obj;
        return JceUtil.equals(this.tUser, getCheckRoomStatusReq.tUser) && JceUtil.equals(this.lAnchorUID, getCheckRoomStatusReq.lAnchorUID);
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override
    public int hashCode() {
        // With two fields, Arrays.hashCode gives 31*(31*1 + h0) + h1, that is 961 + 31*h0 + h1,
        // with int wraparound. For example, field hashes 2 and 3 give 961 + 62 + 3 = 1026.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The template is created once, on the first readFrom of any instance, and shared through
        // the static field afterwards.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 1, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is left out when tUser is null, while tag 1 is always written, zero included.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lAnchorUID, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<GetCheckRoomStatusReq> CREATOR = new Parcelable.Creator<GetCheckRoomStatusReq>() {
        @Override // android.os.Parcelable.Creator
        public GetCheckRoomStatusReq createFromParcel(Parcel parcel) {
            // Unwraps the byte array from writeToParcel and decodes it into a default instance
            // through readFrom.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GetCheckRoomStatusReq getCheckRoomStatusReq = new GetCheckRoomStatusReq();
            getCheckRoomStatusReq.readFrom(jceInputStream);
            return getCheckRoomStatusReq;
        }

        @Override // android.os.Parcelable.Creator
        public GetCheckRoomStatusReq[] newArray(int size) {
            return new GetCheckRoomStatusReq[size];
        }
    };
    /**
     * Static decoding template shared by all instances; it is not part of the encoded data or of
     * equals.
     */
    static UserId cache_tUser = null;
    public UserId tUser = null;
    public long lAnchorUID = 0;
}
