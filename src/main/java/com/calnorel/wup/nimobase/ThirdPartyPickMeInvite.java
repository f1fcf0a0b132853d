/*
 * Holds a user id, an invite code string and an action int, and converts them to and from the
 * tagged JCE binary format. writeTo puts lUID at tag 0, sInviteCode at tag 1 and iAction at tag 2,
 * and readFrom reads the same tags back. The Parcelable support reuses that path, so a Parcel
 * carries the JCE bytes as a single byte array rather than separate fields. equals, hashCode and
 * display all cover the same three fields.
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

public class ThirdPartyPickMeInvite extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance from a Parcel: it takes the byte array written by writeToParcel, wraps
     * it in a JceInputStream and decodes it with readFrom, so both sides must agree on the tag
     * numbers.
     */
    public static final Creator<ThirdPartyPickMeInvite> CREATOR = new Creator<ThirdPartyPickMeInvite>() {
        public ThirdPartyPickMeInvite createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            ThirdPartyPickMeInvite result = new ThirdPartyPickMeInvite();
            result.readFrom(is);
            return result;
        }

        public ThirdPartyPickMeInvite[] newArray(int size) {
            return new ThirdPartyPickMeInvite[size];
        }
    };
    public int iAction;
    public long lUID;
    public String sInviteCode;

    /**
     * Fields start as 0, empty string and 0 and then pass through the setters, so a default
     * instance still encodes all three tags.
     */
    public ThirdPartyPickMeInvite() {
        this.lUID = 0;
        this.sInviteCode = "";
        this.iAction = 0;
        setLUID(this.lUID);
        setSInviteCode(this.sInviteCode);
        setIAction(this.iAction);
    }

    public ThirdPartyPickMeInvite(long lUID, String sInviteCode, int iAction) {
        this.lUID = 0;
        this.sInviteCode = "";
        this.iAction = 0;
        setLUID(lUID);
        setSInviteCode(sInviteCode);
        setIAction(iAction);
    }

    /**
     * Returns whatever super.clone() produces, or null if that call throws
     * CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUID, "lUID");
        _ds.display(this.sInviteCode, "sInviteCode");
        _ds.display(this.iAction, "iAction");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ThirdPartyPickMeInvite t = (ThirdPartyPickMeInvite) o;
        // Compares field by field through JceUtil. Because the class test uses getClass, an
        // instance of a subclass is never equal to a plain ThirdPartyPickMeInvite.
        if (JceUtil.equals(this.lUID, t.lUID) && JceUtil.equals(this.sInviteCode, t.sInviteCode) && JceUtil.equals(this.iAction, t.iAction)) {
            return true;
        }
        return false;
    }

    public String className() {
        return "Nimo.ThirdPartyPickMeInvite";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ThirdPartyPickMeInvite";
    }

    public int getIAction() {
        return this.iAction;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSInviteCode() {
        return this.sInviteCode;
    }

    /**
     * Feeds the three field hashes into Arrays.hashCode, giving 31*(31*(31+h0)+h1)+h2. This uses
     * the same fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.sInviteCode), JceUtil.hashCode(this.iAction)});
    }

    /**
     * Each numeric read passes the current field value as the fallback for a missing optional tag,
     * so an absent lUID or iAction keeps its present value. The string read has no such fallback,
     * and its result always replaces sInviteCode.
     */
    public void readFrom(JceInputStream _is) {
        setLUID(_is.read(this.lUID, 0, false));
        setSInviteCode(_is.readString(1, false));
        setIAction(_is.read(this.iAction, 2, false));
    }

    public void setIAction(int iAction) {
        this.iAction = iAction;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSInviteCode(String sInviteCode) {
        this.sInviteCode = sInviteCode;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUID, 0);
        // A null invite code is left out of the stream rather than written, so tag 1 is then
        // absent for the reader.
        if (this.sInviteCode != null) {
            _os.write(this.sInviteCode, 1);
        }
        _os.write(this.iAction, 2);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh JceOutputStream and stores the whole result as one byte
     * array, which createFromParcel reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }
}
