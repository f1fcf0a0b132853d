/*
 * Carries a request made of a user id struct, an anchor uid and a gift id, and encodes it to and
 * from JCE bytes under tags 0, 1 and 2. writeToParcel stores those bytes as one parcel byte array,
 * and CREATOR rebuilds an instance from them by calling readFrom, so both paths share a single
 * encoding. readFrom needs the static cache_tUser prototype to decode tag 0.
 */
package com.calnorel.wup.guardianbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetMyGuardianInfoReq extends JceStruct implements Cloneable, Parcelable {

    public UserId tUser = null;
    public long lAnchorUID = 0L;
    public int iGiftID = 0;

    /**
     * Passes each declared default through its setter, leaving tUser null and both numbers at
     * zero.
     */
    public GetMyGuardianInfoReq() {
        this.setTUser(this.tUser);
        this.setLAnchorUID(this.lAnchorUID);
        this.setIGiftID(this.iGiftID);
    }

    public GetMyGuardianInfoReq(UserId tUser, long lAnchorUID, int iGiftID) {
        this.setTUser(tUser);
        this.setLAnchorUID(lAnchorUID);
        this.setIGiftID(iGiftID);
    }

    public String className() {
        return "Nimo.GetMyGuardianInfoReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer as = new JceDisplayer(sb, level);
        as.display(this.tUser, "tUser");
        as.display(this.lAnchorUID, "lAnchorUID");
        as.display(this.iGiftID, "iGiftID");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        // Requires exactly this class, so a subclass instance never compares equal.
        if (object == null || this.getClass() != object.getClass())
            return false;

        GetMyGuardianInfoReq otherObj = (GetMyGuardianInfoReq) object;
        if (!JceUtil.equals(this.tUser, otherObj.tUser))
            return false;
        if (!JceUtil.equals(this.lAnchorUID, otherObj.lAnchorUID))
            return false;
        if (!JceUtil.equals(this.iGiftID, otherObj.iGiftID))
            return false;
        return true;
    }

    public int getIGiftID() {
        return iGiftID;
    }

    public long getLAnchorUID() {
        return lAnchorUID;
    }

    public UserId getTUser() {
        return tUser;
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianbase.GetMyGuardianInfoReq";
    }

    @Override
    public int hashCode() {
        // lAnchorUID is a long, so JceUtil first reduces it to an int; the three results are then
        // folded in order, covering exactly the fields equals checks.
        int result = Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.lAnchorUID),
                JceUtil.hashCode(this.iGiftID)});
        return result;
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Created on the first read and kept for all later instances; it only tells the stream
        // which struct type to build for tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        this.setTUser((UserId) (jis.read(cache_tUser, 0, false)));
        // An absent tag falls back to the value passed in, so lAnchorUID stays 0L on an instance
        // fresh from CREATOR.
        this.setLAnchorUID(jis.read(this.lAnchorUID, 1, false));
        this.setIGiftID(jis.read(this.iGiftID, 2, false));
    }

    public void setIGiftID(int iGiftID) {
        this.iGiftID = iGiftID;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // tUser is left out of the stream when null, while tags 1 and 2 are always written.
        if (null != this.tUser) {
            jos.write(this.tUser, 0);
        }
        jos.write(this.lAnchorUID, 1);
        jos.write(this.iGiftID, 2);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo and writes the bytes as a single array, which createFromParcel reads
     * back in the same form.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        out.writeByteArray(jos.toByteArray());
    }

    public static final Creator<GetMyGuardianInfoReq> CREATOR = new Creator<GetMyGuardianInfoReq>() {

        @Override
        public GetMyGuardianInfoReq createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            // Points the stream at the parcel's bytes before readFrom decodes them into a new
            // instance.
            jis.warp(data);
            GetMyGuardianInfoReq out = new GetMyGuardianInfoReq();
            out.readFrom(jis);
            return out;
        }

        @Override
        public GetMyGuardianInfoReq[] newArray(int size) {
            return new GetMyGuardianInfoReq[size];
        }
    };

    @Override
    public Object clone() {
        // The copy is shallow, so the clone and this instance share the same tUser object.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    static UserId cache_tUser;
}
