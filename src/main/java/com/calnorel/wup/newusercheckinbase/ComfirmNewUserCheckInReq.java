/*
 * Carries a user identity and an integer source type as a JCE message, with the user at tag 0 and
 * the source type at tag 1. writeTo and readFrom must agree on those tag numbers, because the tags
 * are the only link between the encoded bytes and the fields. Android parceling reuses the same
 * encoding: writeToParcel stores the writeTo bytes as one byte array, and CREATOR decodes them
 * into a fresh default instance through readFrom.
 */
package com.calnorel.wup.newusercheckinbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class ComfirmNewUserCheckInReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template handed to the stream when reading tag 0; readFrom builds it on first use,
     * and every instance of this class shares it.
     */
    static UserId cacheTUser;
    public UserId tUser = null;

    public int iSourceType = 0;

    /**
     * Constructor
     */
    public ComfirmNewUserCheckInReq() {
        // Both setters receive the fields' own initial values, so a default instance keeps tUser
        // null and iSourceType 0.
        setTUser(this.tUser);
        setISourceType(this.iSourceType);
    }

    /**
     * Constructor
     */
    public ComfirmNewUserCheckInReq(UserId id, int iSourceType) {
        setTUser(id);
        setISourceType(iSourceType);
    }

    public String className() {
        return "Nimo.ComfirmNewUserCheckInReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.newusercheckinbase.ComfirmNewUserCheckInReq";
    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch ( CloneNotSupportedException ex) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.iSourceType, "iSourceType");
    }

    @Override
    public boolean equals(Object obj) {
        if ( this == obj) {
            return true;
        }

        // Requires exactly the same class, so a subclass instance is never equal to an instance of
        // this class.
        if ( obj == null || getClass() != obj.getClass() ) {
            return false;
        }

        ComfirmNewUserCheckInReq other = (ComfirmNewUserCheckInReq) obj;
        return  JceUtil.equals(this.tUser,      other.tUser)     &&
                JceUtil.equals(this.iSourceType,   other.iSourceType) ;
    }

    /**
     * Getter
     */
    public int getISourceType() {
        return iSourceType;
    }

    /**
     * Getter
     */
    public UserId getTUser() {
        return tUser;
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode folds the two field hashes as 31*(31+a)+b, so a=2 and b=3 give 1026; it
        // covers the same fields as equals.
        return Arrays.hashCode(new int[] {
                JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.iSourceType)
        });
    }

    /**
     * Reader
     */
    @Override
    public void readFrom(JceInputStream is) {
        if (cacheTUser == null) {
            cacheTUser = new UserId();
        }

        setTUser((UserId) is.read(cacheTUser, 0, false));
        // The current iSourceType is passed in as the value to fall back on when tag 1 is absent.
        setISourceType(is.read(this.iSourceType, 1, false));
    }

    /**
     * Setter
     */
    public void setISourceType(int iSourceType) {
        this.iSourceType = iSourceType;
    }

    /**
     * Setter
     */
    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Write
     */
    @Override
    public void writeTo(JceOutputStream os) {
        // A null user is left out of the output instead of being written, which matches the
        // optional read of tag 0.
        if (this.tUser != null) {
            os.write(this.tUser, 0);
        }
        os.write(this.iSourceType, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

    /**
     * Parcel
     */
    public static final Parcelable.Creator<ComfirmNewUserCheckInReq> CREATOR = new Parcelable.Creator<ComfirmNewUserCheckInReq>() {

        @Override
        public ComfirmNewUserCheckInReq createFromParcel(Parcel source) {
            byte[] c = source.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(c);
            ComfirmNewUserCheckInReq req = new ComfirmNewUserCheckInReq();
            req.readFrom(is);
            return req;
        }

        @Override
        public ComfirmNewUserCheckInReq[] newArray(int size) {
            return new ComfirmNewUserCheckInReq[size];
        }
    };
}
